/*
 * An unbounded queue guarded by the list's own monitor; put never blocks, and take blocks while
 * the list is empty.
 */
package com.torlerel.ball.paging;

import java.util.LinkedList;

/**
 * Hands whole frames from the socket's input loop to its receive loop, in arrival order.
 */
public final class PacketQueue
{
	private final LinkedList frames = new LinkedList();

	public final void put(byte[] frame)
	{
		synchronized (frames)
		{
			frames.addLast(frame);
			// notifyAll wakes every waiting taker, and each one checks the list again before
			// removing a frame.
			frames.notifyAll();
		}
	}

	/**
	 * Blocks until a frame is there.
	 */
	public final byte[] take() throws InterruptedException
	{
		synchronized (frames)
		{
			// The loop waits again if another taker emptied the list first or if the wait returned
			// without a put.
			while (frames.isEmpty())
			{
				frames.wait();
			}
			return (byte[]) frames.removeFirst();
		}
	}
}
