/*
 * Decodes the command-1413 reply into the caller's Upgrade: level, xp and cost ints, a
 * length-prefixed name, then a caption list that fills the Upgrade's slots.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.Upgrade;
import java.util.ArrayList;
import java.util.List;

public final class RoomInfoReply extends Packet {
    private Upgrade info;

    @Override
    public final short getCommandId() {
        return 1413;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        this.info.setLevel(ByteIo.readInt(buffer, 0));
        this.info.setXp(ByteIo.readInt(buffer, 4));
        this.info.setCost(ByteIo.readInt(buffer, 8));
        int strLen = ByteIo.readInt(buffer, 12);
        // Four 4-byte ints (three values and the name length), so whatever follows starts at 16.
        int offset2 = 4 + 4 + 4 + 4;
        // A zero length leaves the name unchanged and captions start at 16; a length of 5 reads
        // bytes 16–20 and moves the captions to 21.
        if (strLen != 0) {
            this.info.setName(ByteIo.readString(buffer, 16, strLen));
            offset2 = 16 + strLen;
        }
        // Reuse the existing slot list when there is one
        List slots = this.info.getSlots();
        if (slots == null) {
            slots = new ArrayList();
            this.info.setSlots(slots);
        } else {
            slots.clear();
        }
        // Captions fill the list already held by the Upgrade, so no further setter call is needed.
        PacketDecoder.readCaptions(buffer, offset2, slots);
    }

    public RoomInfoReply(Upgrade info, ResultCallback cb) {
        super(cb);
        this.info = info;
    }
}
