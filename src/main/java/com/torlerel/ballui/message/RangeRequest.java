/*
 * Sends command 842 with a min int followed by a max int; nothing here checks that min is at most
 * max.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for range command
 */
public final class RangeRequest extends Request {

    private int min;
    private int max;

    public RangeRequest(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    protected short getCommandId() {
        return (short) 842;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, min);
        ByteIo.writeInt(outputStream, max);
    }

    @Override
    protected short getBodyLength() {
        // Two ints of 4 bytes each.
        return 8;
    }
}
