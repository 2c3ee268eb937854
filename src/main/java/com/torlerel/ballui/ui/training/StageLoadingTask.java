/*
 * Request task that sends page.currentLevel through MessageSender and, on finish, runs the
 * optional callback and then rebuilds the PveWindow. The rebuild records the saved group as the
 * hero slot and refreshes the header, the tabs, the list and the layout animation.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;

final class StageLoadingTask extends RequestTask
{
    final PveWindow page;
    Callback callback;

	public StageLoadingTask(PveWindow pvewindow, Callback callback)
    {
        super();
        page = pvewindow;
        this.callback = callback;
    }

    @Override
    protected final void doRequest()
        throws ServiceException
    {
        MessageSender.getInstance().sendPage(page.currentLevel, this);
    }

    @Override
    protected final void onFinish()    {
        // The callback runs before showTab rebuilds stageViews, so it acts on the views from
        // before the request.
        if(callback != null)
            callback.onCallback();
        try {
			// Stores the saved group's id as the hero slot for its flag; if either load throws,
			// the rest still runs.
			GameState.client.setHeroSlot(GameState.settings.loadGroup().getFlag(), GameState.settings.loadGroup().getGroupId());
		} catch (ServiceException e) {
			e.printStackTrace();
		}
        page.loadMore();
        // The tab shown is derived from the current stage's flag.
        page.showTab(-1 + page.currentStage.getFlag());
        page.reload();
        page.applyLayoutAnimation();
    }

    @Override
    protected final String getTitle()
    {
        // Besides returning the title, this overwrites page.currentLevel with the client's current
        // hero slot, which doRequest sends.
        page.currentLevel = GameState.client.getCurrentHeroSlot();
        return page.resStr(R.string.continued_efforts);
    }

    @Override
	protected final String getLoadingText(){
		return page.resStr(R.string.hazard_loding);
	}

}
