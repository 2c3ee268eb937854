/*
 * Decodes the command-1439 reply as one Group, filled in place into the object the caller passed
 * in, so the caller reads the result through its own reference.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.data.PacketDecoder;

public final class StatusReply2 extends Packet {
    private Group data;

    @Override
    public final short getCommandId() {
        return 1439;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        PacketDecoder.readGroup(this.data, buffer, 0);
    }

    public StatusReply2(Group data, ResultCallback cb) {
        super(cb);
        this.data = data;
    }
}
