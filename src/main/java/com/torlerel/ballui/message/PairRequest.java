/*
 * Sends command 909 with two ints, first then second, and PairResponse decodes the reply into a
 * Match.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.packet.Request;
import com.torlerel.ball.util.ByteIo;

import java.io.OutputStream;

/**
 * Request packet for pair command
 */
public final class PairRequest extends Request {

    private int firstValue;
    private int secondValue;

    public PairRequest(int first, int second) {
        this.firstValue = first;
        this.secondValue = second;
    }

    @Override
    protected short getCommandId() {
        return (short) 909;
    }

    @Override
    protected void writeBody(OutputStream outputStream) {
        // The order is part of the wire layout: firstValue is written before secondValue.
        ByteIo.writeInt(outputStream, firstValue);
        ByteIo.writeInt(outputStream, secondValue);
    }

    @Override
    protected short getBodyLength() {
        // Two ints of 4 bytes each.
        return 8;
    }
}
