/*
 * Command-1610 request whose 8-byte body is the rank of GameState.client, written as a long and
 * read when the body is written rather than when the request is built.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.GameState;
import java.io.OutputStream;

public final class ShopOpenRequest extends Request {
    @Override
    protected final short getCommandId() {
        return 1610;
    }

    @Override
    protected final void writeBody(OutputStream out) {
        ByteIo.writeLong(out, GameState.client.getRank());
    }

    @Override
    protected final short getBodyLength() {
        return 8;
    }
}
