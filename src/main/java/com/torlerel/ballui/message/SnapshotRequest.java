package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;

import java.io.OutputStream;

/**
 * Request packet for snapshot command
 */
public final class SnapshotRequest extends Request {

    /**
     * Command 1430 carries no body, so the declared size must stay zero to match writeBody.
     */
    @Override
    protected short getCommandId() {
        return (short) 1430;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        // No body data for this request
    }

    @Override
    protected short getBodyLength() {
        return 0;
    }
}
