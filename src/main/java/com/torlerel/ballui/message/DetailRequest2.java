/*
 * Builds the command-900 request, whose 4-byte body is a single int index.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import java.io.OutputStream;

public final class DetailRequest2 extends Request {
    private int index;

    public DetailRequest2(int index) {
        this.index = index;
    }

    @Override
    protected final short getCommandId() {
        return 900;
    }

    @Override
    protected final void writeBody(OutputStream out) {
        ByteIo.writeInt(out, this.index);
    }

    @Override
    protected final short getBodyLength() {
        // Must match the one int written by writeBody.
        return 4;
    }
}
