/*
 * Builds a two-tab bottom bar: addTabs defines the tabs with titles, icons and tags, refreshTabs
 * inflates one equally weighted child view per tab and binds its widgets, and selectTab restyles
 * every tab for the chosen position. A click goes through onTabClicked, which may block the second
 * tab and otherwise selects the tab and reports its index to the listener. Tabs and child views
 * must stay in the same order, because selectTab and indexOfTag look up tabs by child position.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航
 */

public class BottomNavigationView extends LinearLayout {
    /**
     * Only one listener is kept; setting another replaces it.
     */
    public void setOnItemClickListener(OnTabClickListener listener) {
        clickListener = listener;
    }

    private OnTabClickListener clickListener;

    /**
     * Tab definitions in display order; after refreshTabs each holds the widgets of the child at
     * the same position.
     */
    protected List<TabItem> tabs = new ArrayList<TabItem>();
    protected int selectedColor;
    protected int unselectedColor;
    private final Context context;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        selectedColor = getContext().getResources().getColor(R.color.appbox_main_color);
        unselectedColor = getContext().getResources().getColor(R.color.grey_primary);
        // Tabs must exist before refreshTabs inflates their views, which ends by selecting tab 0.
        addTabs();
        refreshTabs();
    }

    private void addTabs() {
        TabItem videoPage = new TabItem(getContext().getString(R.string.bottom_tab0), R.drawable.home_video_select, R.drawable.home_video_unselect);
        videoPage.index = 0;
        videoPage.tag = "key_video_page";
        tabs.add(videoPage);
        TabItem chatPage = new TabItem(getContext().getString(R.string.bottom_tab1), R.drawable.home_chat_select, R.drawable.home_chat_unselect);
        chatPage.index = 1;
        chatPage.tag = "key_chat_page";
        tabs.add(chatPage);
    }

    /**
     * Rebuilds all children from tabs, overwriting each tab's widget references and index with its
     * position, then selects tab 0 whatever was selected before.
     */
    protected void refreshTabs() {
        removeAllViews();
        int pos = 0;
        for (TabItem tab : tabs) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_navaiigation_layout, null);
            tab.itemView = view;
            tab.selectBg = view.findViewById(R.id.iv_select_bg);
            tab.tabLayout = view.findViewById(R.id.rl_tab);
            tab.icon = view.findViewById(R.id.tab_img);
            tab.icon2 = view.findViewById(R.id.tab_img2);
            tab.label = view.findViewById(R.id.tv_name);
            tab.label.setText(" " + tabs.get(pos).title + " ");
            tab.label2 = view.findViewById(R.id.tv_name2);
            tab.label2.setText(" " + tabs.get(pos).title + " ");
            tab.index = pos;
            // The lambda captures this tab, so each click reports its own index.
            view.setOnClickListener(v -> onTabClicked(tab, v));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.weight = 1;
            addView(view, params);
            pos++;
        }
        selectTab(0);
    }

    private void onTabClicked(TabItem tab, View v) {
        // The tab at index 1 stays locked while gameLevel is 2 or less. Only the toast is shown,
        // and neither the selection nor the listener is touched.
        if (RemoteConfigManager.gameLevel <= 2 && tab.index == 1) {
            Toast.makeText(BaseApplication.getInstance(),"通过两关即可解锁" ,Toast.LENGTH_SHORT).show();
        } else {
            selectTab(tab.index);
            if (clickListener != null) {
                clickListener.onClick(tab.index);
            }
        }
    }

    /**
     * Styles every tab: the selected one gets a background, a 14 dp bottom margin and its selected
     * icon, shown through the first label and icon pair for tab 0 or the second pair at 15 sp
     * otherwise; each other tab shows the second pair at 12 sp with its unselected icon, a 5 dp
     * margin and a label colour that depends on which tab is selected. A position matching no tab
     * leaves every tab unselected.
     */
    public void selectTab(int position) {
        int count = getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                TabItem tabItem = tabs.get(i);
                // Widgets are bound only by refreshTabs; an unbound tab ends the styling here,
                // leaving later tabs untouched too.
                if (tabItem.label == null) {
                    return;
                }
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tabItem.tabLayout.getLayoutParams();
                if (i == position) {
                    if (position == 0) {
                        tabItem.selectBg.setBackgroundResource(R.drawable.home_nav_select_bg);
                        tabItem.label.setTextColor(Color.WHITE);
                        tabItem.label.textView.setTextColor(Color.parseColor("#800000"));
                        tabItem.icon.setBackgroundResource(tabItem.selectedRes);
                        tabItem.icon2.setBackgroundResource(tabItem.selectedRes);
                        tabItem.icon.setVisibility(View.VISIBLE);
                        tabItem.label.setVisibility(View.VISIBLE);
                        tabItem.icon2.setVisibility(View.GONE);
                        tabItem.label2.setVisibility(View.GONE);
                    } else {
                        tabItem.selectBg.setBackgroundResource(R.drawable.home_nav_select_bg2);
                        tabItem.label.setTextColor(Color.parseColor("#FFE00F"));
                        tabItem.label.textView.setTextColor(Color.BLACK);
                        tabItem.icon.setBackgroundResource(tabItem.selectedRes);
                        tabItem.icon2.setBackgroundResource(tabItem.selectedRes);
                        tabItem.icon.setVisibility(View.GONE);
                        tabItem.label.setVisibility(View.GONE);
                        tabItem.icon2.setVisibility(View.VISIBLE);
                        tabItem.label2.setVisibility(View.VISIBLE);
                        tabItem.label2.setTextSize(15);
                        tabItem.label2.setTextColor(Color.parseColor("#3A3942"));
                    }
                    param.bottomMargin = DensityUtils.dp2px(context, 14);
                } else {
                    tabItem.label2.setTextSize(12);
                    if (position == 0) {
                        tabItem.label2.setTextColor(Color.parseColor("#FDE3CB"));
                    } else {
                        tabItem.label2.setTextColor(Color.parseColor("#3A3942"));
                    }
                    tabItem.icon.setBackgroundResource(tabItem.unselectedRes);
                    tabItem.icon2.setBackgroundResource(tabItem.unselectedRes);
                    tabItem.selectBg.setBackgroundResource(0);
                    param.bottomMargin = DensityUtils.dp2px(context, 5);
                    tabItem.icon.setVisibility(View.GONE);
                    tabItem.label.setVisibility(View.GONE);
                    tabItem.icon2.setVisibility(View.VISIBLE);
                    tabItem.label2.setVisibility(View.VISIBLE);

                }
                tabItem.tabLayout.setLayoutParams(param);
            }

        }
    }

    /**
     * Returns the position of the first tab whose tag equals the given one, scanning only as many
     * tabs as there are children; when none matches it returns 1, not -1.
     */
    public int indexOfTag(String tag) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TabItem tabItem = tabs.get(i);
            if (tabItem.tag.equals(tag)) {
                return i;
            }
        }
        return 1;
    }

    /**
     * One tab's definition plus the widgets bound to it by refreshTabs; the widget fields are null
     * until then.
     */
    public class TabItem {
        public String title;
        public int selectedRes;
        public int unselectedRes;
        public ImageView icon;
        public ImageView icon2;
        public StrokeTextView label;
        public TextView label2;


        public String tag;
        public int index;
        public View itemView;
        public ImageView selectBg;
        public RelativeLayout tabLayout;

        public TabItem(String title, int selectedRes, int unselectedRes) {
            this.title = title;
            this.selectedRes = selectedRes;
            this.unselectedRes = unselectedRes;
        }
    }

    /**
     * Receives the index of a tab after it has been selected.
     */
    public interface OnTabClickListener {
        void onClick(int position);
    }
}
