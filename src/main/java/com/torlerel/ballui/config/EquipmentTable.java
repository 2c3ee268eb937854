/*
 * Loads equipment.csv into Equipment rows keyed by their index, parsing each line through
 * Equipment.parse; getEquipment looks a row up by that index.
 */
package com.torlerel.ballui.config;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.data.BaseTable;
import com.torlerel.ballui.data.Equipment;

public final class EquipmentTable extends BaseTable {
	public final Equipment getEquipment(int id) {
		Equipment equipment;
		try {
			equipment = (Equipment) this.getRow(Integer.valueOf(id));
		} catch (ServiceException e) {
			// A failed lookup is printed and turned into null, so callers must check the result.
			e.printStackTrace();
			equipment = null;
		}
		return equipment;
	}

	@Override
	public final Object parseRow(String line) {
		return Equipment.parse(line);
	}

	@Override
	public final Object toKey(Object item) {
		Equipment equipment = (Equipment) item;
		return Integer.valueOf(equipment.getIndex());
	}

	@Override
	public final String getFileName() {
		return "equipment.csv";
	}
}
