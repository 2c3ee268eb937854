/*
 * Loads luckrank.csv into Stats rows keyed by the first column, which is stored as hp. The four
 * integer columns fill hp, attack, defense and speed in order. getMaxValue scans every row for the
 * largest defense.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Stats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LuckRankConfig extends BaseTable {

	@Override
	public final Object toKey(final Object item) {
		final Stats i = (Stats) item;
		return i.getHp();
	}

	@Override
	public final Object parseRow(final String r) {
		final Stats s = new Stats();
		final StringBuilder line = new StringBuilder(r);
		s.setHp(Integer.parseInt(StringUtils.readToken(line)));
		s.setAttack(Integer.parseInt(StringUtils.readToken(line)));
		s.setDefense(Integer.parseInt(StringUtils.readToken(line)));
		s.setSpeed(Integer.parseInt(StringUtils.readToken(line)));
		return s;
	}

	@Override
	public final String getFileName() {
		return "luckrank.csv";
	}

	public final List getAllRanks() {
		List list = new ArrayList(this.rows.values());
		return list;
	}

	/**
	 * Starts from 0, so an empty table, or one with no positive defense, gives 0; defenses 3, 9
	 * and 4 give 9.
	 */
	public final int getMaxValue() {
		int max = 0;
		List list = this.getAllRanks();
		for (Iterator localIterator = list.iterator(); localIterator.hasNext();) {
			Stats i = (Stats) localIterator.next();
			if (i.getDefense() > max)
				max = i.getDefense();
		}
		return max;
	}
}
