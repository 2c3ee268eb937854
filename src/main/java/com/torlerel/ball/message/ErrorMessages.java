/*
 * Keeps one shared ErrCodeTable in a static field; InitAppTask loads it before the other tables.
 */
package com.torlerel.ball.message;

import com.torlerel.ball.data.ErrCodeTable;

/**
 * The server's error codes and their messages, from errcode.csv once it is loaded.
 */
public final class ErrorMessages
{
	public static final ErrCodeTable table = new ErrCodeTable();
}
