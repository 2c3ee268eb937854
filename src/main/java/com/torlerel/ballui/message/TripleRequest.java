/*
 * Sends command 623 with two ints and a flag byte, in that order, and TripleResponse decodes the
 * reply into a MatchRecord.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for triple command
 */
public final class TripleRequest extends Request {

    int first;
    int second;
    byte flag;

    public TripleRequest(int param1, int param2, byte param3) {
        this.first = param1;
        this.second = param2;
        this.flag = param3;
    }

    @Override
    protected short getCommandId() {
        return (short) 623;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        // The write order here is the wire order that the length counts.
        ByteIo.writeInt(outputStream, first);
        ByteIo.writeInt(outputStream, second);
        ByteIo.writeByte(outputStream, flag);
    }

    @Override
    protected short getBodyLength() {
        // 4 bytes for first, 4 for second and 1 for flag give 9.
        return 9;
    }
}
