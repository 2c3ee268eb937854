/*
 * A name-keyed bitmap cache that holds each bitmap only through a weak reference. A cached bitmap
 * can therefore disappear once nothing else holds it, and callers must handle null.
 */
package com.torlerel.ball.data;

import android.graphics.Bitmap;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * 图片缓存类
 */
public final class BitmapCache
{
	/**
	 * 图片的HashMap对象
	 */
	private HashMap bitmaps = new HashMap();
	
	/**
	 * 获取指定图片名的图片
	 * 
	 * @param fileName
	 *        图片名
	 * @return 图片对象
	 */
	public final Bitmap getBitmap(String fileName)
	{
		if (!bitmaps.containsKey(fileName))
		{
			return null;
		}
		WeakReference bitmapref = (WeakReference) bitmaps.get(fileName);
		// An entry whose bitmap was collected or recycled is removed and reported as a miss, which
		// also frees the name for a later putBitmap.
		if (bitmapref == null || bitmapref.get() == null || ((Bitmap) bitmapref.get()).isRecycled())
		{
			bitmaps.remove(fileName);
			return null;
		}
		return (Bitmap) bitmapref.get();
	}
	
	/**
	 * 将图片加入缓存
	 * 
	 * @param name
	 *        名字
	 * @param bitmap
	 *        图片对象
	 */
	public final void putBitmap(String name, Bitmap bitmap)
	{
		// An existing name is never replaced, even by a newer bitmap. A stale entry blocks storing
		// until getBitmap or recycleBitmap removes it.
		if (!bitmaps.containsKey(name))
		{
			bitmaps.put(name, new WeakReference(bitmap));
		}
	}
	
	/**
	 * 移除name指定的图片
	 * 
	 * @param name
	 *        图片名称
	 */
	public final void recycleBitmap(String name)
	{
		// Removes the entry and recycles a live bitmap, so any other holder of that bitmap must
		// not draw it afterwards.
		WeakReference bitmapref = (WeakReference) bitmaps.remove(name);
		if (bitmapref != null)
		{
			Bitmap bitmap = (Bitmap) bitmapref.get();
			if (bitmap != null && !bitmap.isRecycled())
			{
				Log.e("BitmapCache", "recycle... ");
				bitmap.recycle();
			}
			bitmapref.clear();
		}
	}
}
