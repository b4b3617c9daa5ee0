/*
 * Full-screen swipeable viewer for a list of image URLs passed in the intent, opening at a given
 * position. init inflates one page per URL, starts an asynchronous load into each page with a
 * progress spinner, and hands the pages to PhotoPagerAdapter2, which reads them back through
 * getPageViews. Leaving with back stores false under "is_refresh_topic_list" and plays a slide
 * animation.
 */
package dy.job;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProgressImageLoadListener;
import unnamed.CloseDetailListener;
import unnamed.PhotoPagerAdapter2;

public class EvaluateDetailBig extends BaseActivity {
	private List<String> imageUrls;
	private List<View> pageViews;
	private ViewPager viewPager;
	private DisplayImageOptions displayOptions;

	/** Accessor used by the pager adapter. */
	public static List getPageViews(EvaluateDetailBig big) {
		return big.pageViews;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void init() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// The same drawable is used for loading, empty URI and failure. Images are cached in
		// memory and on disk, and views are reset before each load.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_empty_s)
				.showImageForEmptyUri(R.drawable.ic_empty_s)
				.showImageOnFail(R.drawable.ic_empty_s)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.considerExifParams(true)
				.resetViewBeforeLoading(true)
				.build();
		if(pageViews==null){
			pageViews = new ArrayList<View>();
		}
		if(imageUrls==null){
			imageUrls = new ArrayList<String>();
		}
		pageViews.clear();
		imageUrls.clear();
		// The "topiclist_photos" list replaces the one just cleared and sets the page order;
		// "topiclist_photo_position" (default 0) picks the first page shown.
		imageUrls = getIntent().getStringArrayListExtra("topiclist_photos");
		int initPage = getIntent().getIntExtra("topiclist_photo_position", 0);
		for(int i=0;i<imageUrls.size();i++){
			LayoutInflater inflater = getLayoutInflater();
			 View v = inflater.inflate(R.layout.topiclist_photo_detail, null);
			 ImageView imageView = (ImageView) v.findViewById(R.id.topiclist_photo);
			 ProgressBar spinner = (ProgressBar) v.findViewById(R.id.load_image_progressbar);
			 imageLoader.displayImage(imageUrls.get(i), imageView, displayOptions, new ProgressImageLoadListener(EvaluateDetailBig.this,spinner));
			 v.setOnClickListener(new CloseDetailListener(EvaluateDetailBig.this));
			 pageViews.add(v);
		}

		// The adapter is created only after pageViews is filled, since it reads the pages from
		// this activity.
		PhotoPagerAdapter2 adapter = new PhotoPagerAdapter2(EvaluateDetailBig.this, (byte) 0);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(initPage);
		}
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_evaluate_detail_big);
	}
	@Override
	public void onBackPressed() {
		SharedPreferenceUtil.putInfoBoolean(EvaluateDetailBig.this, "is_refresh_topic_list", false);
		finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
}
