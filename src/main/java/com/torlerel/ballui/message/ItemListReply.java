/*
 * Decodes the command-1418 reply into two lists owned by the caller: captions go into keys, then a
 * counted run of RewardItem records goes into items. Both lists are appended to and never cleared
 * here.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.RewardItem;
import java.util.List;

public final class ItemListReply extends Packet {
    List items;
    List keys;

    @Override
    public final short getCommandId() {
        return 1418;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        // readCaptions returns the offset just past the captions, which is where the item count
        // starts.
        int keyOffset = PacketDecoder.readCaptions(buffer, 0, this.keys);
        int n = ByteIo.readInt(buffer, keyOffset);
        int offset2 = keyOffset + 4;
        for (int i = 0; i < n; i++) {
            RewardItem ps = new RewardItem();
            // Records can differ in length, so the next offset comes from the decoder rather than
            // a fixed stride.
            offset2 = PacketDecoder.readRewardItem(ps, buffer, offset2);
            this.items.add(ps);
        }
    }

    public ItemListReply(List keys, List items, ResultCallback cb) {
        super(cb);
        this.keys = keys;
        this.items = items;
    }
}
