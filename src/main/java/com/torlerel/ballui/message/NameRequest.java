/*
 * Sends command 1420 with one player name as a string.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for name command
 */
public final class NameRequest extends Request {

    private String playerName;

    public NameRequest(String name) {
        this.playerName = name;
    }

    @Override
    protected short getCommandId() {
        return (short) 1420;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeString(outputStream, playerName);
    }

    @Override
    protected short getBodyLength() {
        // Taken from ByteIo.prefixedStringSize on the same name, so it tracks what writeString
        // emits. The cast to short wraps any size above 32767.
        return (short) ByteIo.prefixedStringSize(playerName);
    }
}
