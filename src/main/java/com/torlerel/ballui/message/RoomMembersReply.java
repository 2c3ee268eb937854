/*
 * Decodes the command-1415 reply into the caller's Match: a counted list of player ids, each
 * resolved through ConfigRegistry.playerTable, becomes the members, then a MatchRecord becomes the
 * owner. Reading starts at the offset argument.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Match;
import com.torlerel.ballui.data.MatchRecord;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ball.util.ByteIo;
import java.util.ArrayList;
import java.util.List;

public final class RoomMembersReply extends Packet {
    private Match room;

    @Override
    public final short getCommandId() {
        return 1415;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        int count = ByteIo.readInt(buffer, offset);
        int offset2 = offset + 4;
        List list = new ArrayList();
        for (int i = 0; i < count; i++) {
            // The list holds the looked-up entries, not the raw ids, in the order they arrive.
            list.add(ConfigRegistry.playerTable.getById(ByteIo.readInt(buffer, offset2)));
            offset2 += 4;
        }
        // Members are replaced with a fresh list on every parse.
        this.room.setMembers(list);
        MatchRecord data = new MatchRecord();
        // readMatch returns the offset after its fields, and readStatInfos continues from there
        // into the same record.
        PacketDecoder.readStatInfos(PacketDecoder.readMatch(offset2, buffer, data), buffer, data);
        this.room.setOwner(data);
    }

    public RoomMembersReply(ResultCallback cb, Match match) {
        super(cb);
        this.room = match;
    }
}
