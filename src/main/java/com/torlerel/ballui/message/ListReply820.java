/*
 * Decodes a command 820 reply: a short status, a Contribution filled into the caller's object,
 * then an int count and that many ints appended to the caller's list. Listeners receive only the
 * status, unless the first notify argument is a ServiceException, which is passed through as
 * given.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.PacketDecoder;

import java.util.List;

public final class ListReply820 extends Packet {
    short status;
    List items;
    Contribution context;

    public ListReply820(ResultCallback resultCallback, List requirementList, Contribution ctx) {
        super(resultCallback);
        this.items = requirementList;
        this.context = ctx;
    }

    @Override
    public final short getCommandId() {
        return (short) 820;
    }

    @Override
    public final void parse(byte[] body, int headerLength) {
        this.status = ByteIo.readShort(body, 0);
        // readContribution starts at offset 2, right after the status, and returns the offset
        // where the count begins.
        int offset = PacketDecoder.readContribution(this.context, body, 2);
        int len = ByteIo.readInt(body, offset);
        offset += 4;
        for (int i = 0; i < len; i++) {
            int value = ByteIo.readInt(body, offset);
            offset += 4;
            this.items.add(Integer.valueOf(value));
        }
    }

    @Override
    public final void notifyListener(Object... args) {
        if (args.length <= 0 || !(args[0] instanceof ServiceException)) {
            super.notifyListener(new Object[]{Short.valueOf(this.status)});
        } else {
            super.notifyListener(args);
        }
    }
}
