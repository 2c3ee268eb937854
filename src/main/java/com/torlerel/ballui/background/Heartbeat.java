/*
 * Starts the background heartbeat loop. start acts only while running is true; it clears the flag
 * and raises generation, so later calls do nothing until running is set true again.
 */
package com.torlerel.ballui.background;

import com.torlerel.ball.config.GameConfig;

public final class Heartbeat
{
	int heartbeatInterval;
	boolean running;
	int generation;

	public Heartbeat() {
		this.heartbeatInterval = GameConfig.getIntProperty("heartBeatTime");
		this.running = true;
		this.generation = 0;
	}

	public final void start() {
		if (this.running) {
			this.running = false;
			this.generation += 1;
			new Thread(new HeartbeatTask(this, this.generation)).start();
		}
	}
}
