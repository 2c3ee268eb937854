/*
 * Reply handler for command 1419 whose parse reads nothing from the body; the constructor only
 * hands the callback to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class HeartbeatReply extends Packet {
    @Override
    public final short getCommandId() {
        return 1419;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
    }

    public HeartbeatReply(ResultCallback cb) {
        super(cb);
    }
}
