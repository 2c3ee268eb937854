/*
 * Loads charge.csv into Gear rows keyed by integer id, and offers lookup by id plus lists filtered
 * by the type of each row's owner reward. parseRow reads id, slot and cost, then one reward entry,
 * then a tier label, all from one StringBuilder in that order. Each list method scans every row
 * and keeps the matching ones in the iteration order of rows.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Gear;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChargeConfig extends BaseTable {
    @Override // com.torlerel.ball.data.BaseTable
    public final Object toKey(Object obj) {
        return Integer.valueOf(((Gear) obj).getId());
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final Object parseRow(String line) {
        Gear rowData = new Gear();
        StringBuilder sb = new StringBuilder(line);
        rowData.setId(Integer.parseInt(StringUtils.readToken(sb)));
        rowData.setSlot(Integer.parseInt(StringUtils.readToken(sb)));
        rowData.setCost(Integer.parseInt(StringUtils.readToken(sb)));
        // Only the first parsed reward entry becomes the owner, and the filters below read its
        // type.
        rowData.setOwner((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        rowData.parseTierLabel(StringUtils.readToken(sb));
        return rowData;
    }

    @Override // com.torlerel.ball.data.BaseTable
    public final String getFileName() {
        return "charge.csv";
    }

    public final Gear getCharge(int chargeId) {
        Gear c = null;
        try {
            // A missing id is logged and yields null instead of an exception.
            return (Gear) getRow(Integer.valueOf(chargeId));
        } catch (ServiceException e) {
            e.printStackTrace();
            return c;
        }
    }

    public final List getFirstChargeItems() {
        List items = new ArrayList();
        Iterator it = rows.values().iterator();
        while (it.hasNext()) {
            Gear item = (Gear) it.next();
            // A row qualifies only when both conditions hold; for example, owner type 11003 with
            // tier 1 is skipped.
            if (item.getOwner().getType() == 11003 && item.getTier() == 0) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * This is the same scan as above, but only the owner type is tested. An empty table gives an
     * empty list, never null.
     */
    public final List getType25000Items() {
        List items = new ArrayList();
        Iterator it = rows.values().iterator();
        while (it.hasNext()) {
            Gear item = (Gear) it.next();
            if (item.getOwner().getType() == 25000) {
                items.add(item);
            }
        }
        return items;
    }

    public final List getType25001Items() {
        List items = new ArrayList();
        Iterator it = rows.values().iterator();
        while (it.hasNext()) {
            Gear item = (Gear) it.next();
            if (item.getOwner().getType() == 25001) {
                items.add(item);
            }
        }
        return items;
    }
}
