/*
 * Feeds a Gallery with role images that repeat in a loop. getCount reports Integer.MAX_VALUE so
 * scrolling seems endless. getView picks roleIds[position % length] and builds a new scaled
 * ImageView on every call, ignoring convertView.
 */
package com.torlerel.ballui.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.torlerel.ball.config.GameConfig;

public final class GalleryAdapter extends BaseAdapter {

	public GalleryAdapter(Context context, int[] roles) {  
		this.context = context;
		this.roleIds = roles;
	}  
	
	@Override
	public final int getCount() {  
		return Integer.MAX_VALUE;  
	}  
	
	@Override
	public final Object getItem(int position) {  
		return position;  
	}  
	  
	@Override
	public final long getItemId(int position) {  
		return position;  
	}  
	  
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {   
		ImageView imageView=new ImageView(context);  
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);  
		// Each cell is 181 by 223 units, scaled by scale240.
		imageView.setLayoutParams(new Gallery.LayoutParams((int)(181*GameConfig.scale240), (int)(223 * GameConfig.scale240)));  
		// Example: with three roles, position 7 shows roleIds[1]. An empty array makes the modulo
		// throw ArithmeticException. The drawable name is create_role_ followed by that id.
		imageView.setImageDrawable(GameConfig.getGameHost().getDrawable("create_role_" + roleIds[position % roleIds.length]));  
		return imageView;  
	}
	
	private Context context;
	private int[] roleIds;
}
