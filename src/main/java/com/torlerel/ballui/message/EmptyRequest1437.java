/*
 * Builds an outgoing request with command id 1437 and no body; writeBody writes nothing and
 * getBodyLength reports zero to match.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;

import java.io.OutputStream;

public final class EmptyRequest1437 extends Request {
    @Override
    protected final short getCommandId() {
        return (short) 1437;
    }

    @Override
    protected final void writeBody(OutputStream o) {
    }

    @Override
    protected final short getBodyLength() {
        return (short) 0;
    }
}
