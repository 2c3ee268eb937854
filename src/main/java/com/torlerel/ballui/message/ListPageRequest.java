/*
 * Command-904 request carrying one int index as its 4-byte body.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import java.io.OutputStream;

public final class ListPageRequest extends Request {
    private int index;

    public ListPageRequest(int index) {
        this.index = index;
    }

    @Override
    protected final short getCommandId() {
        return 904;
    }

    @Override
    protected final void writeBody(OutputStream out) {
        ByteIo.writeInt(out, this.index);
    }

    @Override
    protected final short getBodyLength() {
        // Matches the single int written by writeBody.
        return 4;
    }
}
