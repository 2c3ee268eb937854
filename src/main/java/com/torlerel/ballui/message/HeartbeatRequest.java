/*
 * Command-1419 request with an empty body: writeBody writes nothing and getBodyLength reports
 * zero.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import java.io.OutputStream;

public final class HeartbeatRequest extends Request {
    @Override
    protected final short getCommandId() {
        return 1419;
    }

    @Override
    protected final void writeBody(OutputStream out) {
    }

    @Override
    protected final short getBodyLength() {
        return 0;
    }
}
