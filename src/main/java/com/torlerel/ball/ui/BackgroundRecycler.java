/*
 * Sets view backgrounds from decoded bitmap resources and remembers each such view, so that
 * recycle() can later detach those backgrounds and free their bitmaps. setBackground creates the
 * tracking list on first use. recycle walks the list and then drops it, so a later setBackground
 * starts a fresh list.
 */
package com.torlerel.ball.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;

import java.util.Iterator;
import java.util.LinkedList;

public final class BackgroundRecycler {
	private LinkedList views;

	/**
	 * Each view's background is cleared before its bitmap is recycled, so no view is left drawing
	 * a recycled bitmap. With nothing tracked the call does nothing.
	 */
	public final void recycle() {
		if (views != null) {
			Iterator iterator = views.iterator();
			while (true) {
				if (!iterator.hasNext()) {
					views.clear();
					views = null;
					break;
				}
				View view = (View) iterator.next();
				Drawable drawable = view.getBackground();
				if (drawable != null) {
					view.setBackgroundDrawable(null);
					if (drawable instanceof BitmapDrawable) {
						Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
				}
			}
		}
	}

	/**
	 * Decodes the resource id with the game host's resources, then registers the view for the next
	 * recycle().
	 */
	public final void setBackground(View view, int drawableId) {
		GameHost context = GameConfig.getGameHost();
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
				drawableId);
		view.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
				bitmap));
		if (views == null) {
			views = new LinkedList();
		}
		views.add(view);
	}
}
