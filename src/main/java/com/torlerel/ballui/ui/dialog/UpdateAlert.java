/*
 * Update prompt. The constructor shows the given message as HTML. The download button dismisses
 * the dialog and opens a fixed web address with an ACTION_VIEW intent started from the game host's
 * UI context.
 */
package com.torlerel.ballui.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class UpdateAlert extends BaseDialog implements View.OnClickListener {
	private static final int layoutId = R.layout.alert_update;
	private View rootView;
	private Button downloadButton;
	private TextView errorText;
	private Intent intent;

	public UpdateAlert(String errorMsg) {
		rootView = controller.inflate(layoutId);
		downloadButton = (Button) rootView.findViewById(R.id.download);
		downloadButton.setOnClickListener(this);
		errorText = (TextView) rootView.findViewById(R.id.error_msg);
		ViewUtils.setHtmlText(errorText, errorMsg);
	}

	public final void showAlert() {
		show(rootView);
	}

	@Override
	protected final int closeBt() {
		return R.id.closeBt;
	}

	@Override
	public final void onClick(View v) {
		if (v == downloadButton) {
			dismiss();
			String url = "http://www.game-update.example/m";
			// The address is fixed, so the message passed to the constructor changes only the
			// displayed text, not where the download leads.
			intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
			GameConfig.getGameHost().getUIContext().startActivity(intent);
		}
	}
}
