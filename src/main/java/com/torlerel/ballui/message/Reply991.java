/*
 * Decodes a command 991 reply into the RewardItem supplied by the caller, which is shared with the
 * caller rather than copied.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.RewardItem;

public final class Reply991 extends Packet {
    private RewardItem slot;

    public Reply991(ResultCallback resultCallback, RewardItem item) {
        super(resultCallback);
        this.slot = item;
    }

    @Override
    public final short getCommandId() {
        return (short) 991;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        // Decoding starts at offset 4, so the first four body bytes are skipped.
        PacketDecoder.readRewardItem(this.slot, body, 4);
    }
}
