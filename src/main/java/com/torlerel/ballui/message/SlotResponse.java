/*
 * Decodes the command 854 reply into one short and hands it to the listener boxed as a Short, or
 * forwards a ServiceException unchanged.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;

/**
 * Response packet for slot command
 */
public final class SlotResponse extends Packet {

    short selectedId;

    public SlotResponse(ResultCallback listener) {
        super(listener);
    }

    @Override
    public short getCommandId() {
        return (short) 854;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // The short sits at byte 0 of data, and offset is not used.
        selectedId = ByteIo.readShort(data, 0);
    }

    @Override
    public void notifyListener(Object... args) {
        if (args.length > 0 && args[0] instanceof ServiceException) {
            super.notifyListener(args);
        } else {
            // Passes 0 if parse never ran, since the field keeps its default.
            super.notifyListener(Short.valueOf(selectedId));
        }
    }
}
