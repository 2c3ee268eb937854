/*
 * Builds an outgoing request with command id 1436 whose body is the single byte given to the
 * constructor.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class ByteRequest1436 extends Request {
    private byte value;

    public ByteRequest1436(byte v) {
        this.value = v;
    }

    @Override
    protected final short getCommandId() {
        return (short) 1436;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        ByteIo.writeByte(o, this.value);
    }

    @Override
    protected final short getBodyLength() {
        // One byte, matching the single writeByte call in writeBody.
        return (short) 1;
    }
}
