/*
 * Shows the account-management dialog: the player's nickname, one of two buttons (bind or unbind)
 * chosen by whether a masked phone number is on record, and an edit-password entry. The
 * constructor inflates and wires the whole layout and then calls refreshButtons, so open only has
 * to show the prepared view. Clicks open follow-up alerts; bind and unbind both receive one
 * AlertCallback built around this dialog, which gives those alerts a reference back to it.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

public final class AccountManageAlert extends BaseDialog implements OnClickListener {
  private static int LAYOUT_ID = R.layout.manage_list_alert;

  private View view;
  private Button bindButton;
  private Button unBindButton;
  private TextView bindTipView;
  private AlertCallback clickHandler;

  public AccountManageAlert() {
    super();
    view = controller.inflate(LAYOUT_ID);
    ViewUtils.setTextValue(view.findViewById(R.id.alert_title), controller.getResources().getString(R.string.accountManage));
    this.bindButton = (Button) view.findViewById(R.id.bind);
    this.unBindButton = (Button) view.findViewById(R.id.unBind);
    bindButton.setOnClickListener(this);
    unBindButton.setOnClickListener(this);
    bindTipView = (TextView) view.findViewById(R.id.bindtip);

    view.findViewById(R.id.editPwd).setOnClickListener(this);

    // The userName string and the nickname are joined, wrapped in a green colour tag and rendered
    // as HTML.
    ViewUtils.setHtmlText(view.findViewById(R.id.account),
        StringUtils.wrapColorTag(controller.getResources().getString(R.string.userName) + GameState.client.getNickname(), "#00FF00"));
    this.refreshButtons();
  }

  /**
   * Hides both buttons first so exactly one ends up visible. Bind shows with a red tip when the
   * masked number is blank; otherwise unbind shows with a green tip followed by the masked number.
   * It reads GameState on every call, so calling it again reflects a changed binding.
   */
  final void refreshButtons() {
    ViewUtils.hide(this.bindButton);
    ViewUtils.hide(this.unBindButton);
    if (StringUtils.isBlank(GameState.client.getMaskedPhoneNumber())) {
      ViewUtils.show(this.bindButton);
      ViewUtils.setHtmlText(this.bindTipView,
          StringUtils.wrapColorTag(controller.getResources().getString(R.string.unBindTip), "#ff0000"));
    } else {
      ViewUtils.show(this.unBindButton);
      ViewUtils.setHtmlText(
          this.bindTipView,
          StringUtils.wrapColorTag(
              controller.getResources().getString(R.string.bindTip) + GameState.client.getMaskedPhoneNumber(), "#00FF00"));
    }
  }

  public final void open() {
    show(view);
  }

  @Override
  protected final int closeBt() {
    return R.id.clostAlert;
  }

  @Override
  public final void onClick(View v) {
    // The callback is created on the first click and then reused, so bind and unbind alerts get
    // the same instance; edit password takes none.
    if (clickHandler == null) {
      clickHandler = new AlertCallback(this);
    }
    if (v.getId() == R.id.bind) {
      new BindAccountAlert2(clickHandler).show6();
    }
    if (v.getId() == R.id.unBind) {
      new UnbindAlert(clickHandler).showAlert();
    }
    if (v.getId() == R.id.editPwd) {
      new EditPasswordAlert().showPasswordAlert();
    }
  }

}
