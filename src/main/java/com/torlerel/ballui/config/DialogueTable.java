/*
 * Turns each line of prop_dialogue.csv into a DialogueRow and keys the rows by id, kind and
 * duration. After loading it also groups them by id. load calls the base load first and then walks
 * rows, appending each row to the list for its id in groupedRows, so rows that share an id end up
 * in one list.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.data.BaseTable;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.data.DialogueRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class DialogueTable extends BaseTable {
	// rows grouped by their group id
	HashMap groupedRows = new HashMap();

	@Override
	public final Object parseRow(String line) {
		DialogueRow row = new DialogueRow();
		// One builder is passed to every readToken call, so the order of the setters below must
		// match the column order of the file.
		StringBuilder builder = new StringBuilder(line);
		row.setSpeakerName(StringUtils.readToken(builder));
		// A malformed numeric token throws NumberFormatException, and the Byte columns also reject
		// values outside -128 to 127.
		row.setId(Integer.valueOf(StringUtils.readToken(builder)).intValue());
		row.setKind(Byte.valueOf(StringUtils.readToken(builder)).byteValue());
		row.setDuration(Short.valueOf(StringUtils.readToken(builder)).shortValue());
		row.setPriority(Byte.valueOf(StringUtils.readToken(builder)).byteValue());
		row.setText(StringUtils.readToken(builder));
		row.setVoiceFile(StringUtils.readToken(builder));
		row.setAnimation(StringUtils.readToken(builder));
		return row;
	}

	@Override
	public final String getFileName() {
		return "prop_dialogue.csv";
	}

	@Override
	public final Object toKey(Object item) {
		// Rows with the same id but a different kind or duration get distinct keys; id 7, kind 1
		// and duration 30 give "7_1_30".
		DialogueRow row = (DialogueRow) item;
		// Example: group 3, round 2, seq 5 gives "3_2_5".
		return row.getId() + "_" + row.getKind() + "_" + row.getDuration();
	}

	@Override
	public final void load() {
		// This runs before the grouping loop, because the loop reads rows.
		super.load();
		for (DialogueRow row : (Collection<DialogueRow>) this.rows.values()) {
			List group = (List) this.groupedRows.get(Integer.valueOf(row.getId()));
			if (group == null) {
				group = new ArrayList();
				this.groupedRows.put(Integer.valueOf(row.getId()), group);
			}

			// Rows are appended in the iteration order of rows, so the order inside a group
			// follows that map.
			group.add(row);
		}

	}
}
