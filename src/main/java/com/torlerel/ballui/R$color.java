/*
 * Maps color names to resource IDs of type 0x07, written in decimal; for example 2131165210 for
 * dark is 0x7f07001a. An ID is not itself a color: Resources.getColor turns it into the ARGB int
 * that views paint with.
 */
package com.torlerel.ballui;

public final class R$color {
	public static final int dark = 2131165210;
	public static final int equipment_bg = 2131165209;
	public static final int green_color = 2131165206;
	public static final int ower = 2131165211;
	public static final int red_color = 2131165205;
	public static final int selector_tactics_font_color = 2131165212;
	public static final int teammeatsInfobar_bg_color = 2131165203;
	public static final int white = 2131165208;
	public static final int white_color = 2131165204;
	public static final int yellow_color = 2131165207;
}
