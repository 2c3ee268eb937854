/*
 * Asks the player to confirm removing a friend. The constructor inflates the layout and wires the
 * confirm and cancel buttons. open must run before any click, because it stores the callback that
 * confirm invokes. It also fills the tip by replacing the "[xxx]" placeholder in the string
 * resource with the friend's name.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class BreakFriendAlert extends BaseDialog implements OnClickListener {

  private View view;
  private TextView breakTipView;
  private Callback callback;

  public BreakFriendAlert() {
    super();
    view = controller.inflate(R.layout.alert_break_friend);
    ViewUtils.setTextById(this.view, R.id.alert_title,StringUtils.getStringRes(R.string.del_friend));
    this.breakTipView = (TextView) view.findViewById(R.id.tvBreakFr);
    view.findViewById(R.id.btnConfirm).setOnClickListener(this);
    view.findViewById(R.id.btnCancel).setOnClickListener(this);
  }

  /**
   * Each call overwrites the previous name and callback, so one instance can be reopened for
   * different friends.
   */
  public final void open(String name, Callback callback) {
    this.callback = callback;
    ViewUtils.setTextValue(breakTipView,StringUtils.getStringRes(R.string.confirm_del_friend).replace("[xxx]", name));
    show(view);
  }

  @Override
  protected final int closeBt() {
    return R.id.clostAlert;
  }

  @Override
  public final void onClick(View v) {
    // Confirm hands the removal to the callback and closes.
    if (v.getId() == R.id.btnConfirm) {
      callback.onCallback();
      dismiss();
    } else if (v.getId() == R.id.btnCancel) {
      dismiss();
    }
  }

}
