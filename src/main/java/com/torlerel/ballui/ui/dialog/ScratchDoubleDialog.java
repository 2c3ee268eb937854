/*
 * Full-screen dialog that offers a scratch action on a reward. GetRewardTask does the request, and
 * the listener and runnable classes finish the animation or close the dialog. The dialog must be
 * opened through showReward, which sets both the reward data and the callback that doOnDismiss
 * runs. onClick disables the pressed button and starts the task with type 1 for scratch or 0 for
 * get.
 */
package com.torlerel.ballui.ui.dialog;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Countdown;
import com.torlerel.ballui.data.RewardItem;

public final class ScratchDoubleDialog extends BaseDialog implements View.OnClickListener {
    private View layout;
    private TextView tipsView;
    ImageView resultTipView;
    Button doItButton;
    Button getButton;
    private Callback dismissCallback;
    /**
     * Shared with GetRewardTask, which clears its flag and its items.
     */
    Countdown rewardData;

    public ScratchDoubleDialog() {
        this.layout = controller.inflate(R.layout.scratch_luck_double_layout);
        this.tipsView = (TextView) this.layout.findViewById(R.id.tips);
        this.resultTipView = (ImageView) this.layout.findViewById(R.id.resultTip);
        this.doItButton = (Button) this.layout.findViewById(R.id.doItBtn);
        this.doItButton.setOnClickListener(this);
        this.getButton = (Button) this.layout.findViewById(R.id.getBtn);
        this.getButton.setOnClickListener(this);
        ViewUtils.hide(this.resultTipView);
    }

    final void showRewardTip(RewardItem rewardItem) {
        // The XXX in the tip text becomes the reward count.
        String content = StringUtils.getStringRes(R.string.scratch_double_rew_tip).replace("XXX", new StringBuilder(String.valueOf(rewardItem.getCount())).toString());
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(-16711936);
        ForegroundColorSpan orangeSpan = new ForegroundColorSpan(-16711936);
        int dePos = content.indexOf("得");
        int beforePos = content.indexOf("钻石");
        // Colours the text strictly between the first 得 and 钻石; with 得 at index 3 and 钻石 at index
        // 7 the span covers 4 to 6, and a missing marker gives -1, so no span is set.
        if (beforePos > dePos + 1) {
            builder.setSpan(greenSpan, dePos + 1, beforePos, 33);
        }
        int last_de_pos = content.lastIndexOf("得");
        int last_de_de_pos = content.lastIndexOf("的");
        // Applies the same rule between the last 得 and the last 的.
        if (last_de_de_pos > last_de_pos + 1) {
            builder.setSpan(orangeSpan, last_de_pos + 1, last_de_de_pos, 33);
        }
        this.tipsView.setText(builder);
    }

    public final void showReward(Countdown rewardData, Callback callback) {
        this.dismissCallback = callback;
        rewardData.setEnabled(true);
        this.rewardData = rewardData;
        // The first item is the one shown, so the reward data must hold at least one item.
        this.showRewardTip((RewardItem) rewardData.getItems().get(0));
        this.show(this.layout);
    }

    @Override
    protected final int closeBt() {
        return 0;
    }

    @Override
    protected final boolean isAnim() {
        return false;
    }

    @Override
    protected final boolean fillScreen() {
        return true;
    }

    @Override
    protected final boolean isKey() {
        return true;
    }

    @Override
    protected final void doOnDismiss() {
        // Runs the callback that was passed to showReward.
        this.dismissCallback.onCallback();
    }

    @Override
    public final void onClick(View view) {
        // Stays 0 for the get button.
        short type = 0;
        if (view.getId() == R.id.doItBtn) {
            this.doItButton.setEnabled(false);
            type = 1;
        } else if (view.getId() == R.id.getBtn) {
            this.getButton.setEnabled(false);
        }
        new GetRewardTask(this, type).start2();
    }
}
