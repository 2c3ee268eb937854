/*
 * Reads sratch.csv into ItemGroup2 rows keyed by order, each holding a list of int arrays and a
 * title. Callers can draw one random row, draw one random int array from a given row, or fetch a
 * row's title.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemGroup2;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class ScratchTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        ItemGroup2 group = ((ItemGroup2) value);
        return Integer.valueOf(group.getOrder());
    }

    @Override
    public final Object parseRow(String line) {
        ItemGroup2 group = new ItemGroup2();
        StringBuilder builder = new StringBuilder(line);
        group.setOrder(Integer.parseInt(StringUtils
                .readToken(builder)));
        // Everything between the order and the title becomes a list of int arrays.
        group.setItems(ServerConfigs
                .parseIntArrays(builder));
        group.setTitle(StringUtils
                .readToken(builder));
        return group;
    }

    @Override
    public final String getFileName() {
        return "sratch.csv";
    }

    /**
     * Picks one array uniformly at random, or returns null when no row has that id. The row's list
     * must not be empty, because Random.nextInt rejects a bound of 0.
     */
    public final int[] pickRandomWeights(int scratchId) {
        ItemGroup2 group = (ItemGroup2) this.rows
                .get(Integer.valueOf(scratchId));
        if (group != null) {
            Random random = new Random();
            int index = random.nextInt(group.getItems().size());
            return (int[]) group.getItems().get(index);
        }
        return null;
    }

    /**
     * Each call copies all rows and picks one uniformly. The table must hold at least one row, or
     * nextInt throws IllegalArgumentException.
     */
    public final ItemGroup2 pickRandomScratch() {
        List scratches = new ArrayList(this.rows.values());
        int size = scratches.size();
        Random random = new Random();
        int index = random.nextInt(size);
        return (ItemGroup2) scratches.get(index);
    }

    /**
     * Returns null after printing the stack trace when getRow throws ServiceException.
     */
    public final String getTextById(int order) {
        try {
            return ((ItemGroup2) this.getRow(Integer.valueOf(order)))
                    .getTitle();
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return null;
    }
}
