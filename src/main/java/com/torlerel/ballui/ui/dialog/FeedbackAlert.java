/*
 * Collects a feedback message and a contact string, and sends them through SubmitFeedbackTask once
 * both are non-blank. The task dismisses the dialog when it succeeds.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;

public final class FeedbackAlert extends BaseDialog implements View.OnClickListener {
	private View view;
	private EditText messageInput;
	private EditText contactInput;

	{
		// Built once in the initializer; showAlert only displays it, so the text typed into the
		// fields stays between showings.
		view = controller.inflate(R.layout.reaction_alert);
		TextView bufTitle = (TextView) view.findViewById(R.id.alert_title);
		bufTitle.setText(controller.getResources().getString(R.string.buf_title));
		messageInput = (EditText) view.findViewById(R.id.msg);
		contactInput = (EditText) view.findViewById(R.id.contact);
		view.findViewById(R.id.submit).setOnClickListener(this);
	}

	public void showAlert() {
		show(view);
	}

	@Override
	protected int closeBt() {
		return R.id.clostAlert;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.submit) {
			// Both fields must be non-blank. The text is trimmed before it is passed on, so
			// surrounding spaces are never sent.
			if (!StringUtils.isBlank(messageInput.getText().toString()) && !StringUtils.isBlank(contactInput.getText().toString())) {
				SubmitFeedbackTask task = new SubmitFeedbackTask(this, messageInput.getText().toString().trim(), contactInput.getText().toString().trim());
				task.start2();
			} else {
				// Either field being blank shows this alert and sends nothing.
				controller.alert("不能为空");
			}
		}
	}
}
