/*
 * Shared bitmap decode options and four color-matrix filters, built once in static initialisers,
 * plus helpers that show a view's background or an ImageView's image in gray or without a filter.
 * Each helper acts only when the current drawable is a BitmapDrawable: it wraps the same Bitmap in
 * a new BitmapDrawable, sets or clears the filter on that wrapper and installs it, leaving the old
 * drawable object unchanged.
 */
package com.torlerel.ball.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.torlerel.ball.config.GameConfig;

public final class ImageFilters
{
	
	public static BitmapFactory.Options decodeOptions;	
	static
	{
		decodeOptions = new BitmapFactory.Options();
		// Bitmaps are treated as 240 dpi and scaled to the device density, for example by 320/240
		// on a 320 dpi screen; RGB_565 keeps no alpha channel.
		decodeOptions.inDensity = 240;
		decodeOptions.inTargetDensity = GameConfig.densityDpi;
		decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
		decodeOptions.inPurgeable = true;
		decodeOptions.inInputShareable = true;
	}
	
	public static Bitmap toArgb4444(Bitmap origin)
	{
        Bitmap result = origin.copy(Bitmap.Config.ARGB_4444, false); 
        // The source is recycled, so callers must drop their reference to origin and use only the
        // returned copy.
        origin.recycle();
        return result;
	}
	
	public static ColorFilter grayFilter = null;
	public static ColorFilter warmFilter = null;
	public static ColorFilter coolFilter = null;
	public static ColorFilter darkFilter = null;

	static{

		ColorMatrix matrixGray = new ColorMatrix();
	     // Each RGB output becomes 0.308R + 0.609G + 0.082B with alpha unchanged, so a pixel of
	     // 200,100,50 turns to about 127 in all three channels.
	     float[] array_gray = new float[]{
					0.308f, 0.609f, 0.082f, 0, 0,
		            0.308f, 0.609f, 0.082f, 0, 0,
		            0.308f, 0.609f, 0.082f, 0, 0,
		            0, 0, 0, 1, 0
	     };
		matrixGray.set(array_gray);
		grayFilter = new ColorMatrixColorFilter(matrixGray);
		
		ColorMatrix matrixWarm = new ColorMatrix();
		// Keeps each channel and adds the last-column offsets, here +100 red, +70 green and -16
		// blue on the 0..255 scale, with results clamped to that range.
		float[] array_warm = new float[] {  
                     1,0,0,0,100, 
                     0,1,0,0, 70,
                     0,0,1,0, -16, 
                     0,0,0,1,  0 
                 }; 						
		matrixWarm.set(array_warm);
		warmFilter = new ColorMatrixColorFilter(matrixWarm);
		
		ColorMatrix matrixCool = new ColorMatrix();
        // Same shape as the warm matrix, with offsets +100 red, -10 green and -90 blue.
        float[] array_cool = new float[] {  
                     1,0,0,0,100, 
                     0,1,0,0,-10,
                     0,0,1,0,-90, 
                     0,0,0,1,  0
                 }; 		
		matrixCool.set(array_cool);
		coolFilter = new ColorMatrixColorFilter(matrixCool);
		
		ColorMatrix matrixDark = new ColorMatrix();
        // Subtracts 100 from each color channel, so 50,150,250 becomes 0,50,150 after clamping.
        float[] array_dark = new float[] {  
                     1,0,0,0,-100,
                     0,1,0,0,-100, 
                     0,0,1,0,-100,
                     0,0,0,1,  0
                 }; 		
		matrixDark.set(array_dark);
		darkFilter = new ColorMatrixColorFilter(matrixDark);
	}
	
	public static void applyGrayBackground(View view)
	{
		if (view.getBackground() != null) 
		{	
			Drawable background = view.getBackground();
			if (background instanceof BitmapDrawable) 
			{
				Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
				Drawable result = new BitmapDrawable(GameConfig.getGameHost().getResources(),bitmap);
				result.setColorFilter(grayFilter);				
				view.setBackgroundDrawable(result);
			}
		} 		
	}
	
	public static void applyGrayImage(ImageView imageview)
	{
		if (imageview.getDrawable() != null) 
		{
			Drawable drawable = imageview.getDrawable();
			if (drawable instanceof BitmapDrawable) 
			{
				Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
				Drawable result = new BitmapDrawable(GameConfig.getGameHost().getResources(),bitmap);
				result.setColorFilter(grayFilter);
				imageview.setImageDrawable(result);
			}
		} 		
	}
		
	public static void clearBackgroundFilter(View view)
	{
		if (view.getBackground() != null) 
		{
			Drawable background = view.getBackground();
			if (background instanceof BitmapDrawable) 
			{
				Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
				Drawable result = new BitmapDrawable(GameConfig.getGameHost().getResources(),bitmap);
				// Any filter on the old drawable stays with that object; the view gets a fresh
				// wrapper with none.
				result.clearColorFilter();		
				view.setBackgroundDrawable(result);
			}
		} 		
	}
	
	public static void clearImageFilter(ImageView imageview)
	{
		if (imageview.getDrawable() != null) 
		{
			Drawable drawable = imageview.getDrawable();
			if (drawable instanceof BitmapDrawable) 
			{
				Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
				Drawable result = new BitmapDrawable(GameConfig.getGameHost().getResources(),bitmap);
				result.clearColorFilter();
				imageview.setImageDrawable(result);
			}
		} 		
	}
}
