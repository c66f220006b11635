/*
 * Implementations shown write their id byte first; read expects the stream positioned after it.
 */
package me.telrivia.bungeekeeper.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface Packet {

    byte getId();

    void read(DataInputStream inputStream) throws IOException;

    void write(DataOutputStream outputStream) throws IOException;
}
