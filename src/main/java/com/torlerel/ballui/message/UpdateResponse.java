package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

/**
 * Packet response for update command
 */
public final class UpdateResponse extends Packet {

    public UpdateResponse(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        // Command 853 reply carries no fields; parse reads nothing.
        return (short) 853;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // No response data for this packet
    }
}
