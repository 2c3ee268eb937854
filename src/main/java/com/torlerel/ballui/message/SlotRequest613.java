/*
 * Builds a command 613 request of an int, a short and an int, ten bytes in all.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

public final class SlotRequest613 extends Request {
    private short flag;
    private int count;
    private int value;

    public SlotRequest613(int slotIndex, short slotAction, int officerId) {
        this.flag = slotAction;
        this.count = officerId;
        this.value = slotIndex;
    }

    @Override
    protected final short getCommandId() {
        return (short) 613;
    }

    @Override
    protected final void writeBody(OutputStream o) {
        // Write order is the first constructor argument, then the second, then the third, even
        // though the constructor assigns the fields in a different order.
        ByteIo.writeInt(o, this.value);
        ByteIo.writeShort(o, this.flag);
        ByteIo.writeInt(o, this.count);
    }

    @Override
    protected final short getBodyLength() {
        return (short) 10;
    }
}
