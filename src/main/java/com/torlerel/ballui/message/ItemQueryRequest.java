/*
 * Sends command 626 with a single item id, and ItemQueryResponse decodes the reply.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Query request packet for item data
 */
public final class ItemQueryRequest extends Request {

    private int itemId;

    public ItemQueryRequest(int id) {
        this.itemId = id;
    }

    @Override
    protected short getCommandId() {
        return (short) 626;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, itemId);
    }

    @Override
    protected short getBodyLength() {
        // One int counted as 4 bytes.
        return 4;
    }
}
