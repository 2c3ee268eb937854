package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

public final class ListReply905 extends Packet {
    private List entries;

    public ListReply905(List rewardList, ResultCallback resultCallback) {
        super(resultCallback);
        this.entries = rewardList;
    }

    @Override
    public final short getCommandId() {
        return (short) 905;
    }

    /**
     * Decodes from offset 0 into the caller's reward list, which it fills in place.
     */
    @Override
    public final void parse(byte[] body, int headerLength) {
        PacketDecoder.readRewardItems(this.entries, body, 0);
    }
}
