/*
 * Callers tell a failure from a success by checking whether the first result is a
 * ServiceException.
 */
package com.torlerel.ball.image;

/**
 * Receives what a request brought back: the reply's values, or a ServiceException as the first
 * result when it failed.
 */
public interface ResultCallback
{
	void onResult(Object... results);
}
