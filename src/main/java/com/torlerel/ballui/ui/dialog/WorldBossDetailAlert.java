/*
 * Shows a world boss introduction text, given to the constructor, over a background dimmed to
 * alpha 150 of 255. show7 displays it and the clostAlert view closes it.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;

/**
 * 世界boss介绍页面
 * 
 *
 */
public final class WorldBossDetailAlert
  extends BaseDialog
{
  private View contentView;
  
  public WorldBossDetailAlert(String paramString)
  {
    this.contentView = this.controller.inflate(R.layout.world_boss_detail_introduce);
    this.contentView.findViewById(R.id.tran_black_bg).getBackground().setAlpha(150);
    ((TextView)this.contentView.findViewById(R.id.detail_introduce)).setText(paramString);
  }
  
  public final void show7()
  {
    show(this.contentView);
  }
  
  protected final int closeBt()
  {
    return R.id.clostAlert;
  }
}
