/*
 * Decodes the reply to command 850 into the ScreenSlots supplied by the caller, passing along the
 * sequence number from this packet's header.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScreenSlots;

/**
 * Response packet for fetch command
 */
public final class FetchDataResponse extends Packet {

    ScreenSlots syncData;

    public FetchDataResponse(ScreenSlots target, ResultCallback listener) {
        super(listener);
        this.syncData = target;
    }

    @Override
    public short getCommandId() {
        return (short) 850;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // Decoding starts at index 0 of data, and getHeader() must return a header before parse
        // runs, since its sequence is read here.
        PacketDecoder.applyPacket(data, 0, syncData, getHeader().getSequence());
    }
}
