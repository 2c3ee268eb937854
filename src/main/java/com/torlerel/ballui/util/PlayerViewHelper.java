/*
 * Binds game data held in the shared GameState and ConfigRegistry tables onto Android views, and
 * computes counts and flags from that same state. Views, drawables, inflation and alerts all come
 * from the host returned by GameConfig.getGameHost(), so that host and the config tables must be
 * ready before any method runs. Card display follows a chain: bindItemCard fills the name,
 * portrait and badge, then calls bindExpProgress, which sizes the experience bar, calls
 * setStarRating and ends with setCardBackground. Skill methods and reward-list methods inflate one
 * row per entry into a container that they clear first. The count methods share isRequirementMet
 * and return plain integers; the two time helpers compare against GameConfig.getServerTime().
 */
package com.torlerel.ballui.util;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.ui.control.IgnoredSystemFontSizeTextView;
import com.torlerel.ball.util.DateUtil;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.BattleStats;
import com.torlerel.ballui.data.Contribution;
import com.torlerel.ballui.data.Deck;
import com.torlerel.ballui.data.DrinkSlot;
import com.torlerel.ballui.data.EmojiItem;
import com.torlerel.ballui.data.Equipment;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.GameUnit;
import com.torlerel.ballui.data.IntRange;
import com.torlerel.ballui.data.ItemComparator2;
import com.torlerel.ballui.data.ItemGroup3;
import com.torlerel.ballui.data.ItemSource;
import com.torlerel.ballui.data.Layout;
import com.torlerel.ballui.data.Pair;
import com.torlerel.ballui.data.PlayerCard;
import com.torlerel.ballui.data.PlayerConfig;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.data.PlayerProfile;
import com.torlerel.ballui.data.Rect2;
import com.torlerel.ballui.data.RewardInfo;
import com.torlerel.ballui.data.RewardItem;
import com.torlerel.ballui.data.Squad;
import com.torlerel.ballui.data.ResultRecord;
import com.torlerel.ballui.data.Tally;
import com.torlerel.ballui.data.ToggleState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class PlayerViewHelper {

    /**
     * 将字符串中的表情代码替换为图片标签
     */
    public static String replaceIconsWithTags(String source) {
        // Entries are replaced in the order the expression table returns them, so an earlier code
        // that is a substring of a later one is replaced first. Every occurrence of a code becomes
        // an img tag whose src is the entry's path. The source must be non-null, because contains
        // is called on it.
        List<EmojiItem> list = ConfigRegistry.talkExpressionTable.getExpressions();
        for(int i=0; i<list.size(); i++){
            EmojiItem item = list.get(i);
            if(source.contains(item.getText())){
                source = source.replace(item.getText(), "<img src=\""+item.getPath()+"\">");
            }
        }
        return source;
    }

    /**
     * 将图片标签还原为表情代码
     */
    public static String restoreTagsToText(String text){
        // A null input is returned as null rather than raising an error.
        if(text==null) return text;
        String source = text;
        // Strings of 12 characters or fewer are returned unchanged without scanning the table.
        if(source.length()<=12) return source;
        List<EmojiItem> list = ConfigRegistry.talkExpressionTable.getExpressions();
        for(int i=0; i<list.size(); i++){
            EmojiItem item = list.get(i);
            // The tag is rebuilt with exactly the format that replaceIconsWithTags writes. Only
            // that exact form is turned back into its code; a tag with other spacing or extra
            // attributes stays as it is.
            String tmp = "<img src=\""+item.getPath()+"\">";
            if(source.contains(tmp))
                source = source.replace(tmp, item.getText());
        }
        return source;
    }

    /**
     * 根据星级生成内容默认背景
     * @param star
     */
    public static int getStarBackground(int star){
        // Every case overwrites this initial value. Stars 5 and 6 share the star-5 drawable, and
        // any other value (0, negative or above 6) gets default_icon_bg.
        int background = R.drawable.star1_list_item_bg;
        switch (star) {
            case 1:
                background = R.drawable.star1_list_item_bg;
                break;
            case 2:
                background = R.drawable.star2_list_item_bg;
                break;
            case 3:
                background = R.drawable.star3_list_item_bg;
                break;
            case 4:
                background = R.drawable.star4_list_item_bg;
                break;
            case 5:
            case 6:
                background = R.drawable.star5_list_item_bg;
                break;
            default:
                background = R.drawable.default_icon_bg;
        }
        return background;
    }

    /**
     * 根据星级获取对阵条目背景
     * @param star
     */
    public static int getStarVsBackground(int star){
        // The star-to-colour mapping is green, blue, red, purple and orange for stars 1 to 5, with
        // 6 sharing orange. Every other value falls to gray.
        int background;
        switch (star) {
            case 1:
                background = R.drawable.star_vs_item_green;
                break;
            case 2:
                background = R.drawable.star_vs_item_blue;
                break;
            case 3:
                background = R.drawable.star_vs_item_red;
                break;
            case 4:
                background = R.drawable.star_vs_item_pruple;
                break;
            case 5:
            case 6:
                background = R.drawable.star_vs_item_orange;
                break;
            default:
                background = R.drawable.star_vs_item_gray;
        }
        return background;
    }

    /**
     * 根据VIP等级获取图标，未知等级返回0
     * @param vipLevel
     */
    public static int getVipIcon(short vipLevel){
        // Levels outside 1 to 12 leave the result at 0. Callers must test for 0 before using the
        // value as a drawable id.
        int iconResId = 0;
        switch(vipLevel){
            case 1:
                iconResId = R.drawable.vip_1;
                break;
            case 2:
                iconResId = R.drawable.vip_2;
                break;
            case 3:
                iconResId = R.drawable.vip_3;
                break;
            case 4:
                iconResId = R.drawable.vip_4;
                break;
            case 5:
                iconResId = R.drawable.vip_5;
                break;
            case 6:
                iconResId = R.drawable.vip_6;
                break;
            case 7:
                iconResId = R.drawable.vip_7;
                break;
            case 8:
                iconResId = R.drawable.vip_8;
                break;
            case 9:
                iconResId = R.drawable.vip_9;
                break;
            case 10:
                iconResId = R.drawable.vip_10;
                break;
            case 11:
                iconResId = R.drawable.vip_11;
                break;
            case 12:
                iconResId = R.drawable.vip_12;
                break;
        }
        return iconResId;
    }

    /**
     * 根据联赛等级获取数字图标，超出范围时使用1级图标
     * @param level
     */
    public static int getLeagueLevelIcon(int level){
        // Any level other than 2 to 10 falls to the level-1 icon, including 0, negatives and 11 or
        // higher.
        switch(level){
            case 2:
                return R.drawable.league_level_num2;
            case 3:
                return R.drawable.league_level_num3;
            case 4:
                return R.drawable.league_level_num4;
            case 5:
                return R.drawable.league_level_num5;
            case 6:
                return R.drawable.league_level_num6;
            case 7:
                return R.drawable.league_level_num7;
            case 8:
                return R.drawable.league_level_num8;
            case 9:
                return R.drawable.league_level_num9;
            case 10:
                return R.drawable.league_level_num10;
            default:
                return R.drawable.league_level_num1;
        }
    }

    /**
     * An itemType of 0 reads the star level from the player table; any other value reads the
     * quality from the equipment table. The value comes from the config template for the id, not
     * from an owned instance, and it is 1 when the lookup finds nothing.
     */
    public static short getItemStar(int itemId, int itemType){
        //item是球员
        if(itemType==0){
            PlayerCard pc = ConfigRegistry.playerTable.getById(itemId);
            if(pc!=null)
                return pc.getStarLevel();
        }
        else{
            //item是装备
            Equipment eq = ConfigRegistry.equipmentTable.getEquipment(itemId);
            if(eq!=null)
                return eq.getQuality();
        }
        return 1;
    }

    /**
     * 星级对应的等级上限
     * @param star
     */
    public static short getStarLevelCap(short star){
        // Stars 1 to 5 map to ten times the star (star 3 gives 30). Every other value, including 0
        // and 6, keeps the default of 60.
        int levelCap = 60;
        switch(star){
            case 1:
                levelCap = 10;
                break;
            case 2:
                levelCap = 20;
                break;
            case 3:
                levelCap = 30;
                break;
            case 4:
                levelCap = 40;
                break;
            case 5:
                levelCap = 50;
                break;
        }
        return (short) levelCap;
    }



    /**
     * 根据星级设置卡牌背景
     * @param star
     */
    public static void setCardBackground(int star,View detail){

        // The experience bar view is optional, so a layout without ivExpPro still gets both card
        // backgrounds.
        ImageView expPro = (ImageView) detail.findViewById(R.id.ivExpPro);
        // Stars outside 1 to 6 leave all three backgrounds as they were. Stars 5 and 6 share the
        // star-5 drawables.
        switch (star) {

            case 1:
                ViewUtils.setBackgroundById(detail, R.id.playerCardContent, R.drawable.star1_card);
                ViewUtils.setBackgroundById(detail , R.id.ivHalfCard, R.drawable.star1_card_bottom);
               if(expPro!=null)
                   ViewUtils.setBackgroundValue(expPro, R.drawable.star1_exp_pro);
               break;
            case 2:
                ViewUtils.setBackgroundById(detail, R.id.playerCardContent, R.drawable.star2_card);
                ViewUtils.setBackgroundById(detail, R.id.ivHalfCard, R.drawable.star2_card_bottom);
                if(expPro!=null)
                    ViewUtils.setBackgroundValue(expPro, R.drawable.star2_exp_pro);
                break;
            case 3:
                ViewUtils.setBackgroundById(detail, R.id.playerCardContent, R.drawable.star3_card);
                ViewUtils.setBackgroundById(detail, R.id.ivHalfCard, R.drawable.star3_card_bottom);
                if(expPro!=null)
                    ViewUtils.setBackgroundValue(expPro, R.drawable.star3_exp_pro);
                break;
            case 4:
                ViewUtils.setBackgroundById(detail, R.id.playerCardContent, R.drawable.star4_card);
                ViewUtils.setBackgroundById(detail, R.id.ivHalfCard, R.drawable.star4_card_bottom);
                if(expPro!=null)
                    ViewUtils.setBackgroundValue(expPro, R.drawable.star4_exp_pro);
                break;
            case 5:
            case 6:
                ViewUtils.setBackgroundById(detail, R.id.playerCardContent, R.drawable.star5_card);
                ViewUtils.setBackgroundById(detail, R.id.ivHalfCard, R.drawable.star5_card_bottom);
                if(expPro!=null)
                    ViewUtils.setBackgroundValue(expPro, R.drawable.star5_exp_pro);
                break;

        }
    }

    /**
     * 在规定区域绘制星级
     * @param star
     * @param starLayout
     */
    public static void addStarIcons(int star, LinearLayout starLayout){

        // The layout is cleared first so that repeated calls replace the icons instead of adding
        // to them. A star of 0 or less leaves it empty.
        starLayout.removeAllViews();
        for(int i=0; i<star; i++){
            // Each icon is a new ImageView built on the host's UI context and drawn with the star3
            // drawable. setStarRating uses star4 instead.
            ImageView iv = new ImageView(GameConfig.getGameHost().getUIContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            iv.setImageDrawable(GameConfig.getGameHost().getDrawable(R.drawable.star3));
            starLayout.addView(iv);
        }
    }

    /**
     * 显示金币、宝藏、升星石与荣誉图标及对应数值
     * @param detail
     */
    public static void bindAttributeIcons(View detail) {

        // The two left slots and the two right slots each get an icon here and a value below.
        ViewUtils.setBackgroundById(detail, R.id.leftIv1,R.drawable.icon_gold);
        ViewUtils.setBackgroundById(detail, R.id.leftIv2,R.drawable.icon_treasure);
        ViewUtils.setBackgroundById(detail, R.id.rightIv1,R.drawable.icon_up_star_stone);
        ViewUtils.setBackgroundById(detail, R.id.rightIv2,R.drawable.icon_glory);

        // The values come from GameState.client in the order coins, gold, energy and pvpRank,
        // matching leftTv1, leftTv2, rightTv1 and rightTv2.
        ViewUtils.setTextById(detail, R.id.leftTv1, GameState.client.getCoins());
        ViewUtils.setTextById(detail, R.id.leftTv2, GameState.client.getGold());
        ViewUtils.setTextById(detail, R.id.rightTv1, GameState.client.getEnergy());
        ViewUtils.setTextById(detail, R.id.rightTv2, GameState.client.getPvpRank());
    }

    /**
     * 显示攻击与防御图标及其范围值
     * @param detail
     */
    public static void bindAttackDefenseIcons(View detail) {
        ViewUtils.setBackgroundById(detail, R.id.leftIv1, R.drawable.icon_attack);
        ViewUtils.setBackgroundById(detail, R.id.rightIv1, R.drawable.icon_defense);
        // Only the first left slot and the first right slot are used here, so the second icon and
        // text on each side are hidden.
        ViewUtils.hideById(detail, R.id.leftIv2);
        ViewUtils.hideById(detail, R.id.leftTv2);
        ViewUtils.hideById(detail, R.id.rightIv2);
        ViewUtils.hideById(detail, R.id.rightTv2);

        // The totals are computed from GameState.playerData at call time, so the text reflects the
        // current state whenever this is called.
        Tally tally = GameState.playerData.computeTotal();
        TextView atkText = (TextView) detail.findViewById(R.id.leftTv1);
        atkText.setTextColor(atkText.getResources().getColor(R.drawable.attack_color));
        TextView defText = (TextView) detail.findViewById(R.id.rightTv1);
        defText.setTextColor(defText.getResources().getColor(R.drawable.defense_color));
        // Both text views must exist in the layout, because setTextColor is called on them before
        // setAttackDefenseRange runs its null check.
        setAttackDefenseRange(atkText, defText, tally);
    }


    /**
     * 在规定区域绘制最大与最小攻防值
     * @param atkText
     * @param defText
     * @param attr
     */
    public static void setAttackDefenseRange(TextView atkText, TextView defText, Tally attr) {
        // If either view is missing, both are left untouched. The tally itself must be non-null.
        if (atkText == null || defText == null) return;
        // The string resource is a template with XXX and YYY placeholders. Attack fills them with
        // hits and misses, and defense fills them with kills and deaths. For example, hits 120 and
        // misses 150 turn "XXX-YYY" into "120-150".
        ViewUtils.setTextValue(atkText, StringUtils.getStringRes(R.string.attack_min_max).replace("XXX", attr.getHits() + "").replace("YYY", attr.getMisses() + ""));
        ViewUtils.setTextValue(defText, StringUtils.getStringRes(R.string.defense_min_max).replace("XXX", attr.getKills() + "").replace("YYY", attr.getDeaths() + ""));
    }

    public static void setAttackDefenseRangeByIds(View detail,int minAtteckText, int maxAtteckText, Tally tally) {
        // A null root is a no-op. Ids that are not found give null views, which
        // setAttackDefenseRange then skips.
        if (detail != null) {
            TextView atkText = (TextView) detail.findViewById(minAtteckText);
            TextView defText = (TextView) detail.findViewById(maxAtteckText);
            setAttackDefenseRange(atkText, defText, tally);
        }
    }


    /**
     * 设置子控件的图片资源
     * @param parent
     * @param childResId
     * @param childObj
     */
    public static void setChildValue(View parent, int childResId, Object childObj) {
        // A null parent is ignored, and a child that is not found reaches setImageValue as null,
        // which is also ignored.
        if(parent!=null)
            setImageValue(parent.findViewById(childResId), childObj);
    }

    /**
     * 设置图片资源
     * @param view
     * @param obj
     */
    public static void setImageValue(View view, Object obj) {
        // A null view or a null value is ignored.
        if (view == null||obj== null) {
            return;
        }
        // An Integer is treated as a drawable resource id and a String is passed to the host's
        // name-based getDrawable. Drawable and Bitmap values are applied directly, and values of
        // any other type are ignored.
        if(view instanceof ImageView) {
            if(obj instanceof Integer) {
                ((ImageView)view).setImageDrawable(GameConfig.getGameHost().getDrawable((int)obj));
            }
            if(obj instanceof String) {
                ((ImageView)view).setImageDrawable(GameConfig.getGameHost().getDrawable((String)obj));
            }
            if(obj instanceof Drawable) {
                ((ImageView)view).setImageDrawable((Drawable) obj);
            }
            if(obj instanceof Bitmap) {
                ((ImageView)view).setImageBitmap((Bitmap) obj);
            }
        }
        // ImageButton extends ImageView, so an ImageButton passes both instanceof checks and
        // receives the same image twice.
        if(view instanceof ImageButton){
            if(obj instanceof Integer) {
                ((ImageButton)view).setImageDrawable(GameConfig.getGameHost().getDrawable((int)obj));
            }
            if(obj instanceof String) {
                ((ImageButton)view).setImageDrawable(GameConfig.getGameHost().getDrawable((String)obj));
            }
            if(obj instanceof Drawable) {
                ((ImageButton)view).setImageDrawable((Drawable) obj);
            }
            if(obj instanceof Bitmap) {
                ((ImageButton)view).setImageBitmap((Bitmap) obj);
            }
        }
    }

    /**
     * 绑定球员或装备卡牌
     */
    public static void bindItemCard(View detail, Contribution unit){
        // The team logo is hidden up front, and only the player branch can show it again, so empty
        // cards and equipment cards never show it.
        ViewUtils.hideById(detail, R.id.team_logo);
        // With no unit, the card is reset to the one-star look and every text and image is
        // blanked.
        if(unit==null){
            //无卡牌时清空显示并使用一星背景
            ViewUtils.setBackgroundById(detail, R.id.playerCardContent, R.drawable.star1_card);
            ViewUtils.setBackgroundById(detail, R.id.ivHalfCard, R.drawable.star1_card_bottom);
            ViewUtils.setTextById(detail, R.id.tvPos, "");
            ViewUtils.setTextById(detail, R.id.name, "");

            // Both the background and the image drawable of the portrait are cleared, so no
            // earlier card's picture stays behind.
            detail.findViewById(R.id.playerPic).setBackgroundDrawable(null);
            ((ImageView)detail.findViewById(R.id.playerPic)).setImageDrawable(null);
            ViewUtils.setTextById(detail, R.id.tvLevel, "");
            //经验值重置为0
            ImageView expPro = (ImageView)detail.findViewById(R.id.ivExpPro);
            if(expPro!=null){
                // The bar's layout params must be FrameLayout params, because the parent of
                // ivExpPro is a FrameLayout.
                FrameLayout.LayoutParams expLayoutParams = (FrameLayout.LayoutParams) expPro.getLayoutParams();
                expLayoutParams.width = 0;
                expPro.setLayoutParams(expLayoutParams);
            }
        }
        else{
            GameUnit item = unit.getStats();
            // The durability stored on the stats is used as the star value for the full-level
            // badge.
            short iStars = item.getDurability();
            if(unit.getOwner() == ItemSource.PLAYER){
                // For player-owned units the stats are always cast to PlayerCard.
                PlayerCard pc = (PlayerCard) unit.getStats();

                ImageView superStarLevelImage = (ImageView)detail.findViewById(R.id.superstar_level);
                if(superStarLevelImage != null){
                    // A tier above 0 picks the drawable looked up by name from the tier. For
                    // example, tier 2 resolves "superstar_level_2".
                    if(pc.getTier() > 0){
                        ViewUtils.show(superStarLevelImage);
                        superStarLevelImage.setBackgroundDrawable(GameConfig.getGameHost().getDrawable(GameConfig.getGameHost().findResId("superstar_level_"+pc.getTier())));
                    }
                    else{
                        ViewUtils.hide(superStarLevelImage);
                    }
                }
                ImageView teamLogoImage = (ImageView)detail.findViewById(R.id.team_logo);
                if(teamLogoImage != null){
                    // Squad.getItemDescription maps the potential level to a drawable name. A null
                    // result means no logo, and the view is made invisible.
                    String teamIconResName = Squad.getItemDescription(pc.getPotentialLevel());
                    if(teamIconResName == null){
                        ViewUtils.makeInvisible(teamLogoImage);
                    }
                    else{
                        ViewUtils.show(teamLogoImage);
                        int teamIconResId = GameConfig.getGameHost().findResId(teamIconResName);
                        teamLogoImage.setBackgroundResource(teamIconResId);
                    }
                }

                ViewUtils.setTextById(detail, R.id.tvPos, pc.getPositionName());
                TextView nameText = (TextView)detail.findViewById(R.id.name);
                if(nameText != null){
                    nameText.setText(pc.getTitle());
                }
                ImageView fullLevelFlag = (ImageView)detail.findViewById(R.id.ivFullLv);
                if(fullLevelFlag != null){
                    // The badge is shown when getCooldown is non-zero. Which drawable it gets then
                    // depends on the durability through setFullLevelBadge.
                    if(pc.getCooldown()!=0){
                        ViewUtils.show(fullLevelFlag);
                        setFullLevelBadge(fullLevelFlag, iStars);
                    }
                    else{
                        ViewUtils.makeInvisible(fullLevelFlag);
                    }
                }

               ((ImageView)detail.findViewById(R.id.playerPic)).setScaleType(ImageView.ScaleType.FIT_END);

                // The portrait is bound by constructing an ImageViewTarget with the hometown
                // value, a fixed image name and the view; the constructed object is not stored.
                new ImageViewTarget(pc.getHometown(), "player_img_00001", (ImageView) detail.findViewById(R.id.playerPic));

            }
            else if(unit.getOwner() == ItemSource.EQUIPMENT){
                Equipment equipment = (Equipment)unit.getStats();

                ViewUtils.setTextById(detail, R.id.tvPos, equipment.getPartName());
                ViewUtils.setTextById(detail, R.id.name, equipment.getTitle());

                ImageView playerPic = (ImageView) detail.findViewById(R.id.playerPic);
                playerPic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ImageView fullLevelFlag = (ImageView) detail.findViewById(R.id.ivFullLv);
                // The badge is shown when this instance's quality differs from the quality in the
                // config template for the same index. The template must exist, or getQuality
                // throws.
                Equipment defaultEquipment = ConfigRegistry.equipmentTable.getEquipment(equipment.getIndex());
                if(defaultEquipment.getQuality() != equipment.getQuality()){
                    ViewUtils.show(fullLevelFlag);
                    setFullLevelBadge(fullLevelFlag, iStars);
                }
                else{
                    ViewUtils.makeInvisible(fullLevelFlag);
                }

                new ImageViewTarget(equipment.getImageName(), "default_body", playerPic);
            }


            // The item type is 0 for players and 1 for everything else, matching the convention of
            // getItemStar.
            bindExpProgress(unit.getStats(), detail, unit.getOwner()==ItemSource.PLAYER?0:1);
        }
    }

    /**
     * 显示球员详情：描述、等级、经验进度及各项属性
     * @param detail
     * @param member
     */
    public static void bindPlayerDetail(View detail, Contribution member){
        // The member must hold a PlayerCard, because the cast is not checked.
        PlayerCard card = (PlayerCard) member.getStats();
        ViewUtils.setTextById(detail, R.id.itemDesc, card.getNationality());
        // The star level comes from the config template for the card's index, and it selects which
        // column of the level table is used.
        short maxStarLevel = getItemStar(card.getIndex(), 0);
        int exp = card.getPower();
        // The level is found from the accumulated power and that star level.
        short level = ConfigRegistry.playerEquipLevelExpTable.findLevel(exp, maxStarLevel);
        ViewUtils.setTextById(detail, R.id.itemLv, "Lv "+level);
        // The exp within the current level is the total minus the previous level's getMaxStat
        // value, or the raw total at level 1. It is divided by the current level's getMinStat
        // value and scaled to percent. For example, exp 620, a previous maximum of 500 and a
        // current minimum of 300 give (620-500)/300*100 = 40.
        int progress = (int) ((level!=1?exp-ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) (level-1)).getMaxStat(maxStarLevel):exp) * 1.0 / ConfigRegistry.playerEquipLevelExpTable.getLevelExp(level).getMinStat(maxStarLevel) * 100.0);
        ((ProgressBar)detail.findViewById(R.id.itemExpBar)).setProgress(progress);

        View proView = detail.findViewById(R.id.playerPro);
        if(proView != null){
            ViewUtils.show(proView);
            // One multiplier, derived from the tier and the count, scales all six stats. The int
            // cast truncates, so strength 85 at rate 1.2 shows 102.
            float rate = PlayerCard.levelMultiplier(card.getTier(), card.getCount());
            ((TextView)detail.findViewById(R.id.attack_outside)).setText(""+(int)(card.getStrength()*rate));
            ((TextView)detail.findViewById(R.id.defense_outside)).setText(""+(int)(card.getShot()*rate));
            ((TextView)detail.findViewById(R.id.attack_inside)).setText(""+(int)(card.getSpeed()*rate));
            ((TextView)detail.findViewById(R.id.defense_inside)).setText(""+(int)(card.getPass()*rate));
            ((TextView)detail.findViewById(R.id.rebound)).setText(""+(int)(card.getRebound()*rate));
            ((TextView)detail.findViewById(R.id.block)).setText(""+(int)(card.getDefense()*rate));
        }
    }


    /**
     * 绑定经验值、等级、星级以及卡牌背景
     * @param item
     * @param card
     * @param itemType
     */
    public static void bindExpProgress(GameUnit item, View card, int itemType){
        // Power is used as accumulated experience, the same way bindPlayerDetail uses it.
        final int exp = item.getPower();
        short maxStarLevel = getItemStar(item.getIndex(),itemType);
        short level = ConfigRegistry.playerEquipLevelExpTable.findLevel(exp, maxStarLevel);
        //无论球员与卡牌只要有等级信息都显示
        TextView levelText = (TextView)card.findViewById(R.id.tvLevel);
        if(levelText != null){
            // The label shows the item's quality value, not the level computed above.
            ViewUtils.setTextById(card, R.id.tvLevel, "Lv"+item.getQuality());
        }
        //根据经验求出当前等级已有经验和升级所需经验
        int nextLevel = level;
        // At level 1 all the exp counts toward the current level. Above level 1, the previous
        // level's getMaxStat value for this star is subtracted first.
        final int cumulatedExp = nextLevel==1?exp:exp-ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) (nextLevel-1)).getMaxStat(maxStarLevel);
        // A zero here makes the double division give Infinity or NaN. The int cast then turns
        // these into Integer.MAX_VALUE or 0.
        final int neededExp = ConfigRegistry.playerEquipLevelExpTable.getLevelExp((short) nextLevel).getMinStat(maxStarLevel);

        FrameLayout expProgress = (FrameLayout)card.findViewById(R.id.expProLayout);
        if(expProgress != null){
            FrameLayout.LayoutParams expLayoutParams = (FrameLayout.LayoutParams) expProgress.getLayoutParams();
            // ivExpPro must exist inside expProLayout, because its layout params are read without
            // a null check.
            ImageView expProView = (ImageView)expProgress.findViewById(R.id.ivExpPro);
            FrameLayout.LayoutParams proLayoutParams = (FrameLayout.LayoutParams) expProView.getLayoutParams();

            double rate = cumulatedExp * 1.0 / neededExp;
            // The bar width is the container's layout-params width times the fill rate, so the
            // container needs a fixed pixel width; MATCH_PARENT and WRAP_CONTENT are negative
            // constants. For example, 120 of 300 exp in a 200-pixel container gives 80 pixels.
            proLayoutParams.width = (int)(rate * expLayoutParams.width);
            expProView.setLayoutParams(proLayoutParams);
        }

        //更改星级
        LinearLayout starLayout = (LinearLayout)card.findViewById(R.id.starLayout);
        // Stars are redrawn from the item's durability, capped at five icons.
        setStarRating(item,starLayout);

        //更新背景
        setCardBackground(item.getDurability(), card);
    }

    public static void setFullLevelBadge(ImageView fullLevelFlag, short maxStar){
        if(fullLevelFlag!=null){
            // Only the values 4, 5 and 6 set a badge. Any other value leaves whatever background
            // the flag already has.
            switch(maxStar){
                case 4:
                    ViewUtils.setBackgroundValue(fullLevelFlag, R.drawable.text_full_zhen);
                    break;
                case 5:
                    ViewUtils.setBackgroundValue(fullLevelFlag, R.drawable.text_full_sheng);
                    break;
                case 6:
                    ViewUtils.setBackgroundValue(fullLevelFlag, R.drawable.text_full_shen);
                    break;
            }
        }
    }

    public static void setTextWithStarIcon(TextView textView, String nameStr, short star, boolean needStarIcon){
        // The text is set in every case before any icon is chosen.
        textView.setText(nameStr);

        if(needStarIcon){
            int iconResId = 0;
            // Only stars 4 to 6 have an icon. For other values with needStarIcon true, any
            // compound drawables set earlier stay in place.
            switch(star){
                case 4:
                    iconResId = R.drawable.text_zhen;
                    break;
                case 5:
                    iconResId = R.drawable.text_sheng;
                    break;
                case 6:
                    iconResId = R.drawable.text_shen;
                    break;
            }
            Drawable iconDraw = iconResId == 0 ? null : GameConfig.getGameHost().getDrawable(iconResId);
             if(iconDraw != null) {
                iconDraw.setBounds(0, 0, iconDraw.getIntrinsicWidth(), iconDraw.getIntrinsicHeight());	//setCompoundDrawables需要先指定图片大小，不然显示不出来
                textView.setCompoundDrawables(null, null, iconDraw, null);
            }
        }
        else{
            // Turning the icon off clears all four compound drawable positions.
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    public static void addStarIconsFor(GameUnit item, LinearLayout starLayout){
        // Durability above 5 is capped at 5. A null item or a null layout does nothing.
        if(item != null && starLayout != null)
            addStarIcons(item.getDurability()>5 ? 5 : (int) item.getDurability(), starLayout);
    }

    /**
     * 填充奖励信息到奖励控件
     * @param g
     * @param pi
     */
    public static void addRewardItems(ViewGroup g, PlayerInfo pi){

        // The container is cleared and then refilled with one inflated row per reward, in list
        // order.
        g.removeAllViews();
        for(int i=0; i<pi.getRewards().size(); i++){

            RewardItem ri = pi.getRewards().get(i);

            View provideView = GameConfig.getGameHost().inflate(R.layout.reward_item_layout);
            View iconView = provideView;
            ViewUtils.setBackgroundById(iconView, R.id.rewIcon, ri.getLargeIconResId());
            // Each row shows the reward's large icon and a " x " count label.
            ViewUtils.setTextById(iconView, R.id.rewItemName, " x "+ri.getCount());

            g.addView(provideView);
        }

        // When a detail is present, one extra gift-box row is added whose count is the number of
        // detail entries. For example, three rewards plus a detail with two entries give four
        // rows, and the last one reads " x 2".
        if(pi.getDetail() != null){
            View provideView = GameConfig.getGameHost().inflate(R.layout.reward_item_layout);
            View iconView = provideView;
            ViewUtils.setBackgroundById(iconView, R.id.rewIcon, R.drawable.gift_box);
            ViewUtils.setTextById(iconView, R.id.rewItemName, " x "+pi.getDetail().getEntries().size());

            g.addView(provideView);
        }

    }

    /**
     * 设置卡牌显示的星级
     * @param item
     * @param iStarLayout
     */
    public static void setStarRating(GameUnit item,LinearLayout iStarLayout){
        // A null item or a null layout is a no-op, so the layout keeps its old icons.
        if(item==null || iStarLayout==null) return;
        iStarLayout.removeAllViews();
        // The icon count is the durability capped at 5, so durability 7 draws five icons and
        // durability 0 or less draws none.
        short star = 5;
        if(item.getDurability() <= star){
            star = item.getDurability();
        }
        for(int i=0; i<star; i++){
            ImageView iv = new ImageView(GameConfig.getGameHost().getUIContext());
            iv.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            iv.setImageDrawable(GameConfig.getGameHost().getDrawable(R.drawable.star4));
            iStarLayout.addView(iv);
        }
    }

    /**
     * 显示解约结果提示
     * @param contribution
     */
    public static void showContractResult(Contribution contribution) {
        // The default rewards list is read by fixed position: indices 0 to 2 for player stars 3 to
        // 5 and indices 3 to 5 for equipment stars 3 to 5. It must hold at least as many entries
        // as the highest index reached.
        List<RewardItem> units = GameState.client.getDefaultRewards();
        String resultInfo = "解约成功。";
        int ownedWorth = 0;
        int totalWorth = 0;
        short stars = contribution.getStats().getDurability();
        // The label is the Chinese word for player when the owner is PLAYER, and for equipment for
        // any other owner.
        String sourceType = contribution.getOwner()==ItemSource.PLAYER?"球员":"装备";

        if(contribution.getOwner() == ItemSource.PLAYER){
            // Player stars 3, 4 and 5 read fragment compose entries 1, 3 and 5. Any other star
            // leaves both counts at 0.
            switch(stars){
                case 3:
                    ownedWorth = units.get(0).getCount();
                    totalWorth = ConfigRegistry.fragmentComposeTable.getFragmentCompose(1).getReward().getCount();
                    break;
                case 4:
                    ownedWorth = units.get(1).getCount();
                    totalWorth = ConfigRegistry.fragmentComposeTable.getFragmentCompose(3).getReward().getCount();
                    break;
                case 5:
                    ownedWorth = units.get(2).getCount();
                    totalWorth = ConfigRegistry.fragmentComposeTable.getFragmentCompose(5).getReward().getCount();
                    break;
            }
        }
        else{
            // Equipment stars 3, 4 and 5 read fragment compose entries 7, 9 and 11. Any other star
            // leaves both counts at 0.
            switch(stars){
                case 3:
                    ownedWorth = units.get(3).getCount();
                    totalWorth = ConfigRegistry.fragmentComposeTable.getFragmentCompose(7).getReward().getCount();
                    break;
                case 4:
                    ownedWorth = units.get(4).getCount();
                    totalWorth = ConfigRegistry.fragmentComposeTable.getFragmentCompose(9).getReward().getCount();
                    break;
                case 5:
                    ownedWorth = units.get(5).getCount();
                    totalWorth = ConfigRegistry.fragmentComposeTable.getFragmentCompose(11).getReward().getCount();
                    break;
            }
        }
        // The owned count and the compose total are joined with a slash. A 4-star player with 12
        // owned and a total of 30 shows "4星球员契约共有12/30" inside the message.
        resultInfo += (stars+"星"+sourceType+"契约共有"+ownedWorth+"/"+totalWorth+"，具体可在签约界面查看");
        GameConfig.getGameHost().alert(resultInfo);

    }

    /**
     * 填写简易技能标签
     * @param item
     * @param detail
     */
    public static void fillSkillTags(Contribution item, ViewGroup detail){

        // Each table row holds at most this many tags. Only the special-skill placement below
        // reads this value, while the loop pairs tags by array position.
        int maxColumn = 2;
        GameHost ui = GameConfig.getGameHost();
        // Only player units with a non-zero amount are drawn. In any other case the container
        // keeps its old children, because it is cleared only inside this branch.
        if(item != null && item.getOwner() == ItemSource.PLAYER && item.getAmount()!=0)
        {
            PlayerCard card = (PlayerCard) item.getStats();

            detail.removeAllViews();

            //显示球员的战术技能以及特殊技能
            TableRow skillRow = null;
            // The ratings array holds skill ids. Zeros and ids that are missing from the skill
            // table are skipped.
            int[] skIds = card.getRatings();
            for(int i=0; i<skIds.length; i++){
                int sid = skIds[i];
                if(sid==0) continue;
                PlayerConfig config = ConfigRegistry.skillConfig.getById(sid);
                if(config == null) continue;
                TextView tv = new IgnoredSystemFontSizeTextView(ui.getUIContext());
                TableRow.LayoutParams trlp = null;

                //每一行填充maxColumn个技能，因此需要控制每一行的个数
                if((i&1)==0 || skillRow == null){
                    skillRow = new TableRow(ui.getUIContext());
                    skillRow.setGravity(Gravity.LEFT | Gravity.CENTER);
                    skillRow.setOrientation(LinearLayout.HORIZONTAL);
                    skillRow.offsetLeftAndRight(10);
                    detail.addView(skillRow);

                    trlp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    trlp.setMargins(0, 0, 0, 0);
                }
                else{
                    trlp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // A tag that joins an existing row gets an 8-pixel left margin to separate it
                    // from the first tag.
                    trlp.setMargins(8, 0, 0, 0);
                }

                // A skill is drawn in the active colour only when the unit is in the player's
                // slots and the skill is either not active-type or passes canUseItem. In every
                // other case it is drawn in gray.
                if(GameState.playerData.getSlots().contains(item)){
                    if(!config.isActive())
                        tv.setTextColor(0xff7e2400);
                    else{
                        if (GameState.playerData.canUseItem(item, config, null)) {
                            tv.setTextColor(0xff7e2400);
                        }
                        else{
                            tv.setTextColor(0xff626262);
                        }
                    }
                }
                else{
                    tv.setTextColor(0xff626262);
                }
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                tv.setText(config.getName());

                skillRow.addView(tv, trlp);
            }

            // The special skill id is read from getCooldown and is always drawn in the active
            // colour. An id that is missing from the table ends the method without adding it.
            int specialSkId = card.getCooldown();
            if(specialSkId != 0){
                PlayerConfig config = ConfigRegistry.skillConfig.getById(specialSkId);
                if(config == null) return;

                TextView tv = new IgnoredSystemFontSizeTextView(ui.getUIContext());
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextColor(0xff7e2400);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                tv.setText(config.getName());

                TableRow.LayoutParams trlp = null;
                // The special tag joins the last row if that row has room under maxColumn.
                // Otherwise it starts a new row with no left margin.
                if(skillRow != null && skillRow.getChildCount()<maxColumn){
                    trlp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    trlp.setMargins(8, 0, 0, 0);
                }
                else{
                    skillRow = new TableRow(ui.getUIContext());
                    skillRow.setGravity(Gravity.LEFT | Gravity.CENTER);
                    skillRow.setOrientation(LinearLayout.HORIZONTAL);
                    detail.addView(skillRow);

                    trlp = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    trlp.setMargins(0, 0, 0, 0);
                }
                skillRow.addView(tv, trlp);
            }



        }
    }

    /**
     * 填写详细技能描述
     * @param item
     * @param detail
     * @param groupText
     */
    public static void fillSkillList(Contribution item, LinearLayout detail, TextView groupText){

        GameHost ui = GameConfig.getGameHost();
        // The container is shown even when the unit does not qualify, in which case it keeps its
        // previous children.
        ViewUtils.show(detail);
        if(item != null && item.getOwner() == ItemSource.PLAYER && item.getAmount()!=0)
        {
            PlayerCard card = (PlayerCard) item.getStats();

            detail.removeAllViews();

            //显示球员的战术技能以及特殊技能
            List<RewardItem> conflictList = new ArrayList<RewardItem>();
            int[] skIds = card.getRatings();
            for(int i=0; i<skIds.length; i++){
                int sid = skIds[i];
                if(sid==0) continue;
                PlayerConfig config = ConfigRegistry.skillConfig.getById(sid);
                if(config == null) continue;

                LinearLayout skilllayout = (LinearLayout)ui.inflate(R.layout.skill_item_ly);
                TextView nameText = (TextView)skilllayout.findViewById(R.id.skill_item_name);
                TextView discText = (TextView)skilllayout.findViewById(R.id.skill_item_desc);

                // Skills of a unit outside the slots are always white. Inside the slots, passive
                // skills and usable active skills are yellow.
                if(GameState.playerData.getSlots().contains(item)){
                    if(!config.isActive()){
                        nameText.setTextColor(0xfffffc1b);
                        discText.setTextColor(0xfffffc1b);
                    }
                    else{
                        List<RewardItem> confictItems = new LinkedList<RewardItem>();
                        // canUseItem fills the conflicts list with the items that would make the
                        // skill usable.
                        if (GameState.playerData.canUseItem(item, config, confictItems)) {
                            nameText.setTextColor(0xfffffc1b);
                            discText.setTextColor(0xfffffc1b);
                        }
                        else{
                            nameText.setTextColor(0xffffffff);
                            discText.setTextColor(0xffffffff);

                            // A conflict item is kept only when some contribution in the friend
                            // list has an amount equal to its id. The inner break adds each item
                            // at most once per skill, although the same item can be added again
                            // for another skill. conflictList can become non-empty only when
                            // groupText is non-null.
                            if(groupText != null && confictItems.size()>0){
                                List<Contribution> friendList = GameState.friendList.getPlayers();
                                for(RewardItem ri: confictItems){
                                    for(Contribution c: friendList){
                                        if(ri.getId()==c.getAmount()){
                                            conflictList.add(ri);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else{
                    nameText.setTextColor(0xffffffff);
                    discText.setTextColor(0xffffffff);
                }
                nameText.setText(config.getName());
                // The placeholders YYY, KKK and XXX take luck, attack and the cooldown entry at
                // star level minus one. A star level of 3 reads index 2, so the star level must be
                // at least 1 and within the array.
                String desc = config.getDescription().replace("YYY", config.getLuck()+"").replace("KKK", config.getAttack()+"").replace("XXX", config.getCooldowns()[card.getStarLevel()-1]+"");
                discText.setText(desc);

                detail.addView(skilllayout);
            }

            // The list is joined with Chinese commas between titles. Type 1 titles come from the
            // player table and type 2 titles from the equipment table, and other types are left
            // out. Two entries A and B give "...有A，B可以与他搭配。".
            if(conflictList.size()>0){
                ViewUtils.show(groupText);

                String ccStr = "未上阵的球员/装备中，有";
                int count = 0;
                for(RewardItem ri: conflictList){
                    if(ri.getType()==1){
                        PlayerCard c = ConfigRegistry.playerTable.getById(ri.getId());
                        if(count>0)
                            ccStr += "，";
                        ccStr += c.getTitle();
                        count++;
                    }
                    else if(ri.getType()==2){
                        Equipment eq = ConfigRegistry.equipmentTable.getEquipment(ri.getId());
                        if(count>0)
                            ccStr += "，";
                        ccStr += eq.getTitle();
                        count++;
                    }
                }
                ccStr += "可以与他搭配。";

                groupText.setText(ccStr);
            }
            else{
                ViewUtils.hide(groupText);
            }

            // The special skill, when present and found in the table, is appended after the group
            // text is decided and is always yellow.
            int specialSkId = card.getCooldown();
            if(specialSkId != 0){
                PlayerConfig config = ConfigRegistry.skillConfig.getById(specialSkId);
                if(config == null) return;

                LinearLayout skilllayout = (LinearLayout)ui.inflate(R.layout.skill_item_ly);
                TextView nameText = (TextView)skilllayout.findViewById(R.id.skill_item_name);
                TextView discText = (TextView)skilllayout.findViewById(R.id.skill_item_desc);

                nameText.setTextColor(0xfffffc1b);
                discText.setTextColor(0xfffffc1b);
                nameText.setText(config.getName());
                String desc = config.getDescription().replace("YYY", config.getLuck()+"").replace("KKK", config.getAttack()+"").replace("XXX", config.getCooldowns()[card.getStarLevel()-1]+"");
                discText.setText(desc);

                detail.addView(skilllayout);
            }
        }
    }

    /**
     * 填充分组的比赛奖励列表，每组显示第一项
     * @param rewardListView
     * @param rewardGroups
     */
    public static void refreshMatchRewardGroups(ViewGroup rewardListView, List<List<RewardItem>> rewardGroups){
        // Only the first reward of each group is shown, so every group must be non-empty or get(0)
        // throws.
        rewardListView.removeAllViews();
        for(List<RewardItem> rewardGroup : rewardGroups){
            RewardItem reward = rewardGroup.get(0);

            // Type 0 rewards are skipped and add no row.
            if(reward.getType()==0)
                continue;

            ViewGroup rewItem = (ViewGroup)GameConfig.getGameHost().inflate(R.layout.match_reward_item);
            ImageView rewIV = (ImageView)rewItem.findViewById(R.id.item_img);
            TextView rewIT = (TextView)rewItem.findViewById(R.id.item_name);
            switch(reward.getType())
            {
                case 1://球员
                    // An id of 0 stands for a star-level reward with no specific card. If its star
                    // is also 0, the row is still added but stays blank.
                    if(reward.getId()==0){
                        if(reward.getStar()!=0){
                            rewIV.setImageDrawable(GameConfig.getGameHost().getDrawable(reward.getGiftIconResId()));
                            rewIT.setText(reward.getStarLabel());
                        }
                    }
                    else{
                        PlayerCard pc = ConfigRegistry.playerTable.getById(reward.getId());

                        // A specific player card gets the background for its template star level,
                        // and its name value is loaded through ImageViewTarget.
                        ViewUtils.setBackgroundValue(rewIV, getStarBackground(pc.getStarLevel()));
                        new ImageViewTarget(pc.getName(), "player_icon_00001", rewIV);

                        rewIT.setText(pc.getTitle()+"\u00d7"+ reward.getCount());
                    }
                    break;
                case 2://装备
                    if(reward.getId()==0){
                        if(reward.getStar()!=0){
                            rewIV.setImageDrawable(GameConfig.getGameHost().getDrawable(reward.getGiftIconResId()));
                            rewIT.setText(reward.getStarLabel());
                        }
                    }
                    else{
                        Equipment eq = ConfigRegistry.equipmentTable.getEquipment(reward.getId());

                        ViewUtils.setBackgroundValue(rewIV, getStarBackground(eq.getQuality()));
                        new ImageViewTarget(eq.getImageName(), "default_head", rewIV);

                        rewIT.setText(eq.getTitle()+"\u00d7"+reward.getCount());
                    }
                    break;

                case 11:
                case 12:
                    // The background star is the id's last decimal digit plus 2. For example, id
                    // 23 gives 3 + 2 = 5 and the star-5 background.
                    ViewUtils.setBackgroundValue(rewIV, getStarBackground(reward.getId() % 10 + 2));
                    rewIV.setImageResource(reward.getIconResId());
                    rewIT.setText(reward.getDisplayName() + "*" + reward.getCount());
                    break;

                // Only these listed types get an icon and a "name*count" label. Types not listed
                // here still add an empty inflated row.
                case 1001:
                case 1002:
                case 1003:
                case 1008:
                case 1009:
                case 1011:
                case 1012:
                    rewIV.setImageResource(reward.getIconResId());
                    rewIT.setText(reward.getDisplayName()+"*"+reward.getCount());
                    break;
            }
            rewardListView.addView(rewItem);
        }
    }

    /**
     * 填充比赛奖励列表
     * @param rewardListView
     * @param rewardItems
     */
    public static void refreshMatchRewardViews(ViewGroup rewardListView, List<RewardItem> rewardItems){
        // This does the same job as refreshMatchRewardGroups, but for a flat list, so every item
        // is shown instead of only the first of each group.
        rewardListView.removeAllViews();
        for(RewardItem reward : rewardItems){

            if(reward.getType()==0)
                continue;

            ViewGroup rewItem = (ViewGroup)GameConfig.getGameHost().inflate(R.layout.match_reward_item);
            ImageView rewIV = (ImageView)rewItem.findViewById(R.id.item_img);
            TextView rewIT = (TextView)rewItem.findViewById(R.id.item_name);
            switch(reward.getType())
            {
                case 1://球员
                    if(reward.getId()==0){
                        if(reward.getStar()!=0){
                            rewIV.setImageDrawable(GameConfig.getGameHost().getDrawable(reward.getGiftIconResId()));
                            rewIT.setText(reward.getStarLabel());
                        }
                    }
                    else{
                        PlayerCard pc = ConfigRegistry.playerTable.getById(reward.getId());

                        ViewUtils.setBackgroundValue(rewIV, getStarBackground(pc.getStarLevel()));
                        new ImageViewTarget(pc.getName(), "player_icon_00001", rewIV);

                        rewIT.setText(pc.getTitle()+"\u00d7"+ reward.getCount());
                    }
                    break;
                case 2://装备
                    if(reward.getId()==0){
                        if(reward.getStar()!=0){
                            rewIV.setImageDrawable(GameConfig.getGameHost().getDrawable(reward.getGiftIconResId()));
                            rewIT.setText(reward.getStarLabel());
                        }
                    }
                    else{
                        Equipment eq = ConfigRegistry.equipmentTable.getEquipment(reward.getId());

                        ViewUtils.setBackgroundValue(rewIV, getStarBackground(eq.getQuality()));
                        new ImageViewTarget(eq.getImageName(), "default_head", rewIV);

                        rewIT.setText(eq.getTitle()+"\u00d7"+reward.getCount());
                    }
                    break;

                case 11:
                case 12:
                    // id % 10 + 1 + 1 equals the id % 10 + 2 used in refreshMatchRewardGroups, so
                    // id 41 maps to star 3.
                    ViewUtils.setBackgroundValue(rewIV, getStarBackground(reward.getId() % 10 + 1 + 1));
                    rewIV.setImageResource(reward.getIconResId());
                    rewIT.setText(reward.getDisplayName() + "*" + reward.getCount());
                    break;

                case 1001:
                case 1002:
                case 1003:
                case 1008:
                case 1009:
                case 1011:
                case 1012:
                    rewIV.setImageResource(reward.getIconResId());
                    rewIT.setText(reward.getDisplayName()+"*"+reward.getCount());
                    break;
            }
            rewardListView.addView(rewItem);
        }
    }

    /**
     * 填写装备技能列表
     * @param item
     * @param detail
     * @param groupText
     */
    public static void fillEquipmentSkills(Contribution item, LinearLayout detail, TextView groupText){

        // Only equipment units with a non-zero amount qualify. Otherwise the method returns before
        // touching detail or groupText.
        if(item == null || item.getOwner() != ItemSource.EQUIPMENT || item.getAmount()==0) return;

        Equipment eq = (Equipment)item.getStats();
        //星级未达到6时不显示技能信息
        if(getItemStar(eq.getIndex(), 1)< 6)
            return;

        GameHost ui = GameConfig.getGameHost();
        ViewUtils.show(detail);

        detail.removeAllViews();

        List<RewardItem> conflictList = new ArrayList<RewardItem>();
        int[] skIds = eq.getExtras();
        for(int i=0; i<skIds.length; i++){
            int sid = skIds[i];
            if(sid==0) continue;
            PlayerConfig config = ConfigRegistry.skillConfig.getById(sid);
            if(config == null) continue;

            LinearLayout skilllayout = (LinearLayout)ui.inflate(R.layout.skill_item_ly);
            TextView nameText = (TextView)skilllayout.findViewById(R.id.skill_item_name);
            TextView discText = (TextView)skilllayout.findViewById(R.id.skill_item_desc);

            // This finds the slot equipment group that contains this unit; equips stays null when
            // it is in none of them.
            ArrayList<Contribution> equips = null;
            for(int m=0; m< GameState.playerData.getSlotEquipments().size(); m++){
                // Each element of getSlotEquipments is cast to ArrayList, so the groups must be
                // ArrayList instances.
                ArrayList<Contribution> eqs = (ArrayList<Contribution>) GameState.playerData.getSlotEquipments().get(m);
                if(eqs.contains(item)){
                    equips = eqs;
                    break;
                }
            }

            //在队长装备中时结束技能列表的填充
            if(equips == null){
                if(GameState.playerData.getCaptainEquipments().contains(item)){
                    break;
                }
            }

            if(equips != null){
                if(!config.isActive()){
                    nameText.setTextColor(0xfffffc1b);
                    discText.setTextColor(0xfffffc1b);
                }
                else{
                    List<RewardItem> confictItems = new LinkedList<RewardItem>();
                    // Usability is checked against the slot group that holds the unit, and the
                    // check fills confictItems with the missing items.
                    if (Squad.checkEquipItems(equips, config, confictItems)) {
                        nameText.setTextColor(0xfffffc1b);
                        discText.setTextColor(0xfffffc1b);
                    }
                    else{
                        nameText.setTextColor(0xffffffff);
                        discText.setTextColor(0xffffffff);

                        if(groupText != null && confictItems.size()>0){
                            List<Contribution> friendList = GameState.friendList.getPlayers();
                            for(RewardItem ri: confictItems){
                                for(Contribution c: friendList){
                                    if(ri.getId()==c.getAmount()){
                                        conflictList.add(ri);
                                        break;
                                    }
                                }
                            }
                        }

                    }
                }
            }
            else{
                nameText.setTextColor(0xffffffff);
                discText.setTextColor(0xffffffff);
            }
            nameText.setText(config.getName());
            // XXX takes the cooldown entry at this instance's quality minus one, so quality 6
            // reads index 5. The array must be at least as long as the quality.
            String desc = config.getDescription().replace("YYY", config.getLuck()+"").replace("KKK", config.getAttack()+"").replace("XXX", config.getCooldowns()[eq.getQuality()-1]+"");
            discText.setText(desc);

            detail.addView(skilllayout);
        }

        // groupText is hidden after the skills, whatever conflicts were gathered.
        ViewUtils.hide(groupText);

        // The special skill id comes from getCooldown, and it is drawn in yellow after the regular
        // skills.
        int specialSkId = eq.getCooldown();
        if(specialSkId != 0){
            PlayerConfig config = ConfigRegistry.skillConfig.getById(specialSkId);
            if(config == null) return;

            LinearLayout skilllayout = (LinearLayout)ui.inflate(R.layout.skill_item_ly);
            TextView nameText = (TextView)skilllayout.findViewById(R.id.skill_item_name);
            TextView discText = (TextView)skilllayout.findViewById(R.id.skill_item_desc);

            nameText.setTextColor(0xfffffc1b);
            discText.setTextColor(0xfffffc1b);
            nameText.setText(config.getName());
            String desc = config.getDescription().replace("YYY", config.getLuck()+"").replace("KKK", config.getAttack()+"").replace("XXX", config.getCooldowns()[eq.getQuality()-1]+"");
            discText.setText(desc);

            detail.addView(skilllayout);
        }
    }

    public static void filterAndSortCards(List<Contribution> cardList, List<Contribution> units4Display, Set<Integer> stars, Set<Integer> positions, boolean isStarByAcs, int sortKey){
        if(cardList == null || units4Display==null)
            return;
        // The output list is cleared before filtering. A sortKey other than 0 or 1 therefore
        // leaves it empty.
        cardList.clear();
        int star = 0;
        ItemComparator2 comparator =new ItemComparator2();
        if(sortKey==0){
            for(Contribution it: units4Display){
                PlayerCard card = ( PlayerCard)it.getStats();
                // The star is capped at 5 and compared against zero-based star keys, so star 1 is
                // tested as 0 and stars 6 and above as 4.
                star = card.getStarLevel()>5?5:card.getStarLevel();
                //星级从0开始，因此这里会做一次-1操作
                if(stars.contains(star-1) && positions.contains(card.getPosition()+0)){
                    cardList.add(it);
                }
            }

            comparator.setStarDescending(isStarByAcs);
            comparator.setSortKey((short)0);
            // Collections.sort is stable, so cards that compare as equal keep the order they had
            // in units4Display.
            Collections.sort(cardList,  comparator);
        }
        else if(sortKey==1){
            for(Contribution it: units4Display){
                Equipment card = ( Equipment)it.getStats();

                // Equipment uses the capped quality as its star, and part minus one as its
                // position key. Quality 6 on part 2 is tested as star 4 and position 1.
                star = card.getQuality()>5?5:card.getQuality();
                //无论星级还是位置，都是从0开始的，因此这里会做一次-1操作
                if(stars.contains(star-1) && positions.contains(card.getPart()-1)){
                    cardList.add(it);
                }
            }

            comparator.setStarDescending(isStarByAcs);
            comparator.setSortKey((short)1);
            Collections.sort(cardList,  comparator);
        }
    }

    /**
     * 背包是否已满，已满时弹出提示
     * @return
     */
    public static boolean isBackpackFull(){
        boolean isFull = false;
        // The result depends only on whether the friend list is full, and the alert is shown as a
        // side effect whenever that is true.
        if(GameState.isFriendListFull()){
            GameHost ui = GameConfig.getGameHost();
            ui.alert(ui.getResources().getString(R.string.backpack_full_alert));
            isFull = true;
        }
        return isFull;
    }


    //检查是否满足奖励条件
    private static boolean isRequirementMet(RewardItem ri){
        // Reward types not listed in the switch, including 1002 and 1012, are never met.
        boolean isReady = false;

        switch(ri.getType()){
            case 1://球员
            case 2://装备
                int amount = 0;
                List<Contribution> cardList = GameState.friendList.getPlayers();
                // Copies in the friend list whose amount equals the id are counted, and the loop
                // stops as soon as the count is reached. The check runs only after a match, so
                // with no matching card even a required count of 0 returns false.
                for(Contribution card: cardList){
                    if(card.getAmount()==ri.getId()){
                        amount++;
                        if(amount >= ri.getCount()){
                            isReady = true;
                            break;
                        }
                    }
                }
                break;

            case 11:
            case 12:
                // The first default reward with the same type and id decides the result. If no
                // entry matches, the requirement is not met.
                for(RewardItem planData: GameState.client.getDefaultRewards()){
                    if(planData.getType()==ri.getType() && planData.getId()==ri.getId()){
                        if(planData.getCount()>=ri.getCount()){
                            isReady = true;
                        }
                        break;
                    }
                }
                break;

            case 1001:
                // Currency types compare one client value against the required count, with the
                // boundary included, so a balance of 100 meets a requirement of 100.
                if(GameState.client.getCoins()>=ri.getCount()){
                    isReady = true;
                }
                break;

            case 1003:
                if(GameState.client.getGold()>=ri.getCount()){
                    isReady = true;
                }
                break;

            case 1008:
                if(GameState.client.getEnergy()>=ri.getCount()){
                    isReady = true;
                }
                break;

            case 1009:
                if(GameState.client.getDiamonds()>=ri.getCount()){
                    isReady = true;
                }
                break;

            case 1011:
                if(GameState.client.getPvpRank()>=ri.getCount()){
                    isReady = true;
                }
                break;
        }

        return isReady;
    }

    /**
     * @return 比赛的奖励个数
     */
    public static int countPendingRewards(){
        int matchRewardNum = 0;
        // The map from getByName must be non-null, or no rewards are counted.
        if(GameState.taskQueue.getByName() != null)
        {
            for(BattleStats mri: ConfigRegistry.vipConfig.getSortedList())
            {
                // Entries whose rank is above the player's tier id are not yet reachable and are
                // skipped.
                if(mri.getRank() > GameState.playerData.getTierId()){
                    continue;
                }

                // The gift config is looked up by the entry's level, and it must exist, because
                // its id is read without a null check.
                Deck conf = ConfigRegistry.vipGiftConfig.getById(mri.getLevel());

                // A gift is counted as pending when its id is not yet a key in the task queue map.
                if(!GameState.taskQueue.getByName().containsKey(conf.getId())){
                    matchRewardNum++;
                }
            }
        }

        return matchRewardNum;
    }

    /**
     * @return 状态为1的条目个数
     */
    public static int countActiveEntries(){
        int activeNum = 0;
        // Only records with status exactly 1 are counted.
        for(ResultRecord entry: GameState.mailHistory){
            if(entry.getStatus() == 1){
                activeNum++;
            }
        }
        return activeNum;
    }

    /**
     * @return 标志位2、4、8中任意一位被设置时返回1，否则返回0
     */
    public static int getFlagState(){
        // The result is 1 when any of the bits 2, 4 or 8 is set in the value. For example, 6 gives
        // 1, while 1 and 16 give 0.
        return (GameState.client.getLastRefreshTime() & 2L) != 2L && (GameState.client.getLastRefreshTime() & 4L) != 4L
                && (GameState.client.getLastRefreshTime() & 8L) != 8L ? 0 : 1;
    }

    /**
     * @return 礼包的奖励个数
     */
    public static int countCompletedBundles(){
        // 统计未购买且条件均已满足的礼包
        int bagRewardNum = 0;
        // The table's sorted list is walked against the shop's map of bought bundles. A null map
        // gives 0.
        List<RewardInfo> bags = ConfigRegistry.seniorExchangeTable.getSortedList();
        HashMap<Integer, Integer> boughtItems = GameState.shopData.getItemMap();
        if(boughtItems != null){
            for (RewardInfo bag : bags){
                boolean skip = false;
                // A bundle whose sequence is already in the bought map is never counted.
                if (boughtItems.containsKey(bag.getSequence()))
                    skip = true;
                if(!skip){
                    List<RewardItem> requirements = bag.getRewards();
                    boolean isFinished = true;
                    // Every requirement is evaluated even after one fails. A bundle with an empty
                    // requirement list counts as finished.
                    for (int i = 0; i < requirements.size(); i++) {
                        RewardItem ri = requirements.get(i);
                        if (!isRequirementMet(ri)) {
                            isFinished = false;
                        }
                    }
                    if (isFinished) {
                        bagRewardNum ++;
                    }
                }
            }
            return bagRewardNum;
        }

        return bagRewardNum;
    }

    /**
     * @return 集合的奖励个数
     */
    public static int countClaimableCollections(){
        //检查是否有集合
        int totolNum = 0;
        List<RewardInfo> achieveList = ConfigRegistry.goldExchangeTable.getSortedList();
        // A null claim map gives 0.
        HashMap< Integer,IntRange> claimeds = GameState.shopData.getRewardMap();
        if(claimeds != null){
            for (RewardInfo achiev : achieveList){
                int seq = achiev.getSequence();
                if(claimeds.containsKey(seq)){
                    IntRange range = claimeds.get(seq);
                    // An entry is skipped once the claimed range's maximum reaches its level. For
                    // example, max 3 at level 3 is skipped, max 2 is evaluated, and a key mapped
                    // to null is evaluated too.
                    if(range!=null && range.getMax()>=achiev.getLevel()){
                        continue;
                    }
                }

                List<RewardItem> requirements = achiev.getRewards();
                boolean isFinished = true;
                for(int i=0; i<requirements.size();i++){
                    RewardItem ri = requirements.get(i);
                    // As with bundles, all requirements are checked, and an empty list counts as
                    // met.
                    if(!isRequirementMet(ri)){
                        isFinished = false;
                    }
                }
                if(isFinished){
                    totolNum ++;
                }
            }
            return totolNum;
        }

        return totolNum;
    }

    /**
     * @return 已达成目标的个数
     */
    public static int countGoalsReached(){
        int reachedGoalNum = 0;
        List<Pair> goals = ConfigRegistry.starCardCollectTable.getSortedList();
        // Goals whose index is already a key in this map are skipped. A null map gives 0.
        HashMap<Integer, Short> metGoals = GameState.shopData.getIndexMap();

        if(metGoals != null){
            for(Pair goal: goals){
                if(!metGoals.containsKey(goal.getIndex())){
                    RewardItem ri = goal.getFirst();

                    int icount = 0;
                    // The counters are recreated for each goal, so tallies never carry over
                    // between goals. Index 0 to 2 stands for star 3 to 5.
                    int[] levelGetted = new int[3];
                    int[] evolutionGetted = new int[3];

                    List<Contribution> cardList = new ArrayList<Contribution>();
                    boolean isSifted = false;

                    // The third entry of the shop index is cast to Rect2. Its minY and maxX values
                    // are exclusive bounds on a card's slot value. The entries list must hold at
                    // least three items.
                    Rect2 rect = (Rect2) GameState.shopData.getIndex().getEntries().get(2);
                    if(rect != null) {
                        long minY = rect.getMinY();
                        long maxX = rect.getMaxX();

                        // Player goals scan the friend list plus the current slots. Type 1 asks
                        // for a specific id, and types 5003 to 5005 ask for a count of cards at
                        // star 3 to 5.
                        if(ri.getType() == 1 || (ri.getType()>=5003 && ri.getType()<=5005)){
                            cardList.addAll(GameState.friendList.getPlayers());
                            cardList.addAll(GameState.playerData.getSlots());
                            for (Contribution card: cardList){
                                if(card!=null && card.getOwner() == ItemSource.PLAYER
                                        && card.getStats() != null && card.getStats().getSlot() > minY
                                        && card.getStats().getSlot() < maxX) {
                                    //指定ID
                                    if(ri.getType()==1){
                                        // For a specific id, one matching card is enough, whatever
                                        // count the goal gives.
                                        icount = card.getAmount()==ri.getId()?1:0;
                                        if(icount>0){
                                            isSifted = true;
                                            break;
                                        }
                                    }
                                    else if(ri.getType()>=5003 && ri.getType()<=5005){
                                        // The type offset selects the star. Type 5004 gives index
                                        // 1, which is compared with star level 4.
                                        short star = (short)(ri.getType() - 5003);
                                        PlayerCard pc = ConfigRegistry.playerTable.getById(card.getAmount());
                                        if(star+3 == pc.getStarLevel()){
                                            levelGetted[star]++;
                                            if(levelGetted[star]>=ri.getCount())
                                            {
                                                isSifted = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else if(ri.getType()==2 || (ri.getType()>=6003 && ri.getType()<=6005)){
                            // Equipment goals scan the friend list plus every slot equipment
                            // group. The captain's equipment is not included.
                            cardList.addAll(GameState.friendList.getPlayers());
                            for(List<Contribution> eqlist: (List<List<Contribution>>) GameState.playerData.getSlotEquipments()){
                                cardList.addAll(eqlist);
                            }

                            for (Contribution card: cardList){
                                if(card!=null && card.getOwner() == ItemSource.EQUIPMENT
                                        && card.getStats() != null && card.getStats().getSlot() > minY
                                        && card.getStats().getSlot() < maxX) {
                                    //指定ID
                                    if(ri.getType()==2){
                                        icount = card.getAmount()==ri.getId()?1:0;
                                        if(icount>0){
                                            isSifted = true;
                                            break;
                                        }
                                    }
                                    else if(ri.getType()>=6003 && ri.getType()<=6005){
                                        // Types 6003 to 6005 work like the player case but compare
                                        // the template quality of the equipment, so type 6005
                                        // counts quality-5 items.
                                        short star = (short)(ri.getType() - 6003);
                                        Equipment pc = ConfigRegistry.equipmentTable.getEquipment(card.getAmount());
                                        if(star+3 == pc.getQuality()){
                                            evolutionGetted[star]++;
                                            if(evolutionGetted[star]>=ri.getCount())
                                            {
                                                isSifted = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(isSifted){
                        reachedGoalNum++;                   }
                }

            }
            return reachedGoalNum;
        }

        return reachedGoalNum;
    }

    /**
     * @return 已达到等级要求且尚未开启的项个数
     */
    public static int countUnlockedItems(){
        int unlockedItemNum = 0;
        List<Integer> openings = GameState.shopData.getItems();
        List<ItemGroup3> groups = ConfigRegistry.upgradeGiftConfig.getSortedGifts();
        PlayerProfile info = GameState.client;

        short grade = GameState.playerData.getGrade();
        for(ItemGroup3 g: groups){
            // The group's count is used as the required grade. Groups above the player's grade,
            // and groups whose level is already in the openings list, are not counted.
            int needLevel = g.getCount();
            if(needLevel > grade){
                continue;
            }

            // A null openings list means nothing is opened yet, so every group within the grade is
            // counted.
            if(openings != null && openings.contains(needLevel))
                continue;

            unlockedItemNum++;
        }
        return unlockedItemNum;
    }

    /**
     * @return 活动数量大于0且已开启时返回1，否则返回0
     */
    public static int getCampaignFlag(){
        ToggleState campaignData = GameState.shopData.getToggle();
        // All three conditions must hold: the toggle exists, its count is positive and it is
        // enabled.
        if(campaignData != null && campaignData.getCount()>0 && campaignData.isEnabled()){
            return 1;
        }
        return 0;
    }

    /**
     *  当前时段可用时返回1；若上次使用已在今天的同一时段内则返回0
     * @return
     */

    public static int getTimeSlotState(){
        int slotState = 0;
        // Only the hour of the server time is used, so slot bounds are whole hours.
        int curHour = DateUtil.getHourOfDay(GameConfig.getServerTime());

        // The stored value is in seconds and is converted to milliseconds before it is read as a
        // time.
        long lastDrinkTimeLong = GameState.client.getTrialMax()*1000L;
        int hour = DateUtil.getHourOfDay(lastDrinkTimeLong);

        List<DrinkSlot> drinkSlots = ConfigRegistry.freePhysicalTable.getFreePhysicals();
        for (DrinkSlot drinkSlot : drinkSlots) {
            // The first slot whose half-open range [start, end) contains the current hour decides
            // the result. If no slot contains it, the result stays 0.
            if (curHour >= drinkSlot.getStartTime() && curHour < drinkSlot.getEndTime()) {
                slotState = 1;
                boolean isSameDay = DateUtil.isSameDay(new Date(GameConfig.getServerTime()), new Date(lastDrinkTimeLong));
                // The slot is reported as used when the last recorded time is on the same day and
                // falls in the same hour range. For a slot from 12 to 14 at 13:00, a last use at
                // 12:30 today gives 0, while 13:00 yesterday gives 1.
                if (isSameDay && drinkSlot.getStartTime() <= hour && hour < drinkSlot.getEndTime()) {
                    slotState = 0;
                }
                break;
            }
        }
        return slotState;
    }

    /**
     *  获取当前或下一个时间段的起止时间，今天的时段都已结束时取明天的第一个时段
     * @return
     */
    public static Date[] getCurrentTimeWindow(){
        Date[] dates = new Date[2];
        Layout layout = ConfigRegistry.worldBossParaConfig.getDefaultPara();
        Date curDate = new Date(GameConfig.getServerTime());
        // Names hold start times and aliases hold end times for the same window at the same index.
        // Both arrays must have the same length and must not be empty.
        String[] nameArray = layout.getNames();
        String[] aliasArray = layout.getAliases();
        int i = 0;
        boolean found = false;
        for(i=0; i<nameArray.length; i++){
            Date startTime  = DateUtil.parseTimeOfToday(nameArray[i]);
            Date endTime  = DateUtil.parseTimeOfToday(aliasArray[i]);
            // The first window whose end is still ahead is chosen, whether it is running now or
            // comes later. With windows 12:00-12:30 and 20:00-20:30 at 15:00, the second is
            // returned.
            if(curDate.before(endTime)){
                found = true;
                dates[0] = startTime;
                dates[1] = endTime;
                break;
            }
        }
        if(!found){
            // When every window of today has ended, the first window is parsed for tomorrow.
            dates[0] = DateUtil.parseTimeTomorrow(nameArray[0]);
            dates[1]  = DateUtil.parseTimeTomorrow(aliasArray[0]);
        }
        // 开始时间点+1秒处理
        dates[0].setSeconds(dates[0].getSeconds()+1);
        return dates;
    }

}
