/*
 * Full-screen pager for a job's images. init reads the image list and start position from intent
 * extras, builds one PhotoBigView page per image, sets the pager adapter and loads only the
 * starting image. The lists pageViews, photoViews and adImages stay index-aligned and are reached
 * through the static getters. Back writes a false refresh flag, then finishes with a custom
 * transition.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import dy.bean.AdimageListItem;
import dy.photoview.ViewPagerFixed;
import dy.util.SharedPreferenceUtil;
import dy.view.bigphoto.PhotoBigView;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.SavedPhotoToastHandler;
import unnamed.PhotoFinishTapListener;
import unnamed.PhotoFinishViewTapListener;
import unnamed.BigPhotoPageChangeListener;
import unnamed.PhotoExitTapListener;
import unnamed.PhotoExitViewTapListener;
import unnamed.PhotoExitClickListener;
import unnamed.PhotoPagerAdapter3;

/**
 * 详情图片查看
 * 
 */
public class JobDetailBigPhotoActivity extends BaseActivity {

	private TextView indexText;
	private ViewPagerFixed viewPager;

	private List<AdimageListItem> adImages;// 接收过来的参数
	private List<View> pageViews;
	private List<PhotoBigView> photoViews;

	private Handler pageHandler = new SavedPhotoToastHandler(this);
	private DisplayImageOptions displayOptions;// 定义图片加载参数

	/**
	 * These three listeners are package-visible fields built with this activity, so each instance
	 * has its own set.
	 */
	PhotoViewAttacher.OnPhotoTapListener photoTapListener = new PhotoExitTapListener(this);
	PhotoViewAttacher.OnViewTapListener viewTapListener = new PhotoExitViewTapListener(this);
	View.OnClickListener clickListener = new PhotoExitClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		viewPager = (ViewPagerFixed) this.findViewById(R.id.jobdetail_photo_viewpager);
		indexText = (TextView) this.findViewById(R.id.topiclist_photo_index_text);

		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(null)
				.showImageForEmptyUri(R.drawable.p_photos00).showImageOnFail(R.drawable.p_photos00).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()).build();

		if (pageViews == null) {
			pageViews = new ArrayList<View>();
		}
		if (adImages == null) {
			adImages = new ArrayList<AdimageListItem>();
		}
		if (photoViews == null) {
			photoViews = new ArrayList<PhotoBigView>();
		}

		// The lists are cleared before adImages is replaced below, so a repeated init starts with
		// no leftover pages.
		pageViews.clear();
		adImages.clear();
		photoViews.clear();

		// If the topiclist_photos extra is missing, adImages becomes null and the size() call
		// below throws.
		adImages = (List<AdimageListItem>) getIntent().getSerializableExtra("topiclist_photos");
		Log.i("aad", "图片有没有啊" + adImages.size());
		// Defaults to 0 and must be below the list size, because get(position) below throws for
		// any other value.
		int position = getIntent().getIntExtra("topiclist_photo_position", 0);
		for (int i = 0; i < adImages.size(); i++) {
			PhotoBigView photoView = new PhotoBigView();
			// The per-page label is zero-based, e.g. 0/3 for the first of three, while indexText
			// below shows position + 1, e.g. 1/3.
			View photoconvertview = photoView.getView(getLayoutInflater(), JobDetailBigPhotoActivity.this, imageLoader,
					adImages.get(i).ad_image, i + "/" + adImages.size());
			pageViews.add(photoconvertview);
			photoViews.add(photoView);
		}
		indexText.setText(position + 1 + "/" + adImages.size());

		viewPager.setAdapter(new PhotoPagerAdapter3(this, (byte) 0));
		viewPager.setCurrentItem(position);
		// Only the starting page's image is loaded here; the other pages are built but get no
		// loadImage call in this method.
		photoViews.get(position).loadImage(adImages.get(position).ad_image, adImages.get(position).ad_image, displayOptions, new PhotoFinishTapListener(this),
				new PhotoFinishViewTapListener(this));
		viewPager.setOnPageChangeListener(new BigPhotoPageChangeListener(this));
		// An offscreen limit equal to the list size keeps every page attached instead of
		// recreating them while swiping.
		viewPager.setOffscreenPageLimit(adImages.size());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_topiclist_photo);
	}

	@Override
	public void onBackPressed() {
		// Stores false under is_refresh_topic_list before finishing; calling
		// overridePendingTransition right after finish applies the custom exit animation.
		SharedPreferenceUtil.putInfoBoolean(JobDetailBigPhotoActivity.this, "is_refresh_topic_list", false);
		this.finish();
		this.overridePendingTransition(R.anim.care_message_in, R.anim.care_message_out);
	}

	public static List getAdImages(JobDetailBigPhotoActivity instance) {
		return instance.adImages;
	}

	public static DisplayImageOptions getDisplayOptions(JobDetailBigPhotoActivity instance) {
		return instance.displayOptions;
	}

	public static List getPhotoViews(JobDetailBigPhotoActivity instance) {
		return instance.photoViews;
	}

	public static TextView getIndexText(JobDetailBigPhotoActivity instance) {
		return instance.indexText;
	}

	public static List getPageViews(JobDetailBigPhotoActivity instance) {
		return instance.pageViews;
	}
}
