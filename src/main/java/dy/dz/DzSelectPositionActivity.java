package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.model.MessageEvent;
import com.litesuits.http.log.HttpLog;

import dy.bean.DzPositionResp;
import dy.bean.ShowPositionData;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.CurrenPositionView;
import dy.view.MyTextView;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.PositionResultHandler;
import unnamed.CheckPositionHandler;
import unnamed.PositionBackClickListener;

public class DzSelectPositionActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backView;

    private DzPositionResp positionResp = null;

    private LinearLayout containerLayout = null;
    // Dropdown.
    RelativeLayout expandedPanel;
    /**
     * Duration in milliseconds, shared by the expand and collapse animations.
     */
    Integer animationDuration = 200;

    private Handler industryHandler = new PositionResultHandler(this);
    private Handler checkHandler = new CheckPositionHandler(this);

    private String selectedText = null;
    private String selectedPositionTitle = "";
    private String selectedIndustryId = "";
    private String selectedPositionId = "";

    /**
     * Tag string of the last clicked header. Together with selectedTagView it holds that header's
     * arrow, and it is compared with the next click to tell a repeat from a switch.
     */
    String selectedTag = "";
    MyTextView selectedTagView;

    /**
     * Index of the page whose indicator dot is highlighted; -1 means none yet. Dots are tagged
     * page + 11, so page 0 is tag 11.
     */
    int currentPage = -1;

    LinearLayout pagerIndicatorLayout;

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
     * Both accessors return the same map, so the position_id put through getMap is what
     * getRequestMap sends.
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

        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        EventBus.getDefault().register(this);

        String url = "https://api.recruit.example/System/get_industry_position";
        // The position list is requested once per instance, in onCreate, not again on resume.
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
        // Only result code 101 on request 100 also closes this screen; any other result keeps it
        // open.
        if (requestCode == 100 && resultCode == 101) {
            finish();
        }
    }

    /**
     * Any MessageEvent closes the screen, whatever it carries. No threadMode is given, so EventBus
     * calls this on the posting thread whatever the method name says.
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

    /**
     * When opened from login, back starts DzMainActivity before finishing. From anywhere else,
     * including a missing "from" extra, it only finishes.
     */
    @Override
    public void onBackPressed() {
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
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the hot section (view id 0) and then the industry section (id 1) to containerLayout, so
     * each call appends both again. positionResp.list must be non-null and init must have run.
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
        // dp are converted to pixels and truncated. At density 2.0 the margins are 20 px top and
        // 100 px bottom.
        shopParam.topMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics()));
        shopParam.bottomMargin = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics()));
        activity.containerLayout.addView(industrypositionView, shopParam);


    }
}
