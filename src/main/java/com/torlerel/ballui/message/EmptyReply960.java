/*
 * Incoming packet for command 960 that ignores its body and passes no ResultCallback to Packet.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Packet;

public final class EmptyReply960 extends Packet {
    @Override
    public final short getCommandId() {
        return (short) 960;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
    }
}
