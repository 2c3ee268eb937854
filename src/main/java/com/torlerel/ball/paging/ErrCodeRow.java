/*
 * A plain holder for one error row; the code is a short, so a code outside the short range cannot
 * be held.
 */
package com.torlerel.ball.paging;

/**
 * One row of errcode.csv: the server's error code and its message.
 */
public final class ErrCodeRow
{
	private short code;
	private String message;

	public final short getCode()
	{
		return code;
	}

	public final void setCode(short code)
	{
		this.code = code;
	}

	public final String getMessage()
	{
		return message;
	}

	public final void setMessage(String message)
	{
		this.message = message;
	}
}
