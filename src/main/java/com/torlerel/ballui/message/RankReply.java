/*
 * Decodes the command-1440 reply into the caller's Placement as a short index followed by a Group.
 * When notifying, it swaps the arguments for its count field unless the first argument is a
 * ServiceException.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.Placement;

public final class RankReply extends Packet {
    private int count;
    private Placement result;

    @Override
    public final short getCommandId() {
        return 1440;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        // The index takes the first 2 bytes, so the group is read from offset 2.
        this.result.setIndex(ByteIo.readShort(buffer, 0));
        // A new Group is built on each parse and set on the Placement, replacing any earlier one.
        Group group = new Group();
        PacketDecoder.readGroup(group, buffer, 2);
        this.result.setGroup(group);
    }

    // Errors are passed on unchanged; otherwise the listener gets the count
    @Override
    public final void notifyListener(Object... args) {
        // An empty argument array takes the else branch and is replaced by the count.
        if (args.length > 0 && args[0] instanceof ServiceException) {
            super.notifyListener(args);
        } else {
            super.notifyListener(new Object[]{Integer.valueOf(this.count)});
        }
    }

    public RankReply(Placement result, ResultCallback cb) {
        super(cb);
        this.result = result;
    }
}
