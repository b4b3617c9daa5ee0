/*
 * The academy ("课堂") screen: an auto-scrolling banner pager with dot indicators above a course
 * list. The data comes from a cached SchoolIndexResp, or from a network request whose handler
 * reaches applySchoolIndex through onSchoolIndexLoaded. applySchoolIndex builds one image per
 * banner ad, the dots, the pager adapter and the course adapter. The static accessors let the
 * handler, listeners and adapters read and change this activity's private state: the current page,
 * the touch flag and the pending auto-play flag.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.love.xiaomei.xm.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.AdimageListItem;
import dy.bean.SchoolIndexResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.MyScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.SchoolIndexHandler2;
import unnamed.AutoScrollHandler;
import unnamed.BannerTouchListener2;
import unnamed.BannerPageChangeListener2;
import unnamed.ViewPagerTouchListener;
import unnamed.AcademyBackClickListener;
import unnamed.CourseItemClickListener2;
import unnamed.CourseListAdapter2;
import unnamed.BannerPagerAdapter2;

public class AcademyActivity extends BaseActivity {

    /**
     * One ImageView per banner ad is added in applySchoolIndex and handed out through
     * getImageViews.
     */
    private List<ImageView> imageViews = new ArrayList<ImageView>();
    private ListView courseListView;
    private LinearLayout indicatorLayout;
    private DisplayImageOptions normalImageOptions, roundedImageOptions;
    private List<AdimageListItem> adList;
    private ImageView backButton;
    private TextView titleView;
    private ViewPager viewPager;
    /**
     * The banner page index is restored from the "currentItem" preference and changed through
     * setCurrentItem.
     */
    private int currentItem = 0;
    /**
     * Set by markPendingAutoPlay. resumeAutoPlay schedules a restart only while this is true, then
     * clears it, so each mark yields at most one message.
     */
    private boolean pendingAutoPlay;
    /**
     * Set by markTouching, cleared by resumeAutoPlay and read through isTouching.
     */
    private boolean touching;

    private Handler loadHandler = new SchoolIndexHandler2(this);
    private Handler autoPlayHandler = new AutoScrollHandler(this);

    /**
     * It returns the stored index, so a caller can use it inline.
     */
    public static int setCurrentItem(AcademyActivity activity, int currentItem) {
        activity.currentItem = currentItem;
        return currentItem;
    }

    public static void onSchoolIndexLoaded(AcademyActivity activity, SchoolIndexResp schoolIndexResp) {
        activity.applySchoolIndex(schoolIndexResp);
    }

    public static boolean isTouching(AcademyActivity activity) {
        return activity.touching;
    }

    public static int getCurrentItem(AcademyActivity activity) {
        return activity.currentItem;
    }

    public static void refreshIndicator(AcademyActivity activity, int currentItem) {
        activity.updateIndicator(currentItem);
    }

    public static List<AdimageListItem> getAdList(AcademyActivity activity) {
        return activity.adList;
    }

    public static ViewPager getViewPager(AcademyActivity activity) {
        return activity.viewPager;
    }

    public static Handler getAutoPlayHandler(AcademyActivity activity) {
        return activity.autoPlayHandler;
    }

    /**
     * Always returns true after marking.
     */
    public static boolean markPendingAutoPlay(AcademyActivity activity) {
        activity.pendingAutoPlay = true;
        return true;
    }

    public static void restartAutoPlay(AcademyActivity activity) {
        activity.resumeAutoPlay();
    }

    public static List<ImageView> getImageViews(AcademyActivity activity) {
        return activity.imageViews;
    }

    public static DisplayImageOptions getRoundedImageOptions(AcademyActivity activity) {
        return activity.roundedImageOptions;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The cache is tried first, and the network is used only when no cached object exists.
            // Any exception, such as a failed cast, is printed and not rethrown.
            SchoolIndexResp schoolIndexResp = (SchoolIndexResp) mCache.getAsObject("schoolIndexResp");
            if (schoolIndexResp != null) {
                applySchoolIndex(schoolIndexResp);
            } else {
                CommonController.getInstance().post("http://api.jobapp.example/User/getSchoolIndex", map, this, loadHandler, SchoolIndexResp.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // For banner images: the 640 placeholder covers loading, an empty URI and a failure, and
        // images are cached in memory and on disk.
        normalImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_default640)
                .showImageForEmptyUri(R.drawable.img_default640)
                .showImageOnFail(R.drawable.img_default640)
                .cacheInMemory(true).cacheOnDisc(true)
                .build();
        // The same setup with a smaller placeholder and 5 dp rounded corners, converted to pixels.
        // These options are handed out through getRoundedImageOptions.
        roundedImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_default)
                .showImageForEmptyUri(R.drawable.img_default)
                .showImageOnFail(R.drawable.img_default)
                .cacheInMemory(true).cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(Common.dip2px(AcademyActivity.this, 5)))
                .build();

    }

    private void applySchoolIndex(SchoolIndexResp schoolIndexResp) {

        String sCurrentItem = SharedPreferenceUtil.getInfoString(this, "currentItem");
        // A missing or empty preference means page 0, and "2" restores page 2. A non-numeric value
        // makes parseInt throw.
        if (TextUtils.isEmpty(sCurrentItem)) {
            currentItem = 0;
        } else {
            currentItem = Integer.parseInt(sCurrentItem);
        }

        // Banner images
        adList = schoolIndexResp.list.adimageList;
        // With a null ad list, no banners, dots or auto-play are set up, but the course list is
        // still filled.
        if (adList != null) {
            for (int i = 0; i < adList.size(); i++) {
                ImageView imageView = new ImageView(AcademyActivity.this);
                imageView.setScaleType(ScaleType.FIT_XY);
                imageLoader.displayImage(adList.get(i).ad_image, imageView, normalImageOptions);

                imageView.setOnTouchListener(new BannerTouchListener2(this));
                imageViews.add(imageView);
            }
            // The dots are drawn before the adapter is set, so they already match the restored
            // page.
            updateIndicator(currentItem);
            // The first auto-scroll message (what 0) fires 3000 ms after loading.
            autoPlayHandler.sendEmptyMessageDelayed(0, 3000);

            viewPager.setAdapter(new BannerPagerAdapter2(this, (byte) 0));
            viewPager.setOnPageChangeListener(new BannerPageChangeListener2(this));
            // Jumps to the restored page rather than page 0.
            viewPager.setCurrentItem(currentItem);
            viewPager.setOnTouchListener(new ViewPagerTouchListener(this));
            // This clears touching. A second, 1000 ms message is queued only if a restart was
            // already marked pending.
            resumeAutoPlay();
        }

        // Course list
        courseListView.setFocusable(false);
        if (schoolIndexResp.list.courseList != null) {
            CourseListAdapter2 schoolCourseListAdapter = new CourseListAdapter2(AcademyActivity.this, this, schoolIndexResp.list.courseList);
            courseListView.setAdapter(schoolCourseListAdapter);
            // The height is recomputed after the adapter is set, because it depends on the rows
            // the adapter supplies.
            Utility.setListViewHeightBasedOnChildren(courseListView);
        }
    }

    /**
     * 更新小圆点索引
     */
    private void updateIndicator(int currentItem) {
        //操作所有的指示点
        if (indicatorLayout == null) {
            // On the first call the dots are created lazily, one per ad, so their count is fixed
            // by adList's size at that moment.
            indicatorLayout = (LinearLayout) findViewById(R.id.llIndicator);
            for (int i = 0; i < adList.size(); i++) {
                ImageView point = new ImageView(this);
                if (i == currentItem) {
                    point.setImageResource(R.drawable.radio_button_selected);
                } else {
                    point.setImageResource(R.drawable.radio_button_normal);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 2 dp on each side gives 4 dp between neighbouring dots.
                params.leftMargin = Common.dip2px(this, 2);
                params.rightMargin = Common.dip2px(this, 2);
                point.setLayoutParams(params);

                indicatorLayout.addView(point);
            }
        } else {
            // Later calls only swap drawables on the existing children by position. With 3 ads and
            // page 1, dot 1 is selected and dots 0 and 2 are normal.
            for (int i = 0; i < adList.size(); i++) {
                ImageView point = (ImageView) indicatorLayout.getChildAt(i);
                if (i == currentItem) {
                    point.setImageResource(R.drawable.radio_button_selected);
                } else {
                    point.setImageResource(R.drawable.radio_button_normal);
                }
            }
        }
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.backTitle);
        titleView.setText("课堂");
        backButton = (ImageView) findViewById(R.id.btnBack);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AcademyBackClickListener(this));
        viewPager = (ViewPager) findViewById(R.id.vpAdimage);
        try {
            Field mScroller;
            // Reflection replaces ViewPager's private mScroller with a MyScroller using an
            // accelerating interpolator, so page changes use its scrolling. If the field lookup
            // fails, the error is printed and the default scroller stays.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            MyScroller scroller = new MyScroller(this, new AccelerateInterpolator());
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        courseListView = (ListView) findViewById(R.id.lvCourse);
        courseListView.setOnItemClickListener(new CourseItemClickListener2(this));

        // Banner height is half the screen width
        int imgHeight = (int) (1.0 * ScreenInfo.getScreenInfo(this).widthPixels / 2.0);
        // A 1080 px wide screen gives a 540 px banner. The int cast truncates, so 721 px gives
        // 360.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, imgHeight);
        viewPager.setLayoutParams(p);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.course_list1);
    }

    /**
     * Paired with restartAutoPlay, which clears the flag again.
     */
    public static void markTouching(AcademyActivity activity) {
        activity.touching = true;
    }

    /**
     * Clearing the pending flag before sending keeps repeated calls from stacking auto-scroll
     * messages.
     */
    private void resumeAutoPlay() {
        touching = false;
        if (pendingAutoPlay) {
            pendingAutoPlay = false;
            autoPlayHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }


}
