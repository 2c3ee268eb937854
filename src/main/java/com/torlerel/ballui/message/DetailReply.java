/*
 * Decodes the command-900 reply into a fresh Session and publishes it as GameState.sessionInfo,
 * replacing any earlier one. The body is read from byte 0 at fixed positions: four ints, one mode
 * byte, four more ints and a history count (37 bytes), then the history ints, a round int and a
 * trophy list.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PacketDecoder;
import com.torlerel.ballui.data.Session;
import java.util.ArrayList;
import java.util.List;

public final class DetailReply extends Packet {
    private Session detail;

    @Override
    public final short getCommandId() {
        return 900;
    }

    @Override
    public final void parse(byte[] buffer, int offset) {
        List list;
        this.detail = new Session();
        this.detail.setBase(ByteIo.readInt(buffer, 0));
        this.detail.setScore(ByteIo.readInt(buffer, 4));
        this.detail.setBonus(ByteIo.readInt(buffer, 8));
        this.detail.setTotal(ByteIo.readInt(buffer, 12));
        // Mode is one byte, so every later int sits one byte off a 4-byte boundary, with turns at
        // 17 rather than 16.
        this.detail.setMode(buffer[16]);
        this.detail.setTurns(ByteIo.readInt(buffer, 17));
        this.detail.setWins(ByteIo.readInt(buffer, 21));
        this.detail.setLosses(ByteIo.readInt(buffer, 25));
        this.detail.setDraws(ByteIo.readInt(buffer, 29));
        int n = ByteIo.readInt(buffer, 33);
        int offset2 = 37;
        // With n of zero or less no history list is set and the round is read at 37; with n = 2
        // the ints take bytes 37–44 and the round is read at 45.
        if (n > 0) {
            list = new ArrayList();
            for (int i = 0; i < n; i++) {
                list.add(Integer.valueOf(ByteIo.readInt(buffer, offset2)));
                offset2 += 4;
            }
            this.detail.setHistory(list);
        }
        this.detail.setRound(ByteIo.readInt(buffer, offset2));
        offset2 += 4;
        list = new ArrayList();
        // Trophies start just after the round int.
        PacketDecoder.readTrophies(buffer, offset2, list);
        this.detail.setPlayers(list);
        GameState.sessionInfo = this.detail;
    }

    public DetailReply(ResultCallback cb) {
        super(cb);
    }
}
