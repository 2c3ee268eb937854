/*
 * Decodes the reply to command 901 into the Match handed in by the caller, so the caller reads the
 * result from that object after parse has run.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.data.Match;
import com.torlerel.ballui.data.PacketDecoder;

/**
 * Packet response for config command
 * Decodes match data from server
 */
public final class ConfigResponse extends Packet {

    private Match settings;

    public ConfigResponse(ResultCallback listener, Match settings) {
        super(listener);
        this.settings = settings;
    }

    @Override
    public short getCommandId() {
        return (short) 901;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // The whole data array goes to PacketDecoder.parseMatch, and the offset argument is not
        // passed on.
        PacketDecoder.parseMatch(data, settings);
    }
}
