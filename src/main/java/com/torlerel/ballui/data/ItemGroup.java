/*
 * Describes one group of ranked entries by an integer id and links it to ConfigRegistry's entry
 * table. getSortedItems fetches the entries whose stage matches groupId and sorts them by key,
 * largest first, and sumTotals adds up their total values; both pass on ServiceException from the
 * table. The static getParentChain works apart from any instance, following parent links from the
 * item that GameState.settings loads. Equality and hashing use groupId only, so two groups with
 * the same id but different other fields are equal.
 */
package com.torlerel.ballui.data;

import com.torlerel.ball.error.ServiceException;
import com.torlerel.ballui.config.ConfigRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemGroup {
    private int groupId;
    private String groupName;
    private String code;
    private int order;
    private byte flag;
    private byte mode;
    private int weight;
    private int cap;
    private List children;
    private List members;
    private List extras;

    /**
     * Returns the keys of the loaded item's ancestors, nearest first, by reading each entry's
     * width as its parent's id until a width of 0 or a parent missing from the table's full list.
     * If the item itself is not in that list the result is empty; on ServiceException the stack
     * trace is printed and the keys gathered so far are returned.
     */
    public static List getParentChain() {
        List<Integer> result = new ArrayList();
        try {
            List all = ConfigRegistry.entryTable.getAll();
            int index = all.indexOf(GameState.settings.loadItem());
            if (index != -1) {
                Ranking current = (Ranking) all.get(index);
                while (current.getWidth() != 0) {
                    Ranking parent = ConfigRegistry.getEntry(current.getWidth());
                    if (all.indexOf(parent) == -1) break;
                    result.add(parent.getKey());
                    current = parent;
                }
            }
        } catch (ServiceException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * The list from getByStage is sorted in place, so the caller gets that same list back, ordered
     * by descending key.
     */
    public final List getSortedItems() throws ServiceException {
        List items = ConfigRegistry.entryTable.getByStage(groupId);
        Collections.sort(items, new DescendingComparator(this));
        return items;
    }

    public final void setFlag(byte b) {
        flag = b;
    }

    public final void setGroupId(int n) {
        groupId = n;
    }

    public final void setGroupName(String s) {
        groupName = s;
    }

    public final void setChildren(List l) {
        children = l;
    }

    /**
     * Order does not affect the sum, and an empty stage gives 0; totals are added as int.
     */
    public final int sumTotals() throws ServiceException {
        int sum = 0;
        Iterator it = getSortedItems().iterator();
        while (it.hasNext()) {
            Ranking entry = (Ranking) it.next();
            sum += entry.getTotalValue();
        }
        return sum;
    }

    public final void setMode(byte b) {
        mode = b;
    }

    public final void setOrder(int n) {
        order = n;
    }

    public final void setCode(String s) {
        code = s;
    }

    public final void setMembers(List l) {
        members = l;
    }

    public final void setCap(int n) {
        cap = n;
    }

    public final void setExtras(List l) {
        extras = l;
    }

    public final int getGroupId() {
        return groupId;
    }

    public final void setWeight(int n) {
        weight = n;
    }

    public final String getGroupName() {
        return groupName;
    }

    public final String getCode() {
        return code;
    }

    public final int getCap() {
        return cap;
    }

    public final byte getFlag() {
        return flag;
    }

    /**
     * Only groupId decides equality, which matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean bl;
        if (this == obj) {
            bl = true;
        } else if (obj == null) {
            bl = false;
        } else if (this.getClass() != obj.getClass()) {
            bl = false;
        } else {
            ItemGroup other = (ItemGroup) obj;
            if (groupId != other.groupId) {
                bl = false;
            } else {
                bl = true;
            }
        }
        return bl;
    }

    public final byte getMode() {
        return mode;
    }

    @Override
    public final int hashCode() {
        // Example: groupId 5 hashes to 36, so equal ids always give equal hashes.
        return 31 + groupId;
    }

    public final int getWeight() {
        return weight;
    }

    public final List getChildren() {
        return children;
    }

    public final List getMembers() {
        return members;
    }

    public final List getExtras() {
        return extras;
    }
}
