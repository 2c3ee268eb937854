/*
 * Loads work_scene_list.csv into Tag rows keyed by id, each with a label. It keeps a list copy of
 * the rows, which getById searches by id.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.Tag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorkSceneListConfig extends BaseTable {
	/**
	 * Built by the first getSceneList call and reused afterwards, so it reflects the rows as they
	 * stood at that call.
	 */
	private List cachedList;

	/**
	 * Scans the cached list linearly for a matching id and returns null if none matches.
	 */
	public final Tag getById(final int id) {
		this.cachedList = this.getSceneList();
		for (Iterator localIterator = this.cachedList.iterator(); localIterator.hasNext();) {
			Tag s = (Tag) localIterator.next();
			if (s.getId() == id) {
				return s;
			}
		}
		return null;
	}

	@Override
	public final Object toKey(final Object item) {
		final Tag i = (Tag) item;
		return i.getId();
	}

	@Override
	public final Object parseRow(final String r) {
		final Tag row = new Tag();
		final StringBuilder line = new StringBuilder(r);
		row.setId(Integer.parseInt(StringUtils.readToken(line)));
		row.setLabel(StringUtils.readToken(line));
		return row;
	}

	@Override
	public final String getFileName() {
		return "work_scene_list.csv";
	}

	public final List getSceneList() {
		if (this.cachedList == null) {
			this.cachedList = new ArrayList(this.rows.values());
		}
		return this.cachedList;
	}
}
