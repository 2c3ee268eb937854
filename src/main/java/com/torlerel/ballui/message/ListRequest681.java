/*
 * Builds a command 681 request carrying an int id followed by a count-prefixed list of ints.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;
import java.util.List;

public final class ListRequest681 extends Request {
    private int value;
    private List entries;

    public ListRequest681(int companyId, List slotLIst) {
        this.value = companyId;
        this.entries = slotLIst;
    }

    @Override
    protected final short getCommandId() {
        return (short) 681;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        ByteIo.writeInt(o, this.value);
        ByteIo.writeInt(o, this.entries.size());
        // Every entry must be an Integer; any other element type throws ClassCastException here.
        for (Integer integer : (List<Integer>) this.entries) {
            ByteIo.writeInt(o, integer.intValue());
        }
    }

    @Override
    protected final short getBodyLength() {
        // The id, the count and one int per entry, four bytes each: three entries give (3 + 2) * 4
        // = 20.
        return (short) (((this.entries.size() + 2) * 4));
    }
}
