/*
 * Loads work_data.csv into Roster rows keyed by a short type, each with a list of server entries.
 * It picks the row for a requested type, or the nearest type above it.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Roster;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;

public final class WorkDataConfig extends BaseTable {

	/**
	 * Returns the row with the smallest type not below the given one, or the row with the highest type if none is.
	 */
	public final Roster getByLevelOrMax(final short id) {
		// Both hold -1 until a row sets them; if nexttype is still -1 after the loop, no type
		// reaches id, and the search falls back to the maxtype row.
		short maxtype = -1;
		short nexttype = -1;
		final ArrayList<Roster> array = new ArrayList<Roster>(this.rows.values());
		for (final Roster i : array) {
			if (i.getType() > maxtype) {
				maxtype = i.getType();
			}
			if ((nexttype == -1) && (i.getType() >= id)) {
				nexttype = i.getType();
			} else if ((i.getType() >= id) && (i.getType() < nexttype)) {
				nexttype = i.getType();
			}
		}
		// With types 1, 5 and 10, id 4 gives the type 5 row and id 11 gives the type 10 row; null
		// comes back only for an empty table.
		if (nexttype == -1) {
			for (final Roster i : array) {
				if (i.getType() == maxtype) {
					return i;
				}
			}
		} else {
			for (final Roster i : array) {
				if (i.getType() == nexttype) {
					return i;
				}
			}
		}
		return null;
	}

	@Override
	public final Object toKey(final Object item) {
		final Roster i = (Roster) item;
		return i.getType();
	}

	@Override
	public final Object parseRow(final String r) {
		final Roster row = new Roster();
		final StringBuilder line = new StringBuilder(r);
		row.setType(Short.parseShort(StringUtils.readToken(line)));
		row.setEntries(ServerConfigs.parseServerEntries(line));
		return row;
	}

	@Override
	public final String getFileName() {
		return "work_data.csv";
	}
}
