/*
 * Decodes the command-715 reply into the caller's ScreenSlots through PacketDecoder.applyPacket,
 * starting at byte 0.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScreenSlots;

public final class SlotReply extends Packet {
    private ScreenSlots target;

    @Override
    public final short getCommandId() {
        return 715;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        // The sequence from this packet's header is passed along with the body, so applyPacket
        // gets both.
        PacketDecoder.applyPacket(buffer, 0, this.target, getHeader().getSequence());
    }

    public SlotReply(ScreenSlots target, ResultCallback cb) {
        super(cb);
        this.target = target;
    }
}
