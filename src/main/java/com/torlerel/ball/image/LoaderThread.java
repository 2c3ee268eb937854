/*
 * Background loop that serves the loader's queue one url at a time, blocking on the list while it
 * is empty.
 */
package com.torlerel.ball.image;

import android.graphics.drawable.Drawable;

import com.torlerel.ball.config.GameConfig;

import java.util.Iterator;

final class LoaderThread implements Runnable
{
	final ImageLoader loader;
	private LoaderThread(ImageLoader loader)
	{
		this.loader = loader;
	}
	public final void run()
	{
		do
		{
			ImageTask pendingTask = null;
			
			synchronized (loader.pendingTasks)//线程同步
			{
				if (loader.pendingTasks.size() != 0)//轮询队列是否还有请求
				{
					// The head is only peeked here and stays queued until the removal pass below,
					// so duplicate requests added during the download are answered by the same
					// fetch.
					pendingTask = (ImageTask)loader.pendingTasks.getFirst();//获取一条加载图片信息
				}
				else
				{
					try
					{
						loader.pendingTasks.wait();
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
			
			if (pendingTask == null)
				continue;			
			// The download runs outside the lock, so loadAsync can keep queuing meanwhile.
			boolean result = loader.downloadImage(pendingTask.getUrl(),GameConfig.getImgUrl());//执行下载，返回下载结果
			Drawable drawable = GameConfig.getGameHost().getDrawable(pendingTask.getUrl());
			synchronized (loader.pendingTasks)//线程同步
			{
				Iterator iterator = loader.pendingTasks.iterator();
				while(iterator.hasNext())
				{
					ImageTask imageTask = (ImageTask)iterator.next();
					if(imageTask.equals(pendingTask))//和当前任务相同url的请求
					{
						// Every queued task with the same url is dropped; on failure none of them
						// gets a callback and each keeps its placeholder.
						iterator.remove();
						if(result && drawable != null)//下载成功并获取到了图片，才进行回调
						{
							loader.handler.post(new ImageDelivery(loader,drawable,imageTask));
						}
					}
				}				
			}
		} while (true);
	}
	
	LoaderThread(ImageLoader loader, byte marker)
    {
        this(loader);
    }

}
