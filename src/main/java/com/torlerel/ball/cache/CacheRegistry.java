/*
 * Keeps a single StepTable that every class reads through this static field; InitAppTask calls its
 * load.
 */
package com.torlerel.ball.cache;

import com.torlerel.ball.data.StepTable;

/**
 * The new-player guide's steps, from step.csv once it is loaded.
 */
public final class CacheRegistry
{
	public static final StepTable guideTable = new StepTable();
}
