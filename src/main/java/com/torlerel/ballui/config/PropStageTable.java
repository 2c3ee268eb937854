/*
 * Loads prop_stage.csv into Ranking rows keyed by their key column, and after loading groups the
 * rows into lists by height. getById fetches a row and lets ServiceException reach the caller.
 * getAll copies every row into a new list, and getByStage returns the group for one height.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Ranking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PropStageTable extends BaseTable {
    /**
     * Keys are row heights as Integers. Values are lists of Rankings in the order the rows
     * iterated during load.
     */
    private HashMap byStageGroup = new HashMap();

    @Override
    public final Object toKey(Object value) {
        Ranking ranking = ((Ranking) value);
        return Integer.valueOf(ranking.getKey());
    }

    @Override
    public final Object parseRow(String line) {
        Ranking ranking = new Ranking();
        StringBuilder builder = new StringBuilder(line);
        ranking.setTitle(StringUtils.readToken(builder));
        ranking.setKey(Integer.valueOf(StringUtils.readToken(builder)));
        ranking.setTag(StringUtils.readToken(builder));
        ranking.setLabel(StringUtils
                .readToken(builder));
        ranking.setWidth(Integer
                .valueOf(StringUtils.readToken(builder)));
        ranking.setHeight(Integer
                .valueOf(StringUtils.readToken(builder)));

        // The rest of the line after the height is read as an int array of levels.
        ranking.setLevels(StringUtils
                .readIntArray(builder));
        return ranking;
    }

    @Override
    public final String getFileName() {
        return "prop_stage.csv";
    }

    /**
     * stageId is matched against row heights. An unknown id gives null, not an empty list.
     */
    public final List getByStage(int stageId) {
        return (List) this.byStageGroup
                .get(Integer.valueOf(stageId));
    }

    /**
     * Unlike the getById methods of the other tables here, this one declares ServiceException
     * instead of printing it and returning null.
     */
    public final Ranking getById(int key) throws ServiceException {
        return ((Ranking) this.getRow(Integer
                .valueOf(key)));
    }

    public final List getAll() {
        Collection values = this.rows.values();
        List list = new ArrayList();
        for (Iterator iterator = values.iterator();; iterator
                .hasNext()) {
            if (!iterator.hasNext()) {
                break;
            }
            Ranking ranking = (Ranking) iterator.next();
            list.add(ranking);
        }
        return list;
    }

    @Override
    public final void load() {
        // The grouping reads rows, so it has to come after super.load().
        super.load();

        // group rows by their height
        for (Ranking ranking : (Collection<Ranking>) this.rows.values()) {
            List list = (List) this.byStageGroup
                    .get(Integer.valueOf(ranking.getHeight()));
            if (list == null) {
                list = new ArrayList();
                this.byStageGroup.put(
                        Integer.valueOf(ranking.getHeight()),
                        list);
            }

            list.add(ranking);
        }
    }
}
