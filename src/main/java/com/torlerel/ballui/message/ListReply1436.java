/*
 * Decodes a command 1436 reply by passing the list supplied to the constructor, the same object
 * rather than a copy, and the body from offset 0 to PacketDecoder.readRewardItems.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

public final class ListReply1436 extends Packet {
    List entries;

    public ListReply1436(List officerList, ResultCallback resultCallback) {
        super(resultCallback);
        this.entries = officerList;
    }

    @Override
    public final short getCommandId() {
        return (short) 1436;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        PacketDecoder.readRewardItems(this.entries, body, 0);
    }
}
