/*
 * Encodes the command-845 request body as itemId, count and quality, in that order.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import java.io.OutputStream;

public final class ItemUseRequest2 extends Request {
    private int count;
    private int itemId;
    private short quality;

    /**
     * Parameters arrive as itemId, count, quality, the same order writeBody uses.
     */
    public ItemUseRequest2(int itemId, int count, short quality) {
        this.itemId = itemId;
        this.count = count;
        this.quality = quality;
    }

    @Override
    protected final short getCommandId() {
        return 845;
    }

    @Override
    protected final void writeBody(OutputStream out) {
        ByteIo.writeInt(out, this.itemId);
        ByteIo.writeInt(out, this.count);
        ByteIo.writeShort(out, this.quality);
    }

    @Override
    protected final short getBodyLength() {
        // Two ints and one short: 4 + 4 + 2 = 10 bytes.
        return 10;
    }
}
