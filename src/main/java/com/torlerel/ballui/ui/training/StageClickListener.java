/*
 * Stage click handler that takes the ItemGroup stored as the view's tag, makes it the page's
 * current stage and level, and starts a StageLoadingTask. StageSelectCallback then updates the
 * highlight.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;

import com.torlerel.ballui.data.ItemGroup;

final class StageClickListener
    implements android.view.View.OnClickListener
{
    final PveWindow page;

    StageClickListener(PveWindow pvewindow)
    {
        page = pvewindow;
    }

    @Override
    public final void onClick(View view)
    {
        page.currentStage = (ItemGroup)view.getTag();
        // currentLevel must be set before the task starts, because doRequest sends it.
        page.currentLevel = page.currentStage.getGroupId();
        (new StageLoadingTask(page, new StageSelectCallback(this, view))).start2();
    }
}
