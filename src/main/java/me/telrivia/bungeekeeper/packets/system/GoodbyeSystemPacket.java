/*
 * Serializes a one-byte reason under packet id 2. Read takes only the reason, so the caller must
 * read the id byte and pick this class first.
 */
package me.telrivia.bungeekeeper.packets.system;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import me.telrivia.bungeekeeper.packets.Packet;

@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class GoodbyeSystemPacket implements Packet {

    public static final byte PACKET_ID = 2;
    private byte reason;

    @Override
    public byte getId() {
        return PACKET_ID;
    }

    @Override
    public void read(DataInputStream inputStream) throws IOException {
        this.reason = inputStream.readByte();
    }

    @Override
    public void write(DataOutputStream outputStream) throws IOException {
        // The id byte goes first so the receiver can tell the packet type apart before it decodes
        // the rest.
        outputStream.writeByte(PACKET_ID);

        outputStream.writeByte(this.reason);
    }
}
