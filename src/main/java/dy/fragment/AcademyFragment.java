package dy.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.AdimageListItem;
import dy.bean.SchoolIndexResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.Utility;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerPageChangeListener;
import unnamed.BannerPagerAdapter;
import unnamed.BannerRotateHandler;
import unnamed.BannerTouchListener;
import unnamed.BannerTouchPauseListener;
import unnamed.CourseItemClickListener;
import unnamed.CourseListAdapter;
import unnamed.SchoolIndexHandler;

/**
 * 课堂（底部导航）
 * <p>
 * The academy as a tab: a banner carousel that advances every two seconds and stops while it is
 * touched, with dots, and the course list below it. The school index is cached for an hour by
 * SchoolIndexHandler; a cached index is shown without a request.
 */
public class AcademyFragment extends SuperFragment {

    private ViewPager bannerPager;
    private LinearLayout indicatorLayout;
    private ListView courseListView;

    private List<AdimageListItem> bannerItems = new ArrayList<AdimageListItem>();
    private List<ImageView> bannerViews = new ArrayList<ImageView>();
    /**
     * Index of the banner shown; the pager's position.
     */
    private int currentIndex = 0;
    /**
     * Set while a finger is on the banner.
     */
    private boolean bannerPaused;
    /**
     * Set when the rotation found the banner touched and stopped; resumeBanner restarts it.
     */
    private boolean rotationStopped;

    private DisplayImageOptions bannerOptions;
    private DisplayImageOptions imageOptions;

    private Handler schoolIndexHandler = new SchoolIndexHandler(this);
    private Handler bannerHandler = new BannerRotateHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bannerOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_default640)
                .showImageForEmptyUri(R.drawable.img_default640)
                .showImageOnFail(R.drawable.img_default640)
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_default)
                .showImageForEmptyUri(R.drawable.img_default)
                .showImageOnFail(R.drawable.img_default)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(Common.dip2px(context, 5)))
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.course_list1, container, false);
        ((TextView) view.findViewById(R.id.backTitle)).setText("课堂");
        view.findViewById(R.id.btnBack).setVisibility(View.GONE);

        bannerPager = (ViewPager) view.findViewById(R.id.vpAdimage);
        // Banner height is half the screen width
        int bannerHeight = ScreenInfo.getScreenInfo(activity).widthPixels / 2;
        bannerPager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight));
        indicatorLayout = (LinearLayout) view.findViewById(R.id.llIndicator);

        courseListView = (ListView) view.findViewById(R.id.lvCourse);
        courseListView.setFocusable(false);
        courseListView.setOnItemClickListener(new CourseItemClickListener(this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SchoolIndexResp cached = (SchoolIndexResp) mCache.getAsObject("schoolIndexResp");
        if (cached != null) {
            bindSchoolIndex(this, cached);
        } else {
            CommonController.getInstance().post("http://api.jobapp.example/User/getSchoolIndex", map, context,
                    schoolIndexHandler, SchoolIndexResp.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the banner with one dot per image and the course list.
     */
    public static void bindSchoolIndex(AcademyFragment fragment, SchoolIndexResp resp) {
        if (fragment.view == null) {
            return;
        }
        fragment.bannerHandler.removeCallbacksAndMessages(null);
        fragment.bannerItems.clear();
        fragment.bannerViews.clear();
        fragment.indicatorLayout.removeAllViews();
        fragment.currentIndex = 0;
        if (resp.list.adimageList != null) {
            fragment.bannerItems.addAll(resp.list.adimageList);
        }
        for (int i = 0; i < fragment.bannerItems.size(); i++) {
            ImageView imageView = new ImageView(fragment.activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            fragment.imageLoader.displayImage(fragment.bannerItems.get(i).ad_image, imageView, fragment.bannerOptions);
            imageView.setOnTouchListener(new BannerTouchListener(fragment));
            fragment.bannerViews.add(imageView);

            ImageView point = new ImageView(fragment.activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = Common.dip2px(fragment.context, 2);
            params.rightMargin = Common.dip2px(fragment.context, 2);
            point.setLayoutParams(params);
            fragment.indicatorLayout.addView(point);
        }
        if (!fragment.bannerItems.isEmpty()) {
            fragment.selectIndicatorAt(0);
            fragment.bannerPager.setAdapter(new BannerPagerAdapter(fragment, (byte) 0));
            fragment.bannerPager.setOnPageChangeListener(new BannerPageChangeListener(fragment));
            fragment.bannerPager.setOnTouchListener(new BannerTouchPauseListener(fragment));
            fragment.bannerPager.setCurrentItem(0);
            fragment.bannerHandler.sendEmptyMessageDelayed(0, 2000);
        }

        if (resp.list.courseList != null) {
            fragment.courseListView.setAdapter(new CourseListAdapter(fragment, fragment.context, resp.list.courseList));
            Utility.setListViewHeightBasedOnChildren(fragment.courseListView);
        }
    }

    private void selectIndicatorAt(int index) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(
                    i == index ? R.drawable.radio_button_selected : R.drawable.radio_button_normal);
        }
    }

    public static void selectIndicator(AcademyFragment fragment, int index) {
        fragment.selectIndicatorAt(index);
    }

    public static void pauseBanner(AcademyFragment fragment) {
        fragment.bannerPaused = true;
    }

    /**
     * Lets the banner turn again; a rotation that stopped while it was touched starts over.
     */
    public static void resumeBanner(AcademyFragment fragment) {
        fragment.bannerPaused = false;
        if (fragment.rotationStopped) {
            fragment.rotationStopped = false;
            fragment.bannerHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    public static boolean isBannerPaused(AcademyFragment fragment) {
        return fragment.bannerPaused;
    }

    public static void onBannerPaused(AcademyFragment fragment) {
        fragment.rotationStopped = true;
    }

    public static List<AdimageListItem> getBannerItems(AcademyFragment fragment) {
        return fragment.bannerItems;
    }

    public static List<ImageView> getBannerViews(AcademyFragment fragment) {
        return fragment.bannerViews;
    }

    public static int getCurrentIndex(AcademyFragment fragment) {
        return fragment.currentIndex;
    }

    public static void setCurrentIndex(AcademyFragment fragment, int index) {
        fragment.currentIndex = index;
    }

    public static ViewPager getBannerPager(AcademyFragment fragment) {
        return fragment.bannerPager;
    }

    public static Handler getBannerHandler(AcademyFragment fragment) {
        return fragment.bannerHandler;
    }

    public static DisplayImageOptions getImageOptions(AcademyFragment fragment) {
        return fragment.imageOptions;
    }
}
