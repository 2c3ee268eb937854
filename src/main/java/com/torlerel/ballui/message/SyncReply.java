/*
 * Decodes the command-1441 reply into the caller's list through PacketDecoder.readRewardItems,
 * starting at byte 0.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import java.util.List;

public final class SyncReply extends Packet {
    private List list;

    @Override
    public final short getCommandId() {
        return 1441;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        PacketDecoder.readRewardItems(this.list, buffer, 0);
    }

    public SyncReply(List list, ResultCallback cb) {
        super(cb);
        this.list = list;
    }
}
