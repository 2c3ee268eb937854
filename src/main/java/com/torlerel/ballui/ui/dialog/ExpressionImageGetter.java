/*
 * Html image getter that loads an expression drawable by path and scales it to the chat input's
 * height.
 */
package com.torlerel.ballui.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;

final class ExpressionImageGetter implements Html.ImageGetter {

	final ChatDialog chatDialog;

	ExpressionImageGetter(ChatDialog chatDialog) {
		this.chatDialog = chatDialog;
	}

	@Override
	public final Drawable getDrawable(String path) {
		Drawable drawable = chatDialog.controller.getDrawable(path);
		// Target height is the input height minus 3, and width keeps the aspect ratio: an input 43
		// px high and a 20x10 drawable give height 40, scale 4 and width 80.
		int targetWidth = chatDialog.chatInput.getHeight() - 3;
		float scale = targetWidth / ((float) drawable.getIntrinsicHeight());
		int imgWidth = (int) (scale * (float) drawable.getIntrinsicWidth());
		drawable.setBounds(0, 0, imgWidth, targetWidth);
		return drawable;
	}
}
