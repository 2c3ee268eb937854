/*
 * Incoming packet for command 724 whose parse decodes nothing, so only the ResultCallback given to
 * the constructor is passed on to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class NamedReplyEmpty724 extends Packet {
    public NamedReplyEmpty724(ResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    public final short getCommandId() {
        return (short) 724;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
    }
}
