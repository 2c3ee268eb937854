/*
 * Sets a loaded drawable as a view's background. Each request stamps the view with its creation
 * time under a fixed tag key. onImageLoaded applies the drawable only if the stamp still matches,
 * so when two requests target one view only the later result shows. startLoading and placeholder
 * come from ImageTask.
 */
package com.torlerel.ballui.background;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.image.ImageTask;
import com.torlerel.ballui.R;

public class TagDrawableTarget extends ImageTask
{
	private static final int tagKey = R.id.account;
	private long createdAt;
	protected View targetView;

	public TagDrawableTarget(String imageName, View view)
	{
		this.createdAt = System.currentTimeMillis();
		this.targetView = view;
		this.targetView.setTag(tagKey, Long.valueOf(this.createdAt));
		startLoading(imageName);
	}

	public TagDrawableTarget(String imageName, String placeholderName, View view)
	{
		// The placeholder is set only if the host finds a drawable by that name; otherwise the
		// inherited value stays.
		if (GameConfig.getGameHost().getDrawable(placeholderName) != null)
			this.placeholder = placeholderName;
		this.createdAt = System.currentTimeMillis();
		this.targetView = view;
		this.targetView.setTag(tagKey, Long.valueOf(this.createdAt));
		startLoading(imageName);
	}

	// Only applies the drawable if the view has not been claimed by a newer request.
	@Override
	public void onImageLoaded(Drawable drawable)
	{
		if (((Long)this.targetView.getTag(tagKey)).longValue() == this.createdAt) {
			if (this.targetView.getBackground() != null) {
				// Clearing the old background's callback stops it from keeping a reference to this
				// view once replaced.
				this.targetView.getBackground().setCallback(null);
			}
			this.targetView.setBackgroundDrawable(drawable);
		}
	}
}
