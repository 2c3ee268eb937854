/*
 * Request task behind the manage button. doRequest fills a new list through queryList. onFinish
 * stores that list as the cached league's applicants and opens LeagueManageAlert on its member
 * tab. On a ServiceException, it opens LeagueManageAlert through loadMore instead.
 */
package com.torlerel.ballui.ui.training;

import java.util.ArrayList;
import java.util.List;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.task.RequestTask;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.protocol.MessageSender;
import com.torlerel.ballui.ui.dialog.LeagueManageAlert;

 final class LoadMembersTask extends RequestTask {
  private List members;
  final LeaguePanel owner;

  LoadMembersTask(LeaguePanel panel) {
    this.owner = panel;
  }

  @Override
  protected final void reportError(ServiceException ex) {
    new LeagueManageAlert().loadMore();
  }

  @Override
  protected final void doRequest() throws ServiceException {
    // Each doRequest call starts from an empty list, so no entries carry over from an earlier
    // call.
    this.members = new ArrayList();
    MessageSender.getInstance().queryList(this.members, this);
  }

  @Override
  protected final void onFinish() {
    GameState.cacheManager.setApplicants(this.members);
    new LeagueManageAlert().showMemberTab();
  }

  @Override
  protected final String getTitle() {
    return "";
  }

  @Override
  protected final String getLoadingText() {
    return GameConfig.getGameHost().getUIContext()
		.getString(R.string.loading_data);
  }
}
