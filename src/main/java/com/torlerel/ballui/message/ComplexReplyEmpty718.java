/*
 * Incoming packet for command 718 that reads nothing from its body; the ResultCallback from the
 * constructor goes straight to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class ComplexReplyEmpty718 extends Packet {
    public ComplexReplyEmpty718(ResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    public final short getCommandId() {
        return (short) 718;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
    }
}
