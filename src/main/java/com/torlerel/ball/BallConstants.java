/*
 * Holds a step size and two four-value slot arrays, all scaled by GameConfig.scale240 when the
 * class loads.
 */
package com.torlerel.ball;

import com.torlerel.ball.config.GameConfig;

public final class BallConstants
{
	/**
	 * The scaled value is truncated to int, e.g. a scale of 1.5 gives 7, not 7.5.
	 */
	public final static int STEP_SIZE = (int) (5 * (GameConfig.scale240));
	
	public final static int[] slotA = new int[]
	{
		0, 0, 0, (int) (0 * (GameConfig.scale240))
	};
	
	public final static int[] slotB = new int[]
	{
		0, (int) (0 * (GameConfig.scale240)), 0, 0
	};
}
