/*
 * Start screen dialog that shows the saved server name and offers server choice, game start and
 * exit. The select button and the server text open a server list dialog, created on first use,
 * which gets a callback that reloads the name from preferences. Start runs the callback given to
 * open and then closes; close asks for confirmation before going back.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.storage.PrefsHelper;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

public final class ServerSelectDialog extends BaseDialog implements View.OnClickListener {
	private TextView defaultServerView;
	private ServerListDialog serverList;
	private Callback refreshCallback;
	private Callback startCallback;
	private View dialogView;

	public ServerSelectDialog() {
		dialogView = controller.inflate(R.layout.select_server);
		ViewUtils.setBackgroundById(dialogView, R.id.alert_title, Integer.valueOf(R.drawable.title_select_serv));
		defaultServerView = (TextView) dialogView.findViewById(R.id.defaultServ);
		dialogView.findViewById(R.id.btnSelectServ).setOnClickListener(this);
		dialogView.findViewById(R.id.clickContent).setOnClickListener(this);
		dialogView.findViewById(R.id.btnStartGame).setOnClickListener(this);
		dialogView.findViewById(R.id.clostAlert).setOnClickListener(this);
		refreshCallback = new ServerRefreshCallback(this);
	}

	final void refreshServer() {
		String serverName = PrefsHelper.getString("server_name");
		// The server_name preference is read on each call, so a choice made in the list shows up
		// here.
		ViewUtils.setTextValue(defaultServerView, serverName);
	}

	public final void open(Callback callback) {
		show(dialogView);
		startCallback = callback;
		refreshServer();
	}

	@Override
	protected final int closeBt() {
		// The close button is wired in the constructor and handled in onClick.
		return 0;
	}

	@Override
	protected final boolean isKey() {
		return true;
	}

	@Override
	public final void onClick(View view) {
		int identifier = view.getId();
		if (identifier == R.id.btnSelectServ || identifier == R.id.clickContent) {
			if (serverList == null) {
				serverList = new ServerListDialog();
			}
			serverList.showServers(refreshCallback);
		} else if (identifier == R.id.btnStartGame) {
			// open must have run first, since startCallback is only set there.
			startCallback.onCallback();
			dismiss();
		} else if (identifier == R.id.clostAlert) {
			controller.confirm(controller.getResources().getString(R.string.exit_warning), new GoBackCallback(this), null);
		}
	}
}
