/*
 * Forwards every proxied call by reflection to the wrapped host, including equals, hashCode and
 * toString.
 */
package com.torlerel.ball.proxy;

import com.torlerel.ball.host.GameHost;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Behind the GameHost proxy that GameConfig hands out: each call goes on to the real host.
 */
public final class GameInvocationHandler implements InvocationHandler
{
	private final GameHost host;

	public GameInvocationHandler(GameHost host)
	{
		this.host = host;
	}

	public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable
	{
		try
		{
			return method.invoke(host, args);
		}
		catch (InvocationTargetException e)
		{
			// Rethrows the host's own exception instead of the reflection wrapper, so callers
			// catch what the host threw.
			throw e.getCause();
		}
	}
}
