/*
 * Sends the claim request for BigWinnerAlert and, when it finishes, closes the dialog, empties the
 * rewarded Group and runs the dialog's callback if one was given.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.config.GameConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.protocol.MessageSender;

import java.util.ArrayList;
import java.util.List;

public final class ClaimBingoRewardTask
  extends RequestTask
{
  private List results;
  final BigWinnerAlert owner;
  
  public ClaimBingoRewardTask(BigWinnerAlert dlg)
  {
    this.owner = dlg;
  }
  
  /**
   * An empty override, so this task replaces the base showLoading behavior with nothing.
   */
  protected final void showLoading() {}
  
  protected final void doRequest()
    throws ServiceException
  {
    // A new list per request, so a rerun never mixes its results with an earlier run's.
    this.results = new ArrayList();
    MessageSender.getInstance().sendSync(this.results, this);
  }
  
  protected final void onFinish()
  {
    this.owner.dismiss();
    // This is the same Group that was passed to setData, so the caller's member list is emptied
    // too.
    this.owner.rewardData.getMembers().clear();
    if (this.owner.callback != null) {
      this.owner.callback.onCallback();
    }
  }
  
  protected final String getTitle()
  {
    return StringUtils.getStringRes(R.string.load_data_failed);
  }
  
  protected final String getLoadingText()
  {
    return GameConfig.getGameHost().getResources().getString(R.string.loading_data);
  }
}
