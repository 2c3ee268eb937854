/*
 * Shows the world boss ranking, the player's score and glory, and a row of rewards with a claim
 * button. The constructor fills the rank list through WorldBossRankItem, builds one view per
 * reward with a nonzero count, drops a zero-count entry from the caller's list and enables the
 * button only when rewards remain. show9 stores the callback that doOnDismiss runs; a button tap
 * starts ReceiveWorldBossRewardTask, which reads rewardLayout and rewardButton from this dialog to
 * hide and disable them.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.ui.adapter.WorldBossRankItem;

import java.util.Iterator;
import java.util.List;

/**
 * 世界boss排名和奖励界面
 * 
 *
 */
public final class WorldBossRewardAlert2
  extends BaseDialog
  implements View.OnClickListener
{
  /**
   * Field initializers run before the constructor body, which looks up every child view from this
   * layout.
   */
  private View contentView = this.controller.inflate(R.layout.worldboss_reward_info);
  private ListView rankList;
  LinearLayout rewardLayout;
  Button rewardButton;
  private View background;
  private Callback callback;
  private WorldBossRankItem rankAdapter;
  
  public WorldBossRewardAlert2(List rankItems, List rewardItems)
  {
    this.rankList = ((ListView)this.contentView.findViewById(R.id.fight_rank_list));
    this.rewardLayout = ((LinearLayout)this.contentView.findViewById(R.id.reward_ly));
    this.rewardButton = ((Button)this.contentView.findViewById(R.id.get_reward_btn));
    this.rewardButton.setOnClickListener(this);
    this.rankAdapter = new WorldBossRankItem();
    this.rankAdapter.setItems(rankItems);
    this.rankList.setAdapter(this.rankAdapter);
    this.background = this.contentView.findViewById(R.id.tran_black_bg);
    this.background.getBackground().setAlpha(150);
    ((TextView)this.contentView.findViewById(R.id.my_point)).setText("" + GameState.client.getPvpScore());
    ((TextView)this.contentView.findViewById(R.id.my_glory)).setText("" + GameState.client.getPvpRank());
    // Clears any children already in the inflated layout before the reward rows are added.
    this.rewardLayout.removeAllViews();
    RewardItem localObject1 = null;
    if ((rewardItems != null) && (rewardItems.size() > 0))
    {
      Iterator iterator = rewardItems.iterator();
      while (iterator.hasNext())
      {
        RewardItem rewardItem = (RewardItem)iterator.next();
        // A zero-count item gets no row; only the last one seen is kept, for removal below.
        if (rewardItem.getCount() == 0)
        {
          localObject1 = rewardItem;
        }
        else
        {
          LinearLayout itemLayout = (LinearLayout)this.controller.inflate(R.layout.boss_reward_item);
          // Each row is 90 units wide scaled by scale240, with height WRAP_CONTENT (-2) and 2-unit
          // margins; at a scale240 of 1.5 that is 135 px wide with 3 px margins.
          LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(90.0F * GameConfig.scale240), -2);
          layoutParams.setMargins((int)(2.0F * GameConfig.scale240), (int)(2.0F * GameConfig.scale240), (int)(2.0F * GameConfig.scale240), (int)(2.0F * GameConfig.scale240));
          itemLayout.setLayoutParams(layoutParams);
          ImageView rewardIcon = (ImageView)itemLayout.findViewById(R.id.item_img);
          TextView rewardDesc = (TextView)itemLayout.findViewById(R.id.item_desc);
          PlayerCard localPlayerCard;
          Equipment localEquipment;
          // A type outside these cases still inflates a row, but the row is never added, so it
          // shows nothing.
          switch (rewardItem.getType())
          {
          case 1:
            localPlayerCard = ConfigRegistry.playerTable.getById(rewardItem.getId());
            // Passes the card's getName, a fixed default name and the icon to ImageViewTarget; the
            // row text is the title followed by ×count.
            new ImageViewTarget(localPlayerCard.getName(), "player_icon_00001", rewardIcon);
            rewardDesc.setText(new StringBuilder(String.valueOf(localPlayerCard.getTitle())).append("×").append(rewardItem.getCount()).toString());
            this.rewardLayout.addView(itemLayout);
            break;
          case 2:
            localEquipment = ConfigRegistry.equipmentTable.getEquipment(rewardItem.getId());
            new ImageViewTarget(localEquipment.getImageName(), "default_head", rewardIcon);
            rewardDesc.setText(new StringBuilder(String.valueOf(localEquipment.getTitle())).append("×").append(rewardItem.getCount()).toString());
            this.rewardLayout.addView(itemLayout);
            break;
          case 11:
          case 12:
            rewardIcon.setImageDrawable(this.controller.getDrawable(R.drawable.player_agreement));
            rewardDesc.setText("x" + rewardItem.getCount());
            this.rewardLayout.addView(itemLayout);
            break;
          case 1001:
            rewardIcon.setImageDrawable(this.controller.getDrawable(R.drawable.golds));
            rewardDesc.setText("x" + rewardItem.getCount());
            this.rewardLayout.addView(itemLayout);
            break;
          case 1003:
            rewardIcon.setImageDrawable(this.controller.getDrawable(R.drawable.icon_diamond));
            rewardDesc.setText("x" + rewardItem.getCount());
            this.rewardLayout.addView(itemLayout);
            break;
          case 1008:
            rewardIcon.setImageDrawable(this.controller.getDrawable(R.drawable.icon_up_star_stone));
            rewardDesc.setText("x" + rewardItem.getCount());
            this.rewardLayout.addView(itemLayout);
          }
        }
      }
    }
    // The removal waits until iteration ends, because removing inside the iterator loop would
    // throw ConcurrentModificationException. It changes the list the caller passed in.
    if (localObject1 != null) {
      rewardItems.remove(localObject1);
    }
    // Example: [diamond x50, item x0] shows one row, and after the removal a size of 1 enables the
    // button. [item x0] alone ends up empty, so the row is hidden and the button disabled.
    if ((rewardItems != null) && (rewardItems.size() > 0))
    {
      ViewUtils.show(this.rewardLayout);
      this.rewardButton.setEnabled(true);
    }
    else
    {
      ViewUtils.hide(this.rewardLayout);
      this.rewardButton.setEnabled(false);
    }
  }
  
  public final void show9(Callback paramCallback)
  {
    this.callback = paramCallback;
    show(this.contentView);
  }
  
  protected final int closeBt()
  {
    return R.id.clostAlert;
  }
  
  protected final void doOnDismiss()
  {
    super.doOnDismiss();
    // The callback from show9 runs on every dismiss, whether or not a reward was claimed.
    if (this.callback != null) {
      this.callback.onCallback();
    }
  }
  
  public final void onClick(View paramView)
  {
    if (paramView == this.rewardButton) {
      // When the task finishes, it hides the reward row and disables this button.
      new ReceiveWorldBossRewardTask(this, (byte) 0).start2();
    }
  }
}
