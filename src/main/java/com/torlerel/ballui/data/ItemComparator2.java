/*
 * Orders Contribution objects for a list screen, comparing the Equipment or PlayerCard returned by
 * getStats(). sortKey picks which kind is expected. Within either kind the order is: items held by
 * the player first or last (listFirst), then durability, then quality, then index ascending. The
 * three boolean switches only flip the direction of their own stage. Each call reads
 * GameState.playerData, so results follow whatever slot data is current when the sort runs.
 */
package com.torlerel.ballui.data;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ItemComparator2 implements Comparator {
        private boolean levelDescending = true;
        private boolean starDescending = true;
        private short sortKey;
        private boolean listFirst = true;

        /**
         * 非0时按装备排序，否则按球员排序
         */
        public final void setSortKey(short key) {
            this.sortKey = key;
        }

        /**
         * 等级降序
         */
        public final void setLevelDescending(boolean desc) {
            this.levelDescending = desc;
        }

        /**
         * 列表优先
         */
        public final void setListFirst(boolean first) {
            this.listFirst = first;
        }

        /**
         * 星级降序
         */
        public final void setStarDescending(boolean desc) {
            this.starDescending = desc;
        }

        @Override
        public final int compare(Object o1, Object o2) {
            Contribution left = (Contribution) o1;
            Contribution right = (Contribution) o2;
            boolean aInGroup;
            boolean bInGroup;
            short aQuality;
            short bQuality;
            // Any nonzero sortKey takes this branch, and getStats() must then return Equipment for
            // both objects or the casts throw ClassCastException.
            if (this.sortKey != 0) {
                Equipment eqA = (Equipment) left.getStats();
                Equipment eqB = (Equipment) right.getStats();
                aInGroup = false;
                bInGroup = false;

                // An item counts as held when any slot's equipment list contains it; the loop
                // checks all slots without stopping early, and contains uses the Contribution's
                // equals.
                for (ArrayList group : (List<ArrayList>) GameState.playerData.getSlotEquipments()) {
                    if (group.contains(left)) {
                        aInGroup = true;
                    }
                    if (group.contains(right)) {
                        bInGroup = true;
                    }
                }

                // Held items come before unheld ones when listFirst is true; if both or neither
                // are held, the comparison moves on to durability.
                if (aInGroup && !bInGroup) {
                    return this.listFirst ? -1 : 1;
                } else if (!aInGroup && bInGroup) {
                    return this.listFirst ? 1 : -1;
                } else if (eqA.getDurability() > eqB.getDurability()) {
                    return this.levelDescending ? -1 : 1;
                } else if (eqA.getDurability() < eqB.getDurability()) {
                    return this.levelDescending ? 1 : -1;
                } else {
                    // Reached only on equal durability; higher quality sorts first when
                    // starDescending is true, and equal quality falls back to ascending index,
                    // returning 0 only when the index matches too.
                    aQuality = eqA.getQuality();
                    bQuality = eqB.getQuality();
                    return aQuality > bQuality ? (this.starDescending ? -1 : 1) : (aQuality < bQuality ? (this.starDescending ? 1 : -1) : (eqA.getIndex() < eqB.getIndex() ? -1 : (eqA.getIndex() > eqB.getIndex() ? 1 : (eqA.getIndex() < eqB.getIndex() ? -1 : (eqA.getIndex() > eqB.getIndex() ? 1 : 0)))));
                }
            } else {
                // With sortKey 0, getStats() must return PlayerCard for both objects. Being held
                // here means plain membership in the getSlots() list instead of a search through
                // equipment groups.
                PlayerCard cardA = (PlayerCard) left.getStats();
                PlayerCard cardB = (PlayerCard) right.getStats();
                List list = GameState.playerData.getSlots();
                if (list.contains(left) && !list.contains(right)) {
                    return this.listFirst ? -1 : 1;
                } else if (!list.contains(left) && list.contains(right)) {
                    return this.listFirst ? 1 : -1;
                } else if (cardA.getDurability() > cardB.getDurability()) {
                    return this.levelDescending ? -1 : 1;
                } else if (cardA.getDurability() < cardB.getDurability()) {
                    return this.levelDescending ? 1 : -1;
                } else {
                    aQuality = cardA.getQuality();
                    bQuality = cardB.getQuality();
                    return aQuality > bQuality ? (this.starDescending ? -1 : 1) : (aQuality < bQuality ? (this.starDescending ? 1 : -1) : (cardA.getIndex() < cardB.getIndex() ? -1 : (cardA.getIndex() > cardB.getIndex() ? 1 : (cardA.getIndex() < cardB.getIndex() ? -1 : (cardA.getIndex() > cardB.getIndex() ? 1 : 0)))));
                }
            }
        }

}
