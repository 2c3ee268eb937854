/*
 * Lists secretary entries built from ItemDetail2 items, doing all binding in getView on a recycled
 * view whose tag holds a SecretaryHolder. Each bound button carries its item in its tag and gets a
 * SecretaryClickListener. That listener calls this adapter's listener and then dispatches the
 * item's action.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.Callback;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.control.PressedCmcfButton;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.data.ItemDetail2;

/**
 * 秘书列表的适配器
 */
public final class SecretaryAdapter 
extends ListAdapter {
	
	/**
	 * SecretaryClickListener calls this on each button press before the action is dispatched; it
	 * may be null.
	 */
	Callback listener;

	public SecretaryAdapter(Callback listener) {
		this.listener = listener;
	}

	@Override
	public int getLayoutId() {
		return R.layout.secretary_list_item;
	}

	@Override
	public void bindView(View view, Object item, int position) {
		/*
		 * 绑定在getView中完成
		 */
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SecretaryHolder holder = null; 
		ItemDetail2 ad = null;
		// A new row is inflated from the same layout that getLayoutId names; a recycled row reuses
		// the holder in its tag.
		if (convertView == null) {
			convertView = GameConfig.getGameHost().inflate(R.layout.secretary_list_item);
			holder = new SecretaryHolder();
			holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.desc = (TextView) convertView.findViewById(R.id.desc);
			holder.segoButton = (PressedCmcfButton) convertView.findViewById(R.id.sego);
			convertView.setTag(holder);
		} else {
			holder = (SecretaryHolder) convertView.getTag();
		}
		ad = (ItemDetail2) getItem(position);
		// When the position has no item, a recycled row keeps whatever it last showed.
		if (ad != null) {
			ViewUtils.setTextValue(holder.title, ad.getDescription());
			ViewUtils.setTextValue(holder.desc, ad.getTip());
			new ImageViewTarget (ad.getIconPath(), "icon", holder.iconView);
			holder.segoButton.setTag(ad);
			holder.segoButton.setOnClickListener(new SecretaryClickListener(this));
		}
		return convertView;
		
	}
}
