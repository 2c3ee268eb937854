/*
 * Encodes command 901 as key, level and value, written in that order.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for config command
 */
public final class ConfigRequest extends Request {

    private int key;
    private short level;
    private int value;

    public ConfigRequest(int key, short level, int value) {
        this.key = key;
        this.level = level;
        this.value = value;
    }

    @Override
    protected short getCommandId() {
        return (short) 901;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        // Field order is part of the wire layout: an int key, then a short level, then an int
        // value.
        ByteIo.writeInt(outputStream, key);
        ByteIo.writeShort(outputStream, level);
        ByteIo.writeInt(outputStream, value);
    }

    @Override
    protected short getBodyLength() {
        // 4 bytes for key, 2 for level and 4 for value give 10.
        return 10;
    }
}
