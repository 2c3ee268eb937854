/*
 * Sends command 934 with the id to remove as one int, and the reply, RemoveResponse, reads no
 * body.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for remove command
 */
public final class RemoveRequest extends Request {

    private int removeId;

    public RemoveRequest(int id) {
        this.removeId = id;
    }

    @Override
    protected short getCommandId() {
        return (short) 934;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, removeId);
    }

    @Override
    protected short getBodyLength() {
        // One int counted as 4 bytes.
        return 4;
    }
}
