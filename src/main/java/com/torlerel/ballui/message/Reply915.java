/*
 * Decodes a command 915 reply by handing the whole body from offset 0, the caller's ScreenSlots
 * and this packet's header sequence to PacketDecoder.applyPacket; parse keeps no decoded values on
 * the packet itself.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScreenSlots;

public final class Reply915 extends Packet {
    private ScreenSlots target;

    public Reply915(ScreenSlots screenSlots, ResultCallback resultCallback) {
        super(resultCallback);
        target = screenSlots;
    }

    @Override
    public final short getCommandId() {
        return (short) 915;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        PacketDecoder.applyPacket(body, 0, target, getHeader().getSequence());
    }
}
