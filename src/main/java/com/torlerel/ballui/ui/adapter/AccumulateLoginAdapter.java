/*
 * Fills one list row per Loadout with a numbered day label, its item groups and one button.
 * initView builds a CardHolder and stores it as the row's tag, and bindView reads it back, so
 * initView must run on a view before bindView. The button's tag and the shared click listener tell
 * the listener which season was pressed.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torlerel.ball.ui.adapter.ViewHolderAdapter;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.Loadout;
import com.torlerel.ballui.util.PlayerViewHelper;

public final class AccumulateLoginAdapter extends ViewHolderAdapter {

	/** Creates a new instance of AccumulateLoginAdapter */
	public AccumulateLoginAdapter(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	public final void initView(View convertView) {
		this.holder = new CardHolder();
		this.holder.title = (TextView) convertView.findViewById(R.id.tvDays);
		this.holder.content = (ViewGroup) convertView.findViewById(R.id.content);
		this.holder.button = (Button) convertView.findViewById(R.id.btnGet);
		convertView.setTag(this.holder);
		return ;
	}
	
	/**
	 * 绑定视图
	 * @param convertView
	 * @param item
	 */
	@Override
	public final void bindView(View convertView, Object item, int position) {
		// The holder field is only scratch space; each call reloads it from this view's tag.
		this.holder = (CardHolder) convertView.getTag();
		Loadout loadout = (Loadout)item;
		String title = "\u7B2C XXX \u5929";
		// The placeholder becomes the season plus one, because the int sum is taken before the
		// string join; for example, season 2 gives 3.
		title = title.replace("XXX", loadout.getSeason() + 1 + "");
		ViewUtils.setTextValue(this.holder.title, title);
		
		PlayerViewHelper.refreshMatchRewardGroups(this.holder.content, loadout.getItems());
		
		// Position 0 gives a disabled button and 1 an enabled one tagged with the season. 2 gives
		// a disabled button with a second label. Any other value leaves the button as a recycled
		// view last had it.
		if (loadout.getPosition() == 0) {
			this.holder.button.setText("\u9886\u53d6");
			this.holder.button.setEnabled(false);
		} else if (loadout.getPosition() == 1) {
			this.holder.button.setEnabled(true);
			this.holder.button.setText("\u9886\u53d6");
			this.holder.button.setTag(loadout.getSeason());
			this.holder.button.setOnClickListener(onClickListener);
		} else if (loadout.getPosition() == 2) {
			this.holder.button.setEnabled(false);
			this.holder.button.setText("\u5DF2\u9886\u53D6");
		}
		return ;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.accumlate_login_layout_item;
	}

	private CardHolder holder;
	private View.OnClickListener onClickListener;
}
