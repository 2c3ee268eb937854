/*
 * Decodes the command 1422 reply into the list supplied by the caller through
 * PacketDecoder.readRewardItems, so the results are read from that list after parsing.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

/**
 * Response packet for list query command
 */
public final class ListQueryResponse extends Packet {

    private List items;

    public ListQueryResponse(List items, ResultCallback listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public short getCommandId() {
        return (short) 1422;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // Reads from index 0 of data whatever the offset is.
        PacketDecoder.readRewardItems(items, data, 0);
    }
}
