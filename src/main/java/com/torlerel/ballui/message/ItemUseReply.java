/*
 * Command-845 reply whose parse reads nothing from the body; the constructor only passes the
 * callback to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class ItemUseReply extends Packet {
    @Override
    public final short getCommandId() {
        return 845;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
    }

    public ItemUseReply(ResultCallback cb) {
        super(cb);
    }
}
