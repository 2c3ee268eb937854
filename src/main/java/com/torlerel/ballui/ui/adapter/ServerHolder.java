/*
 * Caches a server row's name and id texts and its background container, together with the
 * ServerItem that built it.
 */
package com.torlerel.ballui.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 服务器列表中表项的控件缓存类
 *
 */
 final class ServerHolder {
	
	public TextView nameText;
	
	public TextView idText;
	
	public ViewGroup background;

	final ServerItem item;

	ServerHolder(ServerItem item) {
		this.item = item;
	}
}
