/*
 * Shows the details of one job. onCreate registers the activity with the screen stack, prepares
 * image-loading options and posts the job and merchant ids to a job-info endpoint, with
 * loadHandler as the receiver. initJobData, which needs detailResp to be set first, fills the text
 * views and builds an image carousel from up to three logo URLs. It also lists responsibility
 * lines split on slashes. The carousel's position, pending and paused flags live here, and the
 * static accessors expose them along with the pager, views and response to the handlers, adapter
 * and listeners built with this activity.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.AdimageListItem;
import dy.bean.CategoryItemBean;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.ScreenManager;
import dy.util.Utility;
import dy.view.MyScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.JobDetailCarouselHandler;
import unnamed.JobDetailLoadHandler;
import unnamed.JobDetailFinishListener;
import unnamed.JobDetailTouchListener;
import unnamed.JobDetailPageChangeListener;
import unnamed.JobDetailPagerAdapter;

public class JobDetailActivity extends BaseActivity {
    private ImageView backButton;

    private TextView companyTitleView;

    private TextView jobTitleView;

    private TextView titleView;

    private TextView welfareView;

    private TextView addressView;

    private TextView requireView;

    private TextView awordView;

    private BootstrapButton applyButton;

    private String jobId;

    private String merchantName;

    private ScrollView scrollView;

    private TextView offlineText;

    private RelativeLayout pagerContainer;

    private Handler loadHandler = new JobDetailLoadHandler(this);

    private String merchantId;

    private String merchantTitle;

    private DisplayImageOptions imageOptions;

    private JobDetailResp detailResp;

    /* 底部的下标 */
    private LinearLayout indicatorLayout;

    /**
     * Index of the banner that is highlighted and shown when the pager is first attached; outside
     * code changes it through setCurrentBannerPosition.
     */
    private int currentBannerPosition = 0;

    /**
     * bannerItems holds the image URLs in display order; bannerViews holds one ImageView per item
     * at the same index.
     */
    private List<AdimageListItem> bannerItems = new ArrayList<>();

    private List<ImageView> bannerViews = new ArrayList<>();

    private ViewPager bannerPager;

    private int bannerIndex = 0;

    private ArrayList<CategoryItemBean> categoryItems = new ArrayList<CategoryItemBean>();

    /**
     * bannerHeight starts at 400 and is replaced in onCreate.
     */
    private int screenWidth, bannerHeight = 400;

    /**
     * autoPlayPending asks the next resumeAutoPlay to queue one more message. autoPlayPaused is
     * cleared by resumeAutoPlay, set by pauseAutoPlay and read from outside through
     * isAutoPlayPaused.
     */
    private boolean autoPlayPending, autoPlayPaused;

    /**
     * Messages with what 0 are sent to this handler from initJobData and resumeAutoPlay.
     */
    private Handler autoScrollHandler = new JobDetailCarouselHandler(this);

    /**
     * Setters return the stored value so callers can assign and use it in one expression.
     */
    public static int setCurrentBannerPosition(JobDetailActivity activity, int position) {
        activity.currentBannerPosition = position;
        return position;
    }

    public static JobDetailResp setDetailResp(JobDetailActivity activity, JobDetailResp resp) {
        activity.detailResp = resp;
        return resp;
    }

    public static String setMerchantName(JobDetailActivity activity, String name) {
        activity.merchantName = name;
        return name;
    }

    public static boolean isAutoPlayPaused(JobDetailActivity activity) {
        return activity.autoPlayPaused;
    }

    public static int getCurrentBannerPosition(JobDetailActivity activity) {
        return activity.currentBannerPosition;
    }

    public static void updateIndicators(JobDetailActivity activity, int position) {
        activity.refreshIndicators(position);
    }

    public static List getBannerItems(JobDetailActivity activity) {
        return activity.bannerItems;
    }

    public static ViewPager getBannerPager(JobDetailActivity activity) {
        return activity.bannerPager;
    }

    public static Handler getAutoScrollHandler(JobDetailActivity activity) {
        return activity.autoScrollHandler;
    }

    /**
     * Always returns true, the value it stores; the flag is used up by the next resumeAutoPlay
     * call.
     */
    public static boolean markAutoPlayPending(JobDetailActivity activity) {
        activity.autoPlayPending = true;
        return true;
    }

    public static JobDetailResp getDetailResp(JobDetailActivity activity) {
        return activity.detailResp;
    }

    public static ScrollView getScrollView(JobDetailActivity activity) {
        return activity.scrollView;
    }

    public static RelativeLayout getPagerContainer(JobDetailActivity activity) {
        return activity.pagerContainer;
    }

    public static void restartAutoPlay(JobDetailActivity activity) {
        activity.resumeAutoPlay();
    }

    public static List getBannerViews(JobDetailActivity activity) {
        return activity.bannerViews;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed onto the shared screen stack here and popped again in onBackPressed.
        ScreenManager.getScreenManager().pushActivity(this);
        // The same loading image stands in while an image loads, for an empty URI and on failure;
        // loaded images are cached both in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loading)
                .showImageForEmptyUri(R.drawable.image_loading)
                .showImageOnFail(R.drawable.image_loading)
                .cacheInMemory(true).cacheOnDisc(true).build();
        screenWidth = ScreenInfo.getScreenInfo(this).widthPixels;
        // Example: on a 1080-pixel-wide screen where Common.dip2px(this, 20) returns 60,
        // bannerHeight = (1080 - 60) * 2 / 3 = 680.
        bannerHeight = (int) ((screenWidth - Common.dip2px(this, 20)) * 2.0 / 3.0);
        // jobId and merchantId are assigned only in init(), so they must already be set here; a
        // missing extra puts null into the map.
        map.put("job_id", jobId);
        map.put("merchant_id", merchantId);
        // loadHandler and JobDetailResp.class are passed so the reply comes back typed and through
        // that handler.
        CommonController.getInstance().post("http://api.jobapp.example/company/getExampleJobInfo", map, this, loadHandler, JobDetailResp.class);
    }

    @Override
    public void init() {
        this.jobId = getIntent().getStringExtra("jobId");
        this.merchantId = getIntent().getStringExtra("merchant_id");

        companyTitleView = (TextView) findViewById(R.id.left_text);

        scrollView = (ScrollView) findViewById(R.id.scroll);

        jobTitleView = (TextView) findViewById(R.id.position_input);

        welfareView = (TextView) findViewById(R.id.welfare_input);

        requireView = (TextView) findViewById(R.id.requirement_input);

        awordView = (TextView) findViewById(R.id.aword_input);

        addressView = (TextView) findViewById(R.id.job_address_text);

        titleView = (TextView) findViewById(R.id.addr_text);

        // The right_text image is made visible and given JobDetailFinishListener.
        backButton = (ImageView) findViewById(R.id.right_text);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new JobDetailFinishListener(this));

        bannerPager = (ViewPager) findViewById(R.id.banner_pager);

        // Replace the pager's scroller to control the page switch speed
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            MyScroller scroller = new MyScroller(this, new AccelerateInterpolator());
            field.set(bannerPager, scroller);
        } catch (Exception e) {
            // If the field lookup or assignment fails, the trace is printed and the pager keeps
            // its stock scroller.
            e.printStackTrace();
        }

        // The pager height is two thirds of the screen width, e.g. 1080 / 1.5 = 720 pixels; the
        // cast drops any fraction.
        int h = (int) (ScreenInfo.getScreenInfo(this).widthPixels / 1.5);

        bannerPager.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));

        pagerContainer = (RelativeLayout) findViewById(R.id.banner_pager_container);

        offlineText = (TextView) findViewById(R.id.offline_text);

        applyButton = (BootstrapButton) findViewById(R.id.apply_button);

        // Both of these run on every open, before any data arrives.
        offlineText.setText("招聘已下架");

        applyButton.setVisibility(View.GONE);

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_job_detail);
    }

    @Override
    public void onBackPressed() {
        // Pops the activity from the screen stack after the default back handling, balancing the
        // push in onCreate.
        super.onBackPressed();
        ScreenManager.getScreenManager().popActivity(this);
    }

    public void initJobData() {
        // detailResp and its list must be non-null here, so setDetailResp has to be called first.
        // Each logo is checked on its own: logo1 and logo3 set with logo2 empty give two banner
        // items in that order. TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(detailResp.list.logo1)) {
            AdimageListItem adImg = new AdimageListItem();
            adImg.ad_image = detailResp.list.logo1;
            bannerItems.add(adImg);
        }

        if (!TextUtils.isEmpty(detailResp.list.logo2)) {
            AdimageListItem adImg = new AdimageListItem();
            adImg.ad_image = detailResp.list.logo2;
            bannerItems.add(adImg);
        }

        if (!TextUtils.isEmpty(detailResp.list.logo3)) {
            AdimageListItem adImg = new AdimageListItem();
            adImg.ad_image = detailResp.list.logo3;
            bannerItems.add(adImg);
        }

        if (bannerItems.size() > 0) {
            // Every item gets a FIT_XY ImageView loaded through the inherited imageLoader and its
            // own JobDetailTouchListener, so bannerViews ends up the same length as bannerItems.
            for (int i = 0; i < bannerItems.size(); i++) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);

                imageLoader.displayImage(bannerItems.get(i).ad_image, iv, imageOptions);

                iv.setOnTouchListener(new JobDetailTouchListener(this));

                bannerViews.add(iv);
            }
            // The indicators are built before the adapter is attached, so the dot for
            // currentBannerPosition is already highlighted when the first page shows.
            refreshIndicators(currentBannerPosition);

            // The first message is queued 3 seconds out. resumeAutoPlay below adds a second one
            // after 1 second only if autoPlayPending was already set, which it is not by default.
            autoScrollHandler.sendEmptyMessageDelayed(0, 3000);

            bannerPager.setAdapter(new JobDetailPagerAdapter(this));
            bannerPager.setOnPageChangeListener(new JobDetailPageChangeListener(this));
            bannerPager.setCurrentItem(currentBannerPosition);
            resumeAutoPlay();
        } else {
            // With no logo images, the banner layer and indicator frame are hidden and no message
            // is queued.
            findViewById(R.id.banner_layer).setVisibility(View.GONE);
            findViewById(R.id.indicator_frame).setVisibility(View.GONE);
        }
        merchantTitle = detailResp.list.merchant_title;

        companyTitleView.setText(detailResp.list.company_title);

        jobTitleView.setText(detailResp.list.job_title);
        welfareView.setText(detailResp.list.welfareBenefit);
        requireView.setText(detailResp.list.require);
        awordView.setText(detailResp.list.aword);
        titleView.setText(detailResp.list.title);
        addressView.setText(detailResp.list.address);
        // Ten dp of padding, converted to pixels once and reused for every row.
        int padding = Utility.dip2px(this, 10);
        if (!TextUtils.isEmpty(detailResp.list.responsibility_text)) {
            // Example: "A/B/C" gives three rows, each in its own vertical LinearLayout, with a
            // one-pixel divider under A and B but none under C. String.split drops trailing empty
            // strings, so "A/B/" gives two rows.
            String[] strings = detailResp.list.responsibility_text.split("/");
            for (int i = 0; i < strings.length; i++) {
                LinearLayout itemLayout = new LinearLayout(this);
                itemLayout.setOrientation(LinearLayout.VERTICAL);
                itemLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView textView = new TextView(this);
                textView.setText(strings[i]);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextColor(getResources().getColor(R.color.common_edittext_text_color));
                textView.setTextSize(16);
                itemLayout.addView(textView);
                if (i != strings.length - 1) {
                    View lineView = new View(this);
                    lineView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    lineView.setBackgroundColor(getResources().getColor(R.color.service_item_line));
                    itemLayout.addView(lineView);
                }
                ((ViewGroup) findViewById(R.id.responsibility_layout)).addView(itemLayout);
            }
        }
        // Visibility here depends on the responsibility field, while the rows above come from
        // responsibility_text; the two checks are independent of each other.
        if (TextUtils.isEmpty(detailResp.list.responsibility)) {
            findViewById(R.id.responsibility_layout).setVisibility(View.GONE);
        }
    }

    /**
     * The first call looks up indicator_layout and adds one dot per banner item, checked at
     * position and unchecked elsewhere, each with 2 dp side margins. Later calls only swap the
     * images of the existing children, so they rely on the child count still matching bannerItems.
     */
    private void refreshIndicators(int position) {
        if (indicatorLayout == null) {
            indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
            for (int i = 0; i < bannerItems.size(); i++) {
                ImageView indicator = new ImageView(this);
                if (i == position) {
                    indicator.setImageResource(R.drawable.image_indicator_check);
                } else {
                    indicator.setImageResource(R.drawable.image_indicator_uncheck);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Common.dip2px(this, 2);
                params.rightMargin = Common.dip2px(this, 2);
                indicator.setLayoutParams(params);
                indicatorLayout.addView(indicator);
            }
        } else {
            for (int i = 0; i < bannerItems.size(); i++) {
                if (i == position) {
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.image_indicator_check);
                } else {
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.image_indicator_uncheck);
                }
            }
        }
    }

    /**
     * Clears the paused flag on every call, but queues message 0 one second out only when
     * autoPlayPending was set. Resetting the flag means one markAutoPlayPending yields at most one
     * extra message.
     */
    private void resumeAutoPlay() {
        this.autoPlayPaused = false;
        if (this.autoPlayPending) {
            this.autoPlayPending = false;
            autoScrollHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Only the flag changes here; messages already queued on autoScrollHandler are not removed.
     */
    public static void pauseAutoPlay(JobDetailActivity activity) {
        activity.autoPlayPaused = true;
    }
}
