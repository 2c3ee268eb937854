/*
 * Decodes the reply to command 851 by refilling the extras list of a CardInfo supplied by the
 * caller with the ints that follow a leading count.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.CardInfo;

import java.util.List;

/**
 * Packet response for clear command
 */
public final class ClearResponse extends Packet {

    CardInfo listHolder;

    public ClearResponse(CardInfo listHolder, ResultCallback listener) {
        super(listener);
        this.listHolder = listHolder;
    }

    @Override
    public short getCommandId() {
        return (short) 851;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // Layout from offset is an int count followed by count ints of 4 bytes each, so with
        // offset 0 and a count of 2 the values sit at bytes 4 and 8.
        int count = ByteIo.readInt(data, offset);
        int pos = offset + 4;

        // A count of zero or less leaves the existing extras as they are instead of emptying them.
        if (count > 0) {
            List values = listHolder.getExtras();
            values.clear();
            for (int i = 0; i < count; i++) {
                values.add(ByteIo.readInt(data, pos));
                pos += 4;
            }
        }
    }
}
