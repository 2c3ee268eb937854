/*
 * Maps string-resource names to fixed integer identifiers, so Java code can pass a constant such
 * as R$string.confirm wherever an Android API expects a string resource ID, instead of embedding
 * the text itself. The class holds only public static final int fields with literal values. It has
 * no methods, no instance state and no order of calls to respect: code reads a constant and hands
 * it to something like Context.getString or a view setter, which picks the text for the current
 * locale. Declarations run in ASCII order of their names rather than in order of value, so lines
 * next to each other seldom hold consecutive numbers.
 */
package com.torlerel.ballDK;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed but still has Java's
 * implicit public no-argument constructor; an instance would carry no state, and members are meant
 * to be reached statically. Each field is a static final int set from a literal, which makes it a
 * compile-time constant. Any class that reads it gets the value copied into its own bytecode, so
 * changing a number here reaches those callers only after they are recompiled as well.
 */
public final class R$string {
    /**
     * accountManage comes before account_lenth_incorrect because in ASCII 'M' (77) sorts before
     * '_' (95). Its value, 2131296645, is still higher than the 2131296605 that follows, so look
     * constants up by name and never by scanning for a nearby value.
     */
    public static final int accountManage = 2131296645;
    /**
     * The identifier is spelled exactly as declared, and callers must use that spelling. Renaming
     * a field here makes every reference to the old name fail to compile until it is updated, so
     * resource-name typos show up at build time rather than at run time.
     */
    public static final int account_lenth_incorrect = 2131296605;
    public static final int account_tips = 2131296608;
    public static final int accumlate_login_desc = 2131297019;
    public static final int activity_countdown_alert = 2131296943;
    public static final int activity_over = 2131296966;
    /**
     * add_activity_loading (2131296895) and add_activity_loading_failed (2131296896) differ by
     * one, but the pattern does not hold throughout the class: buy_physical_pill_failed sits one
     * below its base key. Never derive a failure ID by adding an offset to a progress ID; use the
     * named constant.
     */
    public static final int add_activity_loading = 2131296895;
    public static final int add_activity_loading_failed = 2131296896;
    public static final int add_bench_player = 2131296884;
    public static final int add_bench_player_failed = 2131296885;
    public static final int add_friend = 2131296808;
    /**
     * add_friend_fail (2131296672) sits one below add_friend_success (2131296673), while
     * add_friend itself is at 2131296808 and add_friend_success_notice at 2131296824. Keys that
     * share a stem can lie far apart in value, so code that groups them has to list each constant
     * explicitly.
     */
    public static final int add_friend_fail = 2131296672;
    public static final int add_friend_mail = 2131296820;
    public static final int add_friend_mail_content = 2131296822;
    public static final int add_friend_success = 2131296673;
    public static final int add_friend_success_notice = 2131296824;
    /**
     * Used as spelled. Its value 2131296809 lies directly after add_friend's 2131296808 and
     * directly before already_send_add_friend_mail's 2131296810, although the three are declared
     * far apart in the sorted list.
     */
    public static final int add_self_frined = 2131296809;
    public static final int add_ti_bu_position = 2131296978;
    public static final int already_get = 2131296956;
    /**
     * already_get_diamonds_number is 2131296964, one above cur_diamonds_number at 2131296963. Code
     * showing both figures in a pair refers to two separate resources, not one resource plus an
     * offset.
     */
    public static final int already_get_diamonds_number = 2131296964;
    public static final int already_reward = 2131296624;
    public static final int already_send_add_friend_mail = 2131296810;
    public static final int already_u_friend = 2131296674;
    /**
     * analysis_data opens a run of consecutive values, 2131297061 to 2131297075, that continues
     * through check_ver, the loding_ keys, select_ser_list, loging, load_user_info,
     * login_out_time, login_verify, login_verify_failure, register_failure, register_ing and
     * hazard_loding. In this file those keys are scattered from the top of the alphabet to the
     * bottom.
     */
    public static final int analysis_data = 2131297061;
    /**
     * Three keys here look like app-name strings, and all three have different values: dk_app_name
     * 2131296256, app_name 2131296582 and appname 2131297141. Swapping one for another still
     * compiles but resolves to a different resource, so the compiler will not catch the mix-up.
     */
    public static final int app_name = 2131296582;
    /**
     * appname holds the highest value in the class, 2131297141, and dk_app_name the lowest,
     * 2131296256; the two differ by 885, while the class declares 886 constants. Every value is
     * below Integer.MAX_VALUE (2147483647) by at least 16186506, so each literal is a valid int
     * with no suffix or cast.
     */
    public static final int appname = 2131297141;
    public static final int apply = 2131296838;
    public static final int are_you_sure = 2131297088;
    public static final int area_double_reward = 2131297054;
    public static final int attack = 2131296651;
    /**
     * attack_min is 2131296738 and attack_max is 2131296739, but attack_min_max is 2131296947 and
     * attack_value is 2131296736. The combined key is its own resource, not a combination worked
     * out from the two bounds, and defense_ follows the same layout at 2131296740, 2131296741,
     * 2131296948 and 2131296737.
     */
    public static final int attack_max = 2131296739;
    public static final int attack_min = 2131296738;
    public static final int attack_min_max = 2131296947;
    public static final int attack_value = 2131296736;
    /**
     * The trailing underscore is part of the name and makes a key separate from any key without
     * it. For example, rank_ is 2131296897 while rank is 2131296707, and block_ is 2131296871
     * while block is 2131296758, so dropping the underscore compiles but points at another
     * resource.
     */
    public static final int attr_ = 2131296844;
    /**
     * aviChanTimes (2131296699) and aviChanTimesNot (2131296700) are adjacent in both order and
     * value. The shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int aviChanTimes = 2131296699;
    public static final int aviChanTimesNot = 2131296700;
    public static final int backpack_full_alert = 2131297016;
    public static final int backpack_not_enough_pos = 2131296894;
    public static final int bg_music_ctrl = 2131296679;
    public static final int big_winner_bingo_notice = 2131297055;
    public static final int big_winner_introduce = 2131297056;
    public static final int bind = 2131296832;
    public static final int bindAccount = 2131296646;
    public static final int bindTip = 2131296649;
    public static final int bind_phone_error = 2131296849;
    /**
     * block (2131296758) and rebound (2131296759) are neighbours in value, and so are their
     * underscored forms rebound_ (2131296870) and block_ (2131296871). In both pairs the plain and
     * underscored forms are more than a hundred values apart.
     */
    public static final int block = 2131296758;
    public static final int block_ = 2131296871;
    public static final int bossAwd = 2131296686;
    public static final int boss_point = 2131297002;
    public static final int buf_contact = 2131296690;
    public static final int buf_title = 2131296691;
    public static final int bug_title = 2131296689;
    public static final int buyCostTreasure = 2131296732;
    public static final int buy_energy = 2131296841;
    public static final int buy_energy_success = 2131296842;
    public static final int buy_physical_pill = 2131296906;
    /**
     * buy_physical_pill_failed (2131296905) is one below buy_physical_pill (2131296906) yet is
     * declared after it, because ASCII sorting puts the longer name second. A failure key can
     * therefore sit above or below its base key in value.
     */
    public static final int buy_physical_pill_failed = 2131296905;
    public static final int can_free_get = 2131296860;
    public static final int cancel_admin = 2131297084;
    public static final int card_detail = 2131296946;
    public static final int card_level_max_limit = 2131296882;
    public static final int challenge = 2131296912;
    /**
     * challenging_count, 2131297093, lies between continued_efforts (2131297092) and success
     * (2131297094), keys that are declared hundreds of entries away from it.
     */
    public static final int challenging_count = 2131297093;
    public static final int chat_not_in_league = 2131296952;
    public static final int chat_to_league = 2131296827;
    public static final int chat_to_world = 2131296826;
    /**
     * The checkXxx keys show the sort rule clearly: checkFailed_ver, checkNet_error_msg,
     * check_code and checkserver_ver_msg follow the characters 'F' (70), 'N' (78), '_' (95) and
     * 's' (115). A new check key must go where that comparison puts it, not where it reads
     * naturally.
     */
    public static final int checkFailed_ver = 2131296696;
    public static final int checkNet_error_msg = 2131296694;
    public static final int check_code = 2131296875;
    public static final int check_ver = 2131297062;
    /**
     * checkserver_ver_msg (2131296695) lies between checkNet_error_msg (2131296694) and
     * sdcard_error_msg (2131296693) on one side and checkFailed_ver (2131296696) on the other.
     * Together these four hold the consecutive values 2131296693 to 2131296696.
     */
    public static final int checkserver_ver_msg = 2131296695;
    public static final int clear_cd = 2131297000;
    public static final int clear_cd_cost = 2131296980;
    public static final int click = 2131296823;
    /**
     * clr_get_reward_failed (2131296839) is one below clr_get_reward (2131296840), which is the
     * same reversed order seen for the physical-pill purchase pair.
     */
    public static final int clr_get_reward = 2131296840;
    public static final int clr_get_reward_failed = 2131296839;
    public static final int collect_alert = 2131296942;
    public static final int complete_work_fail = 2131296767;
    public static final int complete_work_loading = 2131296768;
    public static final int confirm = 2131296613;
    public static final int confirm_del_friend = 2131296831;
    public static final int confirm_del_mail = 2131296664;
    public static final int confirm_pay_gold = 2131297052;
    public static final int confirm_pay_vip = 2131297051;
    public static final int consumption = 2131297080;
    public static final int continued_efforts = 2131297092;
    public static final int cost_treasure = 2131296718;
    public static final int cost_type = 2131296909;
    public static final int cult_success = 2131297076;
    public static final int cur_diamonds_number = 2131296963;
    public static final int curr_star_task_rec = 2131297102;
    public static final int current_top = 2131296805;
    /**
     * The 28 dailytask_ constants hold exactly the values 2131297022 to 2131297049, and no value
     * in that range repeats or is left out. Even so, their declaration order is unrelated to
     * value: dailytask_accept comes first in the list with 2131297031, while the lowest value,
     * 2131297022, belongs to dailytask_startask_title_begin.
     */
    public static final int dailytask_accept = 2131297031;
    public static final int dailytask_accepttask_times = 2131297027;
    public static final int dailytask_accepttask_title = 2131297026;
    public static final int dailytask_click_detail = 2131297049;
    public static final int dailytask_complete = 2131297033;
    public static final int dailytask_count_not_enough = 2131297044;
    public static final int dailytask_description = 2131297037;
    public static final int dailytask_drop = 2131297035;
    public static final int dailytask_finished = 2131297042;
    public static final int dailytask_illustration = 2131297029;
    public static final int dailytask_illustration_content = 2131297030;
    public static final int dailytask_immediately = 2131297034;
    public static final int dailytask_immediately_alert = 2131297043;
    public static final int dailytask_name = 2131297036;
    public static final int dailytask_progress = 2131297038;
    public static final int dailytask_refresh = 2131297032;
    public static final int dailytask_refresh_free_times = 2131297028;
    public static final int dailytask_reward = 2131297039;
    public static final int dailytask_reward_get = 2131297047;
    public static final int dailytask_reward_receive = 2131297040;
    public static final int dailytask_reward_received = 2131297041;
    public static final int dailytask_reward_unit = 2131297048;
    public static final int dailytask_score_not_enough = 2131297045;
    /**
     * Each _begin key here has its _end key one value above it: the prompt pair holds 2131297024
     * and 2131297025, and the title pair 2131297022 and 2131297023. Text that is split into a
     * begin part and an end part therefore comes from two separate resources.
     */
    public static final int dailytask_startask_prompt_begin = 2131297024;
    public static final int dailytask_startask_prompt_end = 2131297025;
    public static final int dailytask_startask_title_begin = 2131297022;
    public static final int dailytask_startask_title_end = 2131297023;
    public static final int dailytask_upgrade_level_not_enough = 2131297046;
    /**
     * dataNull, 2131296640, lies between taskTitle (2131296641) and newprice (2131296639), so keys
     * in camelCase and snake_case share one value range rather than sitting in separate blocks.
     */
    public static final int dataNull = 2131296640;
    public static final int deal_add_friend_mail = 2131296817;
    public static final int deal_add_friend_mail_failed = 2131296816;
    public static final int decompose_alert = 2131296911;
    public static final int defend_ = 2131296845;
    public static final int defense = 2131296652;
    public static final int defense_max = 2131296741;
    public static final int defense_min = 2131296740;
    public static final int defense_min_max = 2131296948;
    public static final int defense_value = 2131296737;
    public static final int del_friend = 2131296830;
    public static final int del_friend_failed = 2131296813;
    public static final int del_mail_atta_loading = 2131296780;
    public static final int del_mail_atta_prompt = 2131296892;
    public static final int del_mail_fail = 2131296777;
    public static final int del_mail_loading = 2131296778;
    public static final int del_mail_success = 2131296663;
    public static final int delete = 2131296953;
    public static final int delete_member = 2131297087;
    public static final int dialogueid_nofind = 2131296653;
    /**
     * The dk_ constants hold the low part of the range, starting at 2131296256. A dk_ key and a
     * key without the prefix can have similar names yet point at different resources; for example
     * dk_confirm is 2131296284 and confirm is 2131296613, and dk_cancel is 2131296285.
     */
    public static final int dk_account = 2131296259;
    public static final int dk_account_baidu_nobind_modify_tip = 2131296332;
    public static final int dk_account_bd_hint = 2131296397;
    public static final int dk_account_error = 2131296301;
    public static final int dk_account_hint = 2131296396;
    public static final int dk_account_logout = 2131296403;
    public static final int dk_account_manager_phone = 2131296407;
    public static final int dk_account_manager_phone_hint = 2131296408;
    public static final int dk_account_manager_phone_new_hint = 2131296409;
    public static final int dk_account_manager_title_text = 2131296400;
    public static final int dk_account_null = 2131296302;
    public static final int dk_account_sina_nobind_modify_tip = 2131296333;
    public static final int dk_account_text = 2131296390;
    public static final int dk_account_title = 2131296391;
    public static final int dk_account_with_colon = 2131296401;
    public static final int dk_alipay_cancel = 2131296561;
    public static final int dk_alipay_check_sign_failed = 2131296564;
    /**
     * These four are declared in text order 10, 100, 30, 50, but their values are 2131296504,
     * 2131296507, 2131296505 and 2131296506, so the values follow the numeric amounts while the
     * declarations follow string sorting. Code that shows the amounts in sequence must list the
     * constants in the order it wants.
     */
    public static final int dk_alipay_choose_amount_10 = 2131296504;
    public static final int dk_alipay_choose_amount_100 = 2131296507;
    public static final int dk_alipay_choose_amount_30 = 2131296505;
    public static final int dk_alipay_choose_amount_50 = 2131296506;
    public static final int dk_alipay_confirm_install_alipay = 2131296562;
    public static final int dk_alipay_confirm_install_hint = 2131296563;
    public static final int dk_alipay_ensure = 2131296560;
    public static final int dk_alipay_orderid_request_net_error_tip = 2131296567;
    public static final int dk_alipay_recharge_failure = 2131296510;
    public static final int dk_alipay_recharge_success = 2131296509;
    public static final int dk_alipay_remote_call_failed = 2131296566;
    public static final int dk_app_name = 2131296256;
    public static final int dk_back2game = 2131296529;
    public static final int dk_baidu_account_error = 2131296329;
    public static final int dk_bank_card = 2131296427;
    public static final int dk_bd_platform = 2131296394;
    /**
     * This key's middle part is spelled differently from the two after it, so a text search for
     * one spelling misses it. Its value, 2131296299, still sits between theirs: 2131296298 for the
     * username key and 2131296300 for the verify-code key.
     */
    public static final int dk_bdlgoin_error_tip_inputpassword = 2131296299;
    public static final int dk_bdlogin_error_tip_inputusername = 2131296298;
    public static final int dk_bdlogin_error_tip_inputverifycode = 2131296300;
    public static final int dk_bdpwd_error = 2131296324;
    public static final int dk_bdverifycode_error = 2131296325;
    public static final int dk_bind_phone_hint_1st = 2131296404;
    public static final int dk_bind_phone_hint_2nd = 2131296405;
    public static final int dk_bind_phone_hint_3rd = 2131296406;
    public static final int dk_btn_commit = 2131296360;
    public static final int dk_btn_gold_coin = 2131296441;
    public static final int dk_btn_next_step = 2131296364;
    public static final int dk_btn_string_back = 2131296444;
    public static final int dk_btn_string_bind_later = 2131296383;
    public static final int dk_btn_string_bind_now = 2131296382;
    public static final int dk_btn_string_bind_phone = 2131296351;
    public static final int dk_btn_string_change_verify_code = 2131296377;
    public static final int dk_btn_string_check_network = 2131296445;
    public static final int dk_btn_string_complete = 2131296366;
    public static final int dk_btn_string_confire_modify_pwd = 2131296372;
    public static final int dk_btn_string_exchange = 2131296442;
    public static final int dk_btn_string_exchange_account = 2131296350;
    public static final int dk_btn_string_get_verify_code = 2131296357;
    public static final int dk_btn_string_i_know = 2131296379;
    public static final int dk_btn_string_modify_phone = 2131296352;
    public static final int dk_btn_string_modify_pwd = 2131296353;
    public static final int dk_btn_string_pay = 2131296440;
    public static final int dk_btn_string_repay = 2131296443;
    /**
     * dk_cancel (2131296285) and dk_confirm (2131296284) are adjacent, with confirm one below
     * cancel, even though the two are declared several entries apart.
     */
    public static final int dk_cancel = 2131296285;
    public static final int dk_charge_failure = 2131296534;
    public static final int dk_check_pwd_null = 2131296318;
    public static final int dk_choose_charge_mode = 2131296554;
    public static final int dk_click_cancel_update_download = 2131296578;
    public static final int dk_confirm = 2131296284;
    public static final int dk_credit_card = 2131296430;
    public static final int dk_current_account = 2131296433;
    public static final int dk_current_consume = 2131296446;
    public static final int dk_custom_service = 2131296532;
    public static final int dk_custom_service_dialnum = 2131296533;
    public static final int dk_customer_service_number = 2131296453;
    public static final int dk_customer_service_title = 2131296452;
    public static final int dk_default_game_name = 2131296414;
    public static final int dk_dial_tip = 2131296530;
    public static final int dk_et_string_account_or_phone = 2131296375;
    public static final int dk_et_string_pwd_rule = 2131296369;
    public static final int dk_et_string_verifycode_hint = 2131296359;
    public static final int dk_exchange = 2131296536;
    public static final int dk_exchange_failure = 2131296539;
    /**
     * The dk_exchange_ keys are spread across 2131296535 to 2131296548, and the dk_tip_exchange_
     * keys sit in a separate run from 2131296456 to 2131296463. Similar prefixes therefore do not
     * mean neighbouring values.
     */
    public static final int dk_exchange_fulltip = 2131296548;
    public static final int dk_exchange_least_money = 2131296543;
    public static final int dk_exchange_success = 2131296535;
    public static final int dk_exchange_tip = 2131296541;
    public static final int dk_exchange_username = 2131296557;
    public static final int dk_failure_choose = 2131296537;
    public static final int dk_find_pwd_hint = 2131296388;
    public static final int dk_find_wd = 2131296257;
    public static final int dk_forget_pwd_text = 2131296399;
    public static final int dk_free_register = 2131296263;
    public static final int dk_game_card = 2131296429;
    public static final int dk_get_verify_code_again = 2131296410;
    public static final int dk_hint_for_alipay = 2131296500;
    public static final int dk_imagview_contentdesc = 2131296580;
    public static final int dk_input_exchange_money = 2131296542;
    public static final int dk_input_exchange_money2 = 2131296549;
    public static final int dk_ku_bi_exchange = 2131296437;
    public static final int dk_ku_bi_payment = 2131296438;
    public static final int dk_kubi = 2131296540;
    public static final int dk_kubi_balance = 2131296434;
    public static final int dk_kubi_balance_account = 2131296435;
    public static final int dk_kubi_exchange = 2131296546;
    public static final int dk_last_pay_mode = 2131296448;
    public static final int dk_last_recharge_mode = 2131296450;
    /**
     * dk_loading (2131296387) and dk_tv_string_loading (2131296373) are distinct resources, and so
     * is loading_data (2131296636). Code that shows a progress message must pick the specific key;
     * none of them is an alias for another.
     */
    public static final int dk_loading = 2131296387;
    public static final int dk_login = 2131296261;
    public static final int dk_login_bridetra_title_text = 2131296395;
    public static final int dk_login_failed_and_try_later = 2131296327;
    public static final int dk_login_ing = 2131296344;
    public static final int dk_login_success = 2131296345;
    public static final int dk_login_with_baidu_account = 2131296264;
    public static final int dk_login_with_bridetra_account = 2131296265;
    public static final int dk_logining = 2131296296;
    public static final int dk_merchandise_name = 2131296436;
    public static final int dk_mo9_card = 2131296431;
    public static final int dk_modify_nickname_interval_less_15days = 2131296323;
    public static final int dk_money_payable = 2131296432;
    public static final int dk_need_relogin = 2131296413;
    public static final int dk_net_disconnect = 2131296555;
    public static final int dk_net_error = 2131296412;
    public static final int dk_new_pwd_check_error = 2131296319;
    public static final int dk_new_pwd_null = 2131296317;
    public static final int dk_new_pwd_rule_error = 2131296316;
    public static final int dk_null_check = 2131296313;
    public static final int dk_other_pay_methods = 2131296531;
    public static final int dk_other_pay_mode = 2131296449;
    public static final int dk_other_recharge_mode = 2131296451;
    public static final int dk_password = 2131296260;
    public static final int dk_password_null = 2131296312;
    public static final int dk_password_rule_error = 2131296311;
    public static final int dk_pay_by_game_card = 2131296423;
    public static final int dk_pay_card = 2131296426;
    public static final int dk_pay_centre = 2131296422;
    public static final int dk_pay_mode_select = 2131296424;
    /**
     * dk_pay_session_invalid (2131296508) lies directly after the last choose-amount key
     * (2131296507) and before dk_alipay_recharge_success (2131296509).
     */
    public static final int dk_pay_session_invalid = 2131296508;
    public static final int dk_paycenter_tip_correct_amount = 2131296559;
    public static final int dk_payment_notice = 2131296439;
    public static final int dk_payment_process_paying = 2131296565;
    public static final int dk_phone_send_login_success = 2131296338;
    public static final int dk_phone_send_msg_cannotsendsms = 2131296337;
    public static final int dk_phone_send_msg_noNetwork = 2131296336;
    public static final int dk_phone_send_msg_nosimcard = 2131296335;
    public static final int dk_phone_send_textmsg_default = 2131296334;
    public static final int dk_phone_with_colon = 2131296402;
    public static final int dk_phonenum_had_bind = 2131296322;
    public static final int dk_phonenum_null = 2131296321;
    public static final int dk_phonenum_rule_error = 2131296320;
    public static final int dk_pre_pwd_error = 2131296314;
    public static final int dk_pre_pwd_null = 2131296315;
    public static final int dk_prefecture_game_title = 2131296420;
    public static final int dk_prefecture_other_title = 2131296421;
    public static final int dk_processing_wait = 2131296545;
    public static final int dk_pwd_error = 2131296303;
    public static final int dk_pwd_login_hint = 2131296398;
    public static final int dk_pwd_null = 2131296304;
    public static final int dk_ratio_kubi = 2131296550;
    public static final int dk_recharge_card = 2131296425;
    public static final int dk_register_agreement_hint = 2131296348;
    public static final int dk_register_licence = 2131296349;
    public static final int dk_register_name_digits = 2131296411;
    public static final int dk_register_now = 2131296392;
    public static final int dk_register_phone = 2131296393;
    public static final int dk_register_pwd_hint = 2131296347;
    public static final int dk_register_username_hint = 2131296346;
    public static final int dk_reinput_exchange_money = 2131296544;
    public static final int dk_remember_login_state = 2131296258;
    public static final int dk_retry = 2131296556;
    public static final int dk_select_card_amount = 2131296454;
    public static final int dk_show_passord = 2131296354;
    public static final int dk_sms_all = 2131296342;
    public static final int dk_sms_cmcc = 2131296339;
    public static final int dk_sms_ctcc = 2131296341;
    public static final int dk_sms_cucc = 2131296340;
    public static final int dk_sms_strategy = 2131296343;
    public static final int dk_staus_bar_complete = 2131296416;
    public static final int dk_staus_bar_complete_toinstall = 2131296419;
    public static final int dk_staus_bar_failure = 2131296417;
    public static final int dk_staus_bar_failure_retry = 2131296418;
    public static final int dk_staus_bar_start = 2131296415;
    public static final int dk_str_tip_bind_phone = 2131296331;
    public static final int dk_str_tip_modify_pass = 2131296330;
    public static final int dk_telnum = 2131296538;
    public static final int dk_text_register_licence = 2131296289;
    public static final int dk_thirdparty_login = 2131296579;
    public static final int dk_thirdparty_login_failure = 2131296297;
    public static final int dk_tip = 2131296552;
    public static final int dk_tip_alipay_exchange_ratio = 2131296499;
    public static final int dk_tip_alipay_tip_jinbiamount = 2131296501;
    public static final int dk_tip_alipay_tip_jinbiamount1 = 2131296502;
    public static final int dk_tip_alipay_tip_jinbiamount2 = 2131296503;
    public static final int dk_tip_card_info_content = 2131296492;
    public static final int dk_tip_card_info_extend_mobile = 2131296493;
    public static final int dk_tip_card_info_extend_specity = 2131296495;
    public static final int dk_tip_card_info_extend_unicom = 2131296494;
    public static final int dk_tip_card_info_title = 2131296455;
    public static final int dk_tip_card_number = 2131296469;
    public static final int dk_tip_card_number_error = 2131296477;
    public static final int dk_tip_card_number_hint = 2131296471;
    public static final int dk_tip_card_pass = 2131296470;
    /**
     * Card-number and card-password keys come in matching pairs whose values sit side by side:
     * input 2131296467/2131296468, label 2131296469/2131296470, hint 2131296471/2131296472, and
     * error 2131296477/2131296478.
     */
    public static final int dk_tip_card_password_error = 2131296478;
    public static final int dk_tip_card_password_hint = 2131296472;
    public static final int dk_tip_choose_recharge_amount = 2131296497;
    public static final int dk_tip_choose_recharge_ratio = 2131296498;
    public static final int dk_tip_current_amount = 2131296447;
    public static final int dk_tip_exchange_amount = 2131296456;
    public static final int dk_tip_exchange_amount_most = 2131296460;
    public static final int dk_tip_exchange_fail = 2131296462;
    public static final int dk_tip_exchange_gold_amount = 2131296457;
    public static final int dk_tip_exchange_gold_number = 2131296458;
    public static final int dk_tip_exchange_gold_success = 2131296459;
    public static final int dk_tip_exchange_no_enough = 2131296463;
    public static final int dk_tip_exchange_rate = 2131296461;
    public static final int dk_tip_game_card_number_hint = 2131296475;
    public static final int dk_tip_game_card_please_select = 2131296464;
    /**
     * This name is spelled as declared. In ASCII, 'o' (111) sorts before 't' (116), so it comes
     * before the correctly spelled dk_tip_history_ group rather than inside it, even though its
     * value 2131296525 falls within that group's range of 2131296511 to 2131296526.
     */
    public static final int dk_tip_hisotry_recharge = 2131296525;
    public static final int dk_tip_history_failed = 2131296522;
    public static final int dk_tip_history_none = 2131296512;
    public static final int dk_tip_history_none_extend = 2131296514;
    public static final int dk_tip_history_ongoing = 2131296523;
    public static final int dk_tip_history_ongoing_info = 2131296526;
    public static final int dk_tip_history_order_id = 2131296516;
    public static final int dk_tip_history_order_id_extend = 2131296519;
    public static final int dk_tip_history_order_status = 2131296520;
    public static final int dk_tip_history_pay_method = 2131296515;
    public static final int dk_tip_history_recharge_amount = 2131296517;
    public static final int dk_tip_history_recharge_method = 2131296518;
    public static final int dk_tip_history_retry_load = 2131296521;
    /**
     * dk_tip_history_status is 2131296511, the lowest value among the dk_tip_history_ keys, while
     * the highest is dk_tip_history_ongoing_info at 2131296526. dk_tip_history_success
     * (2131296513) and dk_tip_history_failed (2131296522) are nine values apart.
     */
    public static final int dk_tip_history_status = 2131296511;
    public static final int dk_tip_history_success = 2131296513;
    public static final int dk_tip_history_use = 2131296524;
    public static final int dk_tip_input_card_number = 2131296467;
    public static final int dk_tip_input_card_password = 2131296468;
    public static final int dk_tip_is_not_pay = 2131296485;
    public static final int dk_tip_kubi_pay_info = 2131296491;
    public static final int dk_tip_mobile_card_number_hint = 2131296473;
    public static final int dk_tip_mobile_card_password_hint = 2131296474;
    public static final int dk_tip_pay_dialog_all_amount = 2131296482;
    public static final int dk_tip_pay_dialog_good_price = 2131296483;
    public static final int dk_tip_pay_dialog_kubi_save = 2131296484;
    public static final int dk_tip_payment_abort = 2131296476;
    public static final int dk_tip_payment_error = 2131296479;
    public static final int dk_tip_payment_fail = 2131296465;
    public static final int dk_tip_payment_network_error = 2131296488;
    public static final int dk_tip_payment_network_time_out = 2131296489;
    public static final int dk_tip_payment_other_error = 2131296487;
    public static final int dk_tip_payment_success = 2131296466;
    public static final int dk_tip_payment_webview_generic_error = 2131296490;
    public static final int dk_tip_progress_get_info = 2131296480;
    public static final int dk_tip_progress_pay_info = 2131296481;
    public static final int dk_tip_recharge_already_submit = 2131296496;
    public static final int dk_tip_recharge_amount_error = 2131296486;
    public static final int dk_trade_info = 2131296528;
    public static final int dk_trade_status = 2131296527;
    public static final int dk_traderesult_tipinfo = 2131296558;
    public static final int dk_tv_pre_pwd_input = 2131296368;
    public static final int dk_tv_string_account_history = 2131296356;
    public static final int dk_tv_string_account_input = 2131296374;
    public static final int dk_tv_string_account_no_bind = 2131296361;
    public static final int dk_tv_string_charge_history = 2131296355;
    public static final int dk_tv_string_confire_new_pwd = 2131296371;
    public static final int dk_tv_string_cur_bind_phone = 2131296362;
    public static final int dk_tv_string_loading = 2131296373;
    public static final int dk_tv_string_login_with_bd_account = 2131296376;
    public static final int dk_tv_string_new_phone = 2131296365;
    public static final int dk_tv_string_new_pwd = 2131296370;
    public static final int dk_tv_string_pre_bind_phone = 2131296363;
    public static final int dk_tv_string_pre_pwd = 2131296367;
    public static final int dk_tv_string_register_service_lease = 2131296378;
    public static final int dk_tv_string_req_bind_msg = 2131296380;
    public static final int dk_tv_string_req_bind_msg_2 = 2131296381;
    public static final int dk_tv_string_req_bind_phone_tip_1 = 2131296385;
    public static final int dk_tv_string_req_bind_phone_tip_2 = 2131296386;
    public static final int dk_tv_string_tip = 2131296384;
    public static final int dk_tv_string_verifycode = 2131296358;
    /**
     * dk_user_invalide (2131296553) lies between dk_tip (2131296552) and dk_choose_charge_mode
     * (2131296554), which are unrelated in name.
     */
    public static final int dk_user_invalide = 2131296553;
    public static final int dk_user_login_name_null = 2131296292;
    public static final int dk_user_login_pwderror = 2131296276;
    public static final int dk_user_login_sucess = 2131296271;
    public static final int dk_user_login_usernotexist = 2131296275;
    public static final int dk_user_loginbaidu_namepwd_null = 2131296277;
    public static final int dk_user_pwd_error = 2131296269;
    public static final int dk_user_pwd_null = 2131296268;
    /**
     * The two register-failure keys are consecutive, at 2131296281 and 2131296282, and lie right
     * next to dk_user_register_success (2131296280). The suffixes 1 and 2 only tell them apart.
     */
    public static final int dk_user_register_fail1 = 2131296281;
    public static final int dk_user_register_fail2 = 2131296282;
    public static final int dk_user_register_licence_hint_ok = 2131296278;
    public static final int dk_user_register_name_exit = 2131296287;
    public static final int dk_user_register_nameerror = 2131296267;
    public static final int dk_user_register_phonenum = 2131296279;
    public static final int dk_user_register_success = 2131296280;
    public static final int dk_user_request_fail = 2131296288;
    public static final int dk_user_requesterror_net_dead = 2131296274;
    public static final int dk_user_requesterror_net_timeout = 2131296272;
    public static final int dk_user_requesterror_server_dead = 2131296273;
    public static final int dk_user_thirdparty_login_failure = 2131296293;
    public static final int dk_user_welcome_add_info = 2131296295;
    public static final int dk_user_welcome_back_info = 2131296294;
    public static final int dk_userlogin_forgetpwd_confirm = 2131296291;
    public static final int dk_userlogin_forgetpwd_confirm_nobind = 2131296290;
    public static final int dk_userlogin_progress = 2131296270;
    public static final int dk_username_cover = 2131296309;
    public static final int dk_username_digit_11 = 2131296310;
    public static final int dk_username_error = 2131296307;
    public static final int dk_username_null = 2131296308;
    public static final int dk_username_or_pwd_error = 2131296326;
    public static final int dk_username_register = 2131296262;
    /**
     * dk_userregister_licence holds 2131296581, the top of the dk_ range; app_name comes right
     * after it at 2131296582. There are three licence-related keys with different values: this
     * one, dk_register_licence (2131296349) and dk_text_register_licence (2131296289).
     */
    public static final int dk_userregister_licence = 2131296581;
    public static final int dk_userregister_phonenum_progress = 2131296283;
    public static final int dk_userregister_progress = 2131296266;
    public static final int dk_userregister_success_1 = 2131296286;
    public static final int dk_verifycode_error = 2131296305;
    public static final int dk_verifycode_null = 2131296306;
    public static final int dk_wealth_card = 2131296428;
    public static final int dk_welcome_to_reg_bridetra = 2131296389;
    public static final int dk_xinlang_weibo_progress_info = 2131296328;
    public static final int dk_xkubi = 2131296547;
    public static final int dk_youxibi = 2131296551;
    public static final int done_work = 2131296729;
    public static final int download_tip = 2131296684;
    public static final int editPwd = 2131296834;
    public static final int energy = 2131296643;
    /**
     * The six equip_ slot keys hold the consecutive values 2131296747 to 2131296752, in the value
     * order wrister, elbow, clothes, knee, head, shoes, which is not their alphabetical order. A
     * list of slots built in value order has to name them one by one.
     */
    public static final int equip_clothes = 2131296749;
    public static final int equip_elbow = 2131296748;
    public static final int equip_head = 2131296751;
    public static final int equip_knee = 2131296750;
    public static final int equip_shoes = 2131296752;
    public static final int equip_swallow_limite = 2131296796;
    public static final int equip_wrister = 2131296747;
    public static final int equipment = 2131296621;
    public static final int equipment_used = 2131296920;
    public static final int everyday_login_data = 2131296853;
    public static final int everyday_login_data_failed = 2131296852;
    public static final int exit_warning = 2131296615;
    public static final int experience_ = 2131296618;
    public static final int fail_reward = 2131296928;
    /**
     * The keys ending in _update_check, together with update_must_be, fill 2131296568 to
     * 2131296577: no_new_version is 568, the dialog title 569, this key 570, the APK size 571,
     * update_must_be 572, the OK and cancel buttons 573 and 574, the failed check 575, the forced
     * version 576 and the network problem 577.
     */
    public static final int find_new_version_prompt_update_check = 2131296570;
    public static final int find_psw = 2131296878;
    /**
     * fine_star is used as spelled. Its value 2131296746 continues the run one_star 2131296742,
     * two_star 2131296743, three_star 2131296744 and four_star 2131296745, so a star count n from
     * 1 to 5 lines up with these five values in order.
     */
    public static final int fine_star = 2131296746;
    public static final int first_pay_gift = 2131296974;
    public static final int first_pay_gift_get_success = 2131296975;
    public static final int forbid_talk_short_time = 2131296683;
    public static final int force_version_prompt_update_check = 2131296576;
    public static final int foreignaid_name = 2131297077;
    public static final int four_star = 2131296745;
    public static final int free_count_dowm = 2131297107;
    public static final int friend_num_full = 2131296954;
    public static final int friends = 2131296662;
    public static final int fund_cost = 2131296961;
    public static final int fund_gold = 2131296714;
    public static final int fund_raising_fail = 2131296773;
    public static final int fund_raising_loading = 2131296774;
    public static final int fund_raising_txt = 2131296720;
    public static final int game_help = 2131296803;
    public static final int game_notice = 2131296802;
    public static final int get = 2131296955;
    /**
     * The get_Nstar_player values fall as the star number rises: 3star is 2131296857, 4star
     * 2131296856 and 5star 2131296855, the reverse of the one_star to fine_star run. A mapping
     * from star count to key cannot reuse one formula for both groups.
     */
    public static final int get_3star_player = 2131296857;
    public static final int get_4star_player = 2131296856;
    public static final int get_5star_player = 2131296855;
    public static final int get_first_pay_gift = 2131296959;
    public static final int get_first_pay_gift_failed = 2131296960;
    public static final int get_friends_fail = 2131296671;
    public static final int get_gold = 2131296717;
    public static final int get_login_rew_fail = 2131296771;
    public static final int get_login_rew_loading = 2131296772;
    public static final int get_mail_atta_fail = 2131296779;
    public static final int get_other_user_data = 2131296815;
    public static final int get_other_user_data_failed = 2131296814;
    public static final int get_pay_back_money = 2131296969;
    public static final int get_pay_back_money_failed = 2131296970;
    public static final int get_player_free = 2131296854;
    public static final int get_reward = 2131296962;
    public static final int get_reward_failed = 2131297012;
    public static final int get_salary = 2131296730;
    public static final int get_whole_mail_fail = 2131296775;
    public static final int get_whole_mail_loading = 2131296776;
    public static final int get_work_salary = 2131296973;
    public static final int get_work_salary_fail = 2131296769;
    public static final int get_work_salary_loading = 2131296770;
    /**
     * The get_xxx_start_ keys hold the consecutive values 2131296887 to 2131296891, in the value
     * order player, equip, gold, trea, exp, and they follow xxx_level_unlock at 2131296886.
     */
    public static final int get_xxx_start_equip = 2131296888;
    public static final int get_xxx_start_exp = 2131296891;
    public static final int get_xxx_start_gold = 2131296889;
    public static final int get_xxx_start_player = 2131296887;
    public static final int get_xxx_start_trea = 2131296890;
    public static final int glory = 2131297003;
    public static final int goback = 2131297106;
    public static final int gold_corn = 2131296616;
    public static final int gold_exchange = 2131296863;
    public static final int gold_exchange_success = 2131296864;
    public static final int gold_exchange_title = 2131296865;
    public static final int gold_exchange_txt = 2131296725;
    public static final int gold_not_enough = 2131296654;
    public static final int gold_not_glory = 2131296655;
    public static final int goods_reward = 2131296623;
    public static final int grantTime = 2131296644;
    public static final int grant_reward_final_time = 2131297104;
    public static final int guidetip = 2131296584;
    public static final int hazard_loding = 2131297075;
    public static final int imm_end_work_cost = 2131296731;
    public static final int imm_over_work = 2131296972;
    public static final int info = 2131296807;
    public static final int ingot_leve_vip = 2131297097;
    public static final int inside_attack = 2131296756;
    public static final int inside_defense = 2131296757;
    public static final int introduce = 2131296761;
    public static final int invite_foreign_aid = 2131297082;
    public static final int invite_success = 2131297083;
    public static final int jwerew = 2131297081;
    public static final int league = 2131296669;
    public static final int league_introduce = 2131297057;
    public static final int league_outhelp_introduce = 2131297058;
    public static final int leave_activity_end_time = 2131296965;
    public static final int leave_fund_raising_number = 2131296713;
    public static final int leave_online = 2131296682;
    public static final int leave_treasure = 2131296735;
    public static final int lev = 2131297091;
    public static final int level = 2131296638;
    public static final int levelTips = 2131296709;
    public static final int level_max = 2131296938;
    public static final int level_not_match = 2131296944;
    public static final int load_data_failed = 2131296637;
    public static final int load_user_info = 2131297069;
    public static final int loading_data = 2131296636;
    public static final int loding_config = 2131297063;
    public static final int loding_data_cache = 2131297064;
    /**
     * loding_game_frame_one (2131297059) and loding_game_frame_two (2131297060) are used as
     * spelled. They come just before analysis_data, so the loading-screen related keys form one
     * consecutive run from 2131297059 to 2131297075.
     */
    public static final int loding_game_frame_one = 2131297059;
    public static final int loding_game_frame_two = 2131297060;
    public static final int loding_line = 2131297065;
    public static final int loding_ser_list = 2131297066;
    public static final int login = 2131296596;
    public static final int login_account = 2131296588;
    public static final int login_out_time = 2131297070;
    public static final int login_password = 2131296589;
    public static final int login_signin_days = 2131296719;
    public static final int login_signin_txt = 2131296721;
    public static final int login_verify = 2131297071;
    public static final int login_verify_failure = 2131297072;
    public static final int loging = 2131297068;
    public static final int loginout_txt = 2131297050;
    public static final int lottery_desc_txt = 2131296723;
    public static final int mail = 2131296661;
    public static final int mail_delTime = 2131296659;
    public static final int mail_delTimeUnit = 2131296660;
    /**
     * The mail_kill_boss keys hold 2131296986 to 2131296989 (title, content, rank title, rank
     * content). notice_boss_match_win takes 2131296990, and the worldboss_ block continues from
     * 2131296991.
     */
    public static final int mail_kill_boss_content = 2131296987;
    public static final int mail_kill_boss_rank_content = 2131296989;
    public static final int mail_kill_boss_rank_title = 2131296988;
    public static final int mail_kill_boss_title = 2131296986;
    public static final int mail_out = 2131297105;
    public static final int mail_pay = 2131296984;
    public static final int mail_pay_content = 2131296985;
    public static final int mail_sender = 2131296657;
    public static final int mail_theme = 2131296658;
    /**
     * minver_error_msg (2131296697) is declared after maxver_error_msg (2131296698) yet holds the
     * lower value, one more case where alphabetical order and value order disagree.
     */
    public static final int maxver_error_msg = 2131296698;
    public static final int me = 2131296710;
    public static final int minver_error_msg = 2131296697;
    public static final int mmTitle = 2131296642;
    public static final int moon_card_desc = 2131297017;
    public static final int moon_card_imm_rew = 2131297020;
    public static final int music_ctrl = 2131296678;
    /**
     * myRanking, rankingChange, mywin, personalRecord, ranking, pveranking, rank and ranks hold
     * the consecutive values 2131296701 to 2131296708. They are spread across the file, from my-
     * near the middle to rank- further down, so editing the group means finding each name
     * separately.
     */
    public static final int myRanking = 2131296701;
    public static final int mywin = 2131296703;
    public static final int name_ = 2131296843;
    public static final int need_gold_coin = 2131296881;
    public static final int net_problem_check_failed_update_check = 2131296577;
    public static final int new_password_is_not_empty = 2131296846;
    public static final int new_psw_not_equal_old_psw = 2131296851;
    public static final int new_version_check_failed_prompt_update_check = 2131296575;
    public static final int newprice = 2131296639;
    public static final int next_day_to_get = 2131296859;
    public static final int nickname = 2131296727;
    public static final int nickname_find_friend = 2131296812;
    public static final int nickname_find_friend_failed = 2131296811;
    public static final int no_challenger = 2131296711;
    public static final int no_equip_cards = 2131296799;
    public static final int no_exchange_equip = 2131296790;
    public static final int no_exchange_player = 2131296785;
    public static final int no_friend_data = 2131296801;
    public static final int no_input_confirm_pass_tips = 2131296601;
    public static final int no_input_pass_tips = 2131296600;
    public static final int no_input_user_tips = 2131296599;
    public static final int no_mail_data = 2131296800;
    public static final int no_new_version_prompt_update_check = 2131296568;
    public static final int no_open = 2131296687;
    public static final int no_player_cards = 2131296798;
    public static final int no_screen_item = 2131296753;
    public static final int no_select_equip = 2131296794;
    public static final int no_select_player = 2131296792;
    public static final int no_send_chat = 2131296829;
    public static final int no_swallow_equip = 2131296789;
    public static final int no_swallow_player = 2131296784;
    public static final int no_target = 2131296828;
    public static final int no_upgrade_equip = 2131296788;
    public static final int no_upgrade_player = 2131296783;
    public static final int not_have_enough_diamond = 2131297015;
    public static final int not_personal_chat_object = 2131296950;
    public static final int not_physical_pill = 2131296982;
    public static final int not_send_empty_msg = 2131296675;
    public static final int not_send_system_msg = 2131296949;
    public static final int notice_boss_match_win = 2131296990;
    public static final int notice_mail = 2131296821;
    /**
     * notice_type_1 (2131296939) and notice_type_2 (2131296940) are consecutive, so a numeric type
     * n of 1 or 2 lines up with 2131296938 + n. That holds for these two keys only; there is no
     * notice_type_ key for any other number.
     */
    public static final int notice_type_1 = 2131296939;
    public static final int notice_type_2 = 2131296940;
    public static final int oldfaile = 2131296604;
    public static final int on_admin = 2131297085;
    public static final int on_chief = 2131297086;
    public static final int one_star = 2131296742;
    public static final int openpve = 2131297005;
    public static final int opensoon = 2131297004;
    public static final int outside_attack = 2131296754;
    public static final int outside_defense = 2131296755;
    public static final int owner = 2131297079;
    public static final int pass_different = 2131296602;
    public static final int pass_lenth_incorrect = 2131296603;
    public static final int password_tips = 2131296609;
    public static final int pay_back_money_get_success = 2131296976;
    public static final int personal = 2131296667;
    public static final int personalRecord = 2131296704;
    public static final int personal_chat_object_not_self = 2131296951;
    public static final int phone_format_is_error = 2131296850;
    public static final int phone_number = 2131296874;
    public static final int physical_full = 2131296900;
    public static final int physical_not_enough = 2131296898;
    public static final int physical_pill_use_num = 2131296979;
    public static final int player = 2131296620;
    public static final int player_location_ = 2131296893;
    /**
     * The player_position_ values run PG 2131296630, SG 2131296631, SF 2131296632, PF 2131296633
     * and C 2131296634, while the declarations run C, PF, PG, SF, SG alphabetically. Code that
     * needs positions in value order must list the five constants explicitly.
     */
    public static final int player_position_C = 2131296634;
    public static final int player_position_PF = 2131296633;
    public static final int player_position_PG = 2131296630;
    public static final int player_position_SF = 2131296632;
    public static final int player_position_SG = 2131296631;
    public static final int player_swallow_limite = 2131296795;
    public static final int player_used = 2131296919;
    public static final int poaching = 2131296913;
    public static final int prompt_buy_physical_pill_confirm = 2131296908;
    public static final int prompt_challenge_failed = 2131296914;
    public static final int prompt_challenge_win = 2131296915;
    public static final int prompt_gold_not_enough_dec = 2131296933;
    public static final int prompt_not_physical_pill = 2131296902;
    public static final int prompt_physical_full = 2131296901;
    public static final int prompt_poaching_failed_1 = 2131296916;
    public static final int prompt_poaching_failed_2 = 2131296917;
    public static final int prompt_poaching_win = 2131296918;
    public static final int prompt_treasure_not_enough_to_buy = 2131296907;
    public static final int pveranking = 2131296706;
    public static final int query_first_pay_gift = 2131296957;
    public static final int query_first_pay_gift_failed = 2131296958;
    public static final int query_pay_back_money = 2131296967;
    public static final int query_pay_back_money_failed = 2131296968;
    public static final int rank = 2131296707;
    public static final int rank_ = 2131296897;
    public static final int rank_changed_notice = 2131296983;
    public static final int ranking = 2131296705;
    public static final int rankingChange = 2131296702;
    public static final int ranks = 2131296708;
    public static final int ratio_get_card_frament = 2131296930;
    public static final int ratio_get_four_star_card = 2131296929;
    /**
     * ratio_high, ratio_normal and ratio_low are 2131296921, 2131296922 and 2131296923, so value
     * order runs high to normal to low, unlike the alphabetical order high, low, normal used for
     * the declarations.
     */
    public static final int ratio_high = 2131296921;
    public static final int ratio_low = 2131296923;
    public static final int ratio_normal = 2131296922;
    public static final int rebound = 2131296759;
    public static final int rebound_ = 2131296870;
    public static final int receive_mail_attachment_success = 2131296665;
    public static final int receive_success = 2131296867;
    public static final int refresh_friend_online_status = 2131296818;
    public static final int refresh_friend_online_status_failed = 2131296819;
    public static final int refuse_add_friend_notice = 2131296825;
    public static final int reg_account = 2131296877;
    public static final int register = 2131296597;
    public static final int register_account_hint = 2131296593;
    public static final int register_confirm_password = 2131296592;
    public static final int register_failure = 2131297073;
    public static final int register_ing = 2131297074;
    public static final int register_input_account = 2131296590;
    public static final int register_input_password = 2131296591;
    public static final int register_password_confirm_hint = 2131296595;
    public static final int register_password_hint = 2131296594;
    public static final int relieve = 2131296833;
    public static final int remain_time = 2131296716;
    public static final int remain_trea = 2131296715;
    public static final int remain_work_number = 2131296728;
    public static final int remove_friend = 2131296670;
    public static final int remove_friend_success = 2131296680;
    public static final int req_Level = 2131297090;
    public static final int request_match_data = 2131296932;
    public static final int request_match_data_failed = 2131296931;
    public static final int reset_password = 2131296876;
    public static final int result_data_failure = 2131296583;
    public static final int retriever = 2131296835;
    public static final int return_login = 2131296607;
    public static final int reward_rule = 2131296804;
    public static final int role_create_failed = 2131296635;
    public static final int role_select_input_nickname_hint = 2131296626;
    public static final int role_select_name = 2131296628;
    public static final int role_select_nickname_lenght = 2131296627;
    public static final int role_select_position = 2131296629;
    public static final int rule_introduce = 2131297001;
    public static final int save_online = 2131296681;
    public static final int score_ = 2131296869;
    /**
     * The scratch_ keys hold 2131297008 to 2131297014: notice 008, cost_notice 009, double_notice
     * 010, double_rew_tip 011, not_get_reward 013 and buy_tip 014. The gap at 2131297012 belongs
     * to get_reward_failed.
     */
    public static final int scratch_buy_tip = 2131297014;
    public static final int scratch_cost_notice = 2131297009;
    public static final int scratch_double_notice = 2131297010;
    public static final int scratch_double_rew_tip = 2131297011;
    public static final int scratch_not_get_reward = 2131297013;
    public static final int scratch_notice = 2131297008;
    public static final int screen = 2131296760;
    public static final int sdcard_error_msg = 2131296693;
    public static final int search_challenge_object = 2131296925;
    public static final int search_challenge_object_failed = 2131296924;
    public static final int search_nickname = 2131296910;
    public static final int search_poaching_object = 2131296927;
    public static final int search_poaching_object_failed = 2131296926;
    public static final int secretary = 2131296585;
    public static final int select_all_low_star_card = 2131296797;
    public static final int select_exchange_equip = 2131296793;
    public static final int select_exchange_player = 2131296791;
    public static final int select_ser_list = 2131297067;
    public static final int select_star_player = 2131296883;
    public static final int select_strenthen_equip = 2131296786;
    public static final int select_strenthen_player = 2131296781;
    public static final int select_swallow_equip = 2131296787;
    public static final int select_swallow_player = 2131296782;
    public static final int send_msg_fail = 2131296676;
    public static final int send_msg_success = 2131296677;
    public static final int sent_success = 2131297089;
    public static final int server_list = 2131296598;
    public static final int server_machine = 2131296879;
    public static final int setting = 2131296614;
    public static final int shopActivityflag = 2131296688;
    public static final int shop_buy = 2131296763;
    public static final int shop_buy_confirm = 2131296764;
    public static final int shop_buy_unsuccess = 2131296762;
    public static final int show_protocol = 2131296606;
    public static final int single_price = 2131296945;
    public static final int skip_match = 2131296873;
    public static final int sower = 2131297053;
    public static final int star_collect_title = 2131296866;
    public static final int star_corn = 2131296617;
    public static final int star_gift_equip = 2131297007;
    public static final int star_gift_player = 2131297006;
    public static final int start_work = 2131296971;
    public static final int start_work_fail = 2131296765;
    public static final int start_work_loading = 2131296766;
    public static final int steal_ = 2131296872;
    public static final int stepGuide = 2131296586;
    /**
     * The step_ keys are ordered by value according to the number after the second underscore, but
     * the declarations use text order. For example, step_05_12 (2131297136) is declared between
     * step_05_1 (2131297128) and step_05_2 (2131297129), because the character '2' sorts before
     * the end of a shorter name only after "1" has matched.
     */
    public static final int step_01_1 = 2131297109;
    public static final int step_01_2 = 2131297110;
    public static final int step_01_3 = 2131297111;
    public static final int step_01_4 = 2131297112;
    public static final int step_01_7 = 2131297113;
    public static final int step_02_1 = 2131297114;
    public static final int step_02_2 = 2131297115;
    public static final int step_02_202 = 2131297116;
    public static final int step_02_203 = 2131297117;
    public static final int step_02_204 = 2131297118;
    public static final int step_02_205 = 2131297119;
    public static final int step_02_206 = 2131297120;
    public static final int step_02_3 = 2131297121;
    public static final int step_02_4 = 2131297122;
    public static final int step_02_6 = 2131297123;
    public static final int step_02_7 = 2131297124;
    public static final int step_02_8 = 2131297125;
    public static final int step_04_401 = 2131297126;
    public static final int step_04_402 = 2131297127;
    public static final int step_05_1 = 2131297128;
    /**
     * step_05_12 and step_05_14 (2131297136, 2131297137) come after step_05_9 (2131297135) in
     * value. Sorting these keys by name therefore gives a different order than sorting by value,
     * and code that walks the steps must list them rather than sort them.
     */
    public static final int step_05_12 = 2131297136;
    public static final int step_05_14 = 2131297137;
    public static final int step_05_2 = 2131297129;
    public static final int step_05_3 = 2131297130;
    public static final int step_05_4 = 2131297131;
    public static final int step_05_5 = 2131297132;
    /**
     * step_05_60, step_05_63 and step_05_64 hold 2131297138 to 2131297140, the three values just
     * below appname, so the step_05_ group ends the class's numeric range apart from that key.
     */
    public static final int step_05_60 = 2131297138;
    public static final int step_05_63 = 2131297139;
    public static final int step_05_64 = 2131297140;
    public static final int step_05_8 = 2131297133;
    /**
     * step_05_8_1 (2131297134) comes between step_05_8 (2131297133) and step_05_9 (2131297135) in
     * both name and value, which is the one place in this group where the two orders agree for a
     * sub-step.
     */
    public static final int step_05_8_1 = 2131297134;
    public static final int step_05_9 = 2131297135;
    public static final int success = 2131297094;
    public static final int superstar_introduce = 2131297021;
    public static final int system_chat = 2131296668;
    public static final int system_mail = 2131296712;
    public static final int system_open_challenge = 2131296934;
    public static final int system_open_dailytask = 2131296937;
    public static final int system_open_poaching = 2131296935;
    public static final int system_open_worldboss = 2131296936;
    public static final int taskTitle = 2131296641;
    public static final int task_complete = 2131296625;
    public static final int team_ = 2131296880;
    public static final int team_attack_scope = 2131296733;
    public static final int team_defense_scope = 2131296734;
    public static final int team_name = 2131296726;
    public static final int three_star = 2131296744;
    public static final int tip_physical_not_enough = 2131296899;
    public static final int toChalleng = 2131297096;
    public static final int today_completed_10_count = 2131297098;
    public static final int today_completeed_star_task = 2131297101;
    public static final int today_get_player_times = 2131296858;
    public static final int today_physical_pill_not_use_num = 2131296981;
    public static final int topVip = 2131297095;
    public static final int top_text = 2131296806;
    public static final int touch_screen_alert = 2131296868;
    public static final int touch_skip_match = 2131296941;
    public static final int treasure = 2131296619;
    public static final int treasure_not_enough = 2131296656;
    public static final int two_star = 2131296743;
    public static final int unBindTip = 2131296648;
    /**
     * unBindTip sorts before unbindAccount because 'B' (66) comes before 'b' (98). unbindAccount
     * (2131296647) and unBindTip (2131296648) are neighbours, next to bindAccount (2131296646) and
     * bindTip (2131296649).
     */
    public static final int unbindAccount = 2131296647;
    public static final int up_max_mail = 2131296685;
    public static final int update_apk_size_prompt_update_check = 2131296571;
    public static final int update_dialog_cancel_update_check = 2131296574;
    public static final int update_dialog_ok_update_check = 2131296573;
    public static final int update_dialog_titile_update_check = 2131296569;
    public static final int update_error_msg = 2131296692;
    public static final int update_must_be = 2131296572;
    public static final int update_password_success = 2131296847;
    public static final int upgrade_package = 2131296861;
    public static final int upgrade_package_title = 2131296862;
    public static final int upgrade_package_txt = 2131296724;
    public static final int use_physical_pill = 2131296904;
    public static final int use_physical_pill_failed = 2131296903;
    public static final int use_physical_success = 2131296977;
    public static final int userName = 2131296650;
    public static final int validate_account = 2131296610;
    public static final int validate_account_failed = 2131296612;
    public static final int validate_forgot_account = 2131296611;
    public static final int verifi_error_msg = 2131296836;
    public static final int verifi_msg = 2131296837;
    public static final int verifi_not_null = 2131296848;
    public static final int vip_no_wait = 2131297108;
    public static final int vip_notice = 2131297018;
    public static final int wan = 2131296622;
    public static final int website = 2131296587;
    /**
     * The three wheher_ keys are used as spelled and are not consecutive: 2131297103, 2131297100
     * and 2131297099. today_completeed_star_task (2131297101) and curr_star_task_rec (2131297102)
     * fill part of the space between them.
     */
    public static final int wheher_20_ingot = 2131297103;
    public static final int wheher_giveup_curr_task = 2131297100;
    public static final int wheher_giveup_task = 2131297099;
    public static final int who_belongs = 2131297078;
    public static final int work_txt = 2131296722;
    public static final int world = 2131296666;
    /**
     * The worldboss_ keys fill 2131296991 to 2131296999, with worldboss_title lowest and
     * worldboss_multup_glory_alert highest. The value order is title, begin_notice, introduce,
     * double_glory, click_alert, reward_introduce, time_introduce, detail_introduce,
     * multup_glory_alert.
     */
    public static final int worldboss_begin_notice = 2131296992;
    public static final int worldboss_click_alert = 2131296995;
    public static final int worldboss_detail_introduce = 2131296998;
    public static final int worldboss_double_glory = 2131296994;
    public static final int worldboss_introduce = 2131296993;
    public static final int worldboss_multup_glory_alert = 2131296999;
    public static final int worldboss_reward_introduce = 2131296996;
    public static final int worldboss_time_introduce = 2131296997;
    public static final int worldboss_title = 2131296991;
    /**
     * xxx_level_unlock (2131296886) is the last declaration only because of sorting. Its value
     * lies in the middle of the range, directly after add_bench_player_failed (2131296885) and
     * directly before get_xxx_start_player (2131296887).
     */
    public static final int xxx_level_unlock = 2131296886;
}
