package com.torlerel.ballui.data;

/**
 * Plain item display record. Strings are null and numbers 0 until set, and no setter checks or
 * trims its input.
 */
public final class ItemDetail2 {
	private int number;
	private String name;
	/**
	 * type is a short, so values above 32767 cannot be held.
	 */
	private short type;
	private int rank;
	private String description;
	private String iconPath;
	private String tip;

	/**
	 * @return number
	 */
	public final int getNumber() {
		return number;
	}

	/**
	 * @param number 要设置的 number
	 */
	public final void setNumber(int number) {
		this.number = number;
	}

	/**
	 * @param name 要设置的 name
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @param type 要设置的 type
	 */
	public final void setType(short type) {
		this.type = type;
	}

	/**
	 * @return rank
	 */
	public final int getRank() {
		return rank;
	}

	/**
	 * @param rank 要设置的 rank
	 */
	public final void setRank(int rank) {
		this.rank = rank;
	}

	/**
	 * @param description 要设置的 description
	 */
	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return description
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * @param iconPath 要设置的 iconPath
	 */
	public final void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	/**
	 * @return iconPath
	 */
	public final String getIconPath() {
		return iconPath;
	}

	/**
	 * @param tip 要设置的 tip
	 */
	public final void setTip(String tip) {
		this.tip = tip;
	}

	/**
	 * @return tip
	 */
	public final String getTip() {
		return tip;
	}

	/**
	 * @return type
	 */
	public final short getType() {
		return type;
	}
}
