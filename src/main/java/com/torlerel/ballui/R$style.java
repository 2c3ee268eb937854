/*
 * Holds named integer constants, one per style, so other code can refer to a style by name rather
 * than by its number. The 62 values are distinct and form one unbroken run with no gaps.
 * Declaration order differs from numeric order, so a field's position says nothing about its
 * value.
 */
package com.torlerel.ballui;

public final class R$style {
	/**
	 * The first four fields count downward from this value, so the smallest number in the class is
	 * not declared first; it belongs to dialog further down.
	 */
	public static final int customer_progerss_bar = 2131361807;
	public static final int tab_vertical_style = 2131361806;
	public static final int style_dialogDefaultAnim = 2131361805;
	/**
	 * From here the values climb by one per line until Theme_NoBackground.
	 */
	public static final int text_14_white = 2131361808;
	public static final int big_button_style = 2131361809;
	public static final int button_ui = 2131361810;
	public static final int transparent_button_ui = 2131361811;
	public static final int button_ui2 = 2131361812;
	public static final int list_button_style = 2131361813;
	public static final int glass = 2131361814;
	public static final int list = 2131361815;
	public static final int list_select = 2131361816;
	public static final int style_login_button = 2131361817;
	public static final int style_login_textview = 2131361818;
	public static final int style_login_edittext = 2131361819;
	public static final int style_register_textview = 2131361820;
	public static final int style_register_edittext = 2131361821;
	public static final int style_button = 2131361822;
	public static final int style_info_status_bar = 2131361823;
	public static final int style_register_success_textview = 2131361824;
	public static final int style_internal_layout = 2131361825;
	public static final int style_match_player_data_info = 2131361826;
	public static final int style_dialogue_name_txt = 2131361827;
	public static final int select_line = 2131361828;
	public static final int style_match_player_data_title = 2131361829;
	public static final int style_arena_zhenrong_framelayout = 2131361830;
	public static final int style_dialogWindowAnim = 2131361831;
	public static final int style_exitDialogWindowAnim = 2131361832;
	/**
	 * Theme_NoBackground ends that climbing run just before dialog breaks the order.
	 */
	public static final int Theme_NoBackground = 2131361833;
	/**
	 * dialog holds the smallest value in the class and sits out of sequence, so any new constant
	 * needs a number outside the used run to keep every name distinct.
	 */
	public static final int dialog = 2131361804;
	/**
	 * The sequence resumes one past Theme_NoBackground and rises by one per line to the end of the
	 * class.
	 */
	public static final int score_text = 2131361834;
	public static final int rucksack_tab_style = 2131361835;
	public static final int press_button = 2131361836;
	public static final int text_title = 2131361837;
	public static final int text_12_green = 2131361838;
	public static final int text_12_blue = 2131361839;
	public static final int text_18_red = 2131361840;
	public static final int text_14_orange = 2131361841;
	public static final int text_12_orange = 2131361842;
	public static final int text_12_lightGreen = 2131361843;
	public static final int text_12_red = 2131361844;
	public static final int text_11_red = 2131361845;
	public static final int checkbox_style = 2131361846;
	public static final int alert_content = 2131361847;
	public static final int text_10_green = 2131361848;
	public static final int tattoo_player_prop_style = 2131361849;
	public static final int equipment_txt_style = 2131361850;
	public static final int text_13_shadow = 2131361851;
	public static final int text_12_shadow_snow = 2131361852;
	public static final int text_13_shadow_gold = 2131361853;
	public static final int text_12_shadow_gold = 2131361854;
	public static final int text_14_blue = 2131361855;
	public static final int alert_ransparent_bg = 2131361856;
	public static final int text_match_player_name = 2131361857;
	public static final int text_match_statistics_left = 2131361858;
	public static final int text_match_statistics_right = 2131361859;
	public static final int button_star = 2131361860;
	public static final int style_dialogAnimFade = 2131361861;
	public static final int button_charge_10 = 2131361862;
	public static final int button_charge_30 = 2131361863;
	public static final int button_charge_other = 2131361864;
	/**
	 * button_charge_guide holds the largest value, closing the run that began with dialog.
	 */
	public static final int button_charge_guide = 2131361865;
}
