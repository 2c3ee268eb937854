/*
 * Scrolls the stage column to the top of the selected stage view, using stageViews and
 * selectedIndex as they are when the 500 ms delay ends.
 */
package com.torlerel.ballui.ui.training;

final class ScrollToStageTask
    implements Runnable
{
    final PveWindow page;

    ScrollToStageTask(PveWindow pvewindow)
    {
        page = pvewindow;
    }

    @Override
    public final void run()
    {
        page.scrollView.scrollTo(0, page.stageViews[page.selectedIndex].getTop());
    }
}
