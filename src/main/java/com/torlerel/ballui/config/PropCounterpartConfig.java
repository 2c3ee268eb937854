/*
 * Loads prop_counterpart.csv into PlayerInfo rows keyed by id, then builds a second index that
 * groups rows by score. load must finish before getCounterparts is called, since the grouping is
 * filled only there.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ballui.data.PlayerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PropCounterpartConfig extends BaseTable {
    /**
     * Maps an Integer score to the list of rows with that score.
     */
    private HashMap counterpartsByKey = new HashMap();

    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Integer.valueOf(((PlayerInfo) obj).getId());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        return PlayerInfo.parse(line);
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "prop_counterpart.csv";
    }

    /**
     * Returns null, not an empty list, for a score that no row has. The argument is a score, not a
     * row id.
     */
    public final List getCounterparts(int id) {
        return (List) this.counterpartsByKey.get(Integer.valueOf(id));
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final void load() {
        // The base load runs first so that the grouping below sees the parsed rows.
        super.load();
        Iterator items = rows.values().iterator();
        while (items.hasNext()) {
            PlayerInfo entry = (PlayerInfo) items.next();
            List counterparts = (List) this.counterpartsByKey.get(Integer.valueOf(entry.getScore()));
            if (counterparts == null) {
                counterparts = new ArrayList();
                this.counterpartsByKey.put(Integer.valueOf(entry.getScore()), counterparts);
            }
            counterparts.add(entry);
        }
    }
}
