package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

/**
 * Packet response for state update command
 */
public final class StateUpdateResponse extends Packet {

    public StateUpdateResponse(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        // Shares command id 532 with StateUpdateRequest; the reply has no body to parse.
        return 532;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // No response data for this packet
    }
}
