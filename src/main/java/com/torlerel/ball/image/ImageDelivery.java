/*
 * Carries one downloaded drawable together with its task, so that a handler can post the pair; run
 * only passes the drawable on to task.onImageLoaded.
 */
package com.torlerel.ball.image;

import android.graphics.drawable.Drawable;

/**
 * Hands a downloaded image to its task on the loader's handler thread.
 */
final class ImageDelivery implements Runnable
{
	final ImageLoader loader;
	private final Drawable drawable;
	private final ImageTask task;

	ImageDelivery(ImageLoader loader, Drawable drawable, ImageTask task)
	{
		this.loader = loader;
		this.drawable = drawable;
		this.task = task;
	}

	public final void run()
	{
		task.onImageLoaded(drawable);
	}
}
