/*
 * Sends command 540 with one selection int, and SelectResponse decodes a rank and a score from the
 * reply.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for select command
 */
public final class SelectRequest extends Request {

    int selection;

    public SelectRequest(int selection) {
        this.selection = selection;
    }

    @Override
    protected short getCommandId() {
        return (short) 540;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, selection);
    }

    @Override
    protected short getBodyLength() {
        // One int counted as 4 bytes.
        return 4;
    }
}
