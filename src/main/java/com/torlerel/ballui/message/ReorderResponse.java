/*
 * Decodes the command 852 reply in three parts: a counted list of shorts into the CardInfo
 * entries, a counted list of ints into its extras, then three shorts into the shared
 * GameState.rankData.
 */
package com.torlerel.ballui.message;

import com.torlerel.ball.image.ResultCallback;
import com.torlerel.ball.packet.Packet;
import com.torlerel.ball.util.ByteIo;
import com.torlerel.ballui.data.CardInfo;

import java.util.List;

/**
 * Packet response for reorder command
 */
public final class ReorderResponse extends Packet {

    CardInfo listHolder;

    public ReorderResponse(CardInfo listHolder, ResultCallback listener) {
        super(listener);
        this.listHolder = listHolder;
    }

    @Override
    public short getCommandId() {
        return (short) 852;
    }

    @Override
    public void parse(byte[] data, int offset) {
        // Layout from offset 0 with count1 = 2 and count2 = 1: the shorts sit at 4 and 6, count2
        // at 8, the int at 12, speed at 16, power at 18 and kind at 20.
        int pos = offset;

        // Read short list
        int count1 = ByteIo.readInt(data, pos);
        pos += 4;

        // A count of zero or less keeps the old list contents, and pos then moves past the count
        // only.
        if (count1 > 0) {
            List values = listHolder.getEntries();
            values.clear();
            for (int i = 0; i < count1; i++) {
                values.add(ByteIo.readShort(data, pos));
                pos += 2;
            }
        }

        // Read int list
        int count2 = ByteIo.readInt(data, pos);
        pos += 4;

        if (count2 > 0) {
            List values = listHolder.getExtras();
            values.clear();
            for (int i = 0; i < count2; i++) {
                values.add(ByteIo.readInt(data, pos));
                pos += 4;
            }
        }

        // Read rank data
        com.torlerel.ballui.data.GameState.rankData.setSpeed(ByteIo.readShort(data, pos));
        // rankData is static state, so every parsed reply overwrites the speed, power and kind
        // that other code reads.
        pos += 2;
        com.torlerel.ballui.data.GameState.rankData.setPower(ByteIo.readShort(data, pos));
        pos += 2;
        com.torlerel.ballui.data.GameState.rankData.setKind(ByteIo.readShort(data, pos));
    }
}
