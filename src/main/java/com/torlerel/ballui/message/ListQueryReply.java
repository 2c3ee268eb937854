/*
 * Decodes the command-1611 reply into BonusRecord objects appended to the caller's list.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.BonusRecord;
import com.torlerel.ballui.data.PacketDecoder;
import java.util.List;

public final class ListQueryReply extends Packet {
    private List items;

    @Override
    public final short getCommandId() {
        return 1611;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        // This reply reads from the offset argument: the count sits there and the records follow 4
        // bytes later.
        int count = ByteIo.readInt(buffer, offset);
        int p = offset + 4;
        // A count of zero or less adds nothing and leaves the list as it was.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                BonusRecord record = new BonusRecord();
                // Records can differ in length, so readBonusRecord returns where the next one
                // starts.
                p = PacketDecoder.readBonusRecord(record, buffer, p);
                this.items.add(record);
            }
        }
    }

    public ListQueryReply(List items, ResultCallback cb) {
        super(cb);
        this.items = items;
    }
}
