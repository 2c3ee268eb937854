/*
 * Shows a non-cancelable alert for a big diamond win and tells the player whether that win is
 * taxed. setData stores the Group and Callback, shows the layout, finds the first diamond reward
 * (type 1003) of at least 1000, picks the matching config Combo and, by the player's tier, fills
 * either the tax-free text or the taxed text with highlighted numbers. The claim buttons run
 * ClaimBingoRewardTask, which reads rewardData and callback back from this dialog, so setData must
 * run before any click.
 */
package com.torlerel.ballui.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.Combo;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.Group;
import com.torlerel.ballui.data.RewardItem;

import java.util.Iterator;
import java.util.List;

/**
 * 免税对话框
 * 
 *
 */
public final class BigWinnerAlert
  extends BaseDialog
  implements View.OnClickListener
{
  /**
   * Field initializers run before the constructor body, so contentView is already inflated when
   * the constructor looks up its child views.
   */
  private View contentView = this.controller.inflate(R.layout.big_winner_bingo_alert);
  private Button rewardButton;
  Group rewardData;
  Callback callback;
  
  public BigWinnerAlert()
  {
    this.contentView.findViewById(R.id.tran_black_bg).getBackground().setAlpha(150);
    this.rewardButton = ((Button)this.contentView.findViewById(R.id.get_reward_btn));
    this.rewardButton.setOnClickListener(this);
    this.contentView.findViewById(R.id.recharge_btn).setOnClickListener(this);
    this.contentView.findViewById(R.id.get_immediate_btn).setOnClickListener(this);
    // With back-button cancel off, the dialog closes through the claim task or the recharge
    // button.
    this.dialog.setCancelable(false);
  }
  
  public final void setData(Group paramGroup, Callback paramCallback)
  {
    this.rewardData = paramGroup;
    this.callback = paramCallback;
    // The dialog is shown before the search, so when no qualifying diamond reward exists the early
    // return below leaves the layout's default content on screen.
    show(this.contentView);
    Iterator localIterator = paramGroup.getMembers().iterator();
    // find the diamond reward worth at least 1000
    RewardItem localRewardItem6;
    // Stops at the first member with type 1003 and a count of at least 1000; if the iterator runs
    // out, localRewardItem6 is set to null instead.
    do
    {
      if (!localIterator.hasNext())
      {
        localRewardItem6 = null;
        break;
      }
      localRewardItem6 = (RewardItem)localIterator.next();
    } while ((localRewardItem6.getType() != 1003) || (localRewardItem6.getCount() < 1000));
    if (localRewardItem6 == null) {
      return;
    }
    List list = ConfigRegistry.bigWinnerConfig.getAll();
    Object localObject = null;
    // There is no break, so when several combos fit, the last one in config order wins. A combo
    // fits when its first item's getType() <= count <= its getId(), both ends inclusive; for
    // example a 1000..4999 item holds a count of 1500.
    Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      Combo localCombo = (Combo)iterator.next();
      RewardItem localRewardItem5 = localCombo.getFirst();
      if ((localRewardItem6.getCount() >= localRewardItem5.getType()) && (localRewardItem6.getCount() <= localRewardItem5.getId())) {
        localObject = localCombo;
      }
    }
    if (localObject != null)
    {
      List localList = ((Combo)localObject).getItems();
      // Tiers at or past the end of the combo's item list get the tax-free text; lower tiers index
      // the list directly by tier id. Example: with 3 items, tier 3 is tax-free and tier 1 reads
      // item 1.
      if (GameState.playerData.getTierId() >= localList.size())
      {
        ViewUtils.showById(this.contentView, R.id.vip_content);
        ViewUtils.hideById(this.contentView, R.id.diaosi_content);
        String str = "" + localRewardItem6.getCount();
        int i = "超级大奖".length();
        // Example: count 1500 gives "超级大奖1500钻石，免税！"; i is 4, so the span covers 4..8, exactly the
        // digits. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(new StringBuilder("超级大奖").append(str).append("钻石，免税！").toString());
        localSpannableStringBuilder.setSpan(new ForegroundColorSpan(-53281), i, str.length() + i, 33);
        ((TextView)this.contentView.findViewById(R.id.vip_reward_tip)).setText(localSpannableStringBuilder);
      }
      else
      {
        ViewUtils.hideById(this.contentView, R.id.vip_content);
        ViewUtils.showById(this.contentView, R.id.diaosi_content);
        RewardItem localRewardItem4 = (RewardItem)localList.get(GameState.playerData.getTierId());
        int j = 0;
        // The item's getId() is shown as the tax percentage; a null entry shows 0%.
        if (localRewardItem4 != null) {
          j = localRewardItem4.getId();
        }
        String str1 = "" + localRewardItem6.getCount();
        String str2 = j + "%";
        double d = localRewardItem6.getCount();
        // The directly claimable amount is 70% of the prize, truncated to int, and does not depend
        // on j: a count of 2000 shows 1400.
        String str3 = "" + (int)(d * 0.7D);
        int k = "超级大奖".length();
        int m = str1.length();
        int n = "钻石，缴纳".length();
        int i1 = str2.length();
        // i6 is where the last number starts, the sum of every piece before it. Example: count
        // 2000, j 10 gives "超级大奖2000钻石，缴纳10%税款，可以直接领取钻石1400"; the spans cover 4..8 (2000), 13..16
        // (10%) and 27..31 (1400).
        int i6 = "超级大奖".length() + str1.length() + "钻石，缴纳".length() + str2.length() + "税款，可以直接领取钻石".length();
        int i7 = str3.length();
        SpannableStringBuilder localSpannableStringBuilder = new SpannableStringBuilder(new StringBuilder("超级大奖").append(str1).append("钻石，缴纳").append(str2).append("税款，可以直接领取钻石").append(str3).toString());
        localSpannableStringBuilder.setSpan(new ForegroundColorSpan(-53281), k, m + k, 33);
        localSpannableStringBuilder.setSpan(new ForegroundColorSpan(-53281), n + k + m, n + k + m + i1, 33);
        localSpannableStringBuilder.setSpan(new ForegroundColorSpan(-53281), i6, i6 + i7, 33);
        ((TextView)this.contentView.findViewById(R.id.diaosi_reward_tip)).setText(localSpannableStringBuilder);
      }
    }
  }
  
  protected final int closeBt()
  {
    return 0;
  }
  
  public final void onClick(View paramView)
  {
    // Both claim buttons start the same task; it dismisses the dialog and runs callback when the
    // request finishes.
    if ((paramView.getId() == R.id.get_reward_btn) || (paramView.getId() == R.id.get_immediate_btn)) {
      new ClaimBingoRewardTask(this).start2();
    }
    if (paramView.getId() == R.id.recharge_btn)
    {
      this.controller.openChargeMoneyWindow();
      dismiss();
    }
  }
}
