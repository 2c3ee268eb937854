/*
 * Decodes a command 628 reply into a leading flag byte and a new list of RewardItem entries;
 * notifyListener then sends the listener those two values instead of its own arguments, except
 * when the first argument is a ServiceException.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.RewardItem;

import java.util.ArrayList;
import java.util.List;

public final class ListReply628 extends Packet {
    private byte flag;
    private List entries;

    public ListReply628(ResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    public final short getCommandId() {
        return (short) 628;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        this.flag = body[0];
        this.entries = new ArrayList();
        int i = ByteIo.readInt(body, 1);
        // Entries begin at offset 5, after the flag byte and the four-byte count; each
        // readRewardItem call returns the offset where the next item starts.
        int offset = 1 + 4;
        for (int j = 0; j < i; j++) {
            RewardItem item = new RewardItem();
            offset = PacketDecoder.readRewardItem(item, body, offset);
            this.entries.add(item);
        }
    }

    @Override
    public final void notifyListener(Object... args) {
        if (args.length <= 0 || !(args[0] instanceof ServiceException)) {
            super.notifyListener(new Object[]{Byte.valueOf(this.flag), this.entries});
        } else {
            super.notifyListener(args);
        }
    }
}
