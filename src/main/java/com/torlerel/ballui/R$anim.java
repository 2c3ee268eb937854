/*
 * Maps each animation resource name to the int ID that Android animation APIs such as
 * AnimationUtils.loadAnimation take. Every value carries the prefix 0x7f04, leaving the low 16
 * bits as the entry index. As static final compile-time constants, the values are copied into any
 * class that reads them, so a changed value only reaches that class when it is compiled again.
 */
package com.torlerel.ballui;

public final class R$anim {
	public static final int anim_add_gold = 0x7f040000;
	public static final int anim_alert_alpha_in = 0x7f040001;
	public static final int anim_alert_alpha_out = 0x7f040002;
	public static final int anim_exit_dialog_scale_out = 0x7f040003;
	public static final int anim_exit_dialog_top_in = 0x7f040004;
	public static final int anim_layout_left_in = 0x7f040005;
	public static final int anim_layout_login_in = 0x7f040006;
	public static final int anim_layout_right_out = 0x7f040007;
	public static final int cricle_rotate = 0x7f040008;
	public static final int del_done = 0x7f040009;
	/**
	 * The entry index steps from 0x0009 to 0x000c here, so an ID cannot be derived from a
	 * neighbouring field by adding one.
	 */
	public static final int left_in = 0x7f04000c;
	public static final int left_out = 0x7f04000d;
	public static final int overturn_begin = 0x7f04000e;
	public static final int overturn_end = 0x7f04000f;
	public static final int progress_animation_list = 0x7f040010;
	public static final int right_in = 0x7f040011;
	public static final int right_out = 0x7f040012;
	public static final int rotate_right_scale_in = 0x7f040013;
	public static final int scale_in = 0x7f040014;
	public static final int scale_out = 0x7f040015;
}
