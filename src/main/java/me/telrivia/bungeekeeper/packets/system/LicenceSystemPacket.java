/*
 * Carries an accepted flag, a message, a licence string and an expiration long under packet id 3.
 * Read fills the fields in the order write sends them, after the id byte.
 */
package me.telrivia.bungeekeeper.packets.system;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lombok.Getter;
import me.telrivia.bungeekeeper.packets.Packet;

@Getter
public class LicenceSystemPacket implements Packet {

    public static final byte PACKET_ID = 3;
    private boolean accepted;
    private String message;
    private String licence;
    private long expiration;

    @Override
    public byte getId() {
        return PACKET_ID;
    }

    @Override
    public void read(DataInputStream inputStream) throws IOException {
        // The order here must match write exactly, because the stream has no field tags. A change
        // on one side shifts every later read.
        this.accepted = inputStream.readBoolean();
        this.message = inputStream.readUTF();
        this.licence = inputStream.readUTF();
        this.expiration = inputStream.readLong();
    }

    @Override
    public void write(DataOutputStream outputStream) throws IOException {
        outputStream.writeByte(PACKET_ID);

        outputStream.writeBoolean(this.accepted);
        outputStream.writeUTF(this.message);
        outputStream.writeUTF(this.licence);
        outputStream.writeLong(this.expiration);
    }
}
