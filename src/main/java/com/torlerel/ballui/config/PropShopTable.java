/*
 * Reads prop_shop.csv into Slot rows keyed by level. toShopEntries merges each slot into the gift
 * record of the same level from ConfigRegistry.giftTable and produces Contribution objects. A
 * slot's source code picks its Category. The slot's primary and secondary items, label, hint and
 * priority are copied onto the gift record.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Category;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.GiftRecord;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Slot;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PropShopTable extends BaseTable {

    @Override
    public final Object toKey(Object value) {
        Slot slot = (Slot) value;
        return Integer.valueOf(slot.getLevel());
    }

    @Override
    public final Object parseRow(String line) {
        StringBuilder builder = new StringBuilder(line);
        Slot slot = new Slot();

        slot.setLevel(Integer.parseInt(StringUtils
                .readToken(builder)));

        // Codes 1, 2 and 3 map to POPULAR, GIFT and OTHER. Any other code makes no setSource call.
        switch (Integer.parseInt(StringUtils.readToken(builder))) {
            case 1:
                slot.setSource(Category.POPULAR);
                break;
            case 2:
                slot.setSource(Category.GIFT);
                break;
            case 3:
                slot.setSource(Category.OTHER);
        }

        // Only the first entry of this group is kept as the primary item, and the same holds for
        // the secondary item below.
        slot.setPrimary((RewardItem) ServerConfigs
                .parseServerEntries(builder).get(0));
        slot.setLabel(StringUtils
                .readToken(builder));

        slot.setPriority(Short.parseShort(StringUtils
                .readToken(builder)));

        slot.setHint(StringUtils
                .readToken(builder));
        slot.setSecondary((RewardItem) ServerConfigs
                .parseServerEntries(builder).get(0));
        return slot;
    }

    @Override
    public final String getFileName() {
        return "prop_shop.csv";
    }

    /**
     * Builds one Contribution per row, in map iteration order. Its stats are the GiftRecord looked
     * up in ConfigRegistry.giftTable by slot level; a missing row throws ServiceException.
     */
    public final List toShopEntries() throws ServiceException {
        List entries = new ArrayList();

        for (Slot slot : (Collection<Slot>) this.rows.values()) {
            Contribution contribution = new Contribution();

            // Each setter call below goes through getStats(), so the slot's items, name,
            // description and quality are written onto the record stored here.
            contribution.setStats((GiftRecord) ConfigRegistry.giftTable
                    .getRow(Integer.valueOf(slot.getLevel())));
            ((GiftRecord) contribution.getStats()).setRewardItem(slot.getPrimary());

            ((GiftRecord) contribution.getStats()).setIconItem(slot.getSecondary());

            ((GiftRecord) contribution.getStats()).setGiftName(slot.getLabel());
            ((GiftRecord) contribution.getStats()).setDescription(slot.getHint());
            ((GiftRecord) contribution.getStats())
                    .setQuality(slot.getPriority());

            // The slot's Category is carried over unchanged as the gift record's category.
            switch (slot.getSource()) {
                case POPULAR:
                    ((GiftRecord) contribution.getStats())
                            .setCategory(Category.POPULAR);
                    break;
                case GIFT:
                    ((GiftRecord) contribution.getStats())
                            .setCategory(Category.GIFT);
                    break;
                case OTHER:
                    ((GiftRecord) contribution.getStats())
                            .setCategory(Category.OTHER);
            }

            entries.add(contribution);
        }
        return entries;
    }
}
