/*
 * Aliases R.id values under other names, so code can reach the three text views, the loading
 * views, the tip title and text, and the two arrows through this class.
 */
package com.torlerel.ball;

public final class ViewIds
{
	public final static int viewIdA = R.id.textViewA;
	
	public final static int viewIdB = R.id.textViewB;
	
	public final static int viewIdC = R.id.textViewC;
	
	public final static int loadingLayout = R.id.loading;
	
	public final static int loadingProgress = R.id.loadingP;
	
	public final static int tipTitle = R.id.title;
	
	public final static int tipText = R.id.tip;
	
	public final static int arrowFirst = R.id.arrow_left;
	
	public final static int arrowSecond = R.id.arrow_right;
}
