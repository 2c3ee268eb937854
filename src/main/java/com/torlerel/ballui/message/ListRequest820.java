/*
 * Builds a command 820 request of an int, a short and an int, then a count-prefixed list of ints
 * taken from the caller's list.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;
import java.util.List;

public final class ListRequest820 extends Request {
    private int value;
    private short mode;
    private int count;
    private List entries;

    public ListRequest820(int value, short mode, int count, List requirementList) {
        this.value = value;
        this.mode = mode;
        this.count = count;
        this.entries = requirementList;
    }

    @Override
    protected final short getCommandId() {
        return (short) 820;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        ByteIo.writeInt(o, this.value);
        ByteIo.writeShort(o, this.mode);
        ByteIo.writeInt(o, this.count);
        ByteIo.writeInt(o, this.entries.size());
        for (int i = 0; i < this.entries.size(); i++) {
            // Each element must be an Integer or the cast throws ClassCastException.
            ByteIo.writeInt(o, ((Integer) this.entries.get(i)).intValue());
        }
    }

    @Override
    protected final short getBodyLength() {
        // Fixed part 4 + 2 + 4 + 4 = 14 bytes plus four per entry; two entries give 22.
        return (short) ((this.entries.size() * 4) + 14);
    }
}
