/*
 * Builds an outgoing request with command id 991 whose body is the one int given to the
 * constructor.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class IntRequest991 extends Request {
    int value;

    public IntRequest991(int i) {
        this.value = i;
    }

    @Override
    protected final short getCommandId() {
        return (short) 991;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        ByteIo.writeInt(o, this.value);
    }

    @Override
    protected final short getBodyLength() {
        // Four bytes, the size of the single writeInt in writeBody.
        return (short) 4;
    }
}
