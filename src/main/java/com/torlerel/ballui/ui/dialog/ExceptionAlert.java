/*
 * Dialog with a reconnect button, backed by one ReconnectTask that is created lazily and reused
 * for every attempt. showException may start the task straight away, while the button starts it
 * only when a network type is reported. The task dismisses this dialog both when it finishes and
 * when it reports an error.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.GameState;

public final class ExceptionAlert extends BaseDialog implements View.OnClickListener {
    private ReconnectTask reconnectTask;
    private View rootView;
    public ExceptionAlert() {
    	super();
        rootView = controller.inflate(R.layout.exception_alert);
        rootView.findViewById(R.id.reconnectBtn).setOnClickListener(this);
    }

    public final void showException() {
        show(rootView);
        // Reconnect automatically when the value is below 5.
        if (GameState.client.getRank() < 5) {
            // The task is reused across calls, so its retryCount carries over between attempts.
            if (reconnectTask == null) {
                reconnectTask = new ReconnectTask(this);
            }
            reconnectTask.start2();
        }
    }

    @Override
    protected final int closeBt() {
        return 0;
    }

    @Override
    public final void onClick(View view) {
        // The task is also created here, because a click can arrive before showException has built
        // it.
        if (this.reconnectTask == null) {
            this.reconnectTask = new ReconnectTask(this);
        }
        if (view.getId() == R.id.reconnectBtn) {
            // With a blank network type no reconnect is attempted, and an alert is shown instead.
            if (StringUtils.isBlank(GameConfig.getNetworkType())) {
                this.controller.alert(StringUtils
                    .getStringRes(R.string.checkNet_error_msg));
            } else {
                this.reconnectTask.start2();
            }
        }
    }
}
