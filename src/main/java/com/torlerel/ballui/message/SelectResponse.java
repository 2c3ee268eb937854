/*
 * Decodes the command 540 reply into a rank and a score, and exposes the rank through getState.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

/**
 * Packet response for select command
 */
public final class SelectResponse extends Packet {

    private short rank;
    private int score;

    public SelectResponse(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        return (short) 540;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // Reads from byte 0 whatever the offset is: the short rank at 0 and the int score at 2.
        rank = ByteIo.readShort(data, 0);
        score = ByteIo.readInt(data, 2);
    }

    @Override
    public short getState() {
        // Overrides the Packet state with the decoded rank, which is 0 before parse runs.
        return rank;
    }

    public int getScore() {
        return score;
    }
}
