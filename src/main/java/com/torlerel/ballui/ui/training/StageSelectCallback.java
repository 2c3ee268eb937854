/*
 * Callback created per stage click that moves the page's highlight to the clicked stage view once
 * the loading task finishes.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.ViewUtils;

final class StageSelectCallback
    implements Callback
{
    final StageClickListener parent;
    private final View clickedView;

    StageSelectCallback(StageClickListener stageclicklistener, View view)
    {
        parent = stageclicklistener;
        clickedView = view;
    }

    @Override
    public final void onCallback()
    {
        // Redraws only when the clicked view's index differs from selectedIndex, which also stores
        // the new index for ScrollToStageTask.
        if(parent.page.selectedIndex != ViewUtils.indexOfView(parent.page.stageViews, clickedView))
        {
            parent.page.selectedIndex = ViewUtils.indexOfView(parent.page.stageViews, clickedView);
            parent.page.updateTabViews(parent.page.stageViews, parent.page.selectedIndex);
        }
    }
}
