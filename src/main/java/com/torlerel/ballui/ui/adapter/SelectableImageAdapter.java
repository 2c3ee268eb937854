/*
 * Shows string items as drawable names in square image cells. The cell at selectedPosition is
 * highlighted with gray_bg17 and the rest get gray_bg15. Every cell shares one SelectItemListener,
 * which reads the cell's position tag, so a click changes the selection and redraws.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ballui.R;

public final class SelectableImageAdapter extends ListAdapter {

	public SelectableImageAdapter() {
		clickListener = new SelectItemListener(this);
	}
	
	/**
	 * 绑定视图
	 * @param convertView
	 * @param item
	 */
	@Override
	public final void bindView(View convertView, Object item, int postion) {
		return ;
	} 

	@Override
	public final int getLayoutId() {
		return 0;
	}
	
	public final int getSelectedPosition() {
		return this.selectedPosition;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView iconImageView;
		if (convertView == null) {
			iconImageView = new ImageView(GameConfig.getGameHost().getUIContext());
			// Cells are 90 by 90 units scaled by scale240; a recycled cell keeps the size it was
			// given.
			iconImageView.setLayoutParams(new AbsListView.LayoutParams((int) (90 * GameConfig.scale240), (int) (GameConfig.scale240 * 90)));
		} else {
			iconImageView = (ImageView) convertView;
		}
		
		// selectedPosition starts at 0, so the first item is highlighted until a click.
		if (position == selectedPosition) {
			iconImageView.setBackgroundDrawable(GameConfig.getGameHost().getDrawable(R.drawable.gray_bg17));
		} else {
			iconImageView.setBackgroundDrawable(GameConfig.getGameHost().getDrawable(R.drawable.gray_bg15));
		}
		
		// The tag must be the position; SelectItemListener casts it back to Integer.
		iconImageView.setTag(position);
		iconImageView.setImageDrawable(GameConfig.getGameHost().getDrawable((String)this.items.get(position)));
		iconImageView.setOnClickListener(clickListener);
		
		return iconImageView;
	}
	
	int selectedPosition;
	private View.OnClickListener clickListener;
}
