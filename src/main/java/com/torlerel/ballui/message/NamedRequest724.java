/*
 * Builds a command 724 request of an int followed by two strings written with ByteIo.writeString.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class NamedRequest724 extends Request {
    private int value;
    private String label;
    private String detail;

    public NamedRequest724(int slotIndex, String slotId, String slotLevel) {
        this.value = slotIndex;
        this.label = slotId;
        this.detail = slotLevel;
    }

    @Override
    protected final short getCommandId() {
        return (short) 724;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        ByteIo.writeInt(o, this.value);
        ByteIo.writeString(o, this.label);
        ByteIo.writeString(o, this.detail);
    }

    @Override
    protected final short getBodyLength() {
        // Four bytes for the int plus ByteIo.prefixedStringSize of each string, which has to agree
        // with what writeString emits for the same value.
        return (short) ((ByteIo.prefixedStringSize(this.label) + ByteIo.prefixedStringSize(this.detail)) + 4);
    }
}
