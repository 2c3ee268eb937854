/*
 * Encodes the command-722 request as an int value followed by a short type.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import java.io.OutputStream;

public final class TradeRequest extends Request {
    private short type;
    private int value;

    /**
     * Parameters come in the order value, type, the same order writeBody uses.
     */
    public TradeRequest(int value, short type) {
        this.value = value;
        this.type = type;
    }

    @Override
    protected final short getCommandId() {
        return 722;
    }

    @Override
    protected final void writeBody(OutputStream out) {
        ByteIo.writeInt(out, this.value);
        ByteIo.writeShort(out, this.type);
    }

    @Override
    protected final short getBodyLength() {
        // A 4-byte int plus a 2-byte short gives 6.
        return 6;
    }
}
