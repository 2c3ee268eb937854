/*
 * Command-1439 request with an empty body, so writeBody writes nothing and the length is zero.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import java.io.OutputStream;

public final class StatusRequest3 extends Request {
    @Override
    protected final short getCommandId() {
        return 1439;
    }

    @Override
    protected final void writeBody(OutputStream out) {
    }

    @Override
    protected final short getBodyLength() {
        return 0;
    }
}
