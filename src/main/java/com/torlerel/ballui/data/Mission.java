/*
 * Tracks one mission's requirement ranges and record, and counts it complete when every
 * requirement's high equals its low. Identity is the index alone, which lets MissionList remove a
 * mission through any instance with the same index.
 */
package com.torlerel.ballui.data;

import java.util.List;

public final class Mission {

	private List requirements;

	private GameRecord record;

	private int index;

	public final int getIndex() {
		return index;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	public final void setRecord(GameRecord record) {
		this.record = record;
	}

	public final void setRequirements(List requirements) {
		this.requirements = requirements;
	}

	public final GameRecord getRecord() {
		return record;
	}

	public final boolean isComplete() {
		boolean result = true;
		if (requirements == null || requirements.size() == 0) {
			result = false;
		} else {
			// An exception from a cast or getter is printed, and the value reached so far is
			// returned: true if no mismatch had been seen yet.
			try {
				for (int i = 0; i < requirements.size(); i++) {
					if (((Range) requirements.get(i)).getHigh() != ((Range) requirements.get(i)).getLow()) {
						result = false;
						break;
					}
				}
			} catch (Exception err) {
				err.printStackTrace();
			}
		}
		return result;
	}

	public final int getCompletedFlag() {
		byte completed = 0;
		if (isComplete()) {
			completed = 1;
		}
		return completed;
	}

	public final String describeProgress() {
		if (!isComplete()) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; requirements != null && i < requirements.size(); i++) {
				// Each requirement adds one line of high/low, e.g. "3/5"; null requirements give
				// an empty string.
				sb.append(((Range) requirements.get(i)).getHigh()).append("/")
						.append(((Range) requirements.get(i)).getLow()).append("\n");
			}
			return sb.toString();
		}
		return "完成";
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (this == other) {
			result = true;
		} else if (other == null) {
			result = false;
		} else if (getClass() != other.getClass()) {
			result = false;
		} else {
			Mission target = (Mission) other;
			if (index != target.index)
				result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		byte base = 31;
		int result = 1;
		// Hash is 31 + index, e.g. index 4 gives 35, matching equals.
		result = base * result + index;
		return result;
	}
}
