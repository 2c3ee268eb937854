/*
 * Maps symbolic names to fixed int identifiers for the app's string entries, one public static
 * final int per entry, with no methods and no instance state. Callers name a field such as login
 * or app_name instead of writing the raw number, so the fields are only read. Every value lies
 * between 2131296582 (app_name) and 2131297140 (step_05_64), which in hex is 0x7F090146 to
 * 0x7F090374. The shared high part means the identifiers differ only in their low bits, and the
 * span between the extremes is 558.
 */
package com.torlerel.ballui;

/**
 * Declared final, so no subclass can add or shadow entries, and every member is static. Code
 * reaches the values through the class name and never needs an instance; instances carry no state
 * of their own.
 */
public final class R$string
{
  /**
   * Declaration order does not follow value order. pveranking is 2131296706, the next field ranks
   * is 2131296708, and the skipped 2131296707 belongs to rank further down. Code that needs an
   * entry must refer to it by field name, never by position in this list or by adding an offset to
   * a neighbour.
   */
  public static final int pveranking = 2131296706;
  /**
   * Each field is a compile-time constant, because it is static final with a literal initializer.
   * Java copies the literal into any class that reads it, so a class compiled against an older
   * value keeps that old number until it is rebuilt.
   */
  public static final int ranks = 2131296708;

  /**
   * levelTips is 2131296709, one above ranks. That happens to hold here, but the list as a whole
   * gives no rule that consecutive fields differ by one.
   */
  public static final int levelTips = 2131296709;

  public static final int me = 2131296710;

  public static final int no_challenger = 2131296711;

  /**
   * mywin (2131296703) is declared before myRanking (2131296701) and rankingChange (2131296702)
   * but carries a higher value. This ranking group fills 2131296701 to 2131296711 with values
   * declared out of order.
   */
  public static final int mywin = 2131296703;

  /**
   * aviChanTimes and aviChanTimesNot take adjacent values, 2131296699 and 2131296700. Only these
   * two field names separate the two entries; nothing else in this class links them.
   */
  public static final int aviChanTimes = 2131296699;

  public static final int aviChanTimesNot = 2131296700;

  public static final int ranking = 2131296705;

  public static final int rankingChange = 2131296702;

  public static final int myRanking = 2131296701;

  public static final int personalRecord = 2131296704;

  public static final int rank = 2131296707;

  /**
   * The five message fields from here to update_error_msg fill 2131296692 to 2131296698. Their
   * declaration order is 694, 696, 698, 697, 695, 692 and 693, so the values cannot be inferred
   * from the order of lines.
   */
  public static final int checkNet_error_msg = 2131296694;

  public static final int checkFailed_ver = 2131296696;

  public static final int maxver_error_msg = 2131296698;

  public static final int minver_error_msg = 2131296697;

  public static final int checkserver_ver_msg = 2131296695;

  public static final int update_error_msg = 2131296692;

  public static final int sdcard_error_msg = 2131296693;

  /**
   * download_tip (2131296684) sits inside the 2131296680 to 2131296691 group. save_online (681),
   * leave_online (682) and forbid_talk_short_time (683) come around it in a different order from
   * their values.
   */
  public static final int download_tip = 2131296684;

  public static final int save_online = 2131296681;

  public static final int leave_online = 2131296682;

  public static final int remove_friend_success = 2131296680;

  public static final int music_ctrl = 2131296678;

  public static final int bg_music_ctrl = 2131296679;

  public static final int forbid_talk_short_time = 2131296683;

  public static final int up_max_mail = 2131296685;

  public static final int bossAwd = 2131296686;

  public static final int no_open = 2131296687;

  public static final int shopActivityflag = 2131296688;

  public static final int bug_title = 2131296689;

  public static final int buf_contact = 2131296690;

  public static final int buf_title = 2131296691;

  /**
   * From send_msg_success down to get_friends_fail the values count down by one per line: 677,
   * 676, 675, 674, 673, 672, 671. A new entry slotted into this run would not fit that pattern
   * without renumbering a neighbour.
   */
  public static final int send_msg_success = 2131296677;

  public static final int send_msg_fail = 2131296676;

  public static final int not_send_empty_msg = 2131296675;

  public static final int already_u_friend = 2131296674;

  public static final int add_friend_success = 2131296673;

  public static final int add_friend_fail = 2131296672;

  public static final int get_friends_fail = 2131296671;

  public static final int remove_friend = 2131296670;

  public static final int league = 2131296669;

  public static final int system_chat = 2131296668;

  public static final int personal = 2131296667;

  public static final int world = 2131296666;

  public static final int receive_mail_attachment_success = 2131296665;

  /**
   * del_mail_success (2131296663) is declared before confirm_del_mail (2131296664). mail (661) and
   * friends (662) follow with lower values, which again shows that value order and line order
   * differ.
   */
  public static final int del_mail_success = 2131296663;

  public static final int confirm_del_mail = 2131296664;

  public static final int mail = 2131296661;

  public static final int friends = 2131296662;

  public static final int mail_delTimeUnit = 2131296660;

  public static final int mail_delTime = 2131296659;

  public static final int treasure_not_enough = 2131296656;

  public static final int gold_not_glory = 2131296655;

  public static final int gold_not_enough = 2131296654;

  public static final int dialogueid_nofind = 2131296653;

  /**
   * attack (2131296651) and defense (2131296652) are adjacent. They are distinct from
   * attack_value, attack_min, attack_max and attack_min_max further down, each of which has its
   * own number.
   */
  public static final int attack = 2131296651;

  public static final int defense = 2131296652;

  public static final int mail_theme = 2131296658;

  public static final int mail_sender = 2131296657;

  public static final int userName = 2131296650;

  public static final int bindTip = 2131296649;

  public static final int unBindTip = 2131296648;

  public static final int unbindAccount = 2131296647;

  public static final int bindAccount = 2131296646;

  public static final int accountManage = 2131296645;

  public static final int grantTime = 2131296644;

  public static final int energy = 2131296643;

  public static final int mmTitle = 2131296642;

  public static final int taskTitle = 2131296641;

  public static final int dataNull = 2131296640;

  public static final int newprice = 2131296639;

  public static final int level = 2131296638;

  /**
   * role_create_failed (2131296635) is declared before loading_data (636) and load_data_failed
   * (637). These three fields ascend, while the player_position_ fields that follow descend from
   * 634 to 630.
   */
  public static final int role_create_failed = 2131296635;

  public static final int loading_data = 2131296636;

  public static final int load_data_failed = 2131296637;

  /**
   * The five player_position_ fields take 2131296634 (C) down to 2131296630 (PG) in declaration
   * order. Each is a separate constant, so the code holds no ordering or arithmetic relation among
   * the five positions beyond these literals.
   */
  public static final int player_position_C = 2131296634;

  public static final int player_position_PF = 2131296633;

  public static final int player_position_SF = 2131296632;

  public static final int player_position_SG = 2131296631;

  public static final int player_position_PG = 2131296630;

  public static final int role_select_position = 2131296629;

  public static final int role_select_name = 2131296628;

  public static final int role_select_nickname_lenght = 2131296627;

  public static final int role_select_input_nickname_hint = 2131296626;

  public static final int task_complete = 2131296625;

  public static final int already_reward = 2131296624;

  public static final int goods_reward = 2131296623;

  public static final int wan = 2131296622;

  public static final int equipment = 2131296621;

  public static final int player = 2131296620;

  public static final int treasure = 2131296619;

  public static final int experience_ = 2131296618;

  public static final int star_corn = 2131296617;

  public static final int gold_corn = 2131296616;

  /**
   * setting is 2131296614 and confirm is 2131296613, yet exit_warning (2131296615) is declared
   * after both. The three together fill 613 to 615.
   */
  public static final int setting = 2131296614;

  public static final int confirm = 2131296613;

  public static final int exit_warning = 2131296615;

  public static final int validate_account_failed = 2131296612;

  public static final int validate_forgot_account = 2131296611;

  public static final int validate_account = 2131296610;

  public static final int password_tips = 2131296609;

  public static final int account_tips = 2131296608;

  public static final int return_login = 2131296607;

  /**
   * login (2131296596) and register (2131296597) are adjacent. The fields from secretary through
   * register_password_confirm_hint then fill 2131296585 to 2131296595.
   */
  public static final int login = 2131296596;

  public static final int register = 2131296597;

  public static final int secretary = 2131296585;

  public static final int website = 2131296587;

  public static final int stepGuide = 2131296586;

  public static final int login_account = 2131296588;

  public static final int register_input_account = 2131296590;

  public static final int login_password = 2131296589;

  public static final int register_input_password = 2131296591;

  public static final int register_confirm_password = 2131296592;

  public static final int register_account_hint = 2131296593;

  public static final int register_password_hint = 2131296594;

  public static final int register_password_confirm_hint = 2131296595;

  /**
   * confirm_pay_vip is 2131297051, far from the 2131296595 to 2131296712 fields around it; the
   * difference from 2131296595 is 456. Its nearest value neighbours are loginout_txt (2131297050)
   * and confirm_pay_gold (2131297052), declared much later.
   */
  public static final int confirm_pay_vip = 2131297051;

  /**
   * From system_mail through lottery_desc_txt the values fill 2131296712 to 2131296726.
   * upgrade_package_txt (724), work_txt (722), login_signin_txt (721) and lottery_desc_txt (723)
   * break the one-per-line climb seen elsewhere in this block.
   */
  public static final int system_mail = 2131296712;

  public static final int leave_fund_raising_number = 2131296713;

  public static final int fund_gold = 2131296714;

  public static final int remain_trea = 2131296715;

  public static final int remain_time = 2131296716;

  public static final int get_gold = 2131296717;

  public static final int cost_treasure = 2131296718;

  public static final int login_signin_days = 2131296719;

  public static final int fund_raising_txt = 2131296720;

  public static final int gold_exchange_txt = 2131296725;

  public static final int team_name = 2131296726;

  public static final int upgrade_package_txt = 2131296724;

  public static final int work_txt = 2131296722;

  public static final int login_signin_txt = 2131296721;

  public static final int lottery_desc_txt = 2131296723;

  /**
   * From nickname onward the values rise by exactly one per line, 2131296727 through 2131296741.
   * The run continues past the star and equip_ fields up to game_help at 2131296803.
   */
  public static final int nickname = 2131296727;

  public static final int remain_work_number = 2131296728;

  public static final int done_work = 2131296729;

  public static final int get_salary = 2131296730;

  public static final int imm_end_work_cost = 2131296731;

  public static final int buyCostTreasure = 2131296732;

  public static final int team_attack_scope = 2131296733;

  public static final int team_defense_scope = 2131296734;

  public static final int leave_treasure = 2131296735;

  public static final int attack_value = 2131296736;

  public static final int defense_value = 2131296737;

  public static final int attack_min = 2131296738;

  public static final int attack_max = 2131296739;

  public static final int defense_min = 2131296740;

  public static final int defense_max = 2131296741;

  /**
   * one_star through fine_star take 2131296742 to 2131296746, one per field. Only the names group
   * them, so any code mapping a star count to text must choose the right field itself.
   */
  public static final int one_star = 2131296742;

  public static final int two_star = 2131296743;

  public static final int three_star = 2131296744;

  public static final int four_star = 2131296745;

  public static final int fine_star = 2131296746;

  /**
   * The six equip_ slot fields run 2131296747 (wrister) to 2131296752 (shoes) in declaration
   * order.
   */
  public static final int equip_wrister = 2131296747;

  public static final int equip_elbow = 2131296748;

  public static final int equip_clothes = 2131296749;

  public static final int equip_knee = 2131296750;

  public static final int equip_head = 2131296751;

  public static final int equip_shoes = 2131296752;

  public static final int no_screen_item = 2131296753;

  public static final int outside_attack = 2131296754;

  public static final int outside_defense = 2131296755;

  public static final int inside_attack = 2131296756;

  public static final int inside_defense = 2131296757;

  public static final int block = 2131296758;

  public static final int rebound = 2131296759;

  public static final int screen = 2131296760;

  public static final int introduce = 2131296761;

  public static final int shop_buy_unsuccess = 2131296762;

  public static final int shop_buy = 2131296763;

  public static final int shop_buy_confirm = 2131296764;

  /**
   * These fields alternate a _fail entry and a _loading entry, with the _fail value first. For
   * example, start_work_fail is 765 and start_work_loading is 766, and del_mail_fail is 777 and
   * del_mail_loading is 778.
   */
  public static final int start_work_fail = 2131296765;

  public static final int start_work_loading = 2131296766;

  public static final int complete_work_fail = 2131296767;

  public static final int complete_work_loading = 2131296768;

  public static final int get_work_salary_fail = 2131296769;

  public static final int get_work_salary_loading = 2131296770;

  public static final int get_login_rew_fail = 2131296771;

  public static final int get_login_rew_loading = 2131296772;

  public static final int fund_raising_fail = 2131296773;

  public static final int fund_raising_loading = 2131296774;

  public static final int get_whole_mail_fail = 2131296775;

  public static final int get_whole_mail_loading = 2131296776;

  public static final int del_mail_fail = 2131296777;

  public static final int del_mail_loading = 2131296778;

  public static final int get_mail_atta_fail = 2131296779;

  /**
   * del_mail_atta_loading (2131296780) pairs by value with get_mail_atta_fail (2131296779), even
   * though the names differ in prefix. Code that shows the pair must use these exact names.
   */
  public static final int del_mail_atta_loading = 2131296780;

  public static final int select_strenthen_player = 2131296781;

  public static final int select_swallow_player = 2131296782;

  public static final int no_upgrade_player = 2131296783;

  public static final int no_swallow_player = 2131296784;

  public static final int no_exchange_player = 2131296785;

  public static final int select_strenthen_equip = 2131296786;

  public static final int select_swallow_equip = 2131296787;

  public static final int no_upgrade_equip = 2131296788;

  public static final int no_swallow_equip = 2131296789;

  public static final int no_exchange_equip = 2131296790;

  public static final int select_exchange_player = 2131296791;

  public static final int no_select_player = 2131296792;

  public static final int select_exchange_equip = 2131296793;

  public static final int no_select_equip = 2131296794;

  public static final int player_swallow_limite = 2131296795;

  public static final int equip_swallow_limite = 2131296796;

  public static final int select_all_low_star_card = 2131296797;

  public static final int no_player_cards = 2131296798;

  public static final int no_equip_cards = 2131296799;

  public static final int no_mail_data = 2131296800;

  public static final int no_friend_data = 2131296801;

  public static final int game_notice = 2131296802;
  /**
   * game_help (2131296803) follows game_notice (2131296802). Two initializers share this stretch
   * of lines without blank separators, which makes no difference to the values.
   */
  public static final int game_help = 2131296803;

  public static final int reward_rule = 2131296804;

  public static final int current_top = 2131296805;

  public static final int top_text = 2131296806;

  public static final int info = 2131296807;

  public static final int add_friend = 2131296808;
  /**
   * add_self_frined keeps that spelling; the field is reached only by this exact identifier,
   * whatever text it names.
   */
  public static final int add_self_frined = 2131296809;
  public static final int already_send_add_friend_mail = 2131296810;

  /**
   * Here the failure field precedes its partner: nickname_find_friend_failed is 811 and
   * nickname_find_friend is 812. The deal_add_friend_mail pair keeps the same layout, 816 and 817.
   */
  public static final int nickname_find_friend_failed = 2131296811;
  public static final int nickname_find_friend = 2131296812;
  public static final int del_friend_failed = 2131296813;
  public static final int get_other_user_data_failed = 2131296814;
  public static final int get_other_user_data = 2131296815;
  public static final int deal_add_friend_mail_failed = 2131296816;
  public static final int deal_add_friend_mail = 2131296817;
  /**
   * refresh_friend_online_status_failed is 2131296819, one above its partner's 818, which reverses
   * the pattern of the pairs just above. Code must never compute one of a pair from the other by
   * adding or subtracting one.
   */
  public static final int refresh_friend_online_status_failed = 2131296819;
  public static final int refresh_friend_online_status = 2131296818;
  public static final int add_friend_mail = 2131296820;
  public static final int notice_mail = 2131296821;
  public static final int add_friend_mail_content = 2131296822;
  public static final int click = 2131296823;
  public static final int add_friend_success_notice = 2131296824;
  public static final int refuse_add_friend_notice = 2131296825;
  public static final int chat_to_world = 2131296826;
  public static final int chat_to_league = 2131296827;
  public static final int no_target = 2131296828;
  public static final int no_send_chat = 2131296829;
  /**
   * confirm_del_friend (831) is declared before del_friend (830), another pair listed against
   * value order.
   */
  public static final int confirm_del_friend = 2131296831;
  public static final int del_friend = 2131296830;
  public static final int bind = 2131296832;
  public static final int relieve = 2131296833;
  public static final int editPwd = 2131296834;
  public static final int retriever = 2131296835;
  public static final int verifi_error_msg = 2131296836;
  public static final int verifi_msg = 2131296837;
  public static final int apply = 2131296838;
  public static final int clr_get_reward_failed = 2131296839;
  public static final int clr_get_reward = 2131296840;
  public static final int buy_energy = 2131296841;
  public static final int buy_energy_success = 2131296842;
  public static final int name_ = 2131296843;
  public static final int attr_ = 2131296844;
  public static final int defend_ = 2131296845;
  public static final int new_password_is_not_empty = 2131296846;
  public static final int update_password_success = 2131296847;
  public static final int verifi_not_null = 2131296848;
  public static final int bind_phone_error = 2131296849;
  public static final int phone_format_is_error = 2131296850;
  public static final int new_psw_not_equal_old_psw = 2131296851;
  public static final int everyday_login_data_failed = 2131296852;
  public static final int everyday_login_data = 2131296853;
  public static final int get_player_free = 2131296854;
  public static final int get_5star_player = 2131296855;
  public static final int get_4star_player = 2131296856;
  public static final int get_3star_player = 2131296857;
  public static final int today_get_player_times = 2131296858;
  public static final int next_day_to_get = 2131296859;
  public static final int can_free_get = 2131296860;
  public static final int upgrade_package = 2131296861;
  public static final int upgrade_package_title = 2131296862;
  public static final int gold_exchange = 2131296863;
  public static final int gold_exchange_success = 2131296864;
  public static final int gold_exchange_title = 2131296865;
  public static final int star_collect_title = 2131296866;
  public static final int receive_success = 2131296867;
  public static final int touch_screen_alert = 2131296868;
  public static final int score_ = 2131296869;
  public static final int rebound_ = 2131296870;
  public static final int block_ = 2131296871;
  public static final int steal_ = 2131296872;
  public static final int skip_match = 2131296873;
  public static final int phone_number = 2131296874;
  public static final int check_code = 2131296875;
  public static final int reset_password = 2131296876;
  /**
   * find_psw is 2131296878 and reg_account is 2131296877, declared in reverse value order.
   * server_machine then continues at 879.
   */
  public static final int find_psw = 2131296878;
  public static final int reg_account = 2131296877;
  public static final int server_machine = 2131296879;
  public static final int team_ = 2131296880;
  public static final int need_gold_coin = 2131296881;
  public static final int card_level_max_limit = 2131296882;
  public static final int select_star_player = 2131296883;
  public static final int add_bench_player = 2131296884;
  public static final int add_bench_player_failed = 2131296885;
  public static final int xxx_level_unlock = 2131296886;
  public static final int get_xxx_start_player = 2131296887;
  public static final int get_xxx_start_equip = 2131296888;
  public static final int get_xxx_start_gold = 2131296889;
  public static final int get_xxx_start_trea = 2131296890;
  public static final int get_xxx_start_exp = 2131296891;
  /**
   * backpack_not_enough_pos (894) comes before add_activity_loading_failed (896) and
   * add_activity_loading (895). del_mail_atta_prompt (892) and player_location_ (893) follow, so
   * these five lines cover 892 to 896 in mixed order.
   */
  public static final int backpack_not_enough_pos = 2131296894;
  public static final int add_activity_loading_failed = 2131296896;
  public static final int add_activity_loading = 2131296895;
  public static final int del_mail_atta_prompt = 2131296892;
  public static final int player_location_ = 2131296893;
  public static final int rank_ = 2131296897;
  public static final int physical_not_enough = 2131296898;
  public static final int tip_physical_not_enough = 2131296899;
  public static final int physical_full = 2131296900;
  public static final int prompt_physical_full = 2131296901;
  public static final int prompt_not_physical_pill = 2131296902;
  public static final int use_physical_pill_failed = 2131296903;
  public static final int use_physical_pill = 2131296904;
  public static final int buy_physical_pill_failed = 2131296905;
  public static final int buy_physical_pill = 2131296906;
  public static final int prompt_treasure_not_enough_to_buy = 2131296907;
  public static final int prompt_buy_physical_pill_confirm = 2131296908;
  public static final int cost_type = 2131296909;
  public static final int search_nickname = 2131296910;
  public static final int decompose_alert = 2131296911;
  public static final int challenge = 2131296912;
  /**
   * challenge (912) and poaching (913) start a run where each outcome has its own constant.
   * prompt_poaching_failed_1 (916) and prompt_poaching_failed_2 (917) are separate entries.
   */
  public static final int poaching = 2131296913;
  public static final int prompt_challenge_failed = 2131296914;
  public static final int prompt_challenge_win = 2131296915;
  public static final int prompt_poaching_failed_1 = 2131296916;
  public static final int prompt_poaching_failed_2 = 2131296917;
  public static final int prompt_poaching_win = 2131296918;
  public static final int player_used = 2131296919;
  public static final int equipment_used = 2131296920;
  /**
   * ratio_high, ratio_normal and ratio_low take 921, 922 and 923. The names carry the ordering;
   * the values merely ascend with declaration.
   */
  public static final int ratio_high = 2131296921;
  public static final int ratio_normal = 2131296922;
  public static final int ratio_low = 2131296923;
  public static final int search_challenge_object_failed = 2131296924;
  public static final int search_challenge_object = 2131296925;
  public static final int search_poaching_object_failed = 2131296926;
  public static final int search_poaching_object = 2131296927;
  public static final int fail_reward = 2131296928;
  public static final int ratio_get_four_star_card = 2131296929;
  public static final int ratio_get_card_frament = 2131296930;
  public static final int request_match_data_failed = 2131296931;
  public static final int request_match_data = 2131296932;
  public static final int prompt_gold_not_enough_dec = 2131296933;
  public static final int system_open_challenge = 2131296934;
  public static final int system_open_poaching = 2131296935;
  public static final int system_open_worldboss = 2131296936;
  public static final int system_open_dailytask = 2131296937;
  public static final int level_max = 2131296938;
  /**
   * From here to server_list the declarations return to the login-screen block, 2131296598 to
   * 2131296606, in mixed order. pass_lenth_incorrect is 603, while pass_different is 602 and
   * server_list is 598.
   */
  public static final int pass_lenth_incorrect = 2131296603;
  public static final int oldfaile = 2131296604;
  public static final int account_lenth_incorrect = 2131296605;
  public static final int show_protocol = 2131296606;
  public static final int no_input_user_tips = 2131296599;
  public static final int no_input_pass_tips = 2131296600;
  public static final int no_input_confirm_pass_tips = 2131296601;
  public static final int pass_different = 2131296602;
  public static final int server_list = 2131296598;
  /**
   * app_name holds 2131296582, the smallest value in the class. The remaining headroom below
   * Integer.MAX_VALUE (2147483647) for the largest value, 2131297140, is 16186343, so every
   * literal fits in an int.
   */
  public static final int app_name = 2131296582;

  public static final int result_data_failure = 2131296583;

  public static final int guidetip = 2131296584;

  /**
   * From hazard_loding (2131297075) to vip_no_wait (2131297108) each line adds exactly one, across
   * 34 fields. This is the longest strictly consecutive run declared in order.
   */
  public static final int hazard_loding = 2131297075;

  public static final int cult_success = 2131297076;

  public static final int foreignaid_name = 2131297077;

  public static final int who_belongs = 2131297078;

  public static final int owner = 2131297079;

  public static final int consumption = 2131297080;

  public static final int jwerew = 2131297081;

  public static final int invite_foreign_aid = 2131297082;

  public static final int invite_success = 2131297083;

  public static final int cancel_admin = 2131297084;

  public static final int on_admin = 2131297085;

  public static final int on_chief = 2131297086;

  public static final int delete_member = 2131297087;

  public static final int are_you_sure = 2131297088;

  public static final int sent_success = 2131297089;

  public static final int req_Level = 2131297090;

  public static final int lev = 2131297091;

  public static final int continued_efforts = 2131297092;

  public static final int challenging_count = 2131297093;

  public static final int success = 2131297094;

  public static final int topVip = 2131297095;

  public static final int toChalleng = 2131297096;

  public static final int ingot_leve_vip = 2131297097;

  public static final int today_completed_10_count = 2131297098;

  public static final int wheher_giveup_task = 2131297099;

  public static final int wheher_giveup_curr_task = 2131297100;

  public static final int today_completeed_star_task = 2131297101;

  public static final int curr_star_task_rec = 2131297102;

  public static final int wheher_20_ingot = 2131297103;

  public static final int grant_reward_final_time = 2131297104;

  public static final int mail_out = 2131297105;

  public static final int goback = 2131297106;

  public static final int free_count_dowm = 2131297107;

  public static final int vip_no_wait = 2131297108;

  /**
   * The step_ fields continue that climb from 2131297109. The digits in their names are not the
   * values; step_01_7 sits directly after step_01_4 at 2131297113.
   */
  public static final int step_01_1 = 2131297109;

  public static final int step_01_2 = 2131297110;

  public static final int step_01_3 = 2131297111;

  public static final int step_01_4 = 2131297112;

  public static final int step_01_7 = 2131297113;

  public static final int step_02_1 = 2131297114;

  public static final int step_02_2 = 2131297115;

  /**
   * step_02_3 is 2131297121, higher than step_02_202 to step_02_206 (2131297116 to 2131297120),
   * which are declared later. Sorting the step_ fields by name therefore does not sort them by
   * value.
   */
  public static final int step_02_3 = 2131297121;

  public static final int step_02_4 = 2131297122;

  public static final int step_02_6 = 2131297123;

  public static final int step_02_7 = 2131297124;

  public static final int step_02_8 = 2131297125;

  public static final int step_02_202 = 2131297116;

  public static final int step_02_203 = 2131297117;

  public static final int step_02_204 = 2131297118;

  public static final int step_02_205 = 2131297119;

  public static final int step_02_206 = 2131297120;

  /**
   * step_04_401 (2131297126) follows step_02_8 (2131297125). No step_03_ field is declared here.
   */
  public static final int step_04_401 = 2131297126;

  public static final int step_04_402 = 2131297127;

  public static final int step_05_1 = 2131297128;

  public static final int step_05_2 = 2131297129;

  public static final int step_05_3 = 2131297130;

  public static final int step_05_4 = 2131297131;

  public static final int step_05_5 = 2131297132;

  public static final int step_05_8 = 2131297133;

  public static final int step_05_8_1 = 2131297134;

  public static final int step_05_9 = 2131297135;

  public static final int step_05_12 = 2131297136;

  public static final int step_05_14 = 2131297137;

  public static final int step_05_60 = 2131297138;

  public static final int step_05_63 = 2131297139;

  /**
   * step_05_64, at 2131297140, holds the largest value in the class.
   */
  public static final int step_05_64 = 2131297140;

  /**
   * loging through register_ing ascend from 2131297068 to 2131297074. The fields that follow,
   * select_ser_list down to loding_game_frame_one, descend from 2131297067 to 2131297059.
   */
  public static final int loging = 2131297068;

  public static final int load_user_info = 2131297069;

  public static final int login_out_time = 2131297070;

  public static final int login_verify = 2131297071;

  public static final int login_verify_failure = 2131297072;

  public static final int register_failure = 2131297073;

  public static final int register_ing = 2131297074;

  public static final int select_ser_list = 2131297067;

  public static final int loding_ser_list = 2131297066;

  public static final int loding_line = 2131297065;

  public static final int loding_data_cache = 2131297064;

  public static final int loding_config = 2131297063;

  public static final int check_ver = 2131297062;

  public static final int analysis_data = 2131297061;

  public static final int loding_game_frame_two = 2131297060;

  public static final int loding_game_frame_one = 2131297059;

  public static final int league_outhelp_introduce = 2131297058;

  public static final int league_introduce = 2131297057;

  public static final int big_winner_introduce = 2131297056;

  public static final int big_winner_bingo_notice = 2131297055;

  public static final int area_double_reward = 2131297054;

  /**
   * confirm_pay_gold (2131297052) sits next to confirm_pay_vip (2131297051) by value, although the
   * two are declared hundreds of lines apart. loginout_txt (050) and sower (053) complete the
   * cluster.
   */
  public static final int confirm_pay_gold = 2131297052;

  public static final int loginout_txt = 2131297050;

  public static final int sower = 2131297053;

  public static final int dailytask_click_detail = 2131297049;

  /**
   * The dailytask_ fields are declared in no value order. dailytask_reward_get is 047,
   * dailytask_reward_unit is 048, and dailytask_reward is 039, so none can be reached from another
   * by arithmetic.
   */
  public static final int dailytask_reward_get = 2131297047;

  public static final int dailytask_reward_unit = 2131297048;

  public static final int dailytask_score_not_enough = 2131297045;

  public static final int dailytask_count_not_enough = 2131297044;

  public static final int dailytask_upgrade_level_not_enough = 2131297046;

  public static final int dailytask_immediately_alert = 2131297043;

  public static final int dailytask_reward = 2131297039;

  public static final int dailytask_finished = 2131297042;

  public static final int dailytask_description = 2131297037;

  public static final int dailytask_progress = 2131297038;

  public static final int dailytask_name = 2131297036;

  public static final int dailytask_drop = 2131297035;

  public static final int dailytask_complete = 2131297033;

  public static final int dailytask_immediately = 2131297034;

  public static final int dailytask_reward_received = 2131297041;

  public static final int dailytask_reward_receive = 2131297040;

  public static final int dailytask_refresh = 2131297032;

  public static final int dailytask_accept = 2131297031;

  public static final int dailytask_refresh_free_times = 2131297028;

  public static final int dailytask_accepttask_title = 2131297026;

  public static final int dailytask_accepttask_times = 2131297027;

  public static final int dailytask_illustration_content = 2131297030;

  /**
   * The startask title pair (022, 023) precedes the prompt pair, whose end (025) is declared
   * before its begin (024). The begin and end fields stay separate entries.
   */
  public static final int dailytask_startask_title_begin = 2131297022;

  public static final int dailytask_startask_title_end = 2131297023;

  public static final int dailytask_startask_prompt_end = 2131297025;

  public static final int dailytask_startask_prompt_begin = 2131297024;

  public static final int superstar_introduce = 2131297021;

  public static final int dailytask_illustration = 2131297029;

  public static final int moon_card_desc = 2131297017;

  public static final int accumlate_login_desc = 2131297019;

  public static final int moon_card_imm_rew = 2131297020;

  public static final int vip_notice = 2131297018;

  public static final int not_have_enough_diamond = 2131297015;

  public static final int backpack_full_alert = 2131297016;

  public static final int scratch_buy_tip = 2131297014;

  public static final int scratch_not_get_reward = 2131297013;

  public static final int get_reward_failed = 2131297012;

  public static final int scratch_double_rew_tip = 2131297011;

  public static final int scratch_double_notice = 2131297010;

  public static final int scratch_cost_notice = 2131297009;

  public static final int scratch_notice = 2131297008;

  public static final int star_gift_equip = 2131297007;

  public static final int star_gift_player = 2131297006;

  public static final int openpve = 2131297005;

  public static final int opensoon = 2131297004;

  public static final int glory = 2131297003;

  public static final int boss_point = 2131297002;

  public static final int rule_introduce = 2131297001;

  public static final int clear_cd = 2131297000;

  /**
   * From worldboss_multup_glory_alert (2131296999) the values count down by one per line to
   * activity_countdown_alert (2131296943).
   */
  public static final int worldboss_multup_glory_alert = 2131296999;

  public static final int worldboss_detail_introduce = 2131296998;

  public static final int worldboss_time_introduce = 2131296997;

  public static final int worldboss_reward_introduce = 2131296996;

  public static final int worldboss_click_alert = 2131296995;

  public static final int worldboss_double_glory = 2131296994;

  public static final int worldboss_introduce = 2131296993;

  public static final int worldboss_begin_notice = 2131296992;

  public static final int worldboss_title = 2131296991;

  public static final int notice_boss_match_win = 2131296990;

  public static final int mail_kill_boss_rank_content = 2131296989;

  public static final int mail_kill_boss_rank_title = 2131296988;

  public static final int mail_kill_boss_content = 2131296987;

  public static final int mail_kill_boss_title = 2131296986;

  public static final int mail_pay_content = 2131296985;

  public static final int mail_pay = 2131296984;

  public static final int rank_changed_notice = 2131296983;

  public static final int not_physical_pill = 2131296982;

  public static final int today_physical_pill_not_use_num = 2131296981;

  public static final int clear_cd_cost = 2131296980;

  public static final int physical_pill_use_num = 2131296979;

  public static final int add_ti_bu_position = 2131296978;

  public static final int use_physical_success = 2131296977;

  public static final int pay_back_money_get_success = 2131296976;

  public static final int first_pay_gift_get_success = 2131296975;

  public static final int first_pay_gift = 2131296974;

  public static final int get_work_salary = 2131296973;

  public static final int imm_over_work = 2131296972;

  public static final int start_work = 2131296971;

  public static final int get_pay_back_money_failed = 2131296970;

  public static final int get_pay_back_money = 2131296969;

  public static final int query_pay_back_money_failed = 2131296968;

  public static final int query_pay_back_money = 2131296967;

  public static final int activity_over = 2131296966;

  public static final int leave_activity_end_time = 2131296965;

  public static final int already_get_diamonds_number = 2131296964;

  public static final int cur_diamonds_number = 2131296963;

  public static final int get_reward = 2131296962;

  public static final int fund_cost = 2131296961;

  public static final int get_first_pay_gift_failed = 2131296960;

  public static final int get_first_pay_gift = 2131296959;

  public static final int query_first_pay_gift_failed = 2131296958;

  public static final int query_first_pay_gift = 2131296957;

  public static final int already_get = 2131296956;

  public static final int get = 2131296955;

  /**
   * friend_num_full (954) and delete (953) continue the one-per-line descent through this block.
   * It ends with touch_skip_match (941) and the notice_type fields below.
   */
  public static final int friend_num_full = 2131296954;

  public static final int delete = 2131296953;

  public static final int chat_not_in_league = 2131296952;

  public static final int personal_chat_object_not_self = 2131296951;

  public static final int not_personal_chat_object = 2131296950;

  public static final int not_send_system_msg = 2131296949;

  public static final int defense_min_max = 2131296948;

  public static final int attack_min_max = 2131296947;

  public static final int card_detail = 2131296946;

  public static final int single_price = 2131296945;

  public static final int level_not_match = 2131296944;

  public static final int activity_countdown_alert = 2131296943;

  public static final int collect_alert = 2131296942;

  public static final int touch_skip_match = 2131296941;
  public static final int notice_type_2 = 2131296940;
  /**
   * notice_type_1 is 2131296939 and notice_type_2 is 2131296940, declared in reverse. Together
   * with level_max (2131296938), the tail of the class closes the range between the older fields
   * and the 2131297000 fields.
   */
  public static final int notice_type_1 = 2131296939;
}
