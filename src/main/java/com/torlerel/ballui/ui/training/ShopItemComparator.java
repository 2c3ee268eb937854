/*
 * Orders shop items by durability, highest first. It returns rhs minus lhs, so durabilities 3 and
 * 5 give 5 - 3 = 2 and the 5 sorts ahead.
 */
package com.torlerel.ballui.ui.training;

import com.torlerel.ballui.data.Contribution;

import java.util.Comparator;

final class ShopItemComparator implements Comparator {
   final ShopWindow shopWindow;

   ShopItemComparator(ShopWindow shopWindow) {
      this.shopWindow = shopWindow;
	}

   public final int compare(Object lhs, Object rhs) {
      Contribution firstItem = (Contribution)lhs;
      return ((Contribution)rhs).getStats().getDurability() - firstItem.getStats().getDurability();
   }
}
