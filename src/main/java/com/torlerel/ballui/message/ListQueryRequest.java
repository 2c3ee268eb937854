package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;

import java.io.OutputStream;

/**
 * Request packet for list query command
 */
public final class ListQueryRequest extends Request {

    @Override
    protected short getCommandId() {
        return (short) 1422;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        // No body data for this query
    }

    @Override
    protected short getBodyLength() {
        // Size zero must match the empty writeBody for command 1422.
        return 0;
    }
}
