package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

/**
 * Response packet for remove command
 */
public final class RemoveResponse extends Packet {

    public RemoveResponse(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        // Command 934 reply has no fields; parse reads nothing.
        return (short) 934;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // No response data for this packet
    }
}
