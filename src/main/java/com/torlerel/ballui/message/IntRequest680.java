/*
 * Builds an outgoing request with command id 680 whose body is the one int given to the
 * constructor.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class IntRequest680 extends Request {
    private int value;

    public IntRequest680(int i) {
        this.value = i;
    }

    @Override
    protected final short getCommandId() {
        return (short) 680;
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
