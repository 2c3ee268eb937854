/*
 * List-backed adapter whose items are filled through addItem, addAll or setItems. getView inflates
 * the subclass layout only when no recycled view is passed in, then hands the view, the item and
 * the position to bindView. Changing the items does not notify the list, so callers must call
 * notifyDataSetChanged.
 */
package com.torlerel.ball.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter extends BaseAdapter {
	protected List items = new ArrayList();

	public abstract void bindView(View view, Object entity, int pos);

	public final void addAll(Object[] entities) {
		for (int i = 0; i < entities.length; i++) {
			Object entity = entities[i];
			addItem(entity);
		}
	}

	public final void addItem(Object entity) {
		items.add(entity);
	}

	public final void addAll(List list) {
		items.addAll(list);
	}

	/**
	 * Keeps the caller's list by reference, so later changes to it show up here and clear()
	 * empties it.
	 */
	public final void setItems(List items) {
		this.items = items;
	}

	public final void clear() {
		items.clear();
	}

	public abstract int getLayoutId();

	public int getCount() {
		return items.size();
	}

	/**
	 * Clamps the position instead of throwing: with three items, -1 gives item 0 and 5 gives item
	 * 2. A null or empty list yields null.
	 */
	public Object getItem(int pos) {
		if (items == null || items.size() == 0) {
			String errorMessage = "try to get empty content list with index:"
					+ pos;
			return null;
		}
		int index = pos;
		if (index < 0) {
			index = 0;
		}
		if (index >= items.size()) {
			index = items.size() - 1;
		}
		return items.get(index);
	}

	public final List getItems() {
		return items;
	}

	public long getItemId(int pos) {
		return pos;
	}

	public View getView(int pos, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			GameHost host = GameConfig.getGameHost();
			// A new row is inflated from getLayoutId() only when the list view has no view to
			// reuse.
			view = host.inflate(getLayoutId());
		}
		bindView(view, getItem(pos), pos);
		return view;
	}
}
