/*
 * Declares a hook with no arguments and no result, so any state it needs must be held by the
 * implementing object.
 */
package com.torlerel.ball.image;

/**
 * A piece of work handed to a window, dialog or task, run once the thing it waits for is done.
 */
public interface Callback
{
	void onCallback();
}
