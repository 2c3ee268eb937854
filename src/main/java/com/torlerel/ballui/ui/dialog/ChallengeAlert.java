/*
 * Shows a challenge opponent: title, cost text, a row of reward icons with counts, and a list of
 * detailed reward entries. open clears and rebuilds both reward containers each time, so reopening
 * with another PlayerInfo shows only its rewards. Pressing dare starts PreludeLoadTask with the
 * stored opponent and a ChallengeDismissListener, the route by which that task can close this
 * dialog.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.task.PreludeLoadTask;

import java.util.List;

public final class ChallengeAlert extends BaseDialog implements OnClickListener {
  private View view;
  /**
   * Null until open runs; the dare listener is attached there too, so onClick always sees a set
   * value.
   */
  private PlayerInfo challenge = null;
  private LinearLayout.LayoutParams layoutParams;

  public ChallengeAlert() {
    view = controller.inflate(R.layout.challenge);
    layoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    // Shared by every entry added in open: wrap-content size with margins of 5 horizontally and 2
    // vertically, scaled by GameConfig.scale240. E.g. a scale of 1.5 gives 7 and 3 pixels after
    // the int casts.
    layoutParams.setMargins((int) (5 * GameConfig.scale240), (int) (2 * GameConfig.scale240), (int) (5 * GameConfig.scale240), (int) (2 * GameConfig.scale240));
  }

  public final View getDareButton() {
    return view.findViewById(R.id.dare);
  }

  public final void open(PlayerInfo info) {
    this.challenge = info;
    show(view);
    view.findViewById(R.id.dare).setOnClickListener(this);
    ViewUtils.setTextById(view, R.id.alert_title, info.getName());
    ((ViewGroup) view.findViewById(R.id.rawcontent)).removeAllViews();
    ViewUtils.setTextById(view, R.id.tipenvl, " x 消耗体力 " + info.getCost() + " 点");
    // First container: one inflated item per entry of getRewards, with the icon as its background
    // and " x " plus the count as text.
    for (int i = 0; i < info.getRewards().size(); i++) {
      RewardItem reward = info.getRewards().get(i);
      View rewardView = GameConfig.getGameHost().inflate(R.layout.reward_item_layout);
      ViewUtils.setBackgroundById(rewardView, R.id.rewIcon, reward.getIconResId());
      ViewUtils.setTextById(rewardView, R.id.rewItemName, " x " + reward.getCount());
      ((ViewGroup) view.findViewById(R.id.rawcontent)).addView(rewardView);
    }
    ((ViewGroup) view.findViewById(R.id.content)).removeAllViews();
    // The entries are cast unchecked to a RewardItem list; each one gets its own inflated layout
    // using the shared margins.
    List<RewardItem> rewards = (List<RewardItem>) info.getDetail().getEntries();
    for (RewardItem reward : rewards) {
      LinearLayout itemLayout = (LinearLayout) controller.inflate(R.layout.reward_item_layout1);
      itemLayout.setLayoutParams(layoutParams);
      ImageView icon = (ImageView) itemLayout.findViewById(R.id.item_img);
      TextView desc = (TextView) itemLayout.findViewById(R.id.item_desc);

      // These type codes show a fixed drawable and "x" plus the count. Any type the switch does
      // not match is still added, keeping the layout's default icon and text.
      switch (reward.getType()) {
        case 11:
        case 12:
        case 14:
        case 1001:
        case 1003:
        case 1008:
        case 1009:
        case 1011:
          icon.setImageDrawable(controller.getDrawable(reward.getIconResId()));
          desc.setText("x" + reward.getCount());
          break;
        case 1:
          // No fixed player: only a star-level gift is shown
          if (reward.getId() == 0) {
            if (reward.getStar() != 0) {
              icon.setImageDrawable(controller.getDrawable(reward.getGiftIconResId()));
              desc.setText(reward.getStarLabel());
            }
            break;
          }

          // With a player id, the player's name, "player_icon_00001" and the icon view go to
          // ImageViewTarget, and the text becomes title × count.
          PlayerCard player = ConfigRegistry.playerTable.getById(reward.getId());
          new ImageViewTarget(player.getName(), "player_icon_00001", icon);
          desc.setText(new StringBuilder().append(player.getTitle()).append("×").append(reward.getCount()).toString());
          break;
        case 2:
          // Equipment entries follow the player rules: id 0 shows a star gift only when a star is
          // set, and otherwise leaves the defaults.
          if (reward.getId() == 0) {
            if (reward.getStar() != 0) {
              icon.setImageDrawable(controller.getDrawable(reward.getGiftIconResId()));
              desc.setText(reward.getStarLabel());
            }
            break;
          }

          Equipment equipment = ConfigRegistry.equipmentTable.getEquipment(reward.getId());
          new ImageViewTarget(equipment.getImageName(), "default_head", icon);
          desc.setText(new StringBuilder().append(equipment.getTitle()).append("×").append(reward.getCount()).toString());
          break;
      }

      ((ViewGroup) view.findViewById(R.id.content)).addView(itemLayout);
    }
  }

  @Override
  protected final int closeBt() {
    return R.id.clostAlert;
  }

  @Override
  public final void onClick(View v) {
    if (v.getId() == R.id.dare) {
      // The byte flag is 0 while GameState.syncing is set and 1 otherwise.
      new PreludeLoadTask(this.challenge, (byte) (GameState.syncing ? 0 : 1), new ChallengeDismissListener(this)).start2();
    }
  }
}
