/*
 * Reads free_physical.csv into DrinkSlot objects keyed by index. Each line gives index, count,
 * start time, end time and label in that order, and getFreePhysicals returns all the slots.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.DrinkSlot;

import java.util.ArrayList;
import java.util.List;

public final class FreePhysicalTable extends BaseTable {
	@Override
	public final Object parseRow(String line) {
		DrinkSlot slot = new DrinkSlot();
		StringBuilder builder = new StringBuilder(line);
		slot.setIndex(Integer.parseInt(StringUtils.readToken(builder)));
		slot.setCount(Integer.parseInt(StringUtils.readToken(builder)));
		// Times are parsed as int and then widened to long, so a value outside the int range fails
		// with NumberFormatException.
		slot.setStartTime((long) Integer.parseInt(StringUtils.readToken(builder)));
		slot.setEndTime((long) Integer.parseInt(StringUtils.readToken(builder)));
		slot.setLabel(StringUtils.readToken(builder));
		return slot;
	}

	@Override
	public final Object toKey(Object item) {
		return Integer.valueOf(((DrinkSlot) item).getIndex());
	}

	public final List getFreePhysicals() {
		// A new copy is made on every call, so callers never share the list.
		return new ArrayList(this.rows.values());
	}

	@Override
	public final String getFileName() {
		return "free_physical.csv";
	}
}
