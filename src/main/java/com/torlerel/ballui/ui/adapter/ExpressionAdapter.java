/*
 * Fills emoji cells. bindView looks up expressIv in each layout_expression_items view on every
 * bind, with no holder caching, and sets the EmojiItem's path as its background through ViewUtils.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ballui.R;
import com.torlerel.ballui.data.EmojiItem;

public final class ExpressionAdapter extends ListAdapter {
	private static final int layoutId = R.layout.layout_expression_items;
	@Override
	public final void bindView(View view, Object item, int position) {
		ImageView imageView = (ImageView) view.findViewById(R.id.expressIv);
		EmojiItem emojiItem = (EmojiItem) item;
		ViewUtils.setBackgroundValue(imageView, emojiItem.getPath());
	}
	@Override
	public final int getLayoutId() {
		return layoutId;
	}
}
