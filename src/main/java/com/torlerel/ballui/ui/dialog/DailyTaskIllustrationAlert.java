/*
 * Dialog that inflates an illustration layout once in its constructor and shows that same view
 * each time it is asked to.
 */
package com.torlerel.ballui.ui.dialog;

import android.view.View;

import com.torlerel.ball.ui.dialog.BaseDialog;
import com.torlerel.ballui.R;

public final class DailyTaskIllustrationAlert extends BaseDialog {
    private View rootView;

    public DailyTaskIllustrationAlert() {
        super();
        rootView = controller.inflate(R.layout.layout_dailytask_illustration);
        // Alpha 150 out of 255 makes the black background partly see-through.
        rootView.findViewById(R.id.tran_black_bg).getBackground()
            .setAlpha(150);
    }

    public final void showIllustration() {
        show(rootView);
    }

    @Override
    protected final int closeBt() {
        return R.id.clostAlert;
    }

}
