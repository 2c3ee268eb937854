/*
 * Loads super_star.csv into Progress2 rows keyed by a byte state, each carrying score thresholds,
 * rewards and a bonus. getLevelByScore walks the rows in state order to turn a score into a level.
 * getSuperStar fetches one row by state.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Progress2;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 超级明星配表管理
 */
public final class SuperStarConfig extends BaseTable {

    /**
     * Taking rows in ascending state order, returns one less than the state of the first row whose
     * total exceeds the score, or 6 when none does. With rows (state 1, total 100) and (state 2,
     * total 300): score 50 gives 0, 150 gives 1, and 400 gives 6.
     */
    public final byte getLevelByScore(final int score) {
        List<Progress2> sl = new ArrayList<Progress2>();
        for (Progress2 s : (Collection<Progress2>) this.rows.values()) {
			sl.add(s);
		}
        Collections.sort(sl, new SuperStarComparator());

        for (Progress2 s : sl) {
            if (score < s.getTotal()) {
                return (byte) (s.getState() - 1);
            }
        }
        return 6;
    }

    /**
     * A ServiceException from getRow is printed and null is returned.
     */
    public final Progress2 getSuperStar(final byte state) {
        Progress2 superStar = null;
        try {
            superStar = (Progress2) this.getRow(state);
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return superStar;
    }

    @Override
    public final Object toKey(final Object item) {
        final Progress2 i = (Progress2) item;
        return i.getState();
    }

    @Override
    public final Object parseRow(final String r) {
        final StringBuilder line = new StringBuilder(r);
        final Progress2 i = new Progress2();
        i.setState(Byte.parseByte(StringUtils.readToken(line)));
        i.setCurrent(Integer.parseInt(StringUtils.readToken(line)));
        i.setTotal(Integer.parseInt(StringUtils.readToken(line)));
        i.setScore(Integer.parseInt(StringUtils.readToken(line)));
        i.setRewards(ServerConfigs.parseServerEntries(line));
        i.setBonus(Integer.parseInt(StringUtils.readToken(line)));
        return i;
    }

    @Override
    public final String getFileName() {
        return "super_star.csv";
    }
}
