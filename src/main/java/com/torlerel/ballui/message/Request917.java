/*
 * Builds a command 917 request of the caller's int followed by a short that the constructor fixes
 * at 1.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class Request917 extends Request {
    private int value;
    private short flag;

    public Request917(int i) {
        this.value = i;
        this.flag = (short) 1;
    }

    @Override
    protected final short getCommandId() {
        return (short) 917;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        ByteIo.writeInt(o, this.value);
        ByteIo.writeShort(o, this.flag);
    }

    @Override
    protected final short getBodyLength() {
        // Four bytes for the int plus two for the short.
        return (short) 6;
    }
}
