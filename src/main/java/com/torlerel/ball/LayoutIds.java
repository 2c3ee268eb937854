/*
 * Collects layout resource ids: two are assigned as literal numbers in the static block, and the
 * rest come from R.layout.
 */
package com.torlerel.ball;

public final class LayoutIds
{
	public final static int layoutIdA;
	
	public final static int layoutIdB;
	
	public final static int guideContainer = R.layout.guider;
	
	public final static int guideTip = R.layout.guide_tip;
	
	public final static int guideBubble = R.layout.guide_bubble;
	
	static
	{
		layoutIdA = 2131361804;
		layoutIdB = 2131361805;
	}
}
