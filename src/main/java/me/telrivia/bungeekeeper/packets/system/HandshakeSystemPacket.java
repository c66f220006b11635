/*
 * Carries a message and an accepted flag under packet id 1. Read restores them in the order write
 * sends them, from a stream already past the id.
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
public class HandshakeSystemPacket implements Packet {

    public static final byte PACKET_ID = 1;
    private String message;
    private boolean accepted;

    @Override
    public byte getId() {
        return PACKET_ID;
    }

    @Override
    public void read(DataInputStream inputStream) throws IOException {
        this.message = inputStream.readUTF();
        this.accepted = inputStream.readBoolean();
    }

    @Override
    public void write(DataOutputStream outputStream) throws IOException {
        outputStream.writeByte(PACKET_ID);

        // writeUTF throws NullPointerException on a null message, which the no-argument
        // constructor leaves in place. It also rejects strings over 65535 encoded bytes.
        outputStream.writeUTF(this.message);
        outputStream.writeBoolean(this.accepted);
    }
}
