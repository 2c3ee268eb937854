package com.torlerel.ballui.data;

import java.util.List;

// 完成度 + 奖励列表，带状态(state)
public final class Progress2 {
	/**
	 * state, score and bonus are stored as given, with no link to the other fields.
	 */
	private byte state;
	private int score;
	/**
	 * current and total are stored separately. Nothing keeps current at or below total, and a
	 * total of 0 is accepted.
	 */
	private int current;
	private int total;
	private int bonus;
	/**
	 * setRewards keeps the caller's list, not a copy.
	 */
	private List rewards;

	/**
	 * @return state
	 */
	public final byte getState() {
		return state;
	}

	/**
	 * @param state 要设置的 state
	 */
	public final void setState(byte state) {
		this.state = state;
	}

	/**
	 * @param current 要设置的 current
	 */
	public final void setCurrent(int current) {
		this.current = current;
	}

	/**
	 * @param rewards 要设置的 rewards
	 */
	public final void setRewards(List rewards) {
		this.rewards = rewards;
	}

	/**
	 * @return current
	 */
	public final int getCurrent() {
		return current;
	}

	/**
	 * @param total 要设置的 total
	 */
	public final void setTotal(int total) {
		this.total = total;
	}

	/**
	 * @return total
	 */
	public final int getTotal() {
		return total;
	}

	/**
	 * @param score 要设置的 score
	 */
	public final void setScore(int score) {
		this.score = score;
	}

	/**
	 * @return rewards
	 */
	public final List<RewardItem> getRewards() {
		return rewards;
	}

	/**
	 * @param bonus 要设置的 bonus
	 */
	public final void setBonus(int bonus) {
		this.bonus = bonus;
	}

	/**
	 * @return bonus
	 */
	public final int getBonus() {
		return bonus;
	}

}
