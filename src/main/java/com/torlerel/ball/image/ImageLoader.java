/*
 * Loads images for ImageTask callers: loadAsync returns a locally available drawable at once,
 * otherwise it shows the placeholder and queues the task on pendingTasks for the LoaderThread
 * started in the constructor. Both sides lock on the list itself, and notifyAll wakes the waiting
 * thread.
 */
package com.torlerel.ball.image;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.net.HttpClient;
import com.torlerel.ball.storage.FileAccess;

import java.io.IOException;
import java.util.LinkedList;

public final class ImageLoader
{
	private FileAccess fileAccess = GameConfig.getGameHost().getFileAccess();
	/**
	 * Bound to the Looper of whichever thread first initialises this class, and delivered results
	 * are posted there, so that thread needs a Looper.
	 */
	Handler handler = new Handler();
	LinkedList pendingTasks = new LinkedList();
	
	//单例模式
	private final static ImageLoader instance = new ImageLoader();
	private ImageLoader()
	{
		Thread load = new Thread(new LoaderThread(this, (byte) 0),"asyncTaskImage");
		load.start();
	}
	public static ImageLoader getInstance()
	{
		return instance == null?new ImageLoader():instance;
	}
	
	//-----------------------------------------------------------
	//下载图片
	final boolean downloadImage(String imageName,String baseUrl)
	{
		boolean result = false;
		// Up to three attempts; a null or empty body counts as a failure and is retried just like
		// an IOException.
		for (int i = 0; i < 3; i++) //下载，3次机会
		{
			try
			{
				byte[] data = HttpClient.doHttpGet(baseUrl + imageName);//执行下载，返回下载结果	
				if(data!= null && data.length != 0)
				{
					fileAccess.saveFile(data, imageName);//保存图片
					return true;
				}
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}
	//-----------------------------------------------------------
	public final void loadAsync(ImageTask task)
	{
		Drawable drawable = GameConfig.getGameHost().getDrawable(task.getUrl());
		if (drawable != null)
		{
			task.onImageLoaded(drawable);
		}
		else
		{
			task.onImageLoaded(task.getPlaceholder());


			synchronized (pendingTasks)
			{
				pendingTasks.addLast(task);//添加加载图片信息到队列中
				pendingTasks.notifyAll();
			}
		}
	}
}
