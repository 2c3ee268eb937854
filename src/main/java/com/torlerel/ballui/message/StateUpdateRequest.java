/*
 * Sends command 532 as a session id, a fixed version short and an amount, and StateUpdateResponse
 * reads no body from the reply.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for state update command
 */
public final class StateUpdateRequest extends Request {

    private int sessionId;
    private short version;
    private int amount;

    public StateUpdateRequest(int sessionId, int amount) {
        this.sessionId = sessionId;
        // Callers cannot choose the version, because every request sends 2.
        this.version = 2;
        this.amount = amount;
    }

    @Override
    protected short getCommandId() {
        return (short) 532;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, sessionId);
        ByteIo.writeShort(outputStream, version);
        ByteIo.writeInt(outputStream, amount);
    }

    @Override
    protected short getBodyLength() {
        // 4 bytes for sessionId, 2 for version and 4 for amount give 10.
        return 10;
    }
}
