/*
 * Decodes the command 1420 reply into the list supplied by the caller, using the same reward-item
 * decoder as ListQueryResponse.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

/**
 * Response packet for name command
 */
public final class NameResponse extends Packet {

    private List items;

    public NameResponse(List items, ResultCallback listener) {
        super(listener);
        this.items = items;
    }

    @Override
    public short getCommandId() {
        return (short) 1420;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // Reads from index 0 of data whatever the offset is.
        PacketDecoder.readRewardItems(items, data, 0);
    }
}
