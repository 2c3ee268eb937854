/*
 * Loads dailytask_ratio.csv into ItemSlot rows keyed by short index. Each payload is either an
 * Integer or a reward entry, depending on the index, so callers must cast the payload by the index
 * they ask for.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemSlot;
import com.torlerel.ballui.util.ServerConfigs;

public final class DailyTaskRatioConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Short.valueOf(((ItemSlot) obj).getIndex());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        StringBuilder sb = new StringBuilder(line);
        ItemSlot data = new ItemSlot();
        data.setIndex(Short.parseShort(StringUtils.readToken(sb)));
        // indexes 3..8 carry a reward entry, the rest a plain number
        if (data.getIndex() < 3 || data.getIndex() > 8) {
            data.setPayload(Integer.valueOf(Integer.parseInt(StringUtils.readToken(sb))));
        } else {
            // For example, index 5 stores the first parsed reward entry, while index 2 or 9 stores
            // a boxed Integer.
            data.setPayload(ServerConfigs.parseServerEntries(sb).get(0));
        }
        return data;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "dailytask_ratio.csv";
    }

    public final ItemSlot getDailyTaskRatio(short type) {
        ItemSlot itemSlot = null;
        try {
            // The short autoboxes to Short, as toKey does. A miss is logged and null is returned.
            return (ItemSlot) getRow(type);
        } catch (ServiceException e) {
            e.printStackTrace();
            return itemSlot;
        }
    }
}
