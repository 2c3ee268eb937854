/*
 * Command-1611 request whose 2-byte body is a short set to 1 by the constructor.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import java.io.OutputStream;

public final class ListQueryRequest2 extends Request {
    private short version;

    @Override
    protected final short getCommandId() {
        return 1611;
    }

    @Override
    protected final void writeBody(OutputStream out) {
        ByteIo.writeShort(out, this.version);
    }

    @Override
    protected final short getBodyLength() {
        // One short, 2 bytes, matching the writeShort in writeBody.
        return 2;
    }

    public ListQueryRequest2() {
        this.version = (short) 1;
    }
}
