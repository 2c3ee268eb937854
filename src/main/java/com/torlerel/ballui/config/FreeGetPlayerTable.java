/*
 * Parses the free player reward CSV into RewardBundle records keyed by index, and looks them up by
 * that index. getById wraps the inherited getRow lookup: it prints a ServiceException and returns
 * null instead of passing the exception on.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.RewardBundle;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

public final class FreeGetPlayerTable extends BaseTable {
    public final RewardBundle getById(int index) {
        RewardBundle bundle = null;
        try {
            bundle = (RewardBundle) getRow(index);
        } catch (ServiceException se) {
            se.printStackTrace();
        }
        return bundle;
    }

    @Override
    public final Object toKey(Object bundle) {
        return ((RewardBundle) bundle).getIndex();
    }

    @Override
    public final Object parseRow(String row) {
        StringBuilder sb = new StringBuilder(row);
        RewardBundle bonus = new RewardBundle();
        // Fields are read in column order from one shared builder: index, slot, primary item,
        // count, bonus count, secondary item, bonus item. Each reward column keeps only the first
        // entry parsed from it.
        bonus.setIndex(Integer.parseInt(StringUtils.readToken(sb)));
        bonus.setSlot(Integer.parseInt(StringUtils.readToken(sb)));
        bonus.setPrimaryItem((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        bonus.setCount(Integer.parseInt(StringUtils.readToken(sb)));
        bonus.setBonusCount(Integer.parseInt(StringUtils.readToken(sb)));
        bonus.setSecondaryItem((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        bonus.setBonusItem((RewardItem) ServerConfigs.parseServerEntries(sb).get(0));
        return bonus;
    }

    @Override
    public final String getFileName() {
        return "free_get_player.csv";
    }
}
