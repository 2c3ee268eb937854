/*
 * Decodes the command 1430 reply into the ScreenSlots supplied by the caller, the same way
 * FetchDataResponse does, tagging it with this packet's header sequence.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.ScreenSlots;

/**
 * Packet response for snapshot command
 */
public final class SnapshotResponse extends Packet {

    private ScreenSlots syncData;

    public SnapshotResponse(ScreenSlots target, ResultCallback listener) {
        super(listener);
        this.syncData = target;
    }

    @Override
    public short getCommandId() {
        return (short) 1430;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // Reads from index 0 of data, and getHeader() must return a header before parse runs.
        PacketDecoder.applyPacket(data, 0, syncData, getHeader().getSequence());
    }
}
