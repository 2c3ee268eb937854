/*
 * Subclass of TagDrawableTarget that puts a loaded drawable into an ImageView as its image, not
 * its background. It skips null results and does not check the view tag as the parent does.
 */
package com.torlerel.ballui.background;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class ImageViewTarget extends TagDrawableTarget
{
	public ImageViewTarget(String imageName, View view)
	{
		super(imageName, view);
	}

	public ImageViewTarget(String imageName, String placeholderName, ImageView imageView)
	{
		// A null name is passed on as the text "null".
		super(imageName == null ? "null" : imageName, placeholderName, imageView);
	}

	@Override
	public final void onImageLoaded(Drawable drawable)
	{
		if (drawable != null)
			((ImageView)this.targetView).setImageDrawable(drawable);
	}
}
