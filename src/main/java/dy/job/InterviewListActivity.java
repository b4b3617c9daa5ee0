/*
 * Shows a two-tab interview screen: a ViewPager whose pages come from InterviewListPagerAdapter,
 * two tab labels whose text colour marks the selected tab, and an indicator image that slides
 * under the active tab. onCreate measures the indicator bitmap against the screen width to place
 * the indicator under the first tab and to derive the slide distance between tabs, then attaches
 * the tab click and page change listeners. Those listeners and the adapter share state with the
 * activity through the static accessors: the current tab index, the indicator geometry, the pager
 * and the page views stored through the setters. A result with code 21 forwards the returned
 * status and position to the subscribe page.
 */
package dy.job;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import dy.util.ScreenInfo;
import dy.view.SendView;
import dy.view.SubscribeView;

import unnamed.InterviewListCloseClickListener;
import unnamed.InterviewListPageChangeListener;
import unnamed.InterviewListPagerAdapter;
import unnamed.InterviewListTabOneClickListener;
import unnamed.InterviewListTabZeroClickListener;

public class InterviewListActivity extends BaseActivity {

    private TextView titleView;

    private ImageView actionButton;

    private ViewPager viewPager;

    private SubscribeView subscribeView;

    private SendView sendView;

    private View firstTabView;

    private View secondTabView;

    private InterviewListPagerAdapter pagerAdapter;

    /**
     * Index of the selected tab. It is written only through setCurrentTab, because selectTab
     * recolours the labels without updating it.
     */
    private int currentTab;

    private ImageView indicatorImage;

    /**
     * Pixels between the indicator positions of adjacent tabs. This equals one tab's width, half
     * the screen, as derived in onCreate.
     */
    private int indicatorDistance;

    private int indicatorWidth;

    /**
     * Margin that centres the indicator inside the first tab. It is also the indicator's x offset
     * for tab 0.
     */
    private int indicatorStartX;

    private String jobId;

    private String companyTitle;

    /* Accessors used by the listeners and the pager adapter */
    public static int getIndicatorDistance(InterviewListActivity activity) {
        return activity.indicatorDistance;
    }

    public static View setFirstTabView(InterviewListActivity activity, View view) {
        activity.firstTabView = view;
        return view;
    }

    public static SendView setSendView(InterviewListActivity activity, SendView view) {
        activity.sendView = view;
        return view;
    }

    public static SubscribeView setSubscribeView(InterviewListActivity activity, SubscribeView view) {
        activity.subscribeView = view;
        return view;
    }

    public static void switchTab(InterviewListActivity activity, int index) {
        activity.selectTab(index);
    }

    public static int getCurrentTab(InterviewListActivity activity) {
        return activity.currentTab;
    }

    public static int setCurrentTab(InterviewListActivity activity, int tab) {
        activity.currentTab = tab;
        return tab;
    }

    public static View setSecondTabView(InterviewListActivity activity, View view) {
        activity.secondTabView = view;
        return view;
    }

    public static int getIndicatorStartX(InterviewListActivity activity) {
        return activity.indicatorStartX;
    }

    public static SubscribeView getSubscribeView(InterviewListActivity activity) {
        return activity.subscribeView;
    }

    public static View getFirstTabView(InterviewListActivity activity) {
        return activity.firstTabView;
    }

    public static SendView getSendView(InterviewListActivity activity) {
        return activity.sendView;
    }

    public static View getSecondTabView(InterviewListActivity activity) {
        return activity.secondTabView;
    }

    public static ViewPager getViewPager(InterviewListActivity activity) {
        return activity.viewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indicatorImage = (ImageView) findViewById(R.id.tab_indicator_img);
        Bitmap bmpIndicator = BitmapFactory.decodeResource(getResources(), R.drawable.tab_indicator);
        indicatorWidth = bmpIndicator.getWidth();
        int screenWidth = ScreenInfo.getScreenInfo(this).widthPixels;
        // The two tabs split the screen, so the indicator is centred in the left half. With a 1080
        // px screen and a 100 px bitmap this gives (540 - 100) / 2 = 220.
        indicatorStartX = (screenWidth / 2 - indicatorWidth) / 2;
        Matrix matrix = new Matrix();
        // Shifts the drawn bitmap right by the start offset, so the indicator sits under tab 0
        // before any slide animation runs.
        matrix.postTranslate((float) indicatorStartX, 0f);
        indicatorImage.setImageMatrix(matrix);
        // Margin, width, then margin again: 220 + 100 + 220 = 540, exactly half the screen.
        // Sliding by this amount moves the indicator from the centre of one tab to the centre of
        // the next.
        indicatorDistance = indicatorStartX + indicatorWidth + indicatorStartX;
        findViewById(R.id.tab_zero_btn).setOnClickListener(new InterviewListTabZeroClickListener(this));
        findViewById(R.id.tab_one_btn).setOnClickListener(new InterviewListTabOneClickListener(this));
        pagerAdapter = new InterviewListPagerAdapter(this, (byte) 0);
        // Keeps pages on either side of the current one created, so both pages of this two-tab
        // pager stay built while the user switches between them.
        viewPager.setOffscreenPageLimit(2);
        // Colours tab 0 as selected before the pager shows its first page. The listener and
        // adapter are attached only after this call.
        selectTab(0);
        viewPager.setOnPageChangeListener(new InterviewListPageChangeListener(this));
        pagerAdapter = new InterviewListPagerAdapter(this, (byte) 0);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Recolours the two tab labels: the selected one in the primary colour, the other in gray. Any
     * index other than 0 or 1 leaves both labels unchanged. It moves neither the pager nor the
     * indicator.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                ((TextView) findViewById(R.id.tab_zero_btn)).setTextColor(getResources().getColor(
                        R.color.bootstrap_brand_primary));
                ((TextView) findViewById(R.id.tab_one_btn)).setTextColor(getResources().getColor(
                        R.color.bootstrap_gray));
                break;
            case 1:
                ((TextView) findViewById(R.id.tab_zero_btn)).setTextColor(getResources().getColor(
                        R.color.bootstrap_gray));
                ((TextView) findViewById(R.id.tab_one_btn)).setTextColor(getResources().getColor(
                        R.color.bootstrap_brand_primary));
                break;
        }
    }

    @Override
    public void init() {
        jobId = getIntent().getStringExtra("jobId");
        companyTitle = getIntent().getStringExtra("company_title");
        titleView = (TextView) findViewById(R.id.title_txt);
        titleView.setText("面试");
        actionButton = (ImageView) findViewById(R.id.left_action_btn);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new InterviewListCloseClickListener(this));
        // viewPager is assigned only here, and onCreate dereferences it. So init must have run
        // before that part of onCreate.
        viewPager = (ViewPager) findViewById(R.id.page_vp);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.interview_list_view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 21 is handled. The status string and the position (0 when absent) go to
        // the subscribe page, which must already have been stored through setSubscribeView.
        switch (resultCode) {
            case 21:
                String requestStatus = data.getStringExtra("status");
                int currentPosition = data.getIntExtra("currentPosition", 0);
                subscribeView.refreshData(requestStatus, currentPosition);
                break;
        }
    }

    /* Slides the tab indicator horizontally */
    public static void slideIndicator(InterviewListActivity activity, float fromX, int toX) {
        // The indicator's layout position never changes. fillAfter keeps it drawn at toX after the
        // 200 ms animation ends, so the next slide should start from the previous toX.
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0.0F, 0.0F);
        animation.setDuration(200L);
        animation.setFillAfter(true);
        activity.indicatorImage.startAnimation(animation);
    }
}
