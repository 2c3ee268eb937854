/*
 * Reads talk_expression.csv into EmojiItem objects holding text, name and path, keyed by their
 * text; getExpressions exposes them as a list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.EmojiItem;

import java.util.ArrayList;
import java.util.List;

public final class TalkExpressionTable extends BaseTable {
	private List cachedList;

	@Override
	public final Object parseRow(String line) {
		StringBuilder builder = new StringBuilder(line);
		EmojiItem item = new EmojiItem();
		item.setText(StringUtils.readToken(builder));
		item.setName(StringUtils.readToken(builder));
		item.setPath(StringUtils.readToken(builder));
		return item;
	}

	@Override
	public final Object toKey(Object item) {
		return ((EmojiItem) item).getText();
	}

	@Override
	public final String getFileName() {
		return "talk_expression.csv";
	}

	public final List getExpressions() {
		// The list is created on the first call and reused after that, so later changes to rows do
		// not show up and all callers share one list.
		if (this.cachedList == null) {
			this.cachedList = new ArrayList(this.rows.values());
		}

		return this.cachedList;
	}
}
