/*
 * Incoming packet for command 1416 that reads nothing from its body; the ResultCallback from the
 * constructor goes straight to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class ShortReplyEmpty1416 extends Packet {
    public ShortReplyEmpty1416(ResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    public final short getCommandId() {
        return (short) 1416;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
    }
}
