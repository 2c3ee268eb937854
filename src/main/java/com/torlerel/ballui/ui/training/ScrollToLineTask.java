/*
 * Scrolls the PveWindow list so the last clicked row's top is at the list's top. currentItemView
 * must still be non-null when this runs.
 */
package com.torlerel.ballui.ui.training;

final class ScrollToLineTask implements Runnable
{
	final PveWindow page;

	ScrollToLineTask(PveWindow pvewindow)
	{
		page = pvewindow;
	}

	@Override
	public final void run()
	{
		page.listView.scrollTo(0, page.currentItemView.getTop());
	}
}
