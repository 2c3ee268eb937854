/*
 * Sends command 854 with one lookup id, and SlotResponse decodes a single short from the reply.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for slot command
 */
public final class SlotRequest extends Request {

    private int lookupId;

    public SlotRequest(int id) {
        this.lookupId = id;
    }

    @Override
    protected short getCommandId() {
        return (short) 854;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, lookupId);
    }

    @Override
    protected short getBodyLength() {
        // One int counted as 4 bytes.
        return 4;
    }
}
