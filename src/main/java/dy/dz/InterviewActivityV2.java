/*
 * Hosts a three-page ViewPager with three tab labels and an indicator image that slides beneath
 * them. init() binds the title bar and the pager, and reads the start page from the intent.
 * onCreate() then measures the indicator and computes the x-offsets of the three tab slots. It
 * attaches tab click listeners, a page-change listener and an adapter, each built with this
 * activity, and finally jumps to the start page. The static accessors, applyTabColors and
 * animateIndicator expose the pages, views, offsets, current index and tab colouring to code
 * outside the class.
 */
package dy.dz;

import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.util.ScreenInfo;
import dy.view.AwaitDisposeView;
import dy.view.AwaitInterviewView;
import dy.view.NoConsiderView;

import unnamed.InterviewPageChangeListener;
import unnamed.InterviewFinishListener;
import unnamed.InterviewTabZeroListener;
import unnamed.InterviewTabOneListener;
import unnamed.InterviewTabTwoListener;
import unnamed.InterviewPagerAdapter;

public class InterviewActivityV2 extends BaseActivity {

    private TextView titleView;

    private ImageView rightButton;

    private ViewPager viewPager;
    private View firstPage, secondPage, thirdPage;
    private InterviewPagerAdapter pagerAdapter;

    private NoConsiderView noConsiderView;

    private AwaitInterviewView interviewView;

    private AwaitDisposeView disposeView;

    private ImageView indicatorImage;

    /**
     * All values are in pixels. itemWidth is the indicator bitmap's width, and startOffset is the
     * gap that centres it inside one third of the screen. secondTabX and thirdTabX are where the
     * indicator sits under the second and third tabs. pageIndex is touched only through its static
     * getter and setter.
     */
    private int itemWidth, startOffset, pageIndex, secondTabX, thirdTabX, initialPosition;

    /**
     * Each static accessor takes the activity as an explicit argument so objects outside the class
     * can reach its private fields; every setter returns the value it just stored.
     */
    public static int getSecondTabX(InterviewActivityV2 activity) {
        return activity.secondTabX;
    }

    public static View setFirstPage(InterviewActivityV2 activity, View page) {
        activity.firstPage = page;
        return page;
    }

    public static AwaitDisposeView setDisposeView(InterviewActivityV2 activity, AwaitDisposeView view) {
        activity.disposeView = view;
        return view;
    }

    public static AwaitInterviewView setInterviewView(InterviewActivityV2 activity, AwaitInterviewView view) {
        activity.interviewView = view;
        return view;
    }

    public static NoConsiderView setNoConsiderView(InterviewActivityV2 activity, NoConsiderView view) {
        activity.noConsiderView = view;
        return view;
    }

    /**
     * Gives outside code a way to run the private updateTabColors for a given page.
     */
    public static void applyTabColors(InterviewActivityV2 activity, int position) {
        activity.updateTabColors(position);
    }

    public static int getPageIndex(InterviewActivityV2 activity) {
        return activity.pageIndex;
    }

    public static int setPageIndex(InterviewActivityV2 activity, int index) {
        activity.pageIndex = index;
        return index;
    }

    public static View setSecondPage(InterviewActivityV2 activity, View page) {
        activity.secondPage = page;
        return page;
    }

    public static int getStartOffset(InterviewActivityV2 activity) {
        return activity.startOffset;
    }

    public static View setThirdPage(InterviewActivityV2 activity, View page) {
        activity.thirdPage = page;
        return page;
    }

    public static int getThirdTabX(InterviewActivityV2 activity) {
        return activity.thirdTabX;
    }

    public static ViewPager getViewPager(InterviewActivityV2 activity) {
        return activity.viewPager;
    }

    public static AwaitDisposeView getDisposeView(InterviewActivityV2 activity) {
        return activity.disposeView;
    }

    public static View getFirstPage(InterviewActivityV2 activity) {
        return activity.firstPage;
    }

    public static AwaitInterviewView getInterviewView(InterviewActivityV2 activity) {
        return activity.interviewView;
    }

    public static View getSecondPage(InterviewActivityV2 activity) {
        return activity.secondPage;
    }

    public static NoConsiderView getNoConsiderView(InterviewActivityV2 activity) {
        return activity.noConsiderView;
    }

    public static View getThirdPage(InterviewActivityV2 activity) {
        return activity.thirdPage;
    }

    @Override
    public void init() {
        // viewPager and initialPosition are assigned only here, and onCreate uses both after
        // super.onCreate, so this method must have run by that point.
        titleView = (TextView) findViewById(R.id.left_text);
        rightButton = (ImageView) findViewById(R.id.right_text);
        rightButton.setVisibility(View.VISIBLE);
        titleView.setText("收到的简历");

        rightButton.setOnClickListener(new InterviewFinishListener(this));

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // A missing extra gives page 0; the value is applied only at the end of onCreate, once the
        // adapter is attached.
        initialPosition = getIntent().getIntExtra("select_interview_position", 0);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_interview_tab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        indicatorImage = (ImageView) findViewById(R.id.tab_indicator);

        //获取当前图片宽度
        itemWidth = BitmapFactory.decodeResource(getResources(), R.drawable.image_tab_indicator).getWidth();
        //获取屏幕分辨率
        startOffset = (ScreenInfo.getScreenInfo(this).widthPixels / 3 - itemWidth) / 2;

        // Moves the indicator image right by startOffset so it starts centred under the first tab.
        // Example: a 1080-pixel screen and a 200-pixel indicator give (1080 / 3 - 200) / 2 = 80,
        // with integer division dropping any remainder.
        Matrix matrix = new Matrix();
        matrix.postTranslate(startOffset, 0);
        indicatorImage.setImageMatrix(matrix);
        // Continuing the example, secondTabX = 80 * 2 + 200 = 360 and thirdTabX = 360 + 360 = 720,
        // the left edges of the second and third screen thirds shifted by the same offset as the
        // first.
        secondTabX = startOffset * 2 + itemWidth;
        thirdTabX = startOffset * 2 + itemWidth + secondTabX;

        findViewById(R.id.first_tab).setOnClickListener(new InterviewTabZeroListener(this));
        findViewById(R.id.second_tab).setOnClickListener(new InterviewTabOneListener(this));
        findViewById(R.id.third_tab).setOnClickListener(new InterviewTabTwoListener(this));

        // A limit of 3 is more than the two neighbours any of the three pages can have, so the
        // pager keeps every page alive instead of recreating it.
        viewPager.setOffscreenPageLimit(3);
        // The first tab is coloured before the listener and adapter exist; the later jump to
        // initialPosition does not call updateTabColors itself.
        updateTabColors(0);
        viewPager.setOnPageChangeListener(new InterviewPageChangeListener(this));

        pagerAdapter = new InterviewPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        // Done last because the pager can only move to a page once an adapter supplies it.
        viewPager.setCurrentItem(initialPosition);
    }

    /**
     * Exactly one tab text turns green and the other two get the common text colour; a position
     * outside 0 to 2 matches no case and leaves the colours unchanged.
     */
    private void updateTabColors(int position) {
        switch (position) {
            case 0:
                ((TextView) findViewById(R.id.first_tab)).setTextColor(getResources().getColor(R.color.green));
                ((TextView) findViewById(R.id.second_tab)).setTextColor(getResources().getColor(R.color.common_text_color));
                ((TextView) findViewById(R.id.third_tab)).setTextColor(getResources().getColor(R.color.common_text_color));
                break;
            case 1:
                ((TextView) findViewById(R.id.first_tab)).setTextColor(getResources().getColor(R.color.common_text_color));
                ((TextView) findViewById(R.id.second_tab)).setTextColor(getResources().getColor(R.color.green));
                ((TextView) findViewById(R.id.third_tab)).setTextColor(getResources().getColor(R.color.common_text_color));
                break;
            case 2:
                ((TextView) findViewById(R.id.first_tab)).setTextColor(getResources().getColor(R.color.common_text_color));
                ((TextView) findViewById(R.id.second_tab)).setTextColor(getResources().getColor(R.color.common_text_color));
                ((TextView) findViewById(R.id.third_tab)).setTextColor(getResources().getColor(R.color.green));
                break;
        }
    }

    /**
     * Slides the indicator horizontally from one x-offset to another over 200 ms. setFillAfter
     * keeps it at the end position instead of snapping back, so a following call that starts from
     * the previous target continues smoothly.
     */
    public static void animateIndicator(InterviewActivityV2 activity, float from, int to) {
        TranslateAnimation animation = new TranslateAnimation(from, to, 0, 0);
        animation.setDuration(200);
        animation.setFillAfter(true);
        activity.indicatorImage.startAnimation(animation);
    }
}
