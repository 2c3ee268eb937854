/*
 * Supplies a table of named int constants that other code uses instead of raw numbers: each member
 * is a public static final int set from a literal, so every one is a compile-time constant. No
 * method, constructor body or mutable state is declared, and class initialization has nothing to
 * compute, because constant fields need no initializer code. The compiler copies constant values
 * into each class that reads them, so a caller keeps the number it was built with; editing a value
 * here only reaches a caller once that caller is recompiled. Code should therefore depend on field
 * names, not on positions in the list or on arithmetic between values.
 */
package com.torlerel.ballui;

/**
 * Declared final, so it cannot be extended. No constructor is written, so the compiler still
 * supplies a public no-argument one, but every field is static and needs no instance. The dollar
 * sign is an ordinary identifier character, so source names members as R$id.btnClose and so on.
 * Because each read of a constant field is replaced by its value at compile time, reading one does
 * not even trigger initialization of this class. Constant fields like these are also legal switch
 * case labels, which plain static ints would not be.
 */
public final class R$id {
    /**
     * Differs from attDefLayout only in the case of its first letter. Java names are
     * case-sensitive, so the two are separate fields with different values, 2131100325 here and
     * 2131100283 there. Writing one where the other was meant still compiles but hands the caller
     * a different identifier.
     */
    public static final int AttDefLayout = 2131100325;
    /**
     * accept_task_content (2131100417) and accepttask_times (2131100415) differ by an underscore
     * as well as a suffix. refresh_free_times (2131100416) falls between them numerically.
     * Spellings that close together are independent fields, so a slip that happens to match
     * another declared name compiles without complaint and selects another value.
     */
    public static final int accept_task_content = 2131100417;
    public static final int accepttask_times = 2131100415;
    public static final int account = 2131100483;
    public static final int activity_time = 2131099817;
    public static final int add = 2131099688;
    public static final int addScore = 2131100975;
    public static final int advancedBtn = 2131099750;
    /**
     * The ago/after pairs interleave by value: agoLevel 2131099713, afterLevel 2131099714,
     * agoAttack 2131099715, afterAttack 2131099716, agoDefense 2131099717, afterDefense
     * 2131099718. The lines here run by name, so neighbouring lines are not neighbouring numbers,
     * and a value must be read from its own field rather than inferred from the one above.
     */
    public static final int afterAttack = 2131099716;
    public static final int afterDefense = 2131099718;
    public static final int afterLevel = 2131099714;
    public static final int agoAttack = 2131099715;
    public static final int agoDefense = 2131099717;
    public static final int agoLevel = 2131099713;
    public static final int alertBG = 2131099674;
    public static final int alert_msg = 2131099705;
    public static final int alert_title = 2131100741;
    /**
     * The channel buttons are consecutive by value but scattered by name: allChatBtn 2131100388,
     * worldChatBtn 2131100389, leagueChatBtn 2131100390, systemChatBtn 2131100391, personalChatBtn
     * 2131100392, with newPersonalChat 2131100393 and chatUser 2131100394 right after. Code that
     * loops from one channel value to the next would depend on this numbering, which nothing here
     * guarantees will stay the same.
     */
    public static final int allChatBtn = 2131100388;
    public static final int all_players = 2131100582;
    public static final int already_receive_img = 2131100925;
    public static final int amount = 2131100919;
    public static final int animGold = 2131100449;
    public static final int animImage = 2131099704;
    public static final int animText = 2131100450;
    public static final int animWindow = 2131099721;
    public static final int animlight = 2131100448;
    public static final int apListView = 2131099657;
    /**
     * area and money constants alternate in steps of one: area01 2131100766, money01 2131100767,
     * area02 2131100768, and so on up to area09 2131100782 and money09 2131100783. So areaNN
     * equals 2131100766 + 2 × (NN − 1). For NN = 5 that gives 2131100774, which matches area05.
     * This is an observation about the current numbers, not a rule any code here enforces.
     */
    public static final int area01 = 2131100766;
    public static final int area02 = 2131100768;
    public static final int area03 = 2131100770;
    public static final int area04 = 2131100772;
    public static final int area05 = 2131100774;
    public static final int area06 = 2131100776;
    public static final int area07 = 2131100778;
    public static final int area08 = 2131100780;
    public static final int area09 = 2131100782;
    /**
     * The arrow constants run arrow_btn_ly 2131100962, arrow_left 2131100963, arrow_up 2131100964,
     * arrow_down 2131100965, arrow_right 2131100966. arrow_list is 2131100971, five higher,
     * because click_btn, ready_ly, count_down and click_content_ly fill 2131100967 to 2131100970.
     * Direction order by value is left, up, down, right, unlike the alphabetical lines.
     */
    public static final int arrow_btn_ly = 2131100962;
    public static final int arrow_down = 2131100965;
    public static final int arrow_left = 2131100963;
    public static final int arrow_list = 2131100971;
    public static final int arrow_right = 2131100966;
    public static final int arrow_up = 2131100964;
    public static final int atier = 2131100521;
    public static final int attDefLayout = 2131100283;
    /**
     * The attaItem fields take six consecutive values in an order unrelated to their names:
     * attaItemName 2131100606, attaItemIcon 2131100607, attaItemLv 2131100608, attaItemX
     * 2131100609, attaItemNum 2131100610, attaItemStar 2131100611. Code should name each one
     * explicitly instead of offsetting from attaItemIcon.
     */
    public static final int attaItemIcon = 2131100607;
    public static final int attaItemLv = 2131100608;
    public static final int attaItemName = 2131100606;
    public static final int attaItemNum = 2131100610;
    public static final int attaItemStar = 2131100611;
    public static final int attaItemX = 2131100609;
    public static final int attaLayout = 2131100509;
    /**
     * The inside/outside values sit in a block of six: attack_outside 2131099825, defense_outside
     * 2131099826, attack_inside 2131099827, defense_inside 2131099828, rebound 2131099829, block
     * 2131099830. The matching _add fields use a different order: attack_outside_add 2131100874,
     * attack_inside_add 2131100875, rebound_add 2131100876, defense_outside_add 2131100877,
     * defense_inside_add 2131100878, block_add 2131100879. Adding a fixed offset to a base value
     * does not give its _add partner.
     */
    public static final int attack_inside = 2131099827;
    public static final int attack_inside_add = 2131100875;
    public static final int attack_outside = 2131099825;
    public static final int attack_outside_add = 2131100874;
    /**
     * The plain, left and right scope values are grouped differently. attack_scope 2131100199,
     * defense_scope 2131100200, score 2131100201 and steal 2131100202 run in a row. On the left,
     * attack_scope_left 2131100259 and defense_scope_left 2131100260 are followed by score_left
     * 2131100261 and score_right 2131100262. On the right, attack_scope_right 2131100263 and
     * defense_scope_right 2131100264 come after the two scores, so the score pair sits between the
     * left and right scope pairs.
     */
    public static final int attack_scope = 2131100199;
    public static final int attack_scope_left = 2131100259;
    /**
     * The old and new sets mirror each other eight apart. ly_scope_old 2131100840,
     * attack_scope_old 2131100841, defense_scope_old 2131100842 and max_level_old 2131100843
     * correspond to ly_scope_new 2131100848, attack_scope_new 2131100849, defense_scope_new
     * 2131100850 and max_level_new 2131100851. The four values between them, 2131100844 to
     * 2131100847, belong to tip_before_after, tip_will_get, material_need and star_up_after_ly.
     */
    public static final int attack_scope_new = 2131100849;
    public static final int attack_scope_old = 2131100841;
    public static final int attack_scope_right = 2131100263;
    public static final int attack_value = 2131099695;
    public static final int attack_value_ly = 2131100987;
    public static final int attr = 2131100653;
    public static final int aviChanTimes = 2131099723;
    public static final int backAnim = 2131100323;
    public static final int back_btn = 2131099799;
    public static final int back_img = 2131100208;
    public static final int bar = 2131099702;
    /**
     * The bar fields fill 2131100615 to 2131100649 except at three points. 2131100629 is vipAnim.
     * 2131100632 is main_scene_bottom_bar. 2131100642 is main_scene_center, and 2131100645 is
     * rewardCount. For example, barVip is 2131100628 and barBuyGlod is 2131100630, with vipAnim
     * between them. barItemHeadBg 2131100656 comes before barItemHead 2131100657, the reverse of
     * their line order.
     */
    public static final int barAct = 2131100644;
    public static final int barArean = 2131100648;
    public static final int barBag = 2131100634;
    public static final int barBigWinner = 2131100626;
    public static final int barBuyGlod = 2131100630;
    public static final int barBuyPhysicallPill = 2131100672;
    public static final int barChal = 2131100643;
    public static final int barCharge = 2131100617;
    public static final int barCompose = 2131100635;
    public static final int barDailyTask = 2131100624;
    public static final int barFirstPay = 2131100620;
    public static final int barForm = 2131100633;
    public static final int barFriend = 2131100636;
    public static final int barGlory = 2131100621;
    public static final int barHoliday = 2131100616;
    public static final int barItemHead = 2131100657;
    public static final int barItemHeadBg = 2131100656;
    public static final int barLocked = 2131100658;
    public static final int barMM = 2131100631;
    public static final int barMail = 2131100637;
    public static final int barMatch = 2131100647;
    public static final int barMoonCard = 2131100619;
    public static final int barMyaday = 2131100615;
    public static final int barOuyu = 2131100649;
    public static final int barPayBack = 2131100622;
    public static final int barPoach = 2131100646;
    public static final int barRank = 2131100639;
    public static final int barScratch = 2131100627;
    public static final int barSet = 2131100641;
    public static final int barShop = 2131100640;
    public static final int barTalk = 2131100625;
    public static final int barTask = 2131100638;
    public static final int barUpgrade = 2131100618;
    public static final int barVip = 2131100628;
    public static final int barWorldBoss = 2131100623;
    public static final int beforeLayout = 2131100839;
    public static final int begin_count_down = 2131100992;
    public static final int bg_music_switch = 2131100817;
    public static final int bigBouns = 2131099786;
    public static final int bind = 2131100674;
    public static final int bindtip = 2131100673;
    public static final int birdContent = 2131100207;
    public static final int black_anim_bg = 2131100332;
    public static final int block = 2131099830;
    /**
     * The five numbered sets repeat with a stride of seven, in the order name, total_point,
     * point_2, point_3, rebound, block, steal. name_0 is 2131100678 and steal_0 is 2131100684,
     * then name_1 restarts at 2131100685. So block_N equals 2131100683 + 7 × N; for N = 4 that is
     * 2131100711, matching block_4. steal_4 ends the run at 2131100712, and consume takes
     * 2131100713.
     */
    public static final int block_0 = 2131100683;
    public static final int block_1 = 2131100690;
    public static final int block_2 = 2131100697;
    public static final int block_3 = 2131100704;
    public static final int block_4 = 2131100711;
    public static final int block_add = 2131100879;
    public static final int body = 2131099700;
    public static final int boosFrame = 2131100533;
    public static final int boss = 2131100518;
    public static final int bossName = 2131100979;
    /**
     * The numbered boss fields are not in numeric order: boss_2 is 2131100545, boss_1 is
     * 2131100546 and boss_3 is 2131100547. Computing boss_N as boss_1 + (N − 1) would give
     * 2131100547 for N = 2, which is actually boss_3. Refer to each by name.
     */
    public static final int boss_1 = 2131100546;
    public static final int boss_2 = 2131100545;
    public static final int boss_3 = 2131100547;
    public static final int boss_bottom_alert = 2131101003;
    public static final int boss_card = 2131101002;
    public static final int boss_img = 2131100976;
    public static final int btn = 2131099706;
    /**
     * btn1 to btn6 are the consecutive values 2131099755 to 2131099760, so btnN equals 2131099754
     * + N in the current numbering. 2131099754 itself belongs to itemUp, not to a btn0, and
     * 2131099761 after btn6 is clostAlert. These are unrelated to the 2131100xxx values that most
     * other btn-prefixed names carry, such as btnAccept 2131100504.
     */
    public static final int btn1 = 2131099755;
    public static final int btn2 = 2131099756;
    public static final int btn3 = 2131099757;
    public static final int btn4 = 2131099758;
    public static final int btn5 = 2131099759;
    public static final int btn6 = 2131099760;
    public static final int btnAccept = 2131100504;
    public static final int btnAddFriend = 2131099708;
    public static final int btnBack = 2131100407;
    public static final int btnBuy = 2131100727;
    public static final int btnBuyItem = 2131101018;
    /**
     * Several cancel-like names are separate constants with separate values: btnCancel 2131099663,
     * canceBt 2131099677, cancel_btn 2131100559 and cancelBtn 2131100723. Since each is its own
     * field, choosing by spelling selects a specific identifier, and two of them never compare
     * equal.
     */
    public static final int btnCancel = 2131099663;
    public static final int btnChallenge = 2131099854;
    public static final int btnChangeItem = 2131100290;
    public static final int btnCharge = 2131099867;
    public static final int btnChatEx = 2131100479;
    public static final int btnClick = 2131100299;
    public static final int btnClose = 2131099844;
    public static final int btnConfirm = 2131099664;
    public static final int btnCreateRole = 2131100402;
    public static final int btnDec = 2131100729;
    public static final int btnDelAllMails = 2131100496;
    public static final int btnDelFriend = 2131100475;
    public static final int btnFriendInfo = 2131100474;
    public static final int btnFundRaising = 2131100452;
    public static final int btnGet = 2131099652;
    public static final int btnGetAtta = 2131100508;
    public static final int btnGetLoginRew = 2131100490;
    public static final int btnGrowup = 2131100909;
    public static final int btnMainWnd = 2131100959;
    public static final int btnMax = 2131100731;
    public static final int btnPay = 2131100273;
    public static final int btnPlus = 2131100730;
    public static final int btnPoaching = 2131099855;
    public static final int btnPvp = 2131099845;
    public static final int btnRefresh = 2131099856;
    public static final int btnRefuse = 2131100505;
    public static final int btnReset = 2131100808;
    public static final int btnRmdSelectName = 2131100400;
    public static final int btnSearch = 2131099857;
    public static final int btnSelect = 2131100809;
    public static final int btnSelectServ = 2131100812;
    public static final int btnSendMsg = 2131100480;
    /**
     * The star groups come in runs of three, highest star first: btnStar5 2131100454,
     * star_5_timer_txt 2131100455, star5CostTv 2131100456; btnStar4 2131100457, star_4_timer_txt
     * 2131100458, star4CostTv 2131100459; btnStar3 2131100460, star_3_timer_txt 2131100461,
     * star3CostTv 2131100462. So btnStarK equals 2131100454 + 3 × (5 − K): K = 3 gives 2131100460,
     * as declared.
     */
    public static final int btnStar3 = 2131100460;
    public static final int btnStar4 = 2131100457;
    public static final int btnStar5 = 2131100454;
    /**
     * btnStar5_01 2131100912, icondiamond 2131100913 and star5OneCostTv 2131100914 form one run.
     * btnStar5_02 2131100915, ivStarDesc 2131100916, icondiamonds 2131100917 and star5TenCostTv
     * 2131100918 follow it. The second run is one field longer, so _01 and _02 cannot be matched
     * by a fixed offset for every member.
     */
    public static final int btnStar5_01 = 2131100912;
    public static final int btnStar5_02 = 2131100915;
    public static final int btnStartGame = 2131100813;
    public static final int btnStartWork = 2131100538;
    public static final int btnStartXunlian = 2131101016;
    public static final int btnStarup = 2131099834;
    public static final int btnStrengthItem = 2131100291;
    public static final int btnUsing = 2131100738;
    /**
     * btn_challenge (2131100506), btnChallenge (2131099854) and challenge (2131100397) differ only
     * in prefix, underscore and case, yet they are unrelated values. Java resolves each exactly as
     * written.
     */
    public static final int btn_challenge = 2131100506;
    /**
     * The task buttons run btn_go 2131100420, receive_ly 2131100421, btn_receive_focus_edge
     * 2131100422, btn_receive_task 2131100423, btn_refresh_task 2131100424, btn_drop_task
     * 2131100425, complete_ly 2131100426, btn_complete_focus_edge 2131100427, btn_complete_task
     * 2131100428, btn_immediately_task 2131100429. Each focus_edge value is one below its matching
     * task button.
     */
    public static final int btn_complete_focus_edge = 2131100427;
    public static final int btn_complete_task = 2131100428;
    public static final int btn_content = 2131099687;
    public static final int btn_drop_task = 2131100425;
    public static final int btn_go = 2131100420;
    public static final int btn_immediately_task = 2131100429;
    public static final int btn_receive = 2131100924;
    public static final int btn_receive_focus_edge = 2131100422;
    public static final int btn_receive_task = 2131100423;
    public static final int btn_refresh_task = 2131100424;
    public static final int buildContent = 2131100613;
    public static final int buy = 2131100381;
    public static final int buyBtn = 2131100721;
    public static final int buy_btn = 2131100295;
    /**
     * The purchase quantity fields are consecutive: buy_limite 2131100368, buy_decrease
     * 2131100369, buy_count 2131100370, buy_increase 2131100371, buy_max 2131100372, costAlert
     * 2131100373, buy_confirm 2131100374. buy_count sits numerically between the decrease and
     * increase values, though on these lines it comes before buy_decrease.
     */
    public static final int buy_confirm = 2131100374;
    public static final int buy_count = 2131100370;
    public static final int buy_decrease = 2131100369;
    public static final int buy_increase = 2131100371;
    public static final int buy_limite = 2131100368;
    public static final int buy_max = 2131100372;
    public static final int canceBt = 2131099677;
    public static final int cancelBtn = 2131100723;
    public static final int cancel_btn = 2131100559;
    public static final int capEffect = 2131100206;
    public static final int cardContent = 2131099846;
    public static final int card_color_ly = 2131100835;
    public static final int cbPsw = 2131100485;
    public static final int cd_content = 2131100995;
    public static final int cd_ly = 2131100994;
    public static final int cd_timer = 2131100996;
    public static final int cdkeyBtn = 2131099661;
    public static final int center_ly = 2131100191;
    public static final int center_prelude_ly = 2131100189;
    public static final int challenge = 2131100397;
    public static final int challenge_object_list = 2131099853;
    public static final int charge = 2131099872;
    public static final int chat = 2131099690;
    public static final int chatContent = 2131100385;
    public static final int chatEx = 2131100386;
    public static final int chatExList = 2131100477;
    public static final int chatList = 2131100476;
    public static final int chatUser = 2131100394;
    public static final int chatsListView = 2131100382;
    public static final int clear_cd_btn = 2131100997;
    public static final int clickContent = 2131100810;
    public static final int click_btn = 2131100967;
    public static final int click_content_ly = 2131100970;
    public static final int click_control = 2131099886;
    public static final int click_list = 2131100972;
    public static final int clock = 2131100316;
    /**
     * Close-like names are all distinct: closeAlert 2131100343, closeBt 2131099711, clostAlert
     * 2131099761, btnClose 2131099844, vipCloseAlert 2131099870. Use the exact spelling, including
     * clostAlert as it stands, because no alias links these fields.
     */
    public static final int closeAlert = 2131100343;
    public static final int closeBt = 2131099711;
    public static final int clostAlert = 2131099761;
    public static final int collect_reward_list = 2131100445;
    public static final int competitorRanking = 2131100396;
    public static final int competitorsLayout = 2131099727;
    public static final int complete_ly = 2131100426;
    public static final int compose_btn = 2131100313;
    public static final int confirm = 2131099686;
    public static final int confirm_btn = 2131100560;
    public static final int confirm_password = 2131100528;
    public static final int confirm_register = 2131100529;
    public static final int construction_btn = 2131100555;
    public static final int consume = 2131100713;
    public static final int contact = 2131100753;
    /**
     * Single-word names such as content, title and body are still only one constant each. content
     * is 2131099651, title is 2131099653 and body is 2131099700. Their short spellings carry no
     * broader meaning here.
     */
    public static final int content = 2131099651;
    public static final int content1 = 2131099762;
    public static final int content2 = 2131099763;
    public static final int contentFullScreen = 2131099878;
    public static final int contentWindow = 2131099877;
    public static final int content_ly = 2131099776;
    public static final int continue_alert = 2131100331;
    public static final int contribute = 2131100581;
    public static final int cost = 2131099794;
    public static final int costAlert = 2131100373;
    public static final int count = 2131099798;
    public static final int countRank = 2131100526;
    public static final int countStor = 2131100525;
    public static final int count_down = 2131100969;
    public static final int createBtnLeague = 2131100594;
    public static final int createTips = 2131100597;
    public static final int creleb = 2131100598;
    /**
     * The left and right result fields alternate in fours, in an order that is not symmetric.
     * team_name_left 2131100181, cup_img_left 2131100182, mvp_lose_layout_left 2131100183 and
     * mvp_img_left 2131100184 are followed by team_name_right 2131100185, cup_img_right
     * 2131100186, mvp_lose_layout_right 2131100187 and mvp_img_right 2131100188. So each right
     * field is the matching left one plus four.
     */
    public static final int cup_img_left = 2131100182;
    public static final int cup_img_right = 2131100186;
    public static final int cur_level = 2131100882;
    public static final int cur_score = 2131100431;
    public static final int daily_gift_btn = 2131100945;
    public static final int daily_task_img = 2131100443;
    public static final int dailytask_description = 2131100435;
    public static final int dailytask_illustration = 2131100413;
    public static final int dailytask_name = 2131100434;
    public static final int dailytask_progress = 2131100436;
    public static final int dailytask_reward_receive_btn = 2131100432;
    public static final int dare = 2131099838;
    public static final int dataContent = 2131100823;
    public static final int day_task = 2131100414;
    public static final int decompose_btn = 2131099747;
    public static final int defaultServ = 2131100811;
    public static final int defe = 2131100654;
    public static final int defend_value = 2131100980;
    public static final int defense_inside = 2131099828;
    public static final int defense_inside_add = 2131100878;
    public static final int defense_outside = 2131099826;
    public static final int defense_outside_add = 2131100877;
    public static final int defense_scope = 2131100200;
    public static final int defense_scope_left = 2131100260;
    public static final int defense_scope_new = 2131100850;
    public static final int defense_scope_old = 2131100842;
    public static final int defense_scope_right = 2131100264;
    public static final int defense_value = 2131099696;
    public static final int delMail = 2131100500;
    public static final int delete_btn = 2131100579;
    public static final int desc = 2131100167;
    public static final int desc_list_1 = 2131100932;
    public static final int description = 2131100312;
    public static final int desktop = 2131100320;
    public static final int detail_introduce = 2131100438;
    public static final int dialogueWindow = 2131099885;
    /**
     * The dialogue sides are ordered differently. Left runs role_dialogue_left 2131099887,
     * role_image_left 2131099888, dialogue_content_left 2131099889, dialogue_name_left 2131099890.
     * Right runs role_dialogue_right 2131099891, dialogue_name_right 2131099892,
     * dialogue_content_right 2131099893, role_image_right 2131099894. Adding four to a left value
     * gives the matching right one only for role_dialogue.
     */
    public static final int dialogue_content_left = 2131099889;
    public static final int dialogue_content_right = 2131099893;
    public static final int dialogue_name_left = 2131099890;
    public static final int dialogue_name_right = 2131099892;
    public static final int diamond = 2131100807;
    public static final int diamond_count = 2131100938;
    public static final int diaosi_content = 2131099771;
    public static final int diaosi_reward_tip = 2131099772;
    public static final int diceAnim = 2131100401;
    public static final int diwer = 2131100337;
    public static final int doItBtn = 2131100758;
    public static final int donation = 2131100592;
    public static final int double_glory_btn = 2131101006;
    public static final int double_glory_ly = 2131101005;
    public static final int download = 2131099710;
    public static final int drinkBtn = 2131100321;
    public static final int drinkContent = 2131100317;
    public static final int echarge = 2131100829;
    public static final int editPwd = 2131100676;
    public static final int editSend = 2131100172;
    public static final int editText = 2131099660;
    public static final int effect_img = 2131101004;
    public static final int end_timer = 2131100993;
    public static final int energy = 2131100714;
    public static final int energyWidthContent = 2131100669;
    /**
     * equ and ivAddEqu alternate: equ1 2131100277, ivAddEqu1 2131100278, up to ivAddEqu3
     * 2131100282. Then attDefLayout takes 2131100283, so equ4 is 2131100284 instead of 2131100283.
     * A formula of 2131100277 + 2 × (N − 1) holds for N = 1 to 3 but is off by one for N = 4 to 6.
     */
    public static final int equ1 = 2131100277;
    public static final int equ2 = 2131100279;
    public static final int equ3 = 2131100281;
    public static final int equ4 = 2131100284;
    public static final int equ5 = 2131100286;
    public static final int equ6 = 2131100288;
    public static final int equipPro = 2131100292;
    public static final int equip_attr = 2131100326;
    public static final int equip_attr_change = 2131100871;
    public static final int equip_attr_new = 2131100873;
    public static final int equip_attr_old = 2131100872;
    /**
     * The equip slots share a run with two value fields: equip_wrister 2131099692, equip_elbow
     * 2131099693, equip_clothes 2131099694, attack_value 2131099695, defense_value 2131099696,
     * equip_knee 2131099697, equip_head 2131099698, equip_shoes 2131099699. The player_ slot
     * fields at 2131100796 to 2131100800 cover elbow, clothes, knee, head and shoes only, so there
     * are five player_ slots against six equip_ slots.
     */
    public static final int equip_clothes = 2131099694;
    public static final int equip_elbow = 2131099693;
    public static final int equip_head = 2131099698;
    public static final int equip_info_exp_percent = 2131100857;
    public static final int equip_knee = 2131099697;
    public static final int equip_player = 2131099746;
    public static final int equip_shoes = 2131099699;
    public static final int equip_wrister = 2131099692;
    public static final int equipment = 2131100795;
    public static final int equipment_btn = 2131099739;
    public static final int equipment_level = 2131100855;
    public static final int error_msg = 2131099709;
    public static final int etChatMsg = 2131100478;
    public static final int etUserName = 2131099707;
    public static final int etUsernickname = 2131100399;
    public static final int exchange_btn = 2131100348;
    public static final int exchange_res_list = 2131100347;
    public static final int exitBtn = 2131100588;
    public static final int exp = 2131100716;
    public static final int expBar = 2131100856;
    public static final int expProLayout = 2131099810;
    public static final int expWitdhContent = 2131100663;
    public static final int exp_ly = 2131100881;
    public static final int exp_progress = 2131100256;
    public static final int exp_progress_number = 2131100884;
    public static final int exportValue = 2131101009;
    public static final int expressIv = 2131100464;
    public static final int expressions = 2131100383;
    public static final int extraScore = 2131100973;
    public static final int eye_left = 2131100168;
    public static final int eye_right = 2131100169;
    public static final int eyes = 2131099719;
    public static final int failContent = 2131099843;
    public static final int fight_rank_list = 2131100983;
    public static final int firstGiftContent = 2131100275;
    public static final int fixlistview = 2131100575;
    public static final int float_image = 2131100276;
    /**
     * flow1 to flow3 are 2131100361 to 2131100363, vip takes 2131100364, and flow4 to flow6 are
     * 2131100365 to 2131100367. flowN therefore equals 2131100360 + N only for N up to 3, and one
     * more than that for N from 4.
     */
    public static final int flow1 = 2131100361;
    public static final int flow2 = 2131100362;
    public static final int flow3 = 2131100363;
    public static final int flow4 = 2131100365;
    public static final int flow5 = 2131100366;
    public static final int flow6 = 2131100367;
    public static final int footLoading = 2131100605;
    public static final int formLayout = 2131100652;
    public static final int formLevel = 2131100305;
    public static final int formPos = 2131100304;
    public static final int form_player_bg_color = 2131100302;
    public static final int fragment_content = 2131100311;
    public static final int friendIcon = 2131100466;
    public static final int friendLayout = 2131100465;
    public static final int friendList = 2131100471;
    public static final int frontAnim = 2131100328;
    public static final int fuInfoContent = 2131100472;
    public static final int gallery_flow = 2131100398;
    public static final int game_prelude_img = 2131100329;
    public static final int game_prelude_text = 2131100330;
    public static final int getBtn = 2131100759;
    public static final int getRewardBtn = 2131100765;
    public static final int getVipBtn = 2131099871;
    public static final int get_card = 2131100197;
    public static final int get_card_ly = 2131100196;
    public static final int get_exp = 2131100194;
    public static final int get_immediate_btn = 2131099775;
    public static final int get_reward_btn = 2131099770;
    public static final int giant_star_btn = 2131100742;
    public static final int gift_btn = 2131100573;
    public static final int gift_icon = 2131100824;
    public static final int gift_img = 2131100926;
    public static final int gift_name = 2131100826;
    public static final int gift_price = 2131100827;
    public static final int glory = 2131100668;
    public static final int gmaelodingbg = 2131100334;
    public static final int gold = 2131100661;
    public static final int goldContent = 2131099850;
    public static final int goldCorn_count = 2131100937;
    public static final int gold_count = 2131100978;
    public static final int gold_exchange_list = 2131100453;
    public static final int golds = 2131100715;
    public static final int guestName = 2131100377;
    public static final int guide = 2131100350;
    public static final int guidetip = 2131100349;
    public static final int hScroll = 2131099837;
    public static final int heartAnim = 2131099720;
    public static final int help = 2131100819;
    public static final int hertTimes = 2131100999;
    public static final int hert_progress = 2131101000;
    public static final int hert_progress_ly = 2131100998;
    public static final int hideContent = 2131100497;
    public static final int home = 2131100351;
    public static final int hostName = 2131100375;
    public static final int hot = 2131100820;
    public static final int iRank = 2131099722;
    public static final int icon = 2131099882;
    public static final int icondiamond = 2131100913;
    public static final int icondiamonds = 2131100917;
    public static final int img = 2131099797;
    public static final int imgBg = 2131100910;
    public static final int imgPlayer = 2131100911;
    public static final int imgtips = 2131100345;
    public static final int importing = 2131100482;
    public static final int in_out_btn = 2131100567;
    public static final int increase_exp = 2131100257;
    public static final int infoContent = 2131099821;
    public static final int info_no_data_tip = 2131100822;
    public static final int introduce = 2131100327;
    public static final int introduce_content = 2131100984;
    public static final int invite_btn = 2131100583;
    public static final int isEmpty = 2131100576;
    public static final int isOnline = 2131100468;
    public static final int item = 2131100977;
    public static final int itemAtt = 2131100603;
    public static final int itemContent = 2131099741;
    public static final int itemDef = 2131100604;
    public static final int itemDesc = 2131099822;
    public static final int itemExpBar = 2131099823;
    public static final int itemInfoList = 2131100293;
    public static final int itemLayout = 2131101010;
    public static final int itemLv = 2131099744;
    public static final int itemName = 2131099743;
    public static final int itemPro = 2131099831;
    public static final int itemStar = 2131099745;
    public static final int itemUp = 2131099754;
    public static final int item_desc = 2131099815;
    public static final int item_img = 2131099814;
    public static final int item_name = 2131100677;
    public static final int item_title = 2131100346;
    public static final int ivAdd = 2131100300;
    public static final int ivAddEqu1 = 2131100278;
    public static final int ivAddEqu2 = 2131100280;
    public static final int ivAddEqu3 = 2131100282;
    public static final int ivAddEqu4 = 2131100285;
    public static final int ivAddEqu5 = 2131100287;
    public static final int ivAddEqu6 = 2131100289;
    /**
     * ivAddPlyer shares a stride of four with material, player_img_bg and player_img. material1 is
     * 2131100885, ivAddPlyer1 2131100886, player_img_bg1 2131100887 and player_img1 2131100888.
     * ivAddPlyer6 is 2131100886 + 4 × 5 = 2131100906, as declared. The set ends at player_img6
     * 2131100908, and btnGrowup 2131100909 follows.
     */
    public static final int ivAddPlyer1 = 2131100886;
    public static final int ivAddPlyer2 = 2131100890;
    public static final int ivAddPlyer3 = 2131100894;
    public static final int ivAddPlyer4 = 2131100898;
    public static final int ivAddPlyer5 = 2131100902;
    public static final int ivAddPlyer6 = 2131100906;
    public static final int ivAlreadyGet = 2131099881;
    public static final int ivEffect = 2131100825;
    public static final int ivEnereyPro = 2131100670;
    public static final int ivExpPro = 2131099811;
    public static final int ivFriendIcon = 2131100473;
    public static final int ivFullLv = 2131100307;
    public static final int ivHalfCard = 2131099809;
    public static final int ivIcon = 2131099880;
    public static final int ivImg = 2131100936;
    public static final int ivItemPic = 2131099752;
    public static final int ivItemPos = 2131099753;
    public static final int ivMustTip = 2131100339;
    public static final int ivNewChat = 2131100469;
    public static final int ivOneTime = 2131100318;
    public static final int ivPayAnim = 2131100274;
    public static final int ivPaySuccess = 2131099874;
    public static final int ivPos = 2131100659;
    public static final int ivRmb = 2131100719;
    public static final int ivScene = 2131100540;
    public static final int ivSelected = 2131101011;
    public static final int ivStarBgColor = 2131099751;
    public static final int ivStarDesc = 2131100916;
    public static final int ivStarTip = 2131100340;
    public static final int ivTitle = 2131099654;
    public static final int ivTwoTime = 2131100319;
    public static final int iv_match_skip = 2131100271;
    public static final int killerBtn = 2131100599;
    public static final int layout = 2131099669;
    public static final int layoutContent = 2131100358;
    public static final int layoutContentRight = 2131100602;
    public static final int lbText = 2131100379;
    public static final int leagueChatBtn = 2131100390;
    public static final int league_Desc = 2131100556;
    public static final int league_img = 2131100561;
    public static final int league_level = 2131100565;
    public static final int league_level_limite = 2131100564;
    public static final int league_list = 2131100568;
    public static final int league_member_count = 2131100563;
    public static final int league_name = 2131100562;
    public static final int league_notice = 2131100566;
    public static final int leauge_Name = 2131100596;
    /**
     * The side fields pair an Iv with a Tv: leftIv1 2131100950, leftTv1 2131100951, leftIv2
     * 2131100952, leftTv2 2131100953. topTitle takes 2131100954, then rightIv1 2131100955 through
     * rightTv2 2131100958. So each right field is its left partner plus five, because of the one
     * field between them.
     */
    public static final int leftIv1 = 2131100950;
    public static final int leftIv2 = 2131100952;
    public static final int leftPage = 2131100296;
    public static final int leftTv1 = 2131100951;
    public static final int leftTv2 = 2131100953;
    public static final int left_bg_img = 2131100175;
    public static final int left_players_ly = 2131100178;
    public static final int left_score = 2131100192;
    public static final int level = 2131100344;
    public static final int level_gift_btn = 2131100933;
    public static final int level_need = 2131100927;
    public static final int level_switch = 2131100801;
    public static final int lightAnim = 2131100322;
    public static final int light_img = 2131100180;
    public static final int limiteCount = 2131100930;
    public static final int listBtn = 2131100601;
    public static final int listLine = 2131100516;
    public static final int listView = 2131099733;
    public static final int loading = 2131099703;
    public static final int loadingBar = 2131100353;
    public static final int loadingP = 2131100355;
    public static final int loadingText = 2131100356;
    public static final int lodingMsg = 2131100335;
    public static final int loginTime = 2131100577;
    /**
     * The account screen fields run page 2131100481, importing 2131100482, account 2131100483,
     * password 2131100484, cbPsw 2131100485, tv_find_psw 2131100486, reg_btn 2131100487, shortcut
     * 2131100488, login_btn 2131100489. confirm_password 2131100528 and confirm_register
     * 2131100529 are in a separate range, so password and confirm_password are not neighbours.
     */
    public static final int login_btn = 2131100489;
    public static final int lookRewar = 2131099731;
    public static final int lottery_btn = 2131099787;
    public static final int low_star_card_checkbox = 2131101015;
    public static final int ly_alternate_left = 2131100252;
    public static final int ly_alternate_right = 2131100253;
    public static final int ly_ball_dribble = 2131100211;
    public static final int ly_match_skip = 2131100270;
    public static final int ly_players_all = 2131100266;
    public static final int ly_scope_new = 2131100848;
    public static final int ly_scope_old = 2131100840;
    public static final int ly_score = 2131100268;
    public static final int ly_score_total = 2131100269;
    public static final int ly_shoot_effect = 2131100267;
    public static final int ly_startask_items = 2131100412;
    public static final int ly_task_quality = 2131100433;
    public static final int mGridView = 2131100336;
    public static final int mListView = 2131099659;
    public static final int m_totalscore = 2131100750;
    /**
     * The mail fields span 2131100494 (noMail) to 2131100513 (mailTheme), but other names are
     * mixed in. At 2131100504 to 2131100508 are btnAccept, btnRefuse, btn_challenge, systemMail
     * and btnGetAtta. The values 2131100509 and 2131100510 are attaLayout and mailItem. A range
     * test on mail values would therefore also catch unrelated buttons.
     */
    public static final int mailContent = 2131100501;
    public static final int mailCreateTime = 2131100502;
    public static final int mailIsRead = 2131100511;
    public static final int mailItem = 2131100510;
    public static final int mailList = 2131100495;
    public static final int mailSendUser = 2131100498;
    public static final int mailTheme = 2131100513;
    public static final int mailTitle = 2131100499;
    public static final int mailUser = 2131100512;
    public static final int main = 2131100612;
    /**
     * The main_scene fields are spaced among the bar constants: main_scene_acti_button_bar
     * 2131100614, main_scene_bottom_bar 2131100632, main_scene_center 2131100642,
     * main_scene_format_bar 2131100650, main_scene_top_bar 2131100660. Each is one below the next
     * bar constant, for example main_scene_bottom_bar 2131100632 and barForm 2131100633, except
     * main_scene_top_bar, which is followed by gold at 2131100661.
     */
    public static final int main_scene_acti_button_bar = 2131100614;
    public static final int main_scene_bottom_bar = 2131100632;
    public static final int main_scene_center = 2131100642;
    public static final int main_scene_format_bar = 2131100650;
    public static final int main_scene_top_bar = 2131100660;
    public static final int manage = 2131100590;
    public static final int match_alert = 2131099833;
    public static final int match_result_cap = 2131100205;
    public static final int match_result_img = 2131100204;
    public static final int material1 = 2131100885;
    public static final int material2 = 2131100889;
    public static final int material3 = 2131100893;
    public static final int material4 = 2131100897;
    public static final int material5 = 2131100901;
    public static final int material6 = 2131100905;
    public static final int material_need = 2131100846;
    public static final int material_total = 2131100838;
    public static final int max_level_new = 2131100851;
    public static final int max_level_old = 2131100843;
    public static final int meet = 2131100717;
    public static final int meetLayout = 2131100718;
    public static final int meetframe = 2131100515;
    public static final int membersBtn = 2131100600;
    public static final int mement_content_ly = 2131100960;
    public static final int menu = 2131100352;
    public static final int mobai_btn = 2131100548;
    public static final int money01 = 2131100767;
    public static final int money02 = 2131100769;
    public static final int money03 = 2131100771;
    public static final int money04 = 2131100773;
    public static final int money05 = 2131100775;
    public static final int money06 = 2131100777;
    public static final int money07 = 2131100779;
    public static final int money08 = 2131100781;
    public static final int money09 = 2131100783;
    public static final int monthCardList = 2131100722;
    public static final int msg = 2131099675;
    public static final int msgTip = 2131099676;
    public static final int multip_glory_btn = 2131101007;
    public static final int multiples = 2131101008;
    public static final int mvpContent = 2131100203;
    public static final int mvp_img_left = 2131100184;
    public static final int mvp_img_right = 2131100188;
    public static final int mvp_lose_layout_left = 2131100183;
    public static final int mvp_lose_layout_right = 2131100187;
    public static final int my_glory = 2131100989;
    public static final int my_point = 2131100988;
    public static final int name = 2131099808;
    public static final int nameLayout = 2131100360;
    public static final int name_0 = 2131100678;
    public static final int name_1 = 2131100685;
    public static final int name_2 = 2131100692;
    public static final int name_3 = 2131100699;
    public static final int name_4 = 2131100706;
    public static final int nearLoginContent = 2131100815;
    public static final int newPersonalChat = 2131100393;
    public static final int newPwd = 2131100171;
    public static final int next_level = 2131100883;
    public static final int nickName = 2131100666;
    public static final int noFriend = 2131100470;
    public static final int noHelpTip = 2131100554;
    public static final int noMail = 2131100494;
    public static final int no_item_tip = 2131099737;
    public static final int npcIcon = 2131100517;
    public static final int nullContent = 2131100294;
    public static final int number = 2131099883;
    public static final int oathelist = 2131100571;
    public static final int okBt = 2131099678;
    public static final int oldPwd = 2131100170;
    public static final int on = 2131100558;
    public static final int oneTakeBtn = 2131100341;
    public static final int operation = 2131100569;
    public static final int opponentNickName = 2131099840;
    public static final int opt_music_switch = 2131100816;
    public static final int oreDesc = 2131099736;
    public static final int other = 2131100574;
    public static final int outHelpAttack = 2131100552;
    public static final int outHelpDefense = 2131100553;
    public static final int outHelpInfo = 2131100549;
    public static final int outHelpName = 2131100550;
    public static final int outHelpOwner = 2131100551;
    /**
     * packs_30, packs_60 and packs_90 are the consecutive values 2131100746, 2131100747 and
     * 2131100748. Their name suffixes step by 30 while their values step by one, so the suffix is
     * part of the name only and plays no part in the number.
     */
    public static final int packs_30 = 2131100746;
    public static final int packs_60 = 2131100747;
    public static final int packs_90 = 2131100748;
    public static final int page = 2131100481;
    public static final int password = 2131100484;
    public static final int payBtn = 2131100724;
    public static final int payDiamond = 2131099876;
    public static final int payLayout = 2131099875;
    public static final int people = 2131100789;
    public static final int perfect = 2131100974;
    public static final int personalChatBtn = 2131100392;
    public static final int phone = 2131099800;
    public static final int physicalNum = 2131100733;
    public static final int playerAtt = 2131099819;
    public static final int playerBody = 2131100303;
    public static final int playerCardContent = 2131099804;
    public static final int playerDef = 2131099820;
    public static final int playerDesc = 2131100806;
    public static final int playerHead = 2131100665;
    public static final int playerIcon = 2131099864;
    public static final int playerLayout = 2131100297;
    public static final int playerLv = 2131099860;
    public static final int playerMail = 2131100503;
    public static final int playerName = 2131100310;
    public static final int playerNickname = 2131099858;
    public static final int playerPic = 2131099806;
    public static final int playerPos = 2131100740;
    public static final int playerPro = 2131099824;
    public static final int playerProLayout = 2131099818;
    public static final int playerScroll = 2131100527;
    /**
     * The five position fields are consecutive but not in the order written: player_C 2131100790,
     * player_PF 2131100791, player_SF 2131100792, player_SG 2131100793, player_PG 2131100794.
     * people comes just before at 2131100789 and equipment just after at 2131100795. Indexing an
     * array by value minus 2131100790 would give PG the last slot, 4.
     */
    public static final int player_C = 2131100790;
    public static final int player_PF = 2131100791;
    public static final int player_PG = 2131100794;
    public static final int player_SF = 2131100792;
    public static final int player_SG = 2131100793;
    /**
     * The stat fields come in threes of base, old and new. player_attack_min 2131100859,
     * player_attack_min_old 2131100860, player_attack_min_new 2131100861, then player_attack_max
     * 2131100862 with old and new at 2131100863 and 2131100864. The defense min and max triples
     * follow at 2131100865 and 2131100868. player_attr_change is 2131100858, directly before the
     * first triple.
     */
    public static final int player_attack_max = 2131100862;
    public static final int player_attack_max_new = 2131100864;
    public static final int player_attack_max_old = 2131100863;
    public static final int player_attack_min = 2131100859;
    public static final int player_attack_min_new = 2131100861;
    public static final int player_attack_min_old = 2131100860;
    public static final int player_attr_change = 2131100858;
    public static final int player_btn = 2131099738;
    /**
     * Each player card uses four values: card, img, name and star, for example left_pg at
     * 2131100212 to 2131100215. The cards run left_pg 2131100212, right_pg 2131100216, left_c
     * 2131100220, right_c 2131100224, left_sg 2131100228, right_sg 2131100232. Then the pattern
     * switches to left_pf 2131100236, left_sf 2131100240, right_pf 2131100244, right_sf
     * 2131100248, so the left/right alternation holds for only the first three positions.
     */
    public static final int player_card_left_c = 2131100220;
    public static final int player_card_left_pf = 2131100236;
    public static final int player_card_left_pg = 2131100212;
    public static final int player_card_left_sf = 2131100240;
    public static final int player_card_left_sg = 2131100228;
    public static final int player_card_right_c = 2131100224;
    public static final int player_card_right_pf = 2131100244;
    public static final int player_card_right_pg = 2131100216;
    public static final int player_card_right_sf = 2131100248;
    public static final int player_card_right_sg = 2131100232;
    public static final int player_clothes = 2131100797;
    public static final int player_defense_max = 2131100868;
    public static final int player_defense_max_new = 2131100870;
    public static final int player_defense_max_old = 2131100869;
    public static final int player_defense_min = 2131100865;
    public static final int player_defense_min_new = 2131100867;
    public static final int player_defense_min_old = 2131100866;
    public static final int player_elbow = 2131100796;
    public static final int player_head = 2131100799;
    public static final int player_img = 2131100209;
    public static final int player_img1 = 2131100888;
    public static final int player_img2 = 2131100892;
    public static final int player_img3 = 2131100896;
    public static final int player_img4 = 2131100900;
    public static final int player_img5 = 2131100904;
    public static final int player_img6 = 2131100908;
    public static final int player_img_bg1 = 2131100887;
    public static final int player_img_bg2 = 2131100891;
    public static final int player_img_bg3 = 2131100895;
    public static final int player_img_bg4 = 2131100899;
    public static final int player_img_bg5 = 2131100903;
    public static final int player_img_bg6 = 2131100907;
    public static final int player_img_left_c = 2131100221;
    public static final int player_img_left_pf = 2131100237;
    public static final int player_img_left_pg = 2131100213;
    public static final int player_img_left_sf = 2131100241;
    public static final int player_img_left_sg = 2131100229;
    public static final int player_img_right_c = 2131100225;
    public static final int player_img_right_pf = 2131100245;
    public static final int player_img_right_pg = 2131100217;
    public static final int player_img_right_sf = 2131100249;
    public static final int player_img_right_sg = 2131100233;
    public static final int player_knee = 2131100798;
    public static final int player_name = 2131100210;
    public static final int player_name_left_c = 2131100222;
    public static final int player_name_left_pf = 2131100238;
    public static final int player_name_left_pg = 2131100214;
    public static final int player_name_left_sf = 2131100242;
    public static final int player_name_left_sg = 2131100230;
    public static final int player_name_right_c = 2131100226;
    public static final int player_name_right_pf = 2131100246;
    public static final int player_name_right_pg = 2131100218;
    public static final int player_name_right_sf = 2131100250;
    public static final int player_name_right_sg = 2131100234;
    public static final int player_shoes = 2131100800;
    public static final int player_star_left_c = 2131100223;
    public static final int player_star_left_pf = 2131100239;
    public static final int player_star_left_pg = 2131100215;
    public static final int player_star_left_sf = 2131100243;
    public static final int player_star_left_sg = 2131100231;
    public static final int player_star_right_c = 2131100227;
    public static final int player_star_right_pf = 2131100247;
    public static final int player_star_right_pg = 2131100219;
    public static final int player_star_right_sf = 2131100251;
    public static final int player_star_right_sg = 2131100235;
    public static final int players = 2131099689;
    public static final int playersContent = 2131099691;
    /**
     * For each index N, point_2_N and point_3_N are adjacent and sit two and three above name_N.
     * For example, name_2 2131100692, point_2_2 2131100694 and point_3_2 2131100695. Both point
     * rows inherit the stride of seven that the numbered block sets share.
     */
    public static final int point_2_0 = 2131100680;
    public static final int point_2_1 = 2131100687;
    public static final int point_2_2 = 2131100694;
    public static final int point_2_3 = 2131100701;
    public static final int point_2_4 = 2131100708;
    public static final int point_3_0 = 2131100681;
    public static final int point_3_1 = 2131100688;
    public static final int point_3_2 = 2131100695;
    public static final int point_3_3 = 2131100702;
    public static final int point_3_4 = 2131100709;
    public static final int popular_btn = 2131100572;
    public static final int prevBouns = 2131099778;
    public static final int prevName = 2131099777;
    public static final int price = 2131100734;
    public static final int price_befor = 2131100928;
    public static final int prices = 2131100821;
    public static final int prive_after = 2131100929;
    public static final int privilege_btn = 2131100944;
    public static final int progress_front = 2131099735;
    public static final int promotionbg = 2131100522;
    public static final int pveTitle = 2131100523;
    public static final int qingzi_img = 2131101001;
    public static final int quantity = 2131100749;
    public static final int quickShowBtn = 2131100764;
    public static final int randomReward = 2131100532;
    public static final int rank = 2131100359;
    public static final int rankRewBtn = 2131100752;
    public static final int rank_content = 2131100982;
    public static final int ranking = 2131100751;
    public static final int rankingBtn = 2131099728;
    public static final int ratioContent = 2131099862;
    public static final int rawcontent = 2131099835;
    public static final int rbar = 2131099701;
    public static final int reaction = 2131100818;
    public static final int ready_ly = 2131100968;
    public static final int rebound = 2131099829;
    public static final int rebound_0 = 2131100682;
    public static final int rebound_1 = 2131100689;
    public static final int rebound_2 = 2131100696;
    public static final int rebound_3 = 2131100703;
    public static final int rebound_4 = 2131100710;
    public static final int rebound_add = 2131100876;
    /**
     * Receive-related names are scattered: receive 2131099732, recvBtn 2131099764, receive_btn
     * 2131099766, recve 2131099801, receive_ly 2131100421, btn_receive 2131100924. None of them is
     * derived from another, and the names must be used exactly as spelled.
     */
    public static final int receive = 2131099732;
    public static final int receive_btn = 2131099766;
    public static final int receive_ly = 2131100421;
    public static final int recharge_btn = 2131099774;
    public static final int reconnectBtn = 2131100173;
    public static final int recvBtn = 2131099764;
    public static final int recve = 2131099801;
    public static final int refresh_free_times = 2131100416;
    public static final int reg_btn = 2131100487;
    public static final int relativePoint = 2131099665;
    public static final int relieve = 2131100923;
    public static final int remainTime = 2131099656;
    public static final int remain_content = 2131100990;
    public static final int result = 2131100376;
    public static final int resultTip = 2131100760;
    public static final int result_alert = 2131100854;
    public static final int resumeContent = 2131100735;
    public static final int rewCard = 2131099848;
    public static final int rewCardIcon = 2131099847;
    public static final int rewContent = 2131099879;
    public static final int rewExp = 2131099849;
    public static final int rewGold = 2131099851;
    public static final int rewIcon = 2131100378;
    public static final int rewItemContent = 2131099673;
    public static final int rewItemName = 2131100757;
    public static final int rewLevel = 2131100535;
    public static final int rewName = 2131099671;
    public static final int rewStar = 2131100536;
    public static final int rewardCount = 2131100645;
    public static final int rewardName = 2131100531;
    public static final int rewardPic = 2131100530;
    public static final int reward_anim_ly = 2131099796;
    public static final int reward_content = 2131100440;
    public static final int reward_count = 2131100836;
    public static final int reward_icon = 2131100755;
    public static final int reward_introduce_btn = 2131100986;
    public static final int reward_introduce_img_btn = 2131100981;
    /**
     * The reward_item values do not follow their suffixes. item1 to item4 are 2131099780 to
     * 2131099783. item12 is 2131099784 and item11 is 2131099785. bigBouns and lottery_btn take
     * 2131099786 and 2131099787. item5 and item6 are 2131099788 and 2131099789, and item10, item9,
     * item8, item7 descend from 2131099790 to 2131099793. A loop computing reward_itemN as
     * reward_item1 + N − 1 would be wrong from N = 5 onwards.
     */
    public static final int reward_item1 = 2131099780;
    public static final int reward_item10 = 2131099790;
    public static final int reward_item11 = 2131099785;
    public static final int reward_item12 = 2131099784;
    public static final int reward_item2 = 2131099781;
    public static final int reward_item3 = 2131099782;
    public static final int reward_item4 = 2131099783;
    public static final int reward_item5 = 2131099788;
    public static final int reward_item6 = 2131099789;
    public static final int reward_item7 = 2131099793;
    public static final int reward_item8 = 2131099792;
    public static final int reward_item9 = 2131099791;
    public static final int reward_list = 2131099765;
    public static final int reward_ly = 2131100195;
    public static final int reward_name = 2131100756;
    public static final int reward_need_score = 2131100439;
    public static final int rewards_list = 2131100920;
    public static final int reww = 2131100589;
    public static final int right = 2131100580;
    public static final int rightIv1 = 2131100955;
    public static final int rightIv2 = 2131100957;
    public static final int rightPage = 2131100298;
    public static final int rightTv1 = 2131100956;
    public static final int rightTv2 = 2131100958;
    public static final int right_bg_img = 2131100174;
    public static final int right_players_ly = 2131100179;
    public static final int right_score = 2131100193;
    public static final int rmbText = 2131100380;
    public static final int role_dialogue_left = 2131099887;
    public static final int role_dialogue_right = 2131099891;
    public static final int role_image_left = 2131099888;
    public static final int role_image_right = 2131099894;
    public static final int roleDesc = 2131100405;
    public static final int roleName = 2131100403;
    public static final int rolePro = 2131100404;
    public static final int roteLayout = 2131100338;
    public static final int round_index = 2131100410;
    public static final int round_score = 2131100411;
    public static final int rule_introduce = 2131099795;
    public static final int s_img = 2131100177;
    public static final int satr_symbol = 2131100437;
    public static final int score = 2131100201;
    public static final int score_left = 2131100261;
    public static final int score_progress_bar = 2131100430;
    public static final int score_right = 2131100262;
    public static final int screen = 2131099740;
    public static final int screen_confirm = 2131100804;
    public static final int scroll = 2131100534;
    public static final int scrollLayout = 2131099873;
    public static final int seeEdit = 2131100595;
    public static final int seeMsg = 2131100584;
    public static final int seeTip = 2131100593;
    public static final int sego = 2131100805;
    public static final int selectroLevel = 2131100557;
    public static final int selfNickName = 2131099839;
    public static final int send = 2131099803;
    public static final int sendChat = 2131100387;
    public static final int sequence = 2131100833;
    public static final int sequence_bg = 2131100832;
    public static final int setting_btn = 2131100578;
    public static final int shopActivityflag = 2131100828;
    public static final int shop_btn = 2131100946;
    public static final int shop_content_list = 2131100935;
    public static final int shop_gift_btn = 2131100934;
    public static final int shortcut = 2131100488;
    public static final int showContent = 2131100587;
    public static final int showDesc = 2131100586;
    public static final int showIcon = 2131100585;
    public static final int sid = 2131100814;
    public static final int siewa = 2131100591;
    public static final int skillContent = 2131099832;
    public static final int skillLayout = 2131100309;
    public static final int skill_description = 2131100853;
    public static final int skill_item_desc = 2131100831;
    public static final int skill_item_name = 2131100830;
    public static final int skill_reward_ly = 2131100852;
    public static final int sqlist = 2131100570;
    /**
     * star1 to star5 are the consecutive values 2131100784 to 2131100788, directly after money09
     * 2131100783 and before people 2131100789. So starN equals 2131100783 + N, which for N = 3
     * gives 2131100786, matching star3. This is a separate set from star3CostTv and the other cost
     * fields.
     */
    public static final int star1 = 2131100784;
    public static final int star2 = 2131100785;
    public static final int star3 = 2131100786;
    public static final int star3CostTv = 2131100462;
    public static final int star4 = 2131100787;
    public static final int star4CostTv = 2131100459;
    public static final int star5 = 2131100788;
    public static final int star5CostTv = 2131100456;
    public static final int star5OneCostTv = 2131100914;
    public static final int star5TenCostTv = 2131100918;
    public static final int starAnim = 2131100324;
    public static final int starBox = 2131100744;
    public static final int starEraseLeft = 2131100761;
    public static final int starEraseRight = 2131100763;
    public static final int starLayout = 2131099807;
    public static final int starPro = 2131100745;
    public static final int star_3_timer_txt = 2131100461;
    public static final int star_4_timer_txt = 2131100458;
    public static final int star_5_timer_txt = 2131100455;
    public static final int star_count = 2131100524;
    public static final int star_task_img = 2131100441;
    public static final int star_task_name = 2131100442;
    public static final int star_up_after_ly = 2131100847;
    /**
     * The task screen fields start here and run on without a break: start_task 2131100408,
     * task_round 2131100409, round_index 2131100410, round_score 2131100411, ly_startask_items
     * 2131100412, dailytask_illustration 2131100413, day_task 2131100414, then the accept and
     * refresh fields at 2131100415 to 2131100417. task_name 2131100418 and task_desc 2131100419
     * follow, and btn_go at 2131100420 continues the sequence.
     */
    public static final int start_task = 2131100408;
    public static final int steal = 2131100202;
    public static final int steal_0 = 2131100684;
    public static final int steal_1 = 2131100691;
    public static final int steal_2 = 2131100698;
    public static final int steal_3 = 2131100705;
    public static final int steal_4 = 2131100712;
    public static final int strengthenBtn = 2131099749;
    public static final int submit = 2131100754;
    public static final int success = 2131099813;
    public static final int superStarBtn = 2131099748;
    public static final int super_max_level = 2131100880;
    public static final int superstar_level = 2131100306;
    public static final int switch_front_left = 2131100802;
    public static final int switch_front_right = 2131100803;
    public static final int sysNotice = 2131100651;
    public static final int systemChatBtn = 2131100391;
    public static final int systemMail = 2131100507;
    public static final int tab = 2131100743;
    /**
     * tabRule 2131099667 and tabActi 2131099668 are neighbours, while tab 2131100743 and
     * tabContent 2131100357 are far from them and from each other. The shared prefix says nothing
     * about nearness of values.
     */
    public static final int tabActi = 2131099668;
    public static final int tabContent = 2131100357;
    public static final int tabRule = 2131099667;
    public static final int tableContent = 2131099734;
    public static final int target_count = 2131100837;
    public static final int task_desc = 2131100419;
    public static final int task_name = 2131100418;
    public static final int task_round = 2131100409;
    public static final int task_score = 2131100444;
    public static final int teamNum = 2131100655;
    public static final int team_attack_scope = 2131099682;
    public static final int team_defense_value = 2131099683;
    public static final int team_level = 2131100255;
    public static final int team_logo = 2131099742;
    public static final int team_logo_left = 2131100258;
    public static final int team_logo_right = 2131100265;
    public static final int team_name = 2131100254;
    public static final int team_name_left = 2131100181;
    public static final int team_name_right = 2131100185;
    public static final int teamlogo = 2131100395;
    public static final int tenTakeBtn = 2131100342;
    public static final int textToast = 2131099884;
    public static final int time_introduce = 2131100991;
    public static final int time_progress = 2131100961;
    public static final int tip = 2131099852;
    public static final int tip_before_after = 2131100844;
    public static final int tip_will_get = 2131100845;
    public static final int tipenvl = 2131099836;
    public static final int tipevn = 2131099841;
    public static final int tips = 2131100514;
    public static final int title = 2131099653;
    public static final int title_name = 2131100834;
    public static final int tiwe = 2131100921;
    public static final int toRewardTime = 2131099730;
    public static final int toRewardTitle = 2131099729;
    public static final int toWho = 2131100384;
    public static final int topLine = 2131100491;
    public static final int topTitle = 2131100954;
    public static final int top_recharge_btn = 2131100947;
    /**
     * total_point_N is always one above name_N in the current numbering: total_point_0 2131100679
     * against name_0 2131100678, up to total_point_4 2131100707 against name_4 2131100706. The set
     * runs 2131100679 + 7 × N, so N = 3 gives 2131100700, as declared.
     */
    public static final int total_point_0 = 2131100679;
    public static final int total_point_1 = 2131100686;
    public static final int total_point_2 = 2131100693;
    public static final int total_point_3 = 2131100700;
    public static final int total_point_4 = 2131100707;
    public static final int touch_alert = 2131100198;
    public static final int touch_view = 2131100333;
    public static final int tran_black_bg = 2131099767;
    public static final int treasure = 2131100662;
    public static final int treasure_count = 2131100406;
    public static final int tvAllResume = 2131100737;
    public static final int tvAlreadyGetNum = 2131099868;
    public static final int tvAnim = 2131100539;
    public static final int tvAttack = 2131099859;
    public static final int tvBreakFr = 2131099662;
    public static final int tvBuyCost = 2131100732;
    public static final int tvBuyNum = 2131100728;
    public static final int tvChargeNum = 2131099866;
    public static final int tvCost = 2131100541;
    public static final int tvCostGold = 2131101012;
    public static final int tvCostTreaNum = 2131100447;
    /**
     * tvDays (2131099650) and tvDays1 (2131100493) are far apart despite the numbered suffix. A
     * trailing digit on a name does not place its value next to the unnumbered one.
     */
    public static final int tvDays = 2131099650;
    public static final int tvDays1 = 2131100493;
    public static final int tvDefense = 2131100308;
    public static final int tvDesc = 2131099658;
    public static final int tvEnereyPro = 2131100671;
    public static final int tvEquPro = 2131101014;
    public static final int tvExpPro = 2131100664;
    public static final int tvFreeDay = 2131100762;
    public static final int tvFreeTime = 2131100315;
    public static final int tvFriendName = 2131100467;
    public static final int tvGet = 2131100542;
    public static final int tvGetGoldNum = 2131100446;
    public static final int tvGetTrea = 2131099869;
    public static final int tvItemDesc = 2131101013;
    public static final int tvLeaveWorkNum = 2131100537;
    public static final int tvLevel = 2131099812;
    public static final int tvLock = 2131100301;
    public static final int tvMoney = 2131099861;
    public static final int tvName = 2131100520;
    public static final int tvNextResume = 2131100736;
    public static final int tvNotData = 2131101017;
    public static final int tvPayDiamond = 2131100725;
    public static final int tvPayTotal = 2131099655;
    public static final int tvPos = 2131099805;
    public static final int tvRank = 2131099670;
    public static final int tvRatio = 2131099863;
    public static final int tvRemainFundRaisingTimes = 2131100451;
    public static final int tvRew = 2131100720;
    public static final int tvSendDiamond = 2131100726;
    public static final int tvTipDesc = 2131099672;
    public static final int tvTips = 2131100314;
    public static final int tvTop = 2131099666;
    public static final int tvTrea = 2131099865;
    public static final int tvUsePillNum = 2131100739;
    public static final int tvWorkingTime = 2131100543;
    public static final int tv_find_psw = 2131100486;
    public static final int unBind = 2131100675;
    public static final int upStar = 2131100667;
    public static final int up_reward_list = 2131099816;
    public static final int upgrade = 2131099712;
    public static final int upgrade_alert = 2131100943;
    public static final int upgrade_package_list = 2131100463;
    public static final int upgrade_progress = 2131100941;
    public static final int upgrade_progress_bg = 2131100940;
    public static final int userIcon = 2131099681;
    public static final int userLv = 2131099680;
    public static final int userName = 2131099679;
    public static final int userTop = 2131099685;
    public static final int userVip = 2131099684;
    public static final int user_diamond = 2131099779;
    public static final int v_img = 2131100176;
    public static final int verifi = 2131099802;
    public static final int version = 2131100354;
    public static final int vip = 2131100364;
    public static final int vipAnim = 2131100629;
    public static final int vipCloseAlert = 2131099870;
    public static final int vipRemainTimes = 2131099724;
    public static final int vip_alert = 2131100272;
    public static final int vip_back_btn = 2131100949;
    public static final int vip_content = 2131099768;
    /**
     * The VIP page fields are consecutive: vip_cur_level 2131100939, upgrade_progress_bg
     * 2131100940, upgrade_progress 2131100941, vip_next_level 2131100942, upgrade_alert
     * 2131100943, privilege_btn 2131100944, daily_gift_btn 2131100945, shop_btn 2131100946,
     * top_recharge_btn 2131100947, vip_qingzi_ly 2131100948, vip_back_btn 2131100949. vip_level
     * 2131100544 and vip_level_img 2131100931 lie outside this run.
     */
    public static final int vip_cur_level = 2131100939;
    public static final int vip_guild_tip = 2131099773;
    public static final int vip_level = 2131100544;
    public static final int vip_level_img = 2131100931;
    public static final int vip_next_level = 2131100942;
    public static final int vip_qingzi_ly = 2131100948;
    public static final int vip_reward_tip = 2131099769;
    public static final int vip_window_btn = 2131099725;
    public static final int winContent = 2131099842;
    public static final int win_lose_title = 2131100190;
    /**
     * wincount 2131099726 belongs to a run that starts at animWindow 2131099721 and continues
     * through iRank, aviChanTimes, vipRemainTimes and vip_window_btn, then competitorsLayout
     * 2131099727 and rankingBtn 2131099728. It is unrelated to winContent 2131099842 and
     * win_lose_title 2131100190, despite the shared prefix.
     */
    public static final int wincount = 2131099726;
    public static final int wintip = 2131100519;
    public static final int worldChatBtn = 2131100389;
    /**
     * introduce_content 2131100984, worldboss_introduce 2131100985 and reward_introduce_btn
     * 2131100986 are consecutive, while reward_introduce_img_btn is 2131100981. The two
     * reward_introduce names therefore differ by _img in spelling and by five in value. The
     * surrounding run continues to hert_progress 2131101000 and itemLayout 2131101010.
     */
    public static final int worldboss_introduce = 2131100985;
}
