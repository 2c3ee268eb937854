package com.torlerel.ballui.data;

// 既有数值(value)也有文案(text)和展示标题(title)
public final class LabeledValue {
	/**
	 * value and text are set separately, so nothing keeps the text in step with the number.
	 * Strings are null and level and value are 0 until set.
	 */
	private int level;
	private String title;
	private int value;
	private String text;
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
	 * @param title 要设置的 title
	 */
	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return title
	 */
	public final String getTitle() {
		return title;
	}

	/**
	 * @param value 要设置的 value
	 */
	public final void setValue(int value) {
		this.value = value;
	}

	/**
	 * @return value
	 */
	public final int getValue() {
		return value;
	}

	/**
	 * @param text 要设置的 text
	 */
	public final void setText(String text) {
		this.text = text;
	}

	/**
	 * @return text
	 */
	public final String getText() {
		return text;
	}

	/**
	 * @param hint 要设置的 hint
	 */
	public final void setHint(String hint) {
		this.hint = hint;
	}

	/**
	 * @return hint
	 */
	public final String getHint() {
		return hint;
	}
}
