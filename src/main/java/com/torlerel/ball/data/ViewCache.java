package com.torlerel.ball.data;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Caches views by integer id through weak references. getView removes an entry whose view has been
 * collected and returns null for it, and putView replaces any existing entry.
 */
public final class ViewCache
{
	private HashMap views = new HashMap();
	
	public final View getView(int viewId)
	{
		if (!views.containsKey(viewId))
		{
			return null;
		}
		WeakReference viewref = (WeakReference) views.get(viewId);
		if (viewref == null || viewref.get() == null)
		{
			views.remove(viewId);
			return null;
		}
		return (View) viewref.get();
	}
	
	public final void putView(int viewId, View view)
	{
		views.put(viewId, new WeakReference(view));
	}
}
