package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

/**
 * Packet response for command 722
 */
public final class AckResponse722 extends Packet {

    public AckResponse722(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        return 722;
    }

    /**
     * Command 722 replies carry no fields, so parse reads nothing from the buffer.
     */
    @Override
    public void parse(byte[] data, int offset) {
        // No response data for this packet
    }
}
