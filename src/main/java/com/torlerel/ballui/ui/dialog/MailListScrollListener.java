/*
 * Shows or hides the mail dialog's delete-all button depending on whether the last mail is
 * visible. The check runs only when the scroll state changes, so the layout's initial visibility
 * stays until the user scrolls.
 */
package com.torlerel.ballui.ui.dialog;

import android.widget.AbsListView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;

final class MailListScrollListener implements AbsListView.OnScrollListener {
    final MailDialog dialog;

    MailListScrollListener(MailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // The delete-all button is shown only when the list is scrolled to its last item.
        if (this.dialog.mailList.getLastVisiblePosition() == this.dialog.mailList.getCount() - 1) {
            ViewUtils.showById(this.dialog.view, R.id.btnDelAllMails);
        } else {
            ViewUtils.hideById(this.dialog.view, R.id.btnDelAllMails);
        }

    }

    /**
     * Left empty; only changes of scroll state update the button.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
