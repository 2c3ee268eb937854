/*
 * Callback that makes the server select dialog reread the stored server name; it is passed to the
 * server list dialog.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class ServerRefreshCallback implements Callback {
	final ServerSelectDialog dialog;

	ServerRefreshCallback(ServerSelectDialog serverSelectDialog) {
		dialog = serverSelectDialog;
	}

	@Override
	public final void onCallback() {
		dialog.refreshServer();
	}
}
