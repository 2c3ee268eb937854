package com.torlerel.ballui.data;

/**
 * 索引对 -> 两个奖品
 */
public final class Pair {
	/**
	 * index and the two rewards are set separately. first and second stay null until set and may
	 * refer to the same RewardItem.
	 */
	private int index;
	private RewardItem first;
	private RewardItem second;

	/**
	 * @return index
	 */
	public final int getIndex() {
		return index;
	}

	/**
	 * @param index 要设置的 index
	 */
	public final void setIndex(int index) {
		this.index = index;
	}

	/**
	 * @param first 要设置的 first
	 */
	public final void setFirst(RewardItem first) {
		this.first = first;
	}

	/**
	 * @return first
	 */
	public final RewardItem getFirst() {
		return first;
	}

	/**
	 * @param second 要设置的 second
	 */
	public final void setSecond(RewardItem second) {
		this.second = second;
	}

	/**
	 * @return second
	 */
	public final RewardItem getSecond() {
		return second;
	}

}
