/*
 * Sends command 850 with one page id. FetchDataResponse and FetchListResponse both use that id to
 * decode the reply.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for fetch command
 */
public final class FetchRequest extends Request {

    int pageId;

    public FetchRequest(int pageId) {
        this.pageId = pageId;
    }

    @Override
    protected short getCommandId() {
        return (short) 850;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, pageId);
    }

    @Override
    protected short getBodyLength() {
        // The single int pageId, counted as 4 bytes.
        return 4;
    }
}
