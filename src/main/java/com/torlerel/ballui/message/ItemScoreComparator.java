/*
 * Orders Product objects by cost, highest first, and keeps no state of its own.
 */
package com.torlerel.ballui.message;

import com.torlerel.ballui.data.Product;

import java.util.Comparator;

/**
 * Sorts Product objects by cost, highest first
 */
final class ItemScoreComparator implements Comparator {

    ItemScoreComparator(ItemQueryResponse outer) {
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        Product product1 = (Product) obj1;
        Product product2 = (Product) obj2;
        // For costs 9 and 5, compare(cost-5 product, cost-9 product) returns 4, which places the
        // cost of 9 first.
        return product2.getCost() - product1.getCost(); // Descending order
    }
}
