/*
 * Adapter variant that calls initView once for each newly inflated row, before bindView, so child
 * views can be looked up once and reused when the row is recycled.
 */
package com.torlerel.ball.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;

public abstract class ViewHolderAdapter extends ListAdapter {
	public abstract void initView(View view);

	public View getView(int pos, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			GameHost host = GameConfig.getGameHost();
			view = host.inflate(getLayoutId());
			initView(view);
		}
		bindView(view, getItem(pos), pos);
		return view;
	}
}
