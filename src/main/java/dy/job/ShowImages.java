/*
 * Full-screen gallery for local image files: it reads a path list and a start index from the
 * launching Intent and builds one zoomable page per path, loading each with the shared image
 * loader. The pages go into pageViews, which ImagePagerAdapter reads through getPageViews. Taps on
 * a photo close the screen through the tap listeners, and leaving clears the topic-list refresh
 * flag.
 */
package dy.job;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import dy.photoview.PhotoView;
import dy.util.SharedPreferenceUtil;
import dy.view.bigphoto.DonutProgress;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoadingStateListener;
import unnamed.PhotoTapCloseListener;
import unnamed.ViewTapCloseListener;
import unnamed.ImagePagerAdapter;

/**
 * 图片预览界面
 */
public class ShowImages extends BaseActivity {
    private List<String> photoPaths;
    private List<View> pageViews;
    private ViewPager viewPager;
    private DisplayImageOptions displayOptions;
    /**
     * True when the launching Intent carries a non-empty "from" extra; other classes read it
     * through isFromLocation.
     */
    private boolean fromLocation = false;

    public static boolean isFromLocation(ShowImages images) {
        return images.fromLocation;
    }

    public static List<View> getPageViews(ShowImages images) {
        return images.pageViews;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs the "topiclist_photos" extra to be present, since the loop calls size() on the list
     * taken from it.
     */
    @Override
    public void init() {
        viewPager = (ViewPager) findViewById(R.id.photo_preview_vp);

        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_load_failed)
                .showImageForEmptyUri(R.drawable.img_load_failed)
                .showImageOnFail(R.drawable.img_load_failed)
                .cacheInMemory(true).cacheOnDisc(true)
                .considerExifParams(true).resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();

        // The lists are created only if missing and then emptied, so a repeated init does not keep
        // pages from an earlier run.
        if (null == pageViews) {
            pageViews = new ArrayList<View>();
        }
        if (null == photoPaths) {
            photoPaths = new ArrayList<String>();
        }
        pageViews.clear();
        photoPaths.clear();

        // Replaces the cleared list with the Intent's list; getStringArrayListExtra returns null
        // when the extra is absent.
        photoPaths = this.getIntent()
                .getStringArrayListExtra(
                        "topiclist_photos");
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("from"))) {
            fromLocation = true;
        }
        Log.i("aab", "fromLoc = " + fromLocation);
        // Page to show first, defaulting to the first image when the extra is missing.
        int currentIndex = this.getIntent().getIntExtra(
                "topiclist_photo_position", 0);
        for (int i = 0; i < photoPaths.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_image_pager,
                    null);
            PhotoView mPhotoView = (PhotoView) view
                    .findViewById(R.id.viewpager_photo_member);
            ImageView mErrorView = (ImageView) view
                    .findViewById(R.id.load_error);
            ProgressBar progress = (ProgressBar) view
                    .findViewById(R.id.progressBar123);
            DonutProgress mDonutProgress = (DonutProgress) view
                    .findViewById(R.id.donut_progress);
            HttpLog.e("aab", "photos.get(i) = file://" + photoPaths.get(i));
            // The small spinner is always hidden; ImageLoadingStateListener receives the donut
            // progress, the error image and the spinner to show how loading is going.
            progress.setVisibility(View.GONE);
            imageLoader.displayImage("file://" + photoPaths.get(i), mPhotoView,
                    displayOptions, new ImageLoadingStateListener(this,
                            mDonutProgress, mErrorView, progress));
            mPhotoView.setOnPhotoTapListener(new PhotoTapCloseListener(this));
            mPhotoView.setOnViewTapListener(new ViewTapCloseListener(this));
            pageViews.add(view);
        }
        // The adapter is set only after every page is built, and the start page is selected after
        // that, so the index refers to a filled pager.
        viewPager.setAdapter(new ImagePagerAdapter(this, (byte) 0));
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_photo_preview);
    }

    /**
     * Stores false under "is_refresh_topic_list" before closing, then plays a zoom transition.
     */
    @Override
    public void onBackPressed() {
        SharedPreferenceUtil.putInfoBoolean(this,
                "is_refresh_topic_list", false);
        finish();
        // Must come after finish() so the zoom animation is used for this exit.
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

}
