/*
 * Decodes a command 1437 reply of four ints and stores them in the shared
 * GameState.eventDispatcher rather than in the packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.GameState;

public final class Reply1437 extends Packet {
    public Reply1437(ResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    public final short getCommandId() {
        return (short) 1437;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        // Fixed offsets 0, 4, 8 and 12, so the body must hold at least 16 bytes.
        GameState.eventDispatcher.setLevel(ByteIo.readInt(body, 0));
        GameState.eventDispatcher.setAttack(ByteIo.readInt(body, 4));
        GameState.eventDispatcher.setDefense(ByteIo.readInt(body, 8));
        GameState.eventDispatcher.setSpeed(ByteIo.readInt(body, 12));
    }
}
