/*
 * Sends command 761 with a single int index, the id that IndexResponse decodes.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for index command
 */
public final class IndexRequest extends Request {

    int index;

    public IndexRequest(int idx) {
        this.index = idx;
    }

    @Override
    protected short getCommandId() {
        return (short) 761;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, index);
    }

    @Override
    protected short getBodyLength() {
        // Length of the one int that writeBody writes.
        return 4;
    }
}
