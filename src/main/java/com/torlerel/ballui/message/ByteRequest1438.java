/*
 * Builds an outgoing request with command id 1438 that carries no body bytes at all.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;

import java.io.OutputStream;

public final class ByteRequest1438 extends Request {
    private byte flag;

    public ByteRequest1438(byte b) {
        this.flag = b;
    }

    @Override
    protected final short getCommandId() {
        return (short) 1438;
    }

    @Override
    protected final void writeBody(OutputStream o) {
    }

    @Override
    protected final short getBodyLength() {
        // Zero, matching writeBody, which writes nothing to the stream.
        return (short) 0;
    }
}
