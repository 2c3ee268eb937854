/*
 * Sends command 627 with a slot int followed by a mode byte, and ToggleResponse reads no body from
 * the reply.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for toggle command
 */
public final class ToggleRequest extends Request {

    private int slot;
    private byte mode;

    public ToggleRequest(int rowId, byte category) {
        // The constructor's rowId and category are stored as slot and mode.
        this.slot = rowId;
        this.mode = category;
    }

    @Override
    protected short getCommandId() {
        return (short) 627;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, slot);
        ByteIo.writeByte(outputStream, mode);
    }

    @Override
    protected short getBodyLength() {
        // 4 bytes for slot plus 1 for mode.
        return 5;
    }
}
