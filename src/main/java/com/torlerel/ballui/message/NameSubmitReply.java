/*
 * Decodes the command-682 reply into a success flag and an ItemDetail, both read through the
 * getters after parse has run.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.ItemDetail;
import com.torlerel.ballui.data.PacketDecoder;

public final class NameSubmitReply extends Packet {
    private ItemDetail profile;
    private boolean success;

    @Override
    public final short getCommandId() {
        return 682;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        // A zero status code means success
        this.success = ByteIo.readShort(buffer, 0) == 0;
        // The detail is decoded whatever the status, starting right after the 2-byte status short.
        PacketDecoder.readItemDetail(this.profile, buffer, 2);
    }

    public final ItemDetail getProfile() {
        return this.profile;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public NameSubmitReply(ResultCallback cb) {
        super(cb);
        // The ItemDetail is created once and filled in place by parse, so getProfile returns the
        // same object every time.
        this.profile = new ItemDetail();
    }
}
