/*
 * Holds prop_team.csv as ItemInfo2 rows keyed by a short id, each line giving id, label and
 * description; getProp fetches one row by that id.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemInfo2;

public final class PropTeamConfig extends BaseTable {

    /**
     * Takes a short so the lookup key has the same type as the parsed id; a ServiceException from
     * getRow is printed and null is returned.
     */
    public final ItemInfo2 getProp(final short id) {
        ItemInfo2 item = null;
        try {
            item = (ItemInfo2) this.getRow(id);
        } catch (ServiceException e) {
            e.printStackTrace();
        }
        return item;
    }

    @Override
    public final Object toKey(final Object item) {
        final ItemInfo2 i = (ItemInfo2) item;
        return i.getId();
    }

    @Override
    public final Object parseRow(final String r) {
        final StringBuilder line = new StringBuilder(r);
        final ItemInfo2 i = new ItemInfo2();
        i.setId(Short.parseShort(StringUtils.readToken(line)));
        i.setLabel(StringUtils.readToken(line));
        i.setDescription(StringUtils.readToken(line));
        return i;
    }

    @Override
    public final String getFileName() {
        return "prop_team.csv";
    }
}
