/*
 * Resolves image sources in chat HTML to host drawables sized to sit beside the sender icon. The
 * icon is read from the holder ChatMessageAdapter is currently binding, and a missing drawable
 * returns null.
 */
package com.torlerel.ballui.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.torlerel.ball.config.GameConfig;

final class HtmlImageGetter implements Html.ImageGetter {

	final ChatMessageAdapter adapter;
	HtmlImageGetter(ChatMessageAdapter paramChatMessageAdapter)
	{
		this.adapter = paramChatMessageAdapter;
	}

	@Override
	public Drawable getDrawable(String paramString)
	{
		Drawable drawable = null;
		// scale the inline image to half the icon height, keeping its aspect ratio
		int h = this.adapter.holder.userIcon.getLayoutParams().height/2;
		drawable = GameConfig.getGameHost().getDrawable(paramString);  
		if (drawable == null) {
			return null;
		}
		// Example: an icon height of 60 gives h of 30, and a 20 by 40 drawable becomes 15 by 30
		// because the float ratio 30/40 scales the width.
		drawable.setBounds(0, 0, (int)((float)h/drawable.getIntrinsicHeight()*drawable.getIntrinsicWidth()),h);
		return drawable;
	}
}
