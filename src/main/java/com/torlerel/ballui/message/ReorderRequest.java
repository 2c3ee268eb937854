/*
 * Sends command 852 with a position int followed by a direction byte, and ReorderResponse decodes
 * the reply into a CardInfo.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for reorder command
 */
public final class ReorderRequest extends Request {

    int position;
    byte direction;

    public ReorderRequest(int position, byte direction) {
        this.position = position;
        this.direction = direction;
    }

    @Override
    protected short getCommandId() {
        return (short) 852;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        // The int must come before the byte to match the layout that the length counts.
        ByteIo.writeInt(outputStream, position);
        ByteIo.writeByte(outputStream, direction);
    }

    @Override
    protected short getBodyLength() {
        // 4 bytes for position plus 1 for direction.
        return 5;
    }
}
