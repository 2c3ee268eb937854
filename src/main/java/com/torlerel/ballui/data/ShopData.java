/*
 * Bundles shop state: an item list, an index, three hash maps for rewards, items and indexes,
 * quota, toggle and work-state objects, a version, a count, a timestamp and a refreshed flag.
 * Setters store the references they are given, so a caller that keeps a map or list and changes it
 * later changes this shop data too. timestamp and refreshed can be written but not read back here.
 */
package com.torlerel.ballui.data;

import java.util.HashMap;
import java.util.List;

public final class ShopData {

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int i) {
        version = i;
    }

    public final void setTimestamp(long l) {
        timestamp = l;
    }

    public final void setWorkState(WorkState workState) {
        this.workState = workState;
    }

    public final void setQuota(QuotaCounter quotaCounter) {
        quota = quotaCounter;
    }

    public final void setToggle(ToggleState toggleState) {
        toggle = toggleState;
    }

    public final void setIndex(Index arrayList) {
        index = arrayList;
    }

    public final void setItemMap(HashMap hashMap1) {
        itemMap = hashMap1;
    }

    public final void setItems(List list) {
        items = list;
    }

    public final void setRefreshed(boolean flag) {
        refreshed = flag;
    }

    public final QuotaCounter getQuota() {
        return quota;
    }

    public final void setCount(int i) {
        count = i;
    }
    public final int getCount() {
        return count;
    }

    public final void setIndexMap(HashMap hashMap1) {
        indexMap = hashMap1;
    }

    public final List getItems() {
        return items;
    }

    public final void setRewardMap(HashMap hashMap1) {
        rewardMap = hashMap1;
    }

    public final HashMap getItemMap() {
        return  itemMap;
    }

    public final Index getIndex() {
        return index;
    }

    public final HashMap getIndexMap() {
        return indexMap;
    }

    public final HashMap getRewardMap() {
        return rewardMap;
    }

    public final ToggleState getToggle() {
        return toggle;
    }

    public final WorkState getWorkState() {
        return  workState;
    }

    private List items;
    private Index index;
    private QuotaCounter quota;
    /**
     * These are raw HashMaps, so key and value types go unchecked and readers must cast what they
     * get.
     */
    private HashMap rewardMap;
    private HashMap itemMap;
    private HashMap indexMap;
    private boolean refreshed;
    private int version;
    private ToggleState toggle;
    private int count;
    private long timestamp;
    private WorkState workState;
}
