/*
 * Parses each line of big_winner_config.csv into a Combo keyed by its kind, and returns every
 * parsed row as a list on request. parseRow reads the fields left to right from one shared
 * StringBuilder, so each read starts where the one before it stopped.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Combo;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.List;

public final class BigWinnerConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Short.valueOf(((Combo) obj).getKind());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        StringBuilder sb = new StringBuilder(line);
        Combo combo = new Combo();
        combo.setKind(Short.parseShort(StringUtils.readToken(sb)));
        // The first and second reward groups each keep only the first entry they parse, and the
        // entries that follow go to setItems.
        combo.setFirst((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        combo.setSecond((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        combo.setItems(ServerConfigs.parseServerEntries(sb));
        return combo;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "big_winner_config.csv";
    }

    /**
     * Returns a fresh list, so adding or removing elements does not change the table's rows.
     */
    public final List getAll() {
        return new ArrayList<>(rows.values());
    }
}
