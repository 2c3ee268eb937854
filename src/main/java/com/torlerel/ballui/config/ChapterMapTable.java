/*
 * Loads chapter map rows into ItemGroup records keyed by group id, and offers a listing filtered
 * by flag and sorted by that id. parseRow builds one record from each CSV line, toKey supplies the
 * map key, and getSortedByFlag reads the loaded rows map.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemGroup;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ChapterMapTable extends BaseTable {
    @Override
    public final Object toKey(Object record) {
        return ((ItemGroup) record).getGroupId();
    }

    @Override
    public final Object parseRow(String row) {
        ItemGroup item = new ItemGroup();
        // All reads share this builder, so the call order must follow the column order: name, id,
        // code, order, cap, flag, then three entry lists.
        StringBuilder sb = new StringBuilder(row);
        item.setGroupName(StringUtils.readToken(sb));
        item.setGroupId(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        item.setCode(StringUtils.readToken(sb));
        item.setOrder(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        item.setCap(Integer.valueOf(StringUtils.readToken(sb)).intValue());
        item.setFlag(Byte.valueOf(StringUtils.readToken(sb)).byteValue());
        item.setChildren(ServerConfigs.parseServerEntries(sb));
        item.setMembers(ServerConfigs.parseServerEntries(sb));
        item.setExtras(ServerConfigs.parseServerEntries(sb));
        return item;
    }

    @Override
    public final String getFileName() {
        return "chapter_map.csv";
    }

    // A flag of -1 selects every entry.
    public final List getSortedByFlag(int flag) {
        Collection values = this.rows.values();
        ArrayList list = new ArrayList();
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            ItemGroup item = (ItemGroup) iterator.next();
            // Otherwise the stored byte flag must equal the argument exactly.
            if (item.getFlag() == flag || flag == -1) {
                list.add(item);
            }
        }
        // Returns a new list in ascending group id order; an empty table, or a flag no row has,
        // gives an empty list.
        Collections.sort(list, new ChapterMapComparator(this));
        return list;
    }
}
