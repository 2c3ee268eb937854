/*
 * Caches ItemDetail objects by id behind soft references, which lets the garbage collector reclaim
 * them under memory pressure.
 */
package com.torlerel.ballui.config;

import com.torlerel.ballui.data.ItemDetail;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public final class SoftItemCache {
    private Map cache = new HashMap();

    // Returns the cached item, dropping the entry once its soft reference has been cleared.
    public final ItemDetail getCachedItem(int id) {
        // A key mapped to null or to a cleared reference is removed; an absent key returns null,
        // and a live one returns its item.
        if ((!this.cache.containsKey(id)) || ((this.cache.get(id) != null) && (((SoftReference) this.cache.get(id)).get() != null))) {
            if ((this.cache.containsKey(id)) && ((this.cache.get(id) != null) && (((SoftReference) this.cache.get(id)).get() != null))) {
                return (ItemDetail) ((SoftReference) this.cache.get(id)).get();
            }
        } else {
            this.cache.remove(Integer.valueOf(id));
        }
        return null;
    }

    public final void put(ItemDetail itemDetail) {
        // Replaces any earlier entry with the same id.
        this.cache.put(itemDetail.getId(), new SoftReference<ItemDetail>(itemDetail));
    }
}
