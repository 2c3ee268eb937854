/*
 * Three categories a gift record can be filed under: popular, gift or other.
 */
package com.torlerel.ballui.data;

public enum Category {
    POPULAR,
    GIFT,
    OTHER
}
