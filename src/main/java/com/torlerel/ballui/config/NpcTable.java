/*
 * Loads NPC rows into PlayerEntry records keyed by number, each with a name, level and nickname.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.PlayerEntry;

public final class NpcTable extends BaseTable {
    /**
     * A ServiceException from getRow is not caught here, so callers must handle it.
     */
    public final PlayerEntry getById(int game) throws ServiceException {
        return (PlayerEntry) getRow(game);
    }

    @Override
    public final Object toKey(Object record) {
        return ((PlayerEntry) record).getNumber();
    }

    @Override
    public final Object parseRow(String row) {
        StringBuilder sb = new StringBuilder(row);
        PlayerEntry player = new PlayerEntry();
        // Number, name, level and nickname must appear in this order, since all four reads consume
        // the same builder.
        player.setNumber(Integer.parseInt(StringUtils.readToken(sb)));
        player.setName(StringUtils.readToken(sb));
        player.setLevel(Integer.parseInt(StringUtils.readToken(sb)));
        player.setNickname(StringUtils.readToken(sb));
        return player;
    }

    @Override
    public final String getFileName() {
        return "npc.csv";
    }
}
