/*
 * Background loop that sleeps for the owner's interval, then has MessageSender send its cached
 * request. The run method below says when it stops; an older loop only notices at its next check.
 */
package com.torlerel.ballui.background;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ballui.protocol.MessageSender;

final class HeartbeatTask implements Runnable
{
	final Heartbeat owner;
	int expectedGeneration;

	public HeartbeatTask(Heartbeat heartbeat, int expectedGeneration) {
		this.owner = heartbeat;
		this.expectedGeneration = expectedGeneration;
	}

	// Keeps beating until the owner's flag flips back or a newer task has been started.
	@Override
	public final void run() {
		while ((!this.owner.running) && (this.expectedGeneration == this.owner.generation)) {
			try {
				Thread.sleep(this.owner.heartbeatInterval);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}

			// Checked again after the sleep, so a flag change during the wait skips this send.
			if (!this.owner.running)
				try {
					MessageSender.getInstance().sendCachedRequest();
				}
				catch (ServiceException e) {
					e.printStackTrace();
				}
		}
	}
}
