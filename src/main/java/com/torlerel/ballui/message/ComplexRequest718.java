/*
 * Builds a command 718 request from four caller values plus a trailing short that is always zero,
 * written in the order int, short, short, int, short.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class ComplexRequest718 extends Request {
    private int value;
    private short left;
    private short right;
    private int top;
    private short extra;

    public ComplexRequest718(int officerIndex, short slotIndex, short slotColor, int slotType) {
        this.value = officerIndex;
        this.left = slotIndex;
        this.right = slotColor;
        this.top = slotType;
        // Written last as a zero short; no constructor argument sets it.
        this.extra = (short) 0;
    }

    @Override
    protected final short getCommandId() {
        return (short) 718;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        ByteIo.writeInt(o, this.value);
        ByteIo.writeShort(o, this.left);
        ByteIo.writeShort(o, this.right);
        ByteIo.writeInt(o, this.top);
        ByteIo.writeShort(o, this.extra);
    }

    @Override
    protected final short getBodyLength() {
        // 4 + 2 + 2 + 4 + 2 bytes, one term per write in writeBody.
        return (short) 14;
    }
}
