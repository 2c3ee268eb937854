package com.torlerel.ballui.data;

/**
 * The fields are package-private, so same-package code can change them without the setters.
 * Nothing keeps min at or below max.
 */
public final class IntRange {

	int min;
	int max;

	/**
	 * @return min
	 */
	public final int getMin() {
		return min;
	}

	/**
	 * @param min 要设置的 min
	 */
	public final void setMin(int min) {
		this.min = min;
	}

	/**
	 * @return max
	 */
	public final int getMax() {
		return max;
	}

	/**
	 * @param max 要设置的 max
	 */
	public final void setMax(int max) {
		this.max = max;
	}

}
