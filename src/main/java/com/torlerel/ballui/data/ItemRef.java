/*
 * Points at one item by index and resolves it through ConfigRegistry: loadItem goes from the prop
 * at itemIndex to the entry named by its score, and loadGroup then uses that entry's height as the
 * group id. The locked flag starts false.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ballui.config.ConfigRegistry;

public final class ItemRef {
    private int itemIndex;
    private int groupIndex;
    private boolean locked = false;

    public final ItemGroup loadGroup() throws ServiceException {
        Ranking item = this.loadItem();
        return ConfigRegistry.getItemById(item.getHeight());
    }

    public final void setItemIndex(int n) {
        itemIndex = n;
    }

    public final void setLocked(boolean z) {
        locked = z;
    }

    /**
     * The entry found by getEntry is fetched again from entryTable by its key, so the result is
     * the table's own object.
     */
    public final Ranking loadItem() throws ServiceException {
        PlayerInfo prop = ConfigRegistry.getPropById(itemIndex);
        Ranking entry = ConfigRegistry.getEntry(prop.getScore());
        return ConfigRegistry.entryTable.getById(entry.getKey());
    }

    public final void setGroupIndex(int n) {
        groupIndex = n;
    }

    public final int getItemIndex() {
        return itemIndex;
    }

    public final int getGroupIndex() {
        return groupIndex;
    }

    public final boolean isLocked() {
        return locked;
    }
}
