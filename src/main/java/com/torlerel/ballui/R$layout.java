/*
 * Maps each layout name to the int resource ID that Android layout APIs such as
 * LayoutInflater.inflate or Activity.setContentView accept. Every value shares the prefix 0x7f03,
 * so the low 16 bits form the entry index, and the values rise with the names in alphabetical
 * order, from 0x0000 at accumlate_login_layout_item to 0x0129 at xunlian_window. The fields are
 * compile-time constants, so a class that reads one stores the number itself and sees a changed
 * value only after it is compiled again.
 */
package com.torlerel.ballui;

/**
 * Holds only static int constants and no methods, so nothing here runs beyond class loading; code
 * names the values through the class name R$layout.
 */
public final class R$layout {
	/**
	 * Entry 0 of type 0x03: 0x7f030000 is 2130903040 in decimal. It stays positive because the top
	 * byte 0x7f is below 0x80, so these IDs compare correctly as signed ints, and none of them
	 * equals 0, which Android reserves as the null resource ID.
	 */
	public static final int accumlate_login_layout_item = 0x7f030000;
	public static final int accumlate_pay_item_layout = 0x7f030001;
	public static final int accumlate_pay_layout = 0x7f030002;
	public static final int activate_normal_layout = 0x7f030003;
	public static final int activity_cd_key_reward = 0x7f030004;
	public static final int alert_break_friend = 0x7f030005;
	public static final int alert_complete_reward = 0x7f030006;
	public static final int alert_complete_reward_item = 0x7f030007;
	public static final int alert_confirm = 0x7f030008;
	public static final int alert_friend_info = 0x7f030009;
	public static final int alert_friend_user_team_info = 0x7f03000a;
	public static final int alert_game_notice = 0x7f03000b;
	public static final int alert_loading = 0x7f03000c;
	public static final int alert_loading_btn = 0x7f03000d;
	public static final int alert_msg = 0x7f03000e;
	public static final int alert_search_nickname = 0x7f03000f;
	/**
	 * alert_update and alert_upgrade on the next line differ only in their last letters but are
	 * separate IDs, 0x10 and 0x11; picking the wrong field still compiles and inflates the other
	 * layout.
	 */
	public static final int alert_update = 0x7f030010;
	public static final int alert_upgrade = 0x7f030011;
	public static final int animcontent = 0x7f030012;
	public static final int arean_window = 0x7f030013;
	public static final int array_select = 0x7f030014;
	public static final int array_select_table = 0x7f030015;
	public static final int auto_alert = 0x7f030016;
	public static final int backpack_window = 0x7f030017;
	public static final int bag_grid_item = 0x7f030018;
	public static final int bate_detaile_alert = 0x7f030019;
	public static final int bate_rebates_alert = 0x7f03001a;
	public static final int beta_alert_layout = 0x7f03001b;
	public static final int big_winner_bingo_alert = 0x7f03001c;
	public static final int big_winner_layout = 0x7f03001d;
	public static final int bind_alert = 0x7f03001e;
	public static final int boss_card_layout = 0x7f03001f;
	public static final int boss_reward_item = 0x7f030020;
	public static final int buy_player_item = 0x7f030021;
	public static final int buy_player_layout = 0x7f030022;
	public static final int card_detail_alert = 0x7f030023;
	public static final int challenge = 0x7f030024;
	public static final int challenge_result_preview = 0x7f030025;
	public static final int challenge_result_preview_item = 0x7f030026;
	public static final int challenge_window = 0x7f030027;
	public static final int challenge_window_item = 0x7f030028;
	public static final int charge_back_money = 0x7f030029;
	public static final int charge_guide_layout = 0x7f03002a;
	public static final int charge_money_window = 0x7f03002b;
	/**
	 * content and content_full_screen below are distinct entries 0x2c and 0x2d, so each field must
	 * be passed separately rather than one being derived from the other.
	 */
	public static final int content = 0x7f03002c;
	public static final int content_full_screen = 0x7f03002d;
	public static final int continuous_login_reward_alert = 0x7f03002e;
	/**
	 * The trailing digit in continuous_login_reward_item2 has no numeric tie to its ID: this entry
	 * is 0x2f and the next two are 0x30 and 0x31 in the low 16 bits, 0x7f03002f to 0x7f030031 in
	 * full.
	 */
	public static final int continuous_login_reward_item = 0x7f03002f;
	public static final int continuous_login_reward_item2 = 0x7f030030;
	public static final int custom_toast = 0x7f030031;
	public static final int dialogue = 0x7f030032;
	/**
	 * The index jumps from 0x0032 at dialogue to 0x0066 here, so IDs cannot be computed by adding
	 * an offset to a neighbouring field, and index values 0x33 to 0x65 match no field in this
	 * class.
	 */
	public static final int doctor_tip = 0x7f030066;
	public static final int duanwu_detail_alert = 0x7f030067;
	public static final int editpwd_alert = 0x7f030068;
	public static final int exception_alert = 0x7f030069;
	public static final int fight_prelude_window = 0x7f03006a;
	public static final int fight_result_alert_new = 0x7f03006b;
	public static final int fight_result_mvp_layout = 0x7f03006c;
	public static final int fighting_mvp_alert = 0x7f03006d;
	public static final int fighting_player_item = 0x7f03006e;
	public static final int fighting_player_item_small = 0x7f03006f;
	public static final int fighting_players_position = 0x7f030070;
	public static final int fighting_result_alert = 0x7f030071;
	public static final int fighting_window = 0x7f030072;
	public static final int first_charge_money = 0x7f030073;
	public static final int floating = 0x7f030074;
	public static final int form_pos_info_item = 0x7f030075;
	public static final int form_pos_info_main = 0x7f030076;
	public static final int form_window = 0x7f030077;
	public static final int form_window_item_add = 0x7f030078;
	public static final int form_window_item_player = 0x7f030079;
	public static final int fragment_compose = 0x7f03007a;
	public static final int fragment_item = 0x7f03007b;
	public static final int free_physical_item_layout = 0x7f03007c;
	public static final int free_physical_layout = 0x7f03007d;
	public static final int gain_player_equip_alert = 0x7f03007e;
	public static final int game_perlude_alert = 0x7f03007f;
	public static final int gamelodingbg = 0x7f030080;
	public static final int get_ten_card_layout = 0x7f030081;
	public static final int goback_reward_item = 0x7f030082;
	public static final int goback_reward_layout = 0x7f030083;
	public static final int gold_exchange_item = 0x7f030084;
	public static final int guide_tip = 0x7f030085;
	public static final int guider = 0x7f030086;
	public static final int help_url_window = 0x7f030087;
	/**
	 * home is 0x7f030088, entry 136; like every field here it is a plain int, so passing it where
	 * a drawable or string ID is expected still compiles and only fails when the resource is
	 * looked up at runtime.
	 */
	public static final int home = 0x7f030088;
	public static final int layout_activity = 0x7f030089;
	public static final int layout_activity_login = 0x7f03008a;
	public static final int layout_athletic_ranking = 0x7f03008b;
	public static final int layout_athletic_ranking_item = 0x7f03008c;
	public static final int layout_buy_challenge_times = 0x7f03008d;
	public static final int layout_cha_rec_item = 0x7f03008e;
	public static final int layout_charge_alert_item = 0x7f03008f;
	public static final int layout_chat_system = 0x7f030090;
	public static final int layout_chat_system_items = 0x7f030091;
	public static final int layout_competitor_item = 0x7f030092;
	public static final int layout_create_role = 0x7f030093;
	public static final int layout_dailytask = 0x7f030094;
	public static final int layout_dailytask_accepted = 0x7f030095;
	public static final int layout_dailytask_illustration = 0x7f030096;
	public static final int layout_dailytask_reward_item = 0x7f030097;
	public static final int layout_dailytask_star_item = 0x7f030098;
	public static final int layout_dailytask_task_item = 0x7f030099;
	public static final int layout_everydat_star_card_collect = 0x7f03009a;
	public static final int layout_everyday_fund_raising = 0x7f03009b;
	public static final int layout_everyday_gold_exchange = 0x7f03009c;
	public static final int layout_everyday_lottery = 0x7f03009d;
	public static final int layout_everyday_upgrade_package = 0x7f03009e;
	public static final int layout_expression_items = 0x7f03009f;
	public static final int layout_friend_items = 0x7f0300a0;
	public static final int layout_friend_main = 0x7f0300a1;
	public static final int layout_gift_alert = 0x7f0300a2;
	public static final int layout_gift_alert_item = 0x7f0300a3;
	/**
	 * layout_lobor (0xa4) and layout_login_lobor (0xa6) are unrelated entries despite the shared
	 * word; the ID order follows the full name, which puts layout_login (0xa5) between them.
	 */
	public static final int layout_lobor = 0x7f0300a4;
	public static final int layout_login = 0x7f0300a5;
	public static final int layout_login_lobor = 0x7f0300a6;
	public static final int layout_login_signin = 0x7f0300a7;
	public static final int layout_login_signin_item = 0x7f0300a8;
	public static final int layout_mail = 0x7f0300a9;
	public static final int layout_mail_list_items = 0x7f0300aa;
	public static final int layout_meet_item = 0x7f0300ab;
	public static final int layout_npc_items = 0x7f0300ac;
	public static final int layout_npc_text = 0x7f0300ad;
	public static final int layout_promotion = 0x7f0300ae;
	public static final int layout_pve_items = 0x7f0300af;
	public static final int layout_pve_ranking = 0x7f0300b0;
	public static final int layout_pvemap = 0x7f0300b1;
	public static final int layout_register = 0x7f0300b2;
	public static final int layout_reward_item = 0x7f0300b3;
	public static final int layout_stage = 0x7f0300b4;
	public static final int layout_task_reward_item = 0x7f0300b5;
	public static final int layout_work = 0x7f0300b6;
	public static final int layout_work_scene_item = 0x7f0300b7;
	/**
	 * Name pairs such as league_boss_item and league_boss_layout are two independent IDs, 0xb8 and
	 * 0xb9; nothing in this class links an item layout to a container layout, so code that
	 * inflates both must name each field itself.
	 */
	public static final int league_boss_item = 0x7f0300b8;
	public static final int league_boss_layout = 0x7f0300b9;
	public static final int league_construction_alert = 0x7f0300ba;
	public static final int league_edit_alert = 0x7f0300bb;
	public static final int league_list_item_layout = 0x7f0300bc;
	public static final int league_list_layout = 0x7f0300bd;
	public static final int league_list_manager_layout = 0x7f0300be;
	public static final int league_logo_select_alert = 0x7f0300bf;
	public static final int league_manage_alert = 0x7f0300c0;
	public static final int league_manage_alert_item = 0x7f0300c1;
	public static final int league_members_item = 0x7f0300c2;
	public static final int league_out_help_invite_alert = 0x7f0300c3;
	public static final int league_right_layout = 0x7f0300c4;
	public static final int league_window = 0x7f0300c5;
	public static final int list_view_item = 0x7f0300c6;
	public static final int litte_card_layout = 0x7f0300c7;
	public static final int loading = 0x7f0300c8;
	public static final int mail_atta_item = 0x7f0300c9;
	/**
	 * main is 0x7f0300ca, entry 202; an int like this is what Activity.setContentView or
	 * LayoutInflater.inflate take to build the view tree from the packaged layout resource.
	 */
	public static final int main = 0x7f0300ca;
	public static final int main_scene = 0x7f0300cb;
	public static final int main_scene_acti_bar = 0x7f0300cc;
	public static final int main_scene_bottom_bar = 0x7f0300cd;
	public static final int main_scene_center = 0x7f0300ce;
	public static final int main_scene_format_bar = 0x7f0300cf;
	public static final int main_scene_format_bar_item = 0x7f0300d0;
	public static final int main_scene_top_bar = 0x7f0300d1;
	public static final int manage_list_alert = 0x7f0300d2;
	public static final int match_reward_item = 0x7f0300d3;
	public static final int match_statistics_alert = 0x7f0300d4;
	public static final int mayday_alert = 0x7f0300d5;
	/**
	 * mayday_detaile_alert (0xd6) and mayday_detailed_alert (0xd7) differ by one letter yet name
	 * separate layouts, so swapping them still compiles and inflates the other one.
	 */
	public static final int mayday_detaile_alert = 0x7f0300d6;
	public static final int mayday_detailed_alert = 0x7f0300d7;
	public static final int mayday_layout_item = 0x7f0300d8;
	public static final int mayday_login_layout_item = 0x7f0300d9;
	public static final int mayday_ranket_alert = 0x7f0300da;
	public static final int meet_window = 0x7f0300db;
	public static final int month_card_item_layout = 0x7f0300dc;
	public static final int month_card_layout = 0x7f0300dd;
	public static final int not_enough_diamond_layout = 0x7f0300de;
	public static final int npc_alert = 0x7f0300df;
	public static final int pay_item_ui = 0x7f0300e0;
	public static final int physical_buy = 0x7f0300e1;
	public static final int physical_item = 0x7f0300e2;
	public static final int physical_not_enough = 0x7f0300e3;
	/**
	 * The three player_card_item variants here take consecutive entries 0xe4, 0xe5 and 0xe6, each
	 * a separate layout with no size or scale carried in the ID itself.
	 */
	public static final int player_card_item = 0x7f0300e4;
	public static final int player_card_item_middle = 0x7f0300e5;
	public static final int player_card_item_small = 0x7f0300e6;
	public static final int player_format_scroll_layout_item = 0x7f0300e7;
	public static final int poaching_window = 0x7f0300e8;
	public static final int public_alert_framed = 0x7f0300e9;
	public static final int pve_window = 0x7f0300ea;
	public static final int pvereceive_alert = 0x7f0300eb;
	public static final int rank_layout = 0x7f0300ec;
	public static final int rank_layout_rewards = 0x7f0300ed;
	public static final int rank_layout_rewards_item = 0x7f0300ee;
	public static final int reaction_alert = 0x7f0300ef;
	public static final int retrieve_alert = 0x7f0300f0;
	public static final int reward_anim_layout = 0x7f0300f1;
	public static final int reward_item_big_ly = 0x7f0300f2;
	/**
	 * reward_item_layout (0xf3) and reward_item_layout1 (0xf4) are separate IDs; the suffix 1 is
	 * part of the name only and does not index into anything.
	 */
	public static final int reward_item_layout = 0x7f0300f3;
	public static final int reward_item_layout1 = 0x7f0300f4;
	public static final int scratch_luck_double_layout = 0x7f0300f5;
	public static final int scratch_window = 0x7f0300f6;
	public static final int scratch_window_item = 0x7f0300f7;
	public static final int screen_alert = 0x7f0300f8;
	public static final int secretary_list_alert = 0x7f0300f9;
	public static final int secretary_list_item = 0x7f0300fa;
	public static final int select_get_card_alert = 0x7f0300fb;
	public static final int select_server = 0x7f0300fc;
	public static final int server_adapter_item = 0x7f0300fd;
	public static final int server_list_alert = 0x7f0300fe;
	public static final int setting = 0x7f0300ff;
	public static final int shop_adapter_item = 0x7f030100;
	public static final int shop_window = 0x7f030101;
	public static final int simple_select_line = 0x7f030102;
	public static final int simple_select_line_table = 0x7f030103;
	public static final int skill_item_ly = 0x7f030104;
	public static final int skill_item_ly2 = 0x7f030105;
	public static final int star_card_collect_item = 0x7f030106;
	public static final int star_upgrade_window = 0x7f030107;
	public static final int strenthen_result_alert = 0x7f030108;
	public static final int superstar_select_items_alert = 0x7f030109;
	public static final int superstar_window = 0x7f03010a;
	public static final int tab_imagebutton = 0x7f03010b;
	public static final int take_card_item_layout = 0x7f03010c;
	public static final int take_cards_layout = 0x7f03010d;
	public static final int task_list_alert = 0x7f03010e;
	public static final int task_list_item = 0x7f03010f;
	/**
	 * The index steps from 0x010f at task_list_item to 0x0111 here, so unbind_alert is not
	 * task_list_item plus one, and 0x7f030110 matches no field in this class.
	 */
	public static final int unbind_alert = 0x7f030111;
	public static final int upgrade_package_item = 0x7f030112;
	public static final int upgrade_package_reward_item = 0x7f030113;
	public static final int vip_daily_gift_item_layout = 0x7f030114;
	public static final int vip_daily_gift_layout = 0x7f030115;
	public static final int vip_first_page_layout = 0x7f030116;
	public static final int vip_level_gift_item_layout = 0x7f030117;
	public static final int vip_privilege_content_layout = 0x7f030118;
	public static final int vip_privilege_item_layout = 0x7f030119;
	public static final int vip_shop_content_layout = 0x7f03011a;
	public static final int vip_window = 0x7f03011b;
	public static final int window_top_bar = 0x7f03011c;
	public static final int wonderful_moment_layout = 0x7f03011d;
	public static final int world_boss_card_layout = 0x7f03011e;
	public static final int world_boss_detail_introduce = 0x7f03011f;
	public static final int world_boss_reward_introduce_item = 0x7f030120;
	public static final int worldboss_layout = 0x7f030121;
	public static final int worldboss_multip_glory_alert = 0x7f030122;
	public static final int worldboss_multip_glory_alert_center = 0x7f030123;
	public static final int worldboss_multip_glory_btn = 0x7f030124;
	public static final int worldboss_rank_item = 0x7f030125;
	public static final int worldboss_reward_info = 0x7f030126;
	public static final int worldboss_reward_introduce = 0x7f030127;
	public static final int xunlian_adapter_item = 0x7f030128;
	/**
	 * Highest layout entry, 0x7f030129, index 297; with the gaps above, this class has fewer
	 * fields than that index would suggest, so the largest ID is not a count of layouts.
	 */
	public static final int xunlian_window = 0x7f030129;
}
