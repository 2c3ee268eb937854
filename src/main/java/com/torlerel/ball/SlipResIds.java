/*
 * Names the drawable ids for the dialogs' window background, the guide's highlight box, its two
 * bubble backgrounds and its shadow line.
 */
package com.torlerel.ball;

public final class SlipResIds
{
	/**
	 * Drawables of the dialogs' window and of the guide.
	 */
	public final static int dialogBackground = R.drawable.transparent;

	public final static int highlight = R.drawable.guidebox;

	public final static int bubbleBgFirst = R.drawable.guide_lead_left;

	public final static int bubbleBgSecond = R.drawable.guide_lead_right;

	public final static int guideShadow = R.drawable.guideline;
}
