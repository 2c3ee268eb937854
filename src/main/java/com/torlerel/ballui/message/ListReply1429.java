/*
 * Decodes a command 1429 reply by passing the list supplied to the constructor, the same object
 * rather than a copy, and the whole body from offset 0 to PacketDecoder.readRewardItems.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

public final class ListReply1429 extends Packet {
    private List entries;

    public ListReply1429(ResultCallback resultCallback, List companyList) {
        super(resultCallback);
        this.entries = companyList;
    }

    @Override
    public final short getCommandId() {
        return (short) 1429;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        PacketDecoder.readRewardItems(this.entries, body, 0);
    }
}
