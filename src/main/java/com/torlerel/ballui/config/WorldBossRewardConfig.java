/*
 * Loads world_boss_reward.csv into Badge rows keyed by id, each with a title, and lists them
 * sorted by id with one id left out.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Badge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 世界boss奖励配表管理
 */
public final class WorldBossRewardConfig extends BaseTable {

	@Override
	public final Object toKey(final Object item) {
		final Badge i = (Badge) item;
		return i.getId();
	}

	@Override
	public final Object parseRow(final String r) {
		final StringBuilder line = new StringBuilder(r);
		final Badge badge = new Badge();
		badge.setId(Integer.parseInt(StringUtils.readToken(line)));
		badge.setTitle(StringUtils.readToken(line));
		return badge;
	}

	@Override
	public final String getFileName() {
		return "world_boss_reward.csv";
	}

	/**
	 * Copies the rows and drops any with id 8 through the iterator, so the list is not changed
	 * under the loop, then sorts by id; ids 8, 3 and 1 give 1, 3.
	 */
	public final List getSortedRewards() {
		List list = new ArrayList();
		list.addAll(this.rows.values());
		Iterator it = list.iterator();
		while (it.hasNext()) {
			Badge i = (Badge) it.next();
			if (i.getId() == 8)
				it.remove();
		}
		Collections.sort(list,new WorldBossRewardComparator());
		return list;
	}
}
