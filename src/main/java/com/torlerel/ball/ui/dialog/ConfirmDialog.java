/*
 * Yes/no dialog built on one inflated layout. confirm() and confirmWithDetail() store the two
 * callbacks, fill the texts, wire the buttons and the cancel listener, then show the dialog. The
 * two entry points use different listener sets: confirm() closes on OK with okDismiss(), so no
 * cancel listener fires on OK. Each listener clears both callbacks after acting, so every call
 * must supply its own callbacks.
 */
package com.torlerel.ball.ui.dialog;

import android.view.View;
import android.widget.Button;

import com.torlerel.ball.DialogLayoutIds;
import com.torlerel.ball.DialogViewIds;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.util.ViewUtils;

/**
 * ConfirmDialog
 */
public final class ConfirmDialog extends BaseDialog {
	private static final int LAYOUT = DialogLayoutIds.confirmLayout;
	public Callback okCallback;
	private Button okButton;
	
	public Callback cancelCallback;
	private Button cancelButton;

	/**
	 * Field initializers and the instance block run after the BaseDialog constructor, so
	 * controller is already set here.
	 */
	private View view = controller.inflate(LAYOUT);
	
	@Override
	protected final int closeBt() {
		return DialogViewIds.closeButtonId ;
	}

	private void setTexts(String itemText ,String subItemText) {
		ViewUtils.setHtmlText(view.findViewById(DialogViewIds.textId), itemText);
		
		// A null or empty detail hides the sub-text view, so confirm() shows only the main text.
		if (subItemText == null || "".equals(subItemText)) {
			ViewUtils.hide(view.findViewById(DialogViewIds.subTextId));
		} else {
			ViewUtils.setHtmlText(view.findViewById(DialogViewIds.subTextId), subItemText);
			ViewUtils.show(view.findViewById(DialogViewIds.subTextId));
		}
	}

	public final void confirm(String text,
			Callback okCallback, Callback cancelCallback) {
		this.okCallback = okCallback;
		this.cancelCallback = cancelCallback;
		this.setTexts(text,null);
		this.okButton.setOnClickListener(new ConfirmOkDismissListener(this));
		this.cancelButton.setOnClickListener(new ConfirmClickNoListener(this));
		dialog.setOnCancelListener(new ConfirmDialogCancelListener(this));
		super.show(this.view);
	}

	/**
	 * Its OK button closes with dismiss(), which cancels the dialog and therefore also reaches the
	 * cancel listener set here.
	 */
	public final void confirmWithDetail(String text, String detail, Callback okCallback,
			Callback cancelCallback) {
		this.okCallback = okCallback;
		this.cancelCallback = cancelCallback;
		this.setTexts(text,detail);
		this.okButton.setOnClickListener(new ConfirmClickOkListener(this));
		this.cancelButton.setOnClickListener(new ConfirmClickCancelListener(this));
		dialog.setOnCancelListener(new ConfirmCancelListener(this));
		super.show(this.view);
	}
	
	{
		// Buttons are looked up once per instance; both entry points rely on these ids being
		// present in the layout.
		ViewUtils.setTextById(view, DialogViewIds.titleId, "系统提示");
		this.okButton = (Button) this.view
		.findViewById(DialogViewIds.okButtonId);
		this.cancelButton = (Button) this.view
		.findViewById(DialogViewIds.cancelButtonId);

	}
}
