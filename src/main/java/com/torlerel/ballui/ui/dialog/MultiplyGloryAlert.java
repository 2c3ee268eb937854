/*
 * Offers glory multipliers for diamonds and uses the one tapped. show8 inflates one of two layouts
 * by type and adds one button per offer: a fixed double-glory offer costing 60, plus, for tiers
 * above 0, pairs from the vip config where getRewards gives the multiplier and getDrops the cost
 * at the same index. Each button's tag holds its multiplier; onClick looks the cost up again,
 * sends the player to the pay window when diamonds fall short and otherwise starts
 * UseMultiplyGloryTask. With type 1 the callback runs on dismiss.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.GameState;

/**
 * 多重荣耀描述
 * 
 *
 */
public final class MultiplyGloryAlert
  extends BaseDialog
  implements View.OnClickListener
{
  private View contentView;
  private LinearLayout contentLayout;
  int type;
  Callback callback;
  
  public final void show8(int paramInt, Callback paramCallback)
  {
    this.type = paramInt;
    this.callback = paramCallback;
    // 0 picks the plain layout and any other value the centered one; each call inflates a fresh
    // contentView.
    if (paramInt == 0) {
      this.contentView = this.controller.inflate(R.layout.worldboss_multip_glory_alert);
    } else {
      this.contentView = this.controller.inflate(R.layout.worldboss_multip_glory_alert_center);
    }
    this.contentLayout = ((LinearLayout)this.contentView.findViewById(R.id.content_ly));
    this.contentView.findViewById(R.id.tran_black_bg).getBackground().setAlpha(150);
    
    String str = toChineseNumber(2);
    int i = GameState.playerData.getTierId();
    FrameLayout localFrameLayout1 = (FrameLayout)this.controller.inflate(R.layout.worldboss_multip_glory_btn);
    ((TextView)localFrameLayout1.findViewById(R.id.multiples)).setText(new StringBuilder(String.valueOf(str)).append("倍荣耀").toString());
    ((TextView)localFrameLayout1.findViewById(R.id.cost)).setText("60");
    this.contentLayout.addView(localFrameLayout1);
    ViewGroup localViewGroup1 = (ViewGroup)localFrameLayout1.findViewById(R.id.multip_glory_btn);
    localViewGroup1.setOnClickListener(this);
    localViewGroup1.setTag(Integer.valueOf(2));
    // Tier 0 gets only the double offer.
    if (i > 0)
    {
      BattleStats localBattleStats = ConfigRegistry.vipConfig.getById(GameState.playerData.getTierId());
      int[] arrayOfInt1 = localBattleStats.getRewards();
      int[] arrayOfInt2 = localBattleStats.getDrops();
      // Stops at the first 0 multiplier, so the arrays may be padded with zeros. Example: rewards
      // {3,5,0} with drops {100,200,0} add 三倍荣耀 at 100 and 五倍荣耀 at 200 after the 60-cost double.
      for (int k = 0; (k < arrayOfInt1.length) && (arrayOfInt1[k] != 0); k++)
      {
        int m = arrayOfInt1[k];
        int n = arrayOfInt2[k];
        FrameLayout localFrameLayout2 = (FrameLayout)this.controller.inflate(R.layout.worldboss_multip_glory_btn);
        ((TextView)localFrameLayout2.findViewById(R.id.multiples)).setText(new StringBuilder(String.valueOf(toChineseNumber(m))).append("倍荣耀").toString());
        ((TextView)localFrameLayout2.findViewById(R.id.cost)).setText(""+n);
        this.contentLayout.addView(localFrameLayout2);
        ViewGroup localViewGroup2 = (ViewGroup)localFrameLayout2.findViewById(R.id.multip_glory_btn);
        localViewGroup2.setOnClickListener(this);
        localViewGroup2.setTag(Integer.valueOf(m));
      }
    }
    show(this.contentView);
  }
  
  protected final boolean fillScreen()
  {
    return true;
  }
  
  protected final boolean isAnim()
  {
    return false;
  }
  
  protected final int closeBt()
  {
    return R.id.clostAlert;
  }
  
  protected final void doOnDismiss()
  {
    super.doOnDismiss();
    if ((this.type == 1) && (this.callback != null)) {
      this.callback.onCallback();
    }
  }
  
  public final void onClick(View paramView)
  {
    // The tag set in show8 is the multiplier; 2 always means the fixed 60-diamond offer.
    int i = (Integer) paramView.getTag();
    if (i != 2)
    {
      BattleStats localBattleStats = ConfigRegistry.vipConfig.getById(GameState.playerData.getTierId());
      int[] arrayOfInt1 = localBattleStats.getRewards();
      int[] arrayOfInt2 = localBattleStats.getDrops();
      // Checks every entry whose multiplier equals the tag and compares the player's diamonds with
      // its cost; only a shortfall leaves early.
      for (int j = 0; j < arrayOfInt1.length; j++) {
        if (arrayOfInt1[j] == i)
        {
          int k = arrayOfInt2[j];
          if (GameState.client.getDiamonds() < k)
          {
            this.controller.openPayAlertWindow();
            dismiss();
            return;
          }
        }
      }
    }
    else if (GameState.client.getDiamonds() < 60)
    {
      this.controller.openPayAlertWindow();
      dismiss();
      return;
    }
    // Reached once the cost check passes; the multiplier is sent as a short.
    new UseMultiplyGloryTask(this, (short)i).start2();
  }
  
  /**
   * Maps 3 to 10 to Chinese numerals; any other value, including 2, falls through to 双 (double),
   * so 2 reads 双倍荣耀.
   */
  public static String toChineseNumber(int paramInt)
  {
    switch (paramInt)
    {
    case 3: 
      return "三";
    case 4: 
      return "四";
    case 5: 
      return "五";
    case 6: 
      return "六";
    case 7: 
      return "七";
    case 8: 
      return "八";
    case 9: 
      return "九";
    case 10: 
      return "十";
    }
    return "双";
  }
}
