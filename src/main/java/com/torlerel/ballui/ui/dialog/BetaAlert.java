/*
 * Shows a reservation-gift dialog that lists the rewards of activity package 100 and offers a
 * receive button whose state comes from bit 0 of the client's last refresh time. Tapping the
 * button starts a ByteTypeLoadTask. Its BetaRecvCallback clears that bit and calls refreshState,
 * which turns the button off.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.torlerel.ball.ui.control.PressedCmcfButton;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.task.ByteTypeLoadTask;
import com.torlerel.ballui.util.PlayerViewHelper;

/**
 * 内测期间预约礼包
 * 
 */
public final class BetaAlert extends BaseDialog implements OnClickListener {

    private View rootView;

    private PressedCmcfButton receiveBtn;

    public BetaAlert() {
        super();
        rootView = controller.inflate(R.layout.beta_alert_layout);
        receiveBtn = (PressedCmcfButton) rootView.findViewById(R.id.receive_btn);
        receiveBtn.setOnClickListener(this);
        // The rewards are drawn once, here in the constructor, from the package table entry with
        // id 100; refreshState only touches the button.
        PlayerViewHelper.refreshMatchRewardGroups((LinearLayout) rootView.findViewById(R.id.reward_list),
            ConfigRegistry.activityPackageTable.getById(100).getEntries());
        refreshState();
    }

    public final void refreshState() {
        // Bit 0 set means the gift can still be claimed: a value of 5 (binary 101) enables the
        // button, while 4 (binary 100) disables it.
        if ((GameState.client.getLastRefreshTime() & 1L) == 1L) {
            receiveBtn.setEnabled(true);
            receiveBtn.setBackgroundResource(R.drawable.recv_btn);
        } else {
            receiveBtn.setEnabled(false);
            receiveBtn.setBackgroundResource(R.drawable.recv_lew);
        }
    }

    /**
     * 内测期间预约礼包
     */
    public final void showAlert() {
        show(rootView);
    }

    @Override
    protected final int closeBt() {
        return R.id.clostAlert;
    }

    @Override
    public final void onClick(View en) {
        if (en.getId() == R.id.receive_btn) {
            // Request the reward.
            ByteTypeLoadTask t = new ByteTypeLoadTask((byte) 0,
                new BetaRecvCallback(this));
            t.start2();
        }
    }
}
