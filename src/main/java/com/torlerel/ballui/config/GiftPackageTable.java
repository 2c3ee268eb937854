/*
 * Maps gift package rows to ItemList records keyed by their id; parsing is left entirely to
 * ItemList.parse.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ballui.data.ItemList;

public final class GiftPackageTable extends BaseTable {
    /**
     * Returns null on a ServiceException from getRow, after printing its stack trace, so callers
     * must check for null.
     */
    public final ItemList getById(int id) {
        ItemList list = null;
        try {
            list = (ItemList) getRow(id);
        } catch (ServiceException se) {
            se.printStackTrace();
        }
        return list;
    }

    @Override
    public final Object toKey(Object record) {
        return ((ItemList) record).getId();
    }

    @Override
    public final Object parseRow(String row) {
        return ItemList.parse(row);
    }

    @Override
    public final String getFileName() {
        return "gift_package_conf.csv";
    }
}
