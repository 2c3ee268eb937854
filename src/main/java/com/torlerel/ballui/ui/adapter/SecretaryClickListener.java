/*
 * Runs the adapter's callback, if one is set, and then dispatches the action type of the
 * ItemDetail2 tagged on the clicked button, so the callback fires first.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;

import com.torlerel.ballui.data.ItemDetail2;
import com.torlerel.ballui.ui.ActionDispatcher;

final class SecretaryClickListener
implements View.OnClickListener {
	
	final SecretaryAdapter adapter;

	SecretaryClickListener(SecretaryAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onCallback();
		}
		ItemDetail2 item = (ItemDetail2) v.getTag();
		ActionDispatcher.dispatchAction(item.getType());
	}
}
