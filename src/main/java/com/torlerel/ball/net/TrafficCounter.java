/*
 * Keeps running totals of sent and received bytes in one instance shared by the whole process.
 */
package com.torlerel.ball.net;

/**
 * Counts the bytes that the socket and HTTP clients send and receive.
 */
final class TrafficCounter
{
	private static final TrafficCounter instance = new TrafficCounter();

	private long sentBytes;
	private long receivedBytes;

	static TrafficCounter getInstance()
	{
		return instance;
	}

	/**
	 * @param command the socket command, 0 for HTTP
	 */
	final synchronized void record(int command, boolean sent, int bytes)
	{
		if (sent)
		{
			sentBytes += bytes;
		}
		else
		{
			receivedBytes += bytes;
		}
	}
}
