/*
 * Command-1418 request with an empty body, so writeBody writes nothing and the body length is
 * zero.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import java.io.OutputStream;

public final class ItemListRequest extends Request {
    @Override
    protected final short getCommandId() {
        return 1418;
    }

    @Override
    protected final void writeBody(OutputStream out) {
    }

    @Override
    protected final short getBodyLength() {
        return 0;
    }
}
