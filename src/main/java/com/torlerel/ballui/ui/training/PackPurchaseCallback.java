/*
 * Callback that reloads the owning PveWindow's header and pack buttons through loadMore when the
 * reward dialog invokes it.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ball.image.Callback;

final class PackPurchaseCallback
    implements Callback
{
    final PackButtonClickListener parent;

    PackPurchaseCallback(PackButtonClickListener packbuttonclicklistener)
    {
        parent = packbuttonclicklistener;
    }

    @Override
    public final void onCallback()
    {
        parent.page.loadMore();
    }
}
