/*
 * Maps dimension names to resource IDs of type 0x08, mixing hex and decimal literals that follow
 * the same scheme; 2131230740 for banner_bottom_height is 0x7f080014, between the 0x13 and 0x15
 * entries. Resources.getDimension turns an ID into a pixel float scaled for the screen, and
 * getDimensionPixelSize rounds that to an int.
 */
package com.torlerel.ballui;

public final class R$dimen {
	public static final int banner_bottom_blue_height = 0x7f080015;
	public static final int banner_bottom_cricle_bg = 0x7f080016;

	/* banner */
	public static final int banner_bottom_height = 2131230740;

	public static final int banner_bottom_rect_height = 0x7f080017;

	public static final int banner_top_gray_height = 0x7f080011;
	public static final int banner_top_progressbar_textview_width = 0x7f080013;

	public static final int banner_top_textview_height = 0x7f080012;
	/**
	 * Decimal 2131230763 is 0x7f08002b and clr_width below is 0x7f08002a; scene_height and
	 * scene_width follow as 0x2d and 0x2c, above every hex entry in this class.
	 */
	public static final int clr_height = 2131230763;

	public static final int clr_width = 2131230762;
	public static final int role_dialogue_name_padding_bottom = 0x7f08001e;
	public static final int role_dialogue_role_image_width = 0x7f08001f;
	public static final int role_dialogue_text_area_height = 0x7f08001d;
	public static final int scene_height = 2131230765;

	public static final int scene_width = 2131230764;
	public static final int slidingdrawer_data_item_interval = 0x7f08001c;
	public static final int slidingdrawer_data_item_long = 0x7f080019;
	public static final int slidingdrawer_data_item_middle = 0x7f08001a;
	public static final int slidingdrawer_data_item_short = 0x7f08001b;
	/* slidingdrawer */
	public static final int slidingdrawer_width = 0x7f080018;
	/* tactics */
	public static final int tactics_big_font = 0x7f080022;
	public static final int tactics_center_font = 0x7f080021;
	public static final int tactics_small_font = 0x7f080020;
	public static final int tattoo_player_prop_font = 0x7f080023;
	public static final int team_info_alert_height = 0x7f080025;

	public static final int team_info_alert_width = 0x7f080024;
	/* Team Info */
	public static final int team_info_equ_height = 2131230759;
	/**
	 * 2131230758 is 0x7f080026, one below team_info_equ_height at 0x27 and just under the icon
	 * entries 0x28 and 0x29.
	 */
	public static final int team_info_equ_width = 2131230758;
	public static final int team_info_player_icon_height = 0x7f080029;
	public static final int team_info_player_icon_width = 0x7f080028;
}
