/*
 * Decodes a command 761 reply into the MatchRecord supplied by the caller, using two decoder
 * passes that share one read position.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.MatchRecord;
import com.torlerel.ballui.data.PacketDecoder;

/**
 * Response packet for index query
 */
public final class IndexResponse extends Packet {

    private MatchRecord index;

    public IndexResponse(MatchRecord index, ResultCallback listener) {
        super(listener);
        this.index = index;
    }

    @Override
    public short getCommandId() {
        return (short) 761;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // Reading starts at byte 0 of data, not at offset. readMatch returns the position just
        // after what it consumed, and readStatInfos must start there, so swapping the two calls
        // would misread both sections.
        int pos = 0;

        // Decode players first
        pos = PacketDecoder.readMatch(pos, data, index);

        // Then decode notes
        PacketDecoder.readStatInfos(pos, data, index);
    }
}
