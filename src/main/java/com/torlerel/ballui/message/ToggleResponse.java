package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

/**
 * Response packet for toggle command
 */
public final class ToggleResponse extends Packet {

    public ToggleResponse(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        // Command 627 reply carries no fields; parse leaves the buffer unread.
        return (short) 627;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // No response data for this packet
    }
}
