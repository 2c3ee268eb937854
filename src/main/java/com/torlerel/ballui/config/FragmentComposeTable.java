/*
 * Loads fragment_compose.csv into FragmentComposeRow objects keyed by id. getFragmentCompose
 * fetches one row by id and returns null on failure. getSortedFragments returns every row in
 * ascending id order, using FragmentComposeComparator.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.FragmentComposeRow;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class FragmentComposeTable extends BaseTable {
	@Override
	public final Object parseRow(String line) {
		StringBuilder builder = new StringBuilder(line);
		FragmentComposeRow row = new FragmentComposeRow();
		row.setId(Integer.parseInt(StringUtils.readToken(builder)));
		row.setName(StringUtils.readToken(builder));
		row.setMaterialA(StringUtils.readToken(builder));
		row.setMaterialB(StringUtils.readToken(builder));
		// Only the first parsed entry becomes the reward and further entries are dropped; a line
		// with no entries makes get(0) throw IndexOutOfBoundsException.
		RewardItem item = (RewardItem) ServerConfigs.parseServerEntries(builder).get(0);
		row.setReward(item);
		return row;
	}

	@Override
	public final Object toKey(Object item) {
		return Integer.valueOf(((FragmentComposeRow) item).getId());
	}

	public final FragmentComposeRow getFragmentCompose(int id) {
		FragmentComposeRow fragComp;
		try {
			fragComp = (FragmentComposeRow) this.getRow(Integer.valueOf(id));
		} catch (ServiceException e) {
			// The error is printed and null is returned, so callers must handle null.
			e.printStackTrace();
			fragComp = null;
		}
		return fragComp;
	}

	public final List getSortedFragments() {
		Collection values = this.rows.values();
		// The rows are copied into a fresh list, so sorting leaves rows untouched and each call
		// gets its own list.
		List sorted = new ArrayList();
		for (FragmentComposeRow row : (Collection<FragmentComposeRow>) values) {
			sorted.add(row);
		}

		Collections.sort(sorted, new FragmentComposeComparator(this));
		return sorted;
	}

	@Override
	public final String getFileName() {
		return "fragment_compose.csv";
	}
}
