/*
 * Names the string resource ids for the guide tip title, the too-fast-click notice and the loading
 * text.
 */
package com.torlerel.ball;

public final class StringIds
{
	/**
	 * Texts of the guide and of the paged lists.
	 */
	public final static int guideTipTitle = R.string.guidetip;

	public final static int clickTooFast = R.string.click_too_fast;

	public final static int loading = R.string.loading_data;
}
