/*
 * Base for a message with a Header and a state; subclasses implement parse and may report through
 * the optional ResultCallback.
 */
package com.torlerel.ball.packet;

import com.torlerel.ball.image.ResultCallback;

public abstract class Packet
{
	private Header header;
	/**
	 * Starts at -1; isActive is false only when state equals 999.
	 */
	private short  state = -1;
	protected ResultCallback listener = null;
	public Packet()
	{}
	public Packet(ResultCallback listener)
	{
		this.listener = listener;
	}
	public short getCommandId()
	{return 0;}
	
	public final void setHeader(Header header)
	{
		this.header = header;
	}
	public final void setState(short state)
	{
		this.state = state;
	}
	public abstract void parse(byte[] buffer, int offset);
	public void notifyListener(Object... result)
	{
		// Without a listener the result is dropped silently.
		if(listener != null)
		{
			listener.onResult(result);
		}
	}
	
	public final boolean isActive()
	{
		return state != 999;
	}	
	public final Header getHeader()
	{
		return header;
	}
	public short getState()
	{
		return state;
	}
}
