package com.torlerel.ball;

public final class ViewIds
{
	/**
	 * Aliases for the generated text view ids in R.
	 */
	public final static int viewIdA = R.id.textViewA;
	
	public final static int viewIdB = R.id.textViewB;
	
	public final static int viewIdC = R.id.textViewC;
}
