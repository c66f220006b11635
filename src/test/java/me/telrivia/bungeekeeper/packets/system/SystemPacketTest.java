/*
 * Round-trip tests for the system packets. The write helper captures a packet's full bytes. The
 * read helper checks the leading id byte against both the expected constant and getId, then hands
 * the remaining bytes to a fresh packet, as a dispatcher that consumes the id first would.
 */
package me.telrivia.bungeekeeper.packets.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

import me.telrivia.bungeekeeper.packets.Packet;

public class SystemPacketTest {

    private static byte[] write(Packet packet) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        packet.write(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    private static <T extends Packet> T read(T packet, byte[] bytes, byte id) throws IOException {
        assertEquals(id, bytes[0]);
        assertEquals(id, packet.getId());
        // Offset 1 and length minus one skip the id byte, so read sees only the fields.
        packet.read(new DataInputStream(new ByteArrayInputStream(bytes, 1, bytes.length - 1)));
        return packet;
    }

    @Test
    public void handshake() throws IOException {
        byte[] bytes = write(new HandshakeSystemPacket("Hello", true));
        // The expected text relies on the packet's toString listing message before accepted.
        assertEquals("HandshakeSystemPacket(message=Hello, accepted=true)",
                read(new HandshakeSystemPacket(), bytes, HandshakeSystemPacket.PACKET_ID).toString());
    }

    @Test
    public void goodbye() throws IOException {
        byte[] bytes = write(new GoodbyeSystemPacket((byte) 4));
        assertEquals(4, read(new GoodbyeSystemPacket(), bytes, GoodbyeSystemPacket.PACKET_ID).getReason());
    }

    @Test
    public void licenceAnswer() throws IOException {
        // Bytes are built by hand in the order read expects: accepted, message, licence,
        // expiration.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(bytes);
        outputStream.writeByte(LicenceSystemPacket.PACKET_ID);
        outputStream.writeBoolean(false);
        outputStream.writeUTF("Unknown");
        outputStream.writeUTF("ABCD");
        outputStream.writeLong(42);

        LicenceSystemPacket packet = read(new LicenceSystemPacket(), bytes.toByteArray(), LicenceSystemPacket.PACKET_ID);
        assertEquals("false Unknown ABCD 42",
                packet.isAccepted() + " " + packet.getMessage() + " " + packet.getLicence() + " " + packet.getExpiration());
        // Writing the decoded packet must reproduce the hand-built bytes exactly, id byte
        // included.
        assertArrayEquals(bytes.toByteArray(), write(packet));
    }
}
