/*
 * Information dialog listing world-boss rewards. The constructor inflates the layout, sets the
 * background's alpha to 150 out of 255, and fills a ListView adapter with the sorted rewards from
 * ConfigRegistry. The list therefore reflects the config at construction time, and open only shows
 * the prepared view.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.ListView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.ui.adapter.WorldBossRewardItem;

public final class WorldBossRewardAlert extends BaseDialog {

  private View view;
  private ListView rewardList;
  private WorldBossRewardItem adapter;

  public WorldBossRewardAlert() {
    super();
    view = controller.inflate(R.layout.worldboss_reward_introduce);
    view.findViewById(R.id.tran_black_bg).getBackground().setAlpha(150);

    rewardList = (ListView) view.findViewById(R.id.reward_list);

    adapter = new WorldBossRewardItem();
    adapter.setItems(ConfigRegistry.worldBossRewardConfig.getSortedRewards());
    rewardList.setAdapter(adapter);
  }

  public final void open() {
    show(view);
  }

  @Override
  protected final int closeBt() {
    return R.id.clostAlert;
  }
}
