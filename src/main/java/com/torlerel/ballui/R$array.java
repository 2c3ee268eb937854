/*
 * Holds the int ID of one array resource under prefix 0x7f0b, which a Resources array reader such
 * as getStringArray or obtainTypedArray takes to load the values.
 */
package com.torlerel.ballui;

public final class R$array {
	public static final int rank_string = 0x7f0b0000;
}
