package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Counter;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.MatchRecord;
import com.torlerel.ballui.data.PacketDecoder;

/**
 * Response packet for triple game state
 * Decodes complete game state from server
 */
public final class TripleResponse extends Packet {

    private MatchRecord index;

    public TripleResponse(MatchRecord index, ResultCallback listener) {
        super(listener);
        this.index = index;
    }

    @Override
    public short getCommandId() {
        return (short) 623;
    }

    /**
     * Wire order: leading int, players, counter, notes, then one phase byte; each decoder returns
     * the position after its section.
     */
    @Override
    public void parse(byte[] data, int offset) {
        int pos = 0;

        // Leading int, read but not used
        ByteIo.readInt(data, pos);
        pos += 4;

        // Decode players
        pos = PacketDecoder.readMatch(pos, data, index);

        // Decode counter and update client state
        Counter counter = new Counter();
        pos = PacketDecoder.readCounter(counter, data, pos);
        // Shared client state changes here as a side effect of parse, not in notifyListener.
        GameState.client.setInventory(counter);

        // Decode notes
        pos = PacketDecoder.readStatInfos(pos, data, index);

        // Read phase byte
        index.setPhase(data[pos]);
    }
}
