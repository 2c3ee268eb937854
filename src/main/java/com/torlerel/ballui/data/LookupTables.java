/*
 * Holds four independent raw HashMaps with plain accessors; nothing here fills them or keeps them
 * in step, so entries added to one do not appear in the others.
 */
package com.torlerel.ballui.data;

import java.util.HashMap;

public final class LookupTables {
    private HashMap byId;
    private HashMap byName;
    private HashMap byType;
    private HashMap byKey;

    public final HashMap getById() { return this.byId; }
    public final void setById(HashMap v) { this.byId = v; }
    public final HashMap getByName() { return this.byName; }
    public final void setByName(HashMap v) { this.byName = v; }
    public final HashMap getByType() { return this.byType; }
    public final void setByType(HashMap v) { this.byType = v; }
    public final HashMap getByKey() { return this.byKey; }
    public final void setByKey(HashMap v) { this.byKey = v; }
}
