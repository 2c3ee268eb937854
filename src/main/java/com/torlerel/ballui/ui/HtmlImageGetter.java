/*
 * Supplies inline images to Html.fromHtml for ScrollText; each image is fetched from the game host
 * and scaled to the view's current height.
 */
package com.torlerel.ballui.ui;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.torlerel.ball.config.GameConfig;

final class HtmlImageGetter implements Html.ImageGetter {

	final ScrollText scrollText;
	
	HtmlImageGetter(ScrollText t) {
		scrollText = t;
	}

	@Override
	public final Drawable getDrawable(String source) {
		int height = scrollText.getHeight();
		Drawable d = GameConfig.getGameHost().getDrawable(source);
		// Width keeps the aspect ratio: a 40x20 image in a 30-pixel-high view gets bounds of 60 by
		// 30.
		d.setBounds(0, 0, (int)(height / (float)d.getIntrinsicHeight() * d.getIntrinsicWidth()), height);
		return d;
	}

}
