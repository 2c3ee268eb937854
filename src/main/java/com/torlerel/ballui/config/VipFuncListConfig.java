/*
 * Holds vip_func_list.csv as PartList rows keyed by their leading integer, which is stored as
 * count. The second token is handed whole to parseParts. getById fetches a row by that integer.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.PartList;

/**
 * VIP清单配表管理
 */
public final class VipFuncListConfig extends BaseTable {

    /**
     * A ServiceException from getRow is printed and null comes back, so callers must check for
     * null.
     */
    public final PartList getById(final int id) {
        PartList partList = null;
        try {
            partList = (PartList) this.getRow(id);
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return partList;
    }

    @Override
    public final Object toKey(final Object item) {
        final PartList i = (PartList) item;
        return i.getCount();
    }

    @Override
    public final Object parseRow(final String r) {
        final StringBuilder line = new StringBuilder(r);
        final PartList i = new PartList();
        i.setCount(Integer.parseInt(StringUtils.readToken(line)));
        i.parseParts(StringUtils.readToken(line));
        return i;
    }

    @Override
    public final String getFileName() {
        return "vip_func_list.csv";
    }
}
