/*
 * Runs the login screen: a three-page banner that advances on a timer, plus the check-code and
 * verify buttons. The banner state lives in currentPage, userTouching and pendingAutoScroll, which
 * LoginBannerHandler, LoginPageChangeListener and LoginTouchListener reach only through the static
 * accessors. pauseAutoScroll and advanceBanner let a timer tick that arrives during a touch be
 * held back, and resumeAutoScroll reposts it after release. The activity registers itself with
 * ScreenManager on creation and leaves it on back press.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import dy.util.Common;
import dy.util.ScreenManager;
import dy.view.MyScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.LoginBannerHandler;
import unnamed.LoginCheckCodeClickListener;
import unnamed.LoginPageChangeListener;
import unnamed.LoginPagerAdapter;
import unnamed.LoginTouchListener;
import unnamed.LoginVerifyClickListener;

public class LoginActivity extends BaseActivity{

    private View page1View, page2View, page3View;
    private ViewPager viewPager;
    /**
     * The three banner pages in display order. The adapter, the indicator dots and the touch
     * listeners all go by this list's size.
     */
    private List<View> pages = new ArrayList<>();
    private LinearLayout indicatorLayout;
    private int currentPage = 0;
    private boolean userTouching;
    /**
     * Set by advanceBanner when a tick fires while the user is touching. resumeAutoScroll clears
     * it and posts the next tick.
     */
    private boolean pendingAutoScroll;
    private Handler autoScrollHandler = new LoginBannerHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(LoginActivity.this);
        page1View = LayoutInflater.from(LoginActivity.this).inflate(R.layout.login_sidebar_one, null);
        page2View = LayoutInflater.from(LoginActivity.this).inflate(R.layout.login_sidebar_two, null);
        page3View = LayoutInflater.from(LoginActivity.this).inflate(R.layout.login_sidebar_three, null);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pages.add(page1View);
        pages.add(page2View);
        pages.add(page3View);
        // The adapter gets the activity and reads the pages through getPages.
        viewPager.setAdapter(new LoginPagerAdapter(this, (byte) 0));
        try {
            // Swaps ViewPager's private scroller field for MyScroller with an accelerating
            // interpolator, through reflection. If the field cannot be found or set, the error is
            // only printed and the pager keeps its default scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            MyScroller myScroller = new MyScroller(LoginActivity.this, new AccelerateInterpolator());
            field.set(viewPager, myScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateIndicator(currentPage);
        // The first tick is posted here, 3000 ms after creation.
        autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
        viewPager.setCurrentItem(currentPage);
        // pendingAutoScroll is still false at this point, so this call only clears userTouching
        // and does not post a second tick.
        resumeAutoScroll();
        viewPager.setOnPageChangeListener(new LoginPageChangeListener(this));
        for(int i=0;i<pages.size();i++){
            pages.get(i).setOnTouchListener(new LoginTouchListener(this));
        }
    }


    @Override
    public void init() {
        findViewById(R.id.tv_get_check_code).setOnClickListener(new LoginCheckCodeClickListener(this));
        findViewById(R.id.button).setOnClickListener(new LoginVerifyClickListener(this));
    }


    /**
     * The first call finds the dot container and adds one dot per page, lighting the one at
     * currentPage. Any later call only swaps the lit and dark drawables on the existing dots.
     */
    private void updateIndicator(int currentPage){
        if(indicatorLayout == null){
            indicatorLayout = (LinearLayout) findViewById(R.id.point_container);
            for(int i=0;i<pages.size();i++){
                ImageView pointImage = new ImageView(LoginActivity.this);
                if(i == currentPage){
                    pointImage.setImageResource(R.drawable.icon_sidebar_lit);
                } else {
                    pointImage.setImageResource(R.drawable.icon_sidebar_dark);
                }
                LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pointParams.leftMargin = Common.dip2px(this, 2);
                pointParams.rightMargin = Common.dip2px(this, 2);
                pointImage.setLayoutParams(pointParams);
                indicatorLayout.addView(pointImage);
            }
        } else {
            for(int i=0;i<pages.size();i++){
                if(i == currentPage){
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.icon_sidebar_lit);
                } else {
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.icon_sidebar_dark);
                }
            }
        }
    }



    /**
     * A tick is reposted only when one was held back during the touch. A release without a
     * held-back tick adds no extra timed message.
     */
    private void resumeAutoScroll(){
        userTouching = false;
        if(pendingAutoScroll){
            pendingAutoScroll = false;
            autoScrollHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }



    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_login_2);
    }



    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Unregistered after super.onBackPressed so ScreenManager stops tracking this activity.
        ScreenManager.getScreenManager().popActivity(LoginActivity.this);
    }

    public static List<View> getPages(LoginActivity activity) {
        return activity.pages;
    }

    public static int setCurrentPage(LoginActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    public static boolean isBannerPaused(LoginActivity activity) {
        return activity.userTouching;
    }

    public static int getBannerIndex(LoginActivity activity) {
        return activity.currentPage;
    }

    public static ViewPager getBannerPager(LoginActivity activity) {
        return activity.viewPager;
    }

    public static Handler getBannerHandler(LoginActivity activity) {
        return activity.autoScrollHandler;
    }

    /**
     * Always returns true after marking the banner as touched. isBannerPaused then reports true
     * until resumeAutoScroll clears it.
     */
    public static boolean pauseAutoScroll(LoginActivity activity) {
        activity.userTouching = true;
        return true;
    }

    public static void resumeAutoScroll(LoginActivity activity) {
        activity.resumeAutoScroll();
    }

    /**
     * While the user holds a page, the next tick is only remembered; resumeAutoScroll restarts it.
     */
    public static boolean advanceBanner(LoginActivity activity) {
        activity.pendingAutoScroll = true;
        return true;
    }
}
