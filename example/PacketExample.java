/*
 * Writes three packets into one in-memory buffer, then decodes them back in a loop. The handshake
 * and goodbye packets emit their own id byte through write, while the licence packet is laid out
 * by hand. Decoding reads one id byte, creates an empty matching packet and lets its read consume
 * the fields, so each read must stop exactly at its last field.
 */
import java.io.*;

import me.telrivia.bungeekeeper.packets.Packet;
import me.telrivia.bungeekeeper.packets.system.GoodbyeSystemPacket;
import me.telrivia.bungeekeeper.packets.system.HandshakeSystemPacket;
import me.telrivia.bungeekeeper.packets.system.LicenceSystemPacket;

public class PacketExample {

    public static void main(String[] args) throws IOException {
        var bytes = new ByteArrayOutputStream();
        var outputStream = new DataOutputStream(bytes);
        new HandshakeSystemPacket("Hello", true).write(outputStream);
        new GoodbyeSystemPacket((byte) 4).write(outputStream);
        // Field order must match the licence packet's read: accepted flag, message, licence,
        // expiration.
        outputStream.writeByte(LicenceSystemPacket.PACKET_ID);
        outputStream.writeBoolean(false);
        outputStream.writeUTF("Unknown licence");
        outputStream.writeUTF("ABCD-1234");
        outputStream.writeLong(0);

        var inputStream = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        while (inputStream.available() > 0) {
            byte id = inputStream.readByte();
            Packet packet = switch (id) {
                case HandshakeSystemPacket.PACKET_ID -> new HandshakeSystemPacket();
                case GoodbyeSystemPacket.PACKET_ID -> new GoodbyeSystemPacket();
                case LicenceSystemPacket.PACKET_ID -> new LicenceSystemPacket();
                // An unknown id stops decoding, since the length of its fields is unknown.
                default -> throw new IOException("Unknown id " + id);
            };
            packet.read(inputStream);
            if (packet instanceof LicenceSystemPacket licence) {
                System.out.println("Licence " + licence.getLicence() + ": accepted=" + licence.isAccepted()
                        + ", message=" + licence.getMessage() + ", expiration=" + licence.getExpiration());
            } else {
                System.out.println(packet);
            }
        }
    }
}
