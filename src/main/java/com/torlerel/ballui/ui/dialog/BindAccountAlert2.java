/*
 * Collects a phone number and an SMS code to bind the account. The receive button validates the
 * phone and starts SendVerifyCodeTask; the send button parses the code and starts BindAccountTask.
 * Both tasks read phone, verifyCode and callback straight from these fields, so the number bound
 * is the one captured when the code was requested, even if the input is edited afterwards.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ValidationUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

/**
 * 账户绑定对话框
 * 
 *
 */
public final class BindAccountAlert2
  extends BaseDialog
  implements View.OnClickListener
{
  /**
   * Set once by the static initializer at the end of the class, before any instance inflates it.
   */
  private static int layoutRes;
  private View contentView;
  EditText verifyInput;
  String phone;
  short verifyCode;
  Callback callback;
  
  public BindAccountAlert2(Callback paramCallback)
  {
    this.callback = paramCallback;
    this.contentView = this.controller.inflate(layoutRes);
    ViewUtils.setTextValue(this.contentView.findViewById(R.id.alert_title), this.controller.getResources().getString(R.string.bindAccount));
    this.contentView.findViewById(R.id.recve).setOnClickListener(this);
    this.verifyInput = ((EditText)this.contentView.findViewById(R.id.verifi));
    this.contentView.findViewById(R.id.send).setOnClickListener(this);
  }
  
  public final void show6()
  {
    show(this.contentView);
  }
  
  protected final int closeBt()
  {
    return R.id.clostAlert;
  }
  
  public final void onClick(View paramView)
  {
    if (paramView.getId() == R.id.recve)
    {
      // Stored in the field before validation, so SendVerifyCodeTask and the later BindAccountTask
      // both read this value.
      this.phone = ViewUtils.getTextById(this.contentView, R.id.phone);
      if (ValidationUtils.isPhoneNumber(this.phone))
      {
        new SendVerifyCodeTask(this).start2();
      }
      else
      {
        this.controller.alert("手机格式不正确");
      }
    }
    if (paramView.getId() == R.id.send)
    {
      // A blank field alerts and sends nothing; a non-blank one must still pass the short parse
      // below.
      if (!StringUtils.isBlank(ViewUtils.getTextById(this.contentView, R.id.verifi)))
      {
        // Short.parseShort throws NumberFormatException for non-digits or for values outside
        // -32768 to 32767; such input raises an alert instead of starting the bind.
        try
        {
          this.verifyCode = Short.parseShort(ViewUtils.getTextById(this.contentView, R.id.verifi));
        }
        catch (NumberFormatException e)
        {
          this.controller.alert("验证码格式不正确");
          return;
        }
        new BindAccountTask(this).start2();
      }
      else
      {
        this.controller.alert("验证码不能为空");
      }
    }
  }
  
  static
  {
    layoutRes = R.layout.bind_alert;
  }
}
