/*
 * Decodes a command 1438 reply by passing the list supplied to the constructor, the same object
 * rather than a copy, and the whole body starting at offset 0 to PacketDecoder.readRewardItems.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

public final class ListReply1438 extends Packet {
    private List entries;

    public ListReply1438(ResultCallback resultCallback, List userCompanyDetailsList) {
        super(resultCallback);
        this.entries = userCompanyDetailsList;
    }

    @Override
    public final short getCommandId() {
        return (short) 1438;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        PacketDecoder.readRewardItems(this.entries, body, 0);
    }
}
