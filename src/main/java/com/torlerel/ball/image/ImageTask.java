/*
 * Base for an image request: startLoading records the url and hands the task to the loader, which
 * calls onImageLoaded with the placeholder or the loaded drawable.
 */
package com.torlerel.ball.image;

import android.graphics.drawable.Drawable;

import com.torlerel.ball.config.GameConfig;

public abstract class ImageTask
{
	protected String placeholder = "stub.png";
	private String url;
	public final Drawable getPlaceholder()
	{
		return GameConfig.getGameHost().getDrawable(placeholder);
	}
	public abstract void onImageLoaded(Drawable drawable);	
	protected final void startLoading(String url)
	{
		this.url = url;
		ImageLoader.getInstance().loadAsync(this);
	}
	
	public final String getUrl()
	{
		return url;
	}
	
	/**
	 * Tasks are equal by url alone, so url must already be set by startLoading before equals or
	 * hashCode is used.
	 */
	public boolean equals(Object obj)
	{
		if( !(obj instanceof ImageTask))
			return false;	
		ImageTask task = (ImageTask)obj;
		return task.url.equals(url);
	}
	
	public int hashCode()
	{
		return url.hashCode();
	}
}
