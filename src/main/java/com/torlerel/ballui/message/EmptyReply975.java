/*
 * Incoming packet for command 975 whose parse decodes nothing, so only the ResultCallback given to
 * the constructor is passed on to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;

public final class EmptyReply975 extends Packet {
    public EmptyReply975(ResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    public final short getCommandId() {
        return (short) 975;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
    }
}
