package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;

import java.io.OutputStream;

/**
 * Request packet for map query command
 */
public final class MapQueryRequest extends Request {

    @Override
    protected short getCommandId() {
        return (short) 1411;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        // No request data needed - just command ID
    }

    @Override
    protected short getBodyLength() {
        // Empty body for 1411; the reply arrives as a map through MapQueryResponse.
        return 0;
    }
}
