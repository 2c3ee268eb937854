/*
 * Callback passed by client i, with the uid and token, to the dialog's b. Failure only hides the
 * progress view and leaves the dialog open. Success hides it, dismisses the dialog, runs the
 * platform's follow-up calls with the dialog's Activity and shows a welcome message.
 */
package com.weibo.sdk.android;

import com.bridetra.platform.DkProCallbackListener;
import com.bridetra.platform.l.b;
import com.bridetra.platform.util.m;

final class h implements b {

    final e a;

    h(e dialog) {
        this.a = dialog;
    }

    @Override
    public void a(int i, int j, String errorMsg) {
        a.b();
    }

    @Override
    public void a(int i, Object obj) {
        DkProCallbackListener.onLoginProcess(1021);
        a.b();
        a.dismiss();
        com.bridetra.platform.ui.h.a().b();
        com.bridetra.platform.service.a.a().a(a.k);
        StringBuilder pre = new StringBuilder();
        pre.append(com.bridetra.platform.l.c.a().b());
        pre.append(" , ");
        String welcomeText = a.getContext().getString(m.b(a.getContext(), "dk_user_welcome_back_info"));
        com.bridetra.platform.view.o.a(a.getContext(),pre.toString(),welcomeText);
    }
}
