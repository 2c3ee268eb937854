/*
 * Prompt that steers the player to the charge window. The close control only dismisses; the get
 * button opens the charge-money window and then dismisses. The close id is both wired to this
 * listener and returned from closeBt, and fillScreen is overridden to return true.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;

public final class ChargeGuideAlert extends BaseDialog implements OnClickListener {
  private View view;

  public ChargeGuideAlert() {
    view = controller.inflate(R.layout.charge_guide_layout);
    view.findViewById(R.id.vipCloseAlert).setOnClickListener(this);
    view.findViewById(R.id.getVipBtn).setOnClickListener(this);
  }

  public final void open() {
    show(view);
  }

  @Override
  protected final int closeBt() {
    return R.id.vipCloseAlert;
  }

  @Override
  protected final boolean fillScreen() {
    return true;
  }

  @Override
  public final void onClick(View v) {
    if (R.id.vipCloseAlert == v.getId()) {
      dismiss();
    } else if (R.id.getVipBtn == v.getId()) {
      controller.openChargeMoneyWindow();
      dismiss();
    }
  }

}
