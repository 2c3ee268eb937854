/*
 * Command-715 request whose 4-byte body is one int slot.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import java.io.OutputStream;

public final class SlotRequest3 extends Request {
    private int slot;

    public SlotRequest3(int slot) {
        this.slot = slot;
    }

    @Override
    protected final short getCommandId() {
        return 715;
    }

    @Override
    protected final void writeBody(OutputStream out) {
        ByteIo.writeInt(out, this.slot);
    }

    @Override
    protected final short getBodyLength() {
        // Matches the single int written by writeBody.
        return 4;
    }
}
