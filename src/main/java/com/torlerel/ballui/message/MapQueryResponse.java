/*
 * Decodes the command 1411 reply into a HashMap of IntRange entries keyed by each range's min, and
 * passes that map to the listener in place of the raw arguments.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.IntRange;

import java.util.HashMap;

/**
 * Response packet for map query command
 */
public final class MapQueryResponse extends Packet {

    private HashMap entries;

    public MapQueryResponse(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        return (short) 1411;
    }

    @Override
    public void parse(byte[] data, int offset) {
        entries = new HashMap();

        // Entries start 8 bytes past offset, while the count comes from byte 4 of data.
        int index = offset;
        index += 4;

        int count = ByteIo.readInt(data, 4);
        index += 4;

        // Each entry is two ints, min then max, so with offset 0 and a count of 2 the entries fill
        // bytes 8 to 23.
        for (int i = 0; i < count; i++) {
            IntRange range = new IntRange();

            range.setMin(ByteIo.readInt(data, index));
            index += 4;

            range.setMax(ByteIo.readInt(data, index));
            index += 4;

            // A repeated min replaces the earlier range, so the map can hold fewer entries than
            // count.
            entries.put(range.getMin(), range);
        }
    }

    @Override
    public void notifyListener(Object... args) {
        // A ServiceException passes through unchanged. Otherwise the listener gets entries, which
        // is null if parse never ran.
        if (args.length > 0 && args[0] instanceof ServiceException) {
            super.notifyListener(args);
        } else {
            super.notifyListener(entries);
        }
    }
}
