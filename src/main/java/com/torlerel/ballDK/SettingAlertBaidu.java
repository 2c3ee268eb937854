/*
 * A settings dialog whose manage button opens the DkPlatform account manager for the hosting
 * activity and then closes itself.
 */
package com.torlerel.ballDK;

import com.bridetra.platform.DkPlatform;
import com.torlerel.ballui.ui.dialog.SettingDialog;

public class SettingAlertBaidu extends SettingDialog {
    @Override
    public void clickManageBtn() {
        // The cast needs a MainActivity_baidu context; any other type throws ClassCastException.
        MainActivity_baidu mainActivity = (MainActivity_baidu)controller.getUIContext();
        DkPlatform.getInstance().dkAccountManager(mainActivity);
        dismiss();
    }

    @Override
    public void open() {
        super.open();
    }
}
