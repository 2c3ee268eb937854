/*
 * Reads first_pay_gift.csv, where each line gives an id followed by entries parsed by
 * ServerConfigs.parseServerEntries, and keys the rows by id. getFirstPayGifts flattens the entries
 * of all rows into one list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.FirstPayGiftRow;
import com.torlerel.ballui.util.ServerConfigs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FirstPayGiftTable extends BaseTable {
	@Override
	public final Object parseRow(String line) {
		FirstPayGiftRow row = new FirstPayGiftRow();
		StringBuilder builder = new StringBuilder(line);
		row.setId(Integer.parseInt(StringUtils.readToken(builder)));
		// Everything after the id token goes to parseServerEntries as the row's items.
		row.setItems(ServerConfigs.parseServerEntries(builder));
		return row;
	}

	@Override
	public final String getFileName() {
		return "first_pay_gift.csv";
	}

	@Override
	public final Object toKey(Object item) {
		return Integer.valueOf(((FirstPayGiftRow) item).getId());
	}

	public final List getFirstPayGifts() {
		// A new list is built on every call. Entries follow the order of rows, then their order
		// within each row.
		List gifts = new ArrayList();
		for (FirstPayGiftRow row : (Collection<FirstPayGiftRow>) this.rows.values()) {
			gifts.addAll(row.getItems());
		}

		return gifts;
	}
}
