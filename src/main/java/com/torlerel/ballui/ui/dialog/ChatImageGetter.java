/*
 * Supplies emoji drawables to Html.fromHtml, scaled to the chat input's current height with the
 * aspect ratio kept.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;

final class ChatImageGetter implements Html.ImageGetter {

	final FriendListWindow window;
	
	ChatImageGetter(FriendListWindow window) {
		this.window = window;
	}
	
	public final Drawable getDrawable(String drawableName) {
		Drawable icon = window.controller.getDrawable(drawableName);
		int height = window.chatInput.getHeight();
		// For example, an input 48 px high and an icon 32 wide by 24 high give a scale of 2.0 and
		// a width of 64.
		float scale = (float) height / icon.getIntrinsicHeight();
		int width = (int) (scale * icon.getIntrinsicWidth());
		icon.setBounds(0, 0, width, height);
		return icon;
	}
	
}
