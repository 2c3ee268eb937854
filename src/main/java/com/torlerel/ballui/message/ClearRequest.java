/*
 * Builds the outgoing request for command 851, whose body is only the target int; the length it
 * declares has to match what writeBody emits.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for clear command
 */
public final class ClearRequest extends Request {

    int target;

    public ClearRequest(int target) {
        this.target = target;
    }

    @Override
    protected short getCommandId() {
        return (short) 851;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        ByteIo.writeInt(outputStream, target);
    }

    @Override
    protected short getBodyLength() {
        // One int counted as 4 bytes, so adding a body field means raising this sum.
        return 4;
    }
}
