/*
 * Holds pve_match_gift.csv as ItemList rows keyed by id, and leaves all line parsing to
 * ItemList.parse.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ballui.data.ItemList;

public final class PveMatchGiftTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        ItemList itemList = ((ItemList) value);
        return Integer.valueOf(itemList.getId());
    }

    @Override
    public final Object parseRow(String line) {
        return ItemList.parse(line);
    }

    @Override
    public final String getFileName() {
        return "pve_match_gift.csv";
    }

    /**
     * Prints the stack trace and returns null when getRow throws ServiceException.
     */
    public final ItemList getById(int code) {
        ItemList list = null;
        try {
            list = (ItemList) this.getRow(code);
        } catch (ServiceException e) {
            e.printStackTrace();
        }

        return list;
    }
}
