package com.torlerel.ballui.data;

// 槽位，带优先级(priority)和来源(source)
public final class Slot {
	/**
	 * primary and secondary are held by reference and may each be null. Changes made through
	 * either RewardItem show here.
	 */
	private int level;
	private String label;
	private RewardItem primary;
	private RewardItem secondary;
	/**
	 * priority is only stored; nothing in this class sorts or compares by it.
	 */
	private short priority;
	/**
	 * source stays null until setSource is called.
	 */
	private Category source;
	private String hint;

	/**
	 * @return level
	 */
	public final int getLevel() {
		return level;
	}

	/**
	 * @param level 要设置的 level
	 */
	public final void setLevel(int level) {
		this.level = level;
	}

	/**
	 * @param primary 要设置的 primary
	 */
	public final void setPrimary(RewardItem primary) {
		this.primary = primary;
	}

	/**
	 * @param source 要设置的 source
	 */
	public final void setSource(Category source) {
		this.source = source;
	}

	/**
	 * @param label 要设置的 label
	 */
	public final void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @param priority 要设置的 priority
	 */
	public final void setPriority(short priority) {
		this.priority = priority;
	}

	/**
	 * @return source
	 */
	public final Category getSource() {
		return source;
	}

	/**
	 * @param hint 要设置的 hint
	 */
	public final void setHint(String hint) {
		this.hint = hint;
	}

	/**
	 * @param secondary 要设置的 secondary
	 */
	public final void setSecondary(RewardItem secondary) {
		this.secondary = secondary;
	}

	/**
	 * @return primary
	 */
	public final RewardItem getPrimary() {
		return primary;
	}

	/**
	 * @return secondary
	 */
	public final RewardItem getSecondary() {
		return secondary;
	}

	/**
	 * @return label
	 */
	public final String getLabel() {
		return label;
	}

	/**
	 * @return priority
	 */
	public final short getPriority() {
		return priority;
	}

	/**
	 * @return hint
	 */
	public final String getHint() {
		return hint;
	}
}
