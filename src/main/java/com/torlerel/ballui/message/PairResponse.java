/*
 * Decodes the command 909 reply into the Match supplied by the caller, using the same decoder as
 * ConfigResponse, so both replies fill a Match in the same way.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.Match;
import com.torlerel.ballui.data.PacketDecoder;

/**
 * Packet response for pair command
 * Decodes match data from server
 */
public final class PairResponse extends Packet {

    private Match settings;

    public PairResponse(ResultCallback listener, Match settings) {
        super(listener);
        this.settings = settings;
    }

    @Override
    public short getCommandId() {
        return (short) 909;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // The whole array is passed, and offset is not used.
        PacketDecoder.parseMatch(data, settings);
    }
}
