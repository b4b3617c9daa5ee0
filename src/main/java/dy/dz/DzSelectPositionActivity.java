/*
 * Lets the user pick a job position from a server-provided list of "热门" and "行业" groups, each
 * group expanding in place into a paged grid of positions. `onCreate` requests the list, and
 * `populateCategories` turns a `DzPositionResp` into two `CurrenPositionView` sections in the root
 * layout. `OnItemClick` handles a tap on a group: a group with no `positions` list is itself the
 * pick, and is either returned to the caller or sent to `check_position`. A group with positions
 * toggles an animated panel of 12-item pages. All `OnItemClick` instances share `expandedPanel`,
 * `selectedTag`, `selectedTagView`, `currentPage` and `pagerIndicatorLayout` on the activity, so
 * only one group panel is tracked at a time. Any `MessageEvent` on the EventBus, or result 101 for
 * request 100, closes the screen.
 */
package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.hyphenate.easeui.model.MessageEvent;
import com.litesuits.http.log.HttpLog;

import dy.adapter.ExpandGridAdapter;
import dy.adapter.MyViewPagerAdapter;
import dy.bean.CheckPositionResp;
import dy.bean.DzPositionResp;
import dy.bean.PositionListItem;
import dy.bean.ShowPositionData;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.CurrenPositionView;
import dy.view.MyTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.PositionResultHandler;
import unnamed.CheckPositionHandler;
import unnamed.CollapseAnimation;
import unnamed.ExpandHeightAnimation;
import unnamed.PositionBackClickListener;
import unnamed.PositionItemClickListener2;

public class DzSelectPositionActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backView;

    /**
     * Holds the reply once stored through `setPositionResp`; null until then.
     */
    private DzPositionResp positionResp = null;

    /**
     * Root container that `populateCategories` appends the two category sections to; bound in
     * `init`.
     */
    private LinearLayout containerLayout = null;
    // Dropdown.
    RelativeLayout expandedPanel;
    /**
     * Length in milliseconds of both the expand and collapse animations.
     */
    Integer animationDuration = 200;

    private Handler industryHandler = new PositionResultHandler(this);
    private Handler checkHandler = new CheckPositionHandler(this);

    /**
     * Cleared to null here and never read or written elsewhere in this class.
     */
    private String selectedText = null;
    private String selectedPositionTitle = "";
    private String selectedIndustryId = "";
    private String selectedPositionId = "";

    /**
     * Tag string of the group view tapped last; starts empty, so the first tap never matches it.
     */
    String selectedTag = "";
    /**
     * Arrow of the last tapped group, turned off when another group takes over the panel; null
     * until the first tap completes.
     */
    MyTextView selectedTagView;

    /**
     * Zero-based pager page whose indicator dot is lit; -1 means no dot has been lit yet.
     */
    int currentPage = -1;

    LinearLayout pagerIndicatorLayout;

    /**
     * Not read anywhere in this class; the grid code below uses a literal 3 instead.
     */
    private final int gridColumns = 3;

    public static DzPositionResp getPositionResp(DzSelectPositionActivity activity) {
        return activity.positionResp;
    }

    public static DzPositionResp setPositionResp(DzSelectPositionActivity activity, DzPositionResp positionResp) {
        return activity.positionResp = positionResp;
    }

    public static String setSelectedPositionTitle(DzSelectPositionActivity activity, String selectedPositionTitle) {
        return activity.selectedPositionTitle = selectedPositionTitle;
    }

    public static String getSelectedPositionTitle(DzSelectPositionActivity activity) {
        return activity.selectedPositionTitle;
    }

    public static String setSelectedIndustryId(DzSelectPositionActivity activity, String selectedIndustryId) {
        return activity.selectedIndustryId = selectedIndustryId;
    }

    public static String getSelectedIndustryId(DzSelectPositionActivity activity) {
        return activity.selectedIndustryId;
    }

    public static String setSelectedPositionId(DzSelectPositionActivity activity, String selectedPositionId) {
        return activity.selectedPositionId = selectedPositionId;
    }

    public static String getSelectedPositionId(DzSelectPositionActivity activity) {
        return activity.selectedPositionId;
    }

    /**
     * `getMap` and `getRequestMap` return the same inherited `map`, so a value put through one is
     * seen in the request sent through the other.
     */
    public static LinkedHashMap getMap(DzSelectPositionActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestMap(DzSelectPositionActivity activity) {
        return activity.map;
    }

    public static Handler getCheckHandler(DzSelectPositionActivity activity) {
        return activity.checkHandler;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration has to happen before any `MessageEvent` is posted for this screen to be
        // closed by it, and it is undone in `onDestroy`.
        EventBus.getDefault().register(this);

        String url = "https://api.recruit.example/System/get_industry_position";
        // The reply arrives on `industryHandler` as `DzPositionResp`; the views are built only
        // after it arrives, so the screen stays empty until then.
        CommonController.getInstance().post(url, map, this, industryHandler, DzPositionResp.class);

    }

    @Override
    public void init() {
        /*初始化控件*/
        backView = (ImageView) findViewById(R.id.title_back);
        backView.setVisibility(View.VISIBLE);

        titleView = (TextView) findViewById(R.id.title_content);
        titleView.setText("选择职位");
        backView.setOnClickListener(new PositionBackClickListener(this));

        containerLayout = (LinearLayout) findViewById(R.id.root_Layout);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HttpLog.e("rescode " + requestCode + " " + resultCode);
        // Only the pair request 100 and result 101 closes this screen; any other result leaves it
        // open.
        if (requestCode == 100 && resultCode == 101) {
            finish();
        }
    }

    /**
     * Any `MessageEvent` ends the screen, whatever it carries.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        finish();
    }

    @Override
    public void loadViewLayout() {
        /*显示界面布局*/
        setContentView(R.layout.activity_select_position);
    }

    @Override
    public void onBackPressed() {
        // Opened from login, leaving must land on the main screen; from anywhere else it just
        // closes and the previous activity shows.
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.equals(from, "login")) {
            finish();
        } else {
            startActivity(new Intent(this, DzMainActivity.class));
            finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads `positionResp.list` directly, so a reply with a null `list` throws here. The hot
     * section is added with default layout params, and the industry section with its own margins.
     */
    public static void populateCategories(DzSelectPositionActivity activity, DzPositionResp positionResp) {
        ShowPositionData hotItem = new ShowPositionData();
        hotItem.title = "热门";
        hotItem.showPositionDataItem = positionResp.list.hots;
        CurrenPositionView hotpositionView = new CurrenPositionView(activity);
        hotpositionView.setData(hotItem);
        hotpositionView.setViewId(0);
        hotpositionView.init();
        hotpositionView.setImageView(R.drawable.white_position_header_bg);
        activity.containerLayout.addView(hotpositionView);
        ShowPositionData industryItem = new ShowPositionData();
        industryItem.title = "行业";
        industryItem.showPositionDataItem = positionResp.list.industries;
        CurrenPositionView industrypositionView = new CurrenPositionView(activity);
        industrypositionView.setData(industryItem);
        industrypositionView.setViewId(1);
        industrypositionView.init();
        industrypositionView.setImageView(R.drawable.clear_btn);
        final LinearLayout.LayoutParams shopParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // `applyDimension` converts dp to pixels and the cast truncates: at density 2.0, 10dp
        // gives 20px above the section and 50dp gives 100px below it.
        shopParam.topMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics()));
        shopParam.bottomMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics()));
        activity.containerLayout.addView(industrypositionView, shopParam);


    }

    /**
     * One instance serves one group button. As a click listener it expands or collapses that
     * group's panel; as the pager listener it lights the indicator dot of the page being shown.
     */
    public static class OnItemClick implements View.OnClickListener, ViewPager.OnPageChangeListener {
        private ShowPositionData positionData;
        /**
         * Index into `positionData.showPositionDataItem` of the group this button stands for.
         */
        private int groupIndex;
        /**
         * Tag used to look up this group's panel inside `container`.
         */
        private int tagIndex;
        private MyTextView arrowView;
        private TableLayout container;
        public final DzSelectPositionActivity activity;

        public static ShowPositionData getPositionData(OnItemClick onItemClick) {
            return onItemClick.positionData;
        }

        public static int getGroupIndex(OnItemClick onItemClick) {
            return onItemClick.groupIndex;
        }

        public OnItemClick(DzSelectPositionActivity activity, ShowPositionData data, int index, int ctag, TableLayout parent, MyTextView arrow) {
            this.activity = activity;
            groupIndex = index;
            tagIndex = ctag;
            arrowView = arrow;
            container = parent;
            positionData = data;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // `arg0` is the zero-based page, but dots are tagged from 11 (first page 0 + 1 + 10).
            // Moving from page 0 to page 1 resets the dot tagged 11 and lights the dot tagged 12.
            if (activity.currentPage != arg0) {
                if (activity.currentPage != -1) {
                    ImageView tempView = (ImageView) activity.pagerIndicatorLayout.findViewWithTag(activity.currentPage + 1 + 10);
                    if (tempView != null)
                        tempView.setImageResource(R.drawable.viewpager_point);
                }
            }
            ImageView tempView = (ImageView) activity.pagerIndicatorLayout.findViewWithTag(arg0 + 1 + 10);
            if (tempView != null)
                tempView.setImageResource(R.drawable.viewpager_point_select);
            activity.currentPage = arg0;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageSelected(int arg0) {

        }

        /**
         * Builds pages of at most 12 positions for one group, sizes the pager in 42dp rows of
         * three, and animates the panel open from height 0.
         */
        private void showPositionPanel(View expandedPanel, int groupIndex) {
            int groupSize = 0;
            List<View> views = new ArrayList<View>();
            ViewPager viewpagerTemp = (ViewPager) expandedPanel.findViewById(R.id.position_item_viewpager);
            activity.pagerIndicatorLayout = (LinearLayout) expandedPanel.findViewById(R.id.mvpindicator);
            // Cleared first so reopening a panel does not pile new dots onto the old ones.
            activity.pagerIndicatorLayout.removeAllViews();
            // Each dot is 5dp square; `setMargins` takes pixels, so the gap to the right is 10px,
            // not 10dp.
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, activity.getResources().getDisplayMetrics())), ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, activity.getResources().getDisplayMetrics())));
            dotParams.setMargins(0, 0, 10, 0);
            int height = 0;
            views = new ArrayList<View>();
            // Rows of three positions, at most four rows visible
            height = positionData.showPositionDataItem.get(groupIndex).positions.size() / 3;
            if (height > 4) {
                height = 4;
            } else {
                if (height < 4 && ((positionData.showPositionDataItem.get(groupIndex).positions.size() % 3) != 0))
                    height = height + 1;
            }
            // One page per 12 positions rounded up: 13 positions give 2 pages, holding items 0–11
            // and 12. An empty list gives 0 pages, and the loop below adds nothing.
            groupSize = positionData.showPositionDataItem.get(groupIndex).positions.size() / 12;
            if (positionData.showPositionDataItem.get(groupIndex).positions.size() % 12 > 0)
                groupSize = groupSize + 1;
            for (int viewIndex = 1; viewIndex <= groupSize; viewIndex++) {
                LayoutInflater lf = LayoutInflater.from(activity);
                View test = lf.inflate(R.layout.position_item_view_pager_content, null);
                GridView gvTemp = (GridView) test.findViewById(R.id.position_item_gridview);
                List<PositionListItem> datas;
                if (groupSize == 0) {
                    datas = positionData.showPositionDataItem.get(groupIndex).positions;
                } else if (viewIndex < groupSize)
                    datas = positionData.showPositionDataItem.get(groupIndex).positions.subList((viewIndex - 1) * 12, viewIndex * 12);
                else {
                    int endIndex = positionData.showPositionDataItem.get(groupIndex).positions.size();
                    datas = positionData.showPositionDataItem.get(groupIndex).positions.subList((viewIndex - 1) * 12, endIndex);
                }
                ExpandGridAdapter expandAdapter = new ExpandGridAdapter(activity, datas, R.layout.specialoffer_item);
                expandAdapter.setOnClick(new PositionItemClickListener2(this, groupIndex));
                gvTemp.setAdapter(expandAdapter);
                views.add(gvTemp);
                // Dots appear only when there are two or more pages; a single page hides the
                // indicator row.
                if (groupSize > 1) {
                    activity.pagerIndicatorLayout.setVisibility(View.VISIBLE);
                    ImageView iv = new ImageView(activity);
                    iv.setTag(viewIndex + 10);
                    iv.setImageResource(R.drawable.viewpager_point);
                    activity.pagerIndicatorLayout.addView(iv, dotParams);
                } else {
                    activity.pagerIndicatorLayout.setVisibility(View.GONE);
                }
            }
            MyViewPagerAdapter vpAdapterTemp = new MyViewPagerAdapter(views);
            final float scale = activity.getResources().getDisplayMetrics().density;
            // Converts 42dp to pixels, rounded: at density 2.0 a row is 84px, so 3 rows make a
            // 252px pager.
            int viewPagerHeight = (int) (42 * scale + 0.5f);
            viewpagerTemp.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height * viewPagerHeight));
            viewpagerTemp.setAdapter(vpAdapterTemp);
            viewpagerTemp.setOnPageChangeListener(this);

            // Expand
            expandedPanel.measure(View.MeasureSpec.makeMeasureSpec(container.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int targetHeight = expandedPanel.getMeasuredHeight();

            // Start at height 0, then animate to the measured height
            expandedPanel.getLayoutParams().height = 0;
            expandedPanel.setVisibility(View.VISIBLE);
            Animation animation = new ExpandHeightAnimation(this, expandedPanel, targetHeight);

            animation.setDuration(activity.animationDuration);
            expandedPanel.startAnimation(animation);

        }

        @Override
        public void onClick(View view) {
            // The tapped view's tag must be a String, or this cast throws `ClassCastException`.
            String sCurTag = (String) view.getTag();


            // A group without a `positions` list has no panel to open; tapping it selects that
            // group itself as the position.
            if (positionData.showPositionDataItem.get(groupIndex).positions == null) {
                boolean back2PriveousActivity = TextUtils.equals(activity.getIntent().getStringExtra("from"), "FinishInfo");
                if (back2PriveousActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("positionid", positionData.showPositionDataItem.get(groupIndex).position_id);
                    intent.putExtra("title", positionData.showPositionDataItem.get(groupIndex).title);
                    intent.putExtra("industry_title", positionData.showPositionDataItem.get(groupIndex).industry_title);
                    // The `"" +` turns `industry_id` into a String extra whatever its declared
                    // type.
                    intent.putExtra("industry_id", "" + positionData.showPositionDataItem.get(groupIndex).industry_id);
                    // The extras go back with RESULT_CANCELED, so the caller has to read the extras
                    // rather than test for RESULT_OK.
                    activity.setResult(RESULT_CANCELED, intent);
                    activity.finish();
                    return;
                }
                // Outside the `FinishInfo` flow the choice is stored on the activity and its id
                // goes into the shared request map as `position_id` before the check request is
                // sent.
                DzSelectPositionActivity.setSelectedPositionTitle(activity, positionData.showPositionDataItem.get(groupIndex).title);
                DzSelectPositionActivity.setSelectedIndustryId(activity, positionData.showPositionDataItem.get(groupIndex).industry_id + "");
                DzSelectPositionActivity.setSelectedPositionId(activity, positionData.showPositionDataItem.get(groupIndex).position_id);
                DzSelectPositionActivity.getMap(activity).put("position_id", DzSelectPositionActivity.getSelectedPositionId(activity));
                CommonController.getInstance().post("https://api.recruit.example/CompanyJob/check_position", DzSelectPositionActivity.getRequestMap(activity), activity, DzSelectPositionActivity.getCheckHandler(activity), CheckPositionResp.class);

                return;
            }

            // First tap on any group: there is no earlier panel or arrow to reset, so the panel is
            // looked up and expanded directly.
            if (activity.expandedPanel == null) {

                activity.expandedPanel = (RelativeLayout) container.findViewWithTag(tagIndex);

                // Inflate the view pager into this
                showPositionPanel(activity.expandedPanel, groupIndex);
                arrowView.isDraw(true);
            } else {

                // A visible panel is collapsed from its measured height. If the tap is on another
                // group, that group's panel is opened further down, so the old panel closes while
                // the new one opens.
                if (activity.expandedPanel.getVisibility() == View.VISIBLE) {
                    View tempView = activity.expandedPanel;
                    int viewig = tempView.getMeasuredHeight();
                    Animation animation = new CollapseAnimation(this, tempView, viewig);
                    animation.setDuration(activity.animationDuration);
                    tempView.startAnimation(animation);
                    arrowView.isDraw(false);
                } else {
                    // A hidden panel is reopened here only for a repeat tap on the same group; a
                    // different group's panel is opened by the block below instead.
                    if (sCurTag.equals(activity.selectedTag))
                        showPositionPanel(activity.expandedPanel, groupIndex);
                    arrowView.isDraw(true);
                }
                if (!sCurTag.equals(activity.selectedTag)) {
                    View viewTemp = container.findViewWithTag(tagIndex);
                    // If the view under this tag is an ImageView there is no panel to open, and
                    // returning here also leaves `selectedTag` unchanged. The check also stops the
                    // `RelativeLayout` cast below from failing.
                    if (viewTemp instanceof ImageView) {
                        return;
                    }

                    activity.expandedPanel = (RelativeLayout) container.findViewWithTag(tagIndex);
                    showPositionPanel(activity.expandedPanel, groupIndex);
                    // Turns off the previous group's arrow; together with the lines above, the old
                    // arrow ends off and this group's arrow on.
                    activity.selectedTagView.isDraw(false);
                    arrowView.isDraw(true);
                }

            }

            // Recording the tag and arrow of this tap is what lets the next tap tell a repeat on
            // the same group from a switch to another one.
            activity.selectedTag = sCurTag;
            activity.selectedTagView = arrowView;
        }

    }
}
