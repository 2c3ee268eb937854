package com.torlerel.ballui.data;

/**
 * Plain result record. Strings are null, numbers 0 and done false until set, and no setter checks
 * its input.
 */
public final class ResultRecord {

	/**
	 * code and status are shorts, limited to -32768..32767.
	 */
	private short code;
	private String message;
	private String title;
	private String url;
	private int score;
	private short status;
	/**
	 * count and limit are independent, so nothing keeps count within limit.
	 */
	private int count;
	private int limit;
	private boolean done;

	/**
	 * @return code
	 */
	public final short getCode() {
		return code;
	}

	/**
	 * @param score 要设置的 score
	 */
	public final void setScore(int score) {
		this.score = score;
	}

	/**
	 * @param title 要设置的 title
	 */
	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param code 要设置的 code
	 */
	public final void setCode(short code) {
		this.code = code;
	}

	/**
	 * @param done 要设置的 done
	 */
	public final void setDone(boolean done) {
		this.done = done;
	}

	/**
	 * @return title
	 */
	public final String getTitle() {
		return title;
	}

	/**
	 * @param count 要设置的 count
	 */
	public final void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param message 要设置的 message
	 */
	public final void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @param status 要设置的 status
	 */
	public final void setStatus(short status) {
		this.status = status;
	}

	/**
	 * @return message
	 */
	public final String getMessage() {
		return message;
	}

	/**
	 * @param limit 要设置的 limit
	 */
	public final void setLimit(int limit) {
		this.limit = limit;
	}

	/**
	 * @param url 要设置的 url
	 */
	public final void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @return score
	 */
	public final int getScore() {
		return score;
	}

	/**
	 * @return count
	 */
	public final int getCount() {
		return count;
	}

	/**
	 * @return limit
	 */
	public final int getLimit() {
		return limit;
	}

	/**
	 * @return done
	 */
	public final boolean isDone() {
		return done;
	}

	/**
	 * @return status
	 */
	public final short getStatus() {
		return status;
	}
}
