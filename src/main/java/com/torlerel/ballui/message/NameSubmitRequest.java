/*
 * Encodes the command-682 request as serverId, value and a string, in that order.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;
import java.io.OutputStream;

public final class NameSubmitRequest extends Request {
    private int serverId;
    private String text;
    private int value;

    public NameSubmitRequest(int serverId, int value, String text) {
        this.serverId = serverId;
        this.value = value;
        this.text = text;
    }

    @Override
    protected final short getCommandId() {
        return 682;
    }

    @Override
    protected final void writeBody(OutputStream out) {
        ByteIo.writeInt(out, this.serverId);
        ByteIo.writeInt(out, this.value);
        ByteIo.writeString(out, this.text);
    }

    @Override
    protected final short getBodyLength() {
        // The two ints take 8 bytes and the string adds its length-prefixed size; the sum is
        // narrowed to short, so it only holds up to 32767.
        return (short) (ByteIo.prefixedStringSize(this.text) + 8);
    }
}
