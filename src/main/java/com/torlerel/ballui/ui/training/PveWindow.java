/*
 * Stage-selection page with three category tabs. showTab loads the stages whose flag equals tab +
 * 1, builds one clickable ImageView per stage in tabContainer and highlights the selected one.
 * loadMore fills the header score, the star progress bar and the three star pack buttons from
 * currentStage, and loadData fills the list from that stage's rankings. Helper classes in this
 * package read and write the package-private fields currentStage, currentLevel, selectedIndex,
 * stageViews, scrollView and currentItemView. showUI does the full setup on the first call and
 * later only starts a StageLoadingTask.
 */
package com.torlerel.ballui.ui.training;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torlerel.ball.config.GameConfig;
import com.torlerel.ball.error.ServiceException;
import com.torlerel.ball.host.GameHost;
import com.torlerel.ball.paging.PageState;
import com.torlerel.ball.ui.adapter.ListAdapter;
import com.torlerel.ball.ui.window.ListWindow;
import com.torlerel.ball.util.PrefsUtil;
import com.torlerel.ball.util.SoundManager;
import com.torlerel.ball.util.StringUtils;
import com.torlerel.ball.util.ViewUtils;
import com.torlerel.ballui.AreaConfig;
import com.torlerel.ballui.R;
import com.torlerel.ballui.background.ImageViewTarget;
import com.torlerel.ballui.config.ConfigRegistry;
import com.torlerel.ballui.data.GameState;
import com.torlerel.ballui.data.ItemGroup;
import com.torlerel.ballui.data.PlayerInfo;
import com.torlerel.ballui.data.Ranking;
import com.torlerel.ballui.ui.adapter.PveListAdapter;
import com.torlerel.ballui.ui.dialog.PveRankingAlert;
import com.torlerel.ballui.ui.guide.Step100001.Step_4;
import com.torlerel.ballui.ui.guide.Step100001.Step_8;
import com.torlerel.ballui.util.PlayerViewHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PveWindow extends ListWindow
    implements android.view.View.OnClickListener
{

    /**
     * Stage shown in the header and list; set from saved settings, by a stage click or by a tab
     * switch.
     */
    ItemGroup currentStage;
    /**
     * Index 0 to 2 of the focused tab; showTab stores it and onClick compares against it.
     */
    private int currentTab;
    View currentItemView;
    private Handler handler;
    private PveListAdapter listHelper;
    /**
     * Tab requested through openAtTab, or -1 when none; read by showUI on the first open.
     */
    private int pendingTab;
    private ViewGroup rootView;
    /**
     * Parallel to stages: entry j is the view for stage j.
     */
    ImageView stageViews[];
    /**
     * Index into stageViews of the highlighted stage.
     */
    int selectedIndex;
    ScrollView scrollView;
    private List stages;
    private ImageButton tabButtons[];
    private LinearLayout tabContainer;
    private LinearLayout.LayoutParams tabLayoutParams;
    /**
     * Normal and focused tab backgrounds, handed to ViewUtils.updateButtonStates.
     */
    private int tabNormalBackgrounds[] = {
        R.drawable.tab_nor, R.drawable.tab_foc
    };
    /**
     * One unfocused text image per tab, in the order of tabButtons.
     */
    private int tabTextNormal[] = {
        R.drawable.tab_text_general_nor, R.drawable.tab_text_star_nor, R.drawable.tab_text_guid_star_nor
    };
    /**
     * One focused text image per tab, in the order of tabButtons.
     */
    private int tabTextFocused[] = {
        R.drawable.tab_text_general_foc, R.drawable.tab_text_star_foc, R.drawable.tab_text_guid_star_foc
    };
    /**
     * Group id used by StageLoadingTask's request and by the ranking dialog.
     */
    int currentLevel;
    /**
     * False until showUI has run once; it selects between the first-time setup and a refresh.
     */
    private boolean opened;

    public PveWindow()
    {
        super();
        listHelper = new PveListAdapter();
        currentLevel = GameState.client.getCurrentHeroSlot();
        opened = false;
        handler = new Handler();
        pendingTab = -1;
        rootView = (ViewGroup)controller.inflate(R.layout.pve_window);
        controller.addContent(rootView);
        new ImageViewTarget("text_profession_life", (ImageView)rootView.findViewById(R.id.topTitle));
        imageHolder.setBackground(rootView, R.drawable.ball_main_bg1);
        ViewUtils.setClickListenerById(rootView, R.id.btnMainWnd, this);
        ViewUtils.setClickListenerById(rootView, R.id.btnBack, this);
        ViewUtils.setClickListenerById(rootView, R.id.ranking, this);
        // One params object is shared by every stage view, so changing it affects them all.
        tabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Ten-unit side and two-unit vertical margins, scaled by GameConfig.scale240.
        tabLayoutParams.setMargins((int)(10F * GameConfig.scale240), (int)(2.0F * GameConfig.scale240), (int)(10F * GameConfig.scale240), (int)(2.0F * GameConfig.scale240));
        tabContainer = (LinearLayout)rootView.findViewById(R.id.tab);
        scrollView = (ScrollView)rootView.findViewById(R.id.scroll);
        // The array index of each button is the tab index passed to showTab and used to pick text
        // images.
        tabButtons = new ImageButton[3];
        tabButtons[0] = (ImageButton)rootView.findViewById(R.id.popular_btn);
        tabButtons[0].setOnClickListener(this);
        tabButtons[1] = (ImageButton)rootView.findViewById(R.id.gift_btn);
        tabButtons[1].setOnClickListener(this);
        tabButtons[2] = (ImageButton)rootView.findViewById(R.id.giant_star_btn);
        tabButtons[2].setOnClickListener(this);
    }

    /**
     * Stage j's background drawable is looked up by its code, with "_press" appended for index i.
     * For example, code c at the selected index loads "c_press". stages must be loaded and hold at
     * least as many entries as aimageview.
     */
    final void updateTabViews(ImageView aimageview[], int i)
    {
        Drawable drawable = null;
        SoundManager.playSound(R.raw.sfx_wheel);
        int j = 0;
        do
        {
            if(j >= aimageview.length)
                break;
            if(j == i) {
                drawable = GameConfig.getGameHost().getDrawable((new StringBuilder()).append(((ItemGroup)stages.get(j)).getCode()).append("_press").toString());
            } else {
                drawable = GameConfig.getGameHost().getDrawable(((ItemGroup)stages.get(j)).getCode());
            }
            aimageview[j].setBackgroundDrawable(drawable);
            // Every view gets the shared tabLayoutParams.
            aimageview[j].setLayoutParams(tabLayoutParams);
            j++;
        } while(true);
    }

    /**
     * i is the 0-based tab; the stage flag, hero slot and saved preference all use i + 1.
     */
    final void showTab(int i)
    {
        stages = ConfigRegistry.itemTable.getSortedByFlag(i + 1);
        currentTab = i;
        currentLevel = GameState.client.getHeroSlot(i + 1);
        PrefsUtil.putInt(AreaConfig.areaId, i + 1);
        ViewUtils.updateButtonStates(tabButtons, i, tabNormalBackgrounds, tabTextNormal, tabTextFocused);
        try
        {
            // If loading fails, currentStage keeps its previous value.
            currentStage = GameState.settings.loadGroup();
        }
        catch(ServiceException serviceexception)
        {
            serviceexception.printStackTrace();
        }
        // A saved stage outside this tab falls back to the tab's last stage. stages must not be
        // empty, or get(-1) throws.
        if(stages.indexOf(currentStage) == -1)
            currentStage = (ItemGroup)stages.get(-1 + stages.size());
        selectedIndex = stages.indexOf(currentStage);
        tabContainer.removeAllViews();
        stageViews = new ImageView[stages.size()];
        int j = 0;
        ItemGroup itemgroup;
        for(Iterator iterator = stages.iterator(); iterator.hasNext();)
        {
            itemgroup = (ItemGroup)iterator.next();
            stageViews[j] = new ImageView(controller.getUIContext());
            try
            {
                // The saved group is reloaded for each stage, and a match moves selectedIndex to
                // it. If that load throws, this view gets neither tag nor click listener but is
                // still added.
                if(itemgroup.getGroupId() == GameState.settings.loadGroup().getGroupId())
                    selectedIndex = j;
                stageViews[j].setTag(itemgroup);
                stageViews[j].setOnClickListener(new StageClickListener(this));
            }
            catch(ServiceException serviceexception1)
            {
                serviceexception1.printStackTrace();
            }
            tabContainer.addView(stageViews[j], tabLayoutParams);
            j++;
            // This check runs on every pass, so when the selection is the fifth stage or later,
            // one ScrollToStageTask per remaining pass is posted at 500 ms.
            if(selectedIndex >= 4)
                handler.postDelayed(new ScrollToStageTask(this), 500L);
        }

        // Highlighting happens once all stage views exist.
        updateTabViews(stageViews, selectedIndex);
    }

    @Override
    protected final int getListId()
    {
        return R.id.listView;
    }

    public final void openAtTab(int i)
    {
        // showUI reads pendingTab only on the first open.
        pendingTab = i;
        doOpen();
    }

    @Override
    protected final void loadData(PageState pagestate)
        throws ServiceException
    {
        // Builds the allowed keys from the parent chain plus the saved item's key, then keeps only
        // the current stage's rankings whose key is in that set, in sorted order.
        ItemGroup itemgroup = currentStage;
        List list = ItemGroup.getParentChain();
        list.add(Integer.valueOf(GameState.settings.loadItem().getKey()));
        ArrayList arraylist = new ArrayList();
        Iterator iterator = currentStage.getSortedItems().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            Ranking ranking = (Ranking)iterator.next();
            if(list.contains(ranking.getKey()))
                arraylist.add(ranking);
        } while(true);
        pagestate.setPages(arraylist);
    }

    @Override
    protected final ListAdapter createAdapter()
    {
        return listHelper;
    }

    @Override
    protected final void destory()
    {
        // Clears the adapter and every added view and drops currentItemView, so a later showUI
        // posts no scroll task.
        super.destory();
        listHelper.clear();
        tabContainer.removeAllViews();
        rootView.removeAllViews();
        scrollView.removeAllViews();
        currentItemView = null;
        controller.removeContent(rootView);
    }

    /**
     * Refreshes the header from the saved group. If that load fails it returns before touching any
     * view.
     */
    public final void loadMore()
    {
        try
        {
            currentStage = GameState.settings.loadGroup();
        }
        catch(ServiceException serviceexception)
        {
            serviceexception.printStackTrace();
            return;
        }
        PlayerViewHelper.bindAttackDefenseIcons(rootView);
        ViewUtils.setTextById(rootView, R.id.m_totalscore, Integer.valueOf(currentStage.getWeight()));
        try {
			// Shows the star total out of 90.
			ViewUtils.setTextById(rootView, R.id.quantity, (new StringBuilder())
					.append(currentStage.sumTotals()).append("/90").toString());
			android.widget.FrameLayout.LayoutParams layoutparams = (android.widget.FrameLayout.LayoutParams) rootView
					.findViewById(R.id.starPro).getLayoutParams();
			// the bar fills from 30 to 90 stars
			if (currentStage.sumTotals() >= 30) {
				// Bar width grows from 30 stars up to 90. With scale240 at 1 and 45 stars, (45 -
				// 30) * 170 / 60 = 42.5, giving 42 px; at 90 or more it is 170 px.
				int i = currentStage.sumTotals() - 30;
				if (i < 60)
					i = (int) ((float) (currentStage.sumTotals() - 30)
							* (170F * GameConfig.scale240) / 60F);
				else
					i = (int) (170F * GameConfig.scale240);
				layoutparams.width = i;
			} else {
				layoutparams.width = 0;
			}
			rootView.findViewById(R.id.starPro).setLayoutParams(layoutparams);
			// star threshold, pack flag bit, pack view id
			int i[][] = {
					{
							30, 0, R.id.packs_30
					}, {
							60, 1, R.id.packs_60
					}, {
							90, 2, R.id.packs_90
					}
			};
			// Each pack button is cleared, tagged with its flag bit and given a click listener.
			for (int j = 0; j < 3; j++) {
				((ImageView) rootView.findViewById(i[j][2]))
						.setImageResource(0);
				rootView.findViewById(i[j][2]).setTag(Integer.valueOf(i[j][1]));
				rootView.findViewById(i[j][2]).setOnClickListener(
						new PackButtonClickListener(this));
				// A pack shows starup_ok when the star total reaches its threshold and its bit is
				// set in getMode. With mode 5 (binary 101) and 60 stars, the 30 pack is marked and
				// the 60 pack is not.
				if (currentStage.sumTotals() >= i[j][0]
						&& (currentStage.getMode() & 1 << i[j][1]) > 0)
					((ImageView) rootView.findViewById(i[j][2]))
							.setImageResource(R.drawable.starup_ok);
			}
		} catch (ServiceException e) {
			e.printStackTrace();
		}
    }

    public final View getScrollChild()
    {
        return listView.getChildAt(0);
    }

    @Override
    protected final View getPopupView()
    {
        return rootView;
    }

    public final View getFirstLineView()
    {
        return listHelper.getDetailView();
    }

    public final View getSecondLineView()
    {
        return listHelper.getDareView();
    }

    @Override
    public final void onClick(View view)
    {
        // Order of checks: back, main window, ranking; any other view is treated as a tab button.
        if(view.getId() == R.id.btnBack)
        {
            controller.goBack();
            return;
        }
        if(view.getId() == R.id.btnMainWnd) {
        	controller.backMainWindow();
        }  else if(view.getId() == R.id.ranking){
    		try {
				// The ranking dialog is built for the group whose id is currentLevel.
				ItemGroup itemgroup = ConfigRegistry.getItemById(currentLevel);
				(new PveRankingAlert(itemgroup)).loadMore();
			} catch (ServiceException e) {
				e.printStackTrace();
			}
    	}else {
            int i = ViewUtils.indexOfView(tabButtons, view);
            // Clicking the already focused tab does nothing.
            if(currentTab != i) {
                try
                {
                    // The cost to open a tab is taken from the first player entry of the first
                    // ranking of that tab's first stage. If the inventory count is below it, an
                    // alert starting with the cost is shown and the tab stays unchanged.
                    ItemGroup itemgroup1 = (ItemGroup)ConfigRegistry.itemTable.getSortedByFlag(i + 1).get(0);
                    PlayerInfo playerinfo = (PlayerInfo)((Ranking)itemgroup1.getSortedItems().get(0)).getEntries().get(0);
                    int k = playerinfo.getCost();
                    if(GameState.client.getInventory().getCount() < k)
                    {
                        GameHost gamehost = controller;
                        String s = String.valueOf(k);
                        gamehost.alert((new StringBuilder(s)).append(StringUtils.getStringRes(R.string.openpve)).toString());
                        return;
                    }
                }
                catch(ServiceException serviceexception)
                {
                    // If the cost lookup throws, the tab is still switched.
                    serviceexception.printStackTrace();
                }
                // The switch happens at once; StageLoadingTask then calls showTab again when it
                // finishes.
                showTab(i);
                (new StageLoadingTask(this, null)).start2();
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Remembered so showUI can scroll back to this row when the page is shown again.
        currentItemView = view;
        listHelper.toggleExpand(view.findViewById(R.id.listLine));
    }

    @Override
    public final void showUI()
    {
        // After the first open, showing the page only starts a server refresh.
        if(opened) {
            // Guide steps run only when debugLevel is nonzero and the player is below level 5.
            if(GameConfig.debugLevel != 0 && GameState.playerData.getLevel()  < 5)
                (new Step_8()).showDelayed();
            (new StageLoadingTask(this, null)).start2();
        } else {
        	loadMore();
            // Without a requested tab, the tab comes from the current stage's flag minus one, or
            // currentTab (0 at start) when no stage loaded.
            if(pendingTab == -1)
                showTab(currentStage == null ? currentTab : -1 + currentStage.getFlag());
            else
                showTab(pendingTab);
            if(GameConfig.debugLevel != 0 && GameState.playerData.getLevel()  < 5)
                (new Step_4()).showDelayed();
            reload();
        }
        opened = true;
        super.showUI();
        // Scrolling to the remembered row waits 50 ms.
        if(currentItemView != null)
            handler.postDelayed(new ScrollToLineTask(this), 50L);
    }

}
