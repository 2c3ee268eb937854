/*
 * Reads upgrade_gift.csv into ItemGroup3 rows keyed by their leading count column, with the rest
 * of each line parsed as a grouped item list. getSortedGifts returns the rows ordered by that
 * count.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.ItemGroup3;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 升级礼品配表管理
 */
public final class UpgradeGiftConfig extends BaseTable {

	@Override
	public final Object toKey(final Object item) {
		final ItemGroup3 i = (ItemGroup3) item;
		return i.getCount();
	}

	@Override
	public final Object parseRow(final String r) {
		final StringBuilder line = new StringBuilder(r);
		final ItemGroup3 i = new ItemGroup3();
		i.setCount(Integer.parseInt(StringUtils.readToken(line)));
		i.setItems(ServerConfigs.parseGroupedEntries(line));
		return i;
	}

	@Override
	public final String getFileName() {
		return "upgrade_gift.csv";
	}

	/**
	 * Builds a new list, so sorting never reorders the table's own collection; counts 30, 10 and
	 * 20 come back as 10, 20, 30.
	 */
	public final List getSortedGifts() {
		List<ItemGroup3> gifts = new ArrayList<ItemGroup3>();
		for (ItemGroup3 g : (Collection<ItemGroup3>) this.rows.values()) {
			gifts.add(g);
		}
		Collections.sort(gifts,new UpgradeGiftComparator());
		return gifts;
	}
}
