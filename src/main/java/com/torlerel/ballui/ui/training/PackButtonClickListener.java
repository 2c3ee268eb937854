/*
 * Click handler for the star pack buttons of a PveWindow. It reads the pack flag bit stored as the
 * button's Integer tag and opens a reward dialog for the page's current stage.
 */
package com.torlerel.ballui.ui.training;

import android.view.View;

import com.torlerel.ballui.ui.dialog.RewardAlert2;

final class PackButtonClickListener
    implements android.view.View.OnClickListener
{
    final PveWindow page;

    PackButtonClickListener(PveWindow pvewindow)
    {
        page = pvewindow;
    }

    @Override
    public final void onClick(View view)
    {
        (new RewardAlert2()).showRewards(page.currentStage, (Integer)view.getTag(), new PackPurchaseCallback(this));
    }
}
