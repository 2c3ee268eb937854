/*
 * Builds an outgoing request with command id 1416 whose body is the single short given to the
 * constructor.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class ShortRequest1416 extends Request {
    private short value;

    public ShortRequest1416(short v) {
        this.value = v;
    }

    @Override
    protected final short getCommandId() {
        return (short) 1416;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        ByteIo.writeShort(o, this.value);
    }

    @Override
    protected final short getBodyLength() {
        // Two bytes, the size of the one writeShort in writeBody.
        return (short) 2;
    }
}
