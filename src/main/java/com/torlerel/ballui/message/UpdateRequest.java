/*
 * Sends command 853 with a slot id int followed by a count short, and UpdateResponse reads no body
 * from the reply.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for update command
 */
public final class UpdateRequest extends Request {

    int slotId;
    short count;

    public UpdateRequest(int slot, short count) {
        this.slotId = slot;
        this.count = count;
    }

    @Override
    protected short getCommandId() {
        return (short) 853;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, slotId);
        // The short comes after the int to match the layout that the length counts.
        ByteIo.writeShort(outputStream, count);
    }

    @Override
    protected short getBodyLength() {
        // 4 bytes for slotId plus 2 for count.
        return 6;
    }
}
