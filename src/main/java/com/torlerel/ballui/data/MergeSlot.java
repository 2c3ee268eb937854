package com.torlerel.ballui.data;

import com.torlerel.ball.model.PersistentEntry;
import java.util.List;

public final class MergeSlot {
	private Status mode;
	private Object value;

	/**
	 * @return value
	 */
	public final Object getValue() {
		return value;
	}

	/**
	 * @param mode 要设置的 mode
	 */
	public final void setMode(Status mode) {
		this.mode = mode;
	}

	/**
	 * @param value 要设置的 value
	 */
	public final void setValue(Object value) {
		this.value = value;
	}

	/**
	 * Finds value by equals. Modes 0 and 1 add it if absent, 2 removes the first match, and 3 adds
	 * it or replaces the match. Any other mode leaves the list unchanged.
	 */
	public final void applyTo(List target) {
		int index = target.indexOf(value);
		switch (mode.getValue()) {
			case 0 :
			case 1 : {
				if (index == -1) {
					target.add(value);
				}
				break;
			}
			case 2 : {
				if (index != -1) {
					target.remove(index);
				}
				break;
			}
			case 3 : {
				if (index == -1) {
					target.add(value);
				} else {
					// existing entries of this type are left in place
					if (!(target.get(index) instanceof PersistentEntry)) {
						target.set(index, value);
					}
				}
				break;
			}
			default :
				break;
		}
	}
}
