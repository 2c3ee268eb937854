/*
 * Binds one server row of the server selection page from a LabeledValue, caching its views in a
 * ServerHolder stored on the view's tag.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.LabeledValue;

/**
 * 显示选服页中的服务器的条目
 *
 */
public final class ServerItem
 extends ViewHolderAdapter{

	/**
	 * view持有者
	 */
	private ServerHolder holder=null;

	@Override
	public void bindView(View view, Object item, int index) {
		holder = (ServerHolder) view.getTag();	
		// The item is fetched with getItem(index) rather than taken from the item argument.
		LabeledValue iComboProperty=(LabeledValue) getItem(index);
		ViewUtils.setTextValue(holder.nameText ,iComboProperty.getText());
		// Level 3 shows as 3区.
		ViewUtils.setTextValue(holder.idText,iComboProperty.getLevel()+"区");
		// A hint containing 新 picks the new-server background, and any other hint picks the hot
		// one; getHint() must not return null.
		if (iComboProperty.getHint().contains("新")){
			ViewUtils.setBackgroundValue(holder.background, R.drawable.server_new_bg);
		}else {
			ViewUtils.setBackgroundValue(holder.background, R.drawable.server_hot_bg);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.server_adapter_item;
	}

	@Override
	public void initView(View view) {
		holder=new ServerHolder(this);
		holder.nameText = (TextView)view.findViewById(R.id.name);
		holder.idText = (TextView)view.findViewById(R.id.sid);
		holder.background = (ViewGroup)view.findViewById(R.id.desc);
		view.setTag(holder);
	}
}
