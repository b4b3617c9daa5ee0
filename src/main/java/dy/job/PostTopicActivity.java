/*
 * Composes a new topic from text, a grid of up to nine image cells and the device's city and
 * district. onCreate merges the images cached under "postList" with those passed in the intent,
 * appends an add cell with imageId "-1" while there is room, and binds the grid. init wires the
 * publish and back buttons and starts periodic location updates, whose listener fills
 * locationText. The draft text kept under "temp_edit" is restored in onResume, and clearCache,
 * which resetDraft also reaches, drops both keys. onActivityResult puts a new image where the add
 * cell was.
 */
package dy.job;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.album.BitmapCache;
import dy.album.ImageItem;
import dy.album.PostTopicImageGridNewAdapter;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.PostTopicHandler;
import unnamed.PostTopicItemClickListener;
import unnamed.PostTopicSubmitListener;
import unnamed.PostTopicBackListener;
import unnamed.PostTopicExitConfirmListener;
import unnamed.PostTopicImageCallback;

public class PostTopicActivity extends BaseActivity {
	private String title;
	private String courseId;
	private ImageView backButton;
	private TextView titleView;
	private TextView topicLabel;
	private TextView subtitleView;
	private TextView publishButton;
	private GridView imageGrid;
	private EditText contentEdit;

	TextView locationText;
	/**
	 * Images passed in by the intent: the picList extra, or else the single photo extra.
	 */
	private List<ImageItem> selectedImages = new ArrayList<ImageItem>();
	/**
	 * Grid contents: the images, followed by the "-1" add cell while there are at most eight
	 * images, so the grid holds up to nine cells.
	 */
	private List<ImageItem> allImages = new ArrayList<ImageItem>();
	private PostTopicImageGridNewAdapter imageAdapter;
	private static int noSelection = -1;
	private int imageCount = 0;
	private ArrayList<View> views = new ArrayList<View>();
	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = null;
	private int uploadCount = 0;
	private boolean editing = false;
	private ImageView extraImageView;
	/**
	 * One placeholder object, appended to allImages whenever there is room and kept unselected.
	 */
	private ImageItem addItem;
	private Handler handler = new PostTopicHandler(this);
	private MyDialog exitDialog;
	public final String tag = getClass().getSimpleName();

	private String topicLocation;
	BitmapCache.ImageCallback imageCallback = new PostTopicImageCallback(this);

	private DisplayImageOptions imageOptions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.camera_bg).showImageForEmptyUri(R.drawable.camera_bg).showImageOnFail(R.drawable.camera_bg).cacheInMemory(true).cacheOnDisc(true).build();

		// Stores the count, 0 at this point, under "image_count" in shared preferences.
		SharedPreferenceUtil.putIntInfo(this, "image_count", imageCount);

		// title is read from the intent in init, so init must have run by this point.
		topicLabel.setText("发布到 " + title);

		// The cached images are used only while the list is still empty; a missing entry becomes
		// an empty list.
		if (allImages.size() == 0) {
			allImages = (List<ImageItem>) mCache.getAsObject("postList");

			if (allImages == null) {
				allImages = new ArrayList<ImageItem>();
			}
		}

		Log.e("aab", "allDataList.size() = " + allImages.size());
		selectedImages.clear();
		// The clear above empties the initial list before the extra replaces it.
		selectedImages = (List<ImageItem>) getIntent().getSerializableExtra(
				"picList");
		ImageItem photo = (ImageItem) getIntent().getSerializableExtra("photo");

		// Without a picList extra, a photo extra becomes the only selected image; with neither
		// extra, the list stays empty.
		if (selectedImages == null) {
			selectedImages = new ArrayList<ImageItem>();
			if (photo != null) {
				photo.isSelected = true;
				selectedImages.add(photo);
			}
		}
		Log.e("aab", "dataList.size() = " + selectedImages.size());

		// Merges by imagePath: cached [A, B] with passed [B, C] gives [A, B, C]. When nothing is
		// cached, the passed list itself becomes allImages.
		allImages = removeSame(allImages, selectedImages);

		Log.e("aab", "allDataList.size() = " + allImages.size());
		addItem = new ImageItem();
		addItem.imageId = "-1";
		addItem.isSelected = false;
		// The add cell is added only while there are at most eight images, which caps the grid at
		// nine cells.
		if (!(allImages.size() > 8)) {
			allImages.add(addItem);
		}
		imageAdapter = new PostTopicImageGridNewAdapter(PostTopicActivity.this,
				allImages);
		imageGrid.setAdapter(imageAdapter);
		imageGrid.setOnItemClickListener(new PostTopicItemClickListener(this));

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_posttopic);
	}

	public void init() {
		title = getIntent().getStringExtra("title");
		courseId = getIntent().getStringExtra("courseId");
		publishButton = (TextView) findViewById(R.id.tv_nav_edit);
		publishButton.setVisibility(View.VISIBLE);
		publishButton.setText("发表");
		publishButton.setTextSize(16);
		publishButton.setOnClickListener(new PostTopicSubmitListener(this));
		titleView = (TextView) findViewById(R.id.tv_title_name);
		topicLabel = (TextView) findViewById(R.id.tv_course);
		subtitleView = (TextView) findViewById(R.id.tv_hint_text);
		titleView.setText("新话题");
		backButton = (ImageView) findViewById(R.id.iv_back);
		extraImageView = (ImageView) findViewById(R.id.iv_custom_placefolder);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PostTopicBackListener(this));
		imageGrid = (GridView) findViewById(R.id.gridview);
		contentEdit = (EditText) findViewById(R.id.et_sendmessage);
		locationText = (TextView) findViewById(R.id.tv_sd);

		// Location client settings: GPS on, gcj02 coordinates and a fix every 5000 ms after start,
		// plus an immediate request. Results go to MyLocationListener.
		myListener = new MyLocationListener(this);
		// 定位初始化
		mLocationClient = new LocationClient(getApplicationContext());
		mLocationClient.registerLocationListener(myListener); // 注册监听函数
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("gcj02"); // 设置坐标类型
		option.setScanSpan(5000);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
		mLocationClient.requestLocation();
	}

	/**
	 * Drops the cached image list and the draft text.
	 */
	private void clearCache() {
		mCache.remove("postList");
		mCache.remove("temp_edit");
	}

	private String tempImagePath = "";
	public void showExitDialog() {
		exitDialog = new MyDialog(this, "退出", "退出此次编辑？",
				new PostTopicExitConfirmListener(this));
		exitDialog.show();
	}

	/**
	 * True only when the grid holds nothing but the add cell, that is, no images. The
	 * non-short-circuit & still reads the first element when the size is not 1, so the list must
	 * not be empty.
	 */
	public boolean isAdditem() {
		boolean singleItem = allImages.size() == 1;
		return "-1".equals(allImages.get(0).imageId) & singleItem;
	}

	@Override public void onResume() {
		// Restores any draft text saved under "temp_edit" before the base class resumes.
		String temp_edit = mCache.getAsString("temp_edit");
		Log.i("TAG", "有没有东西" + temp_edit);
		if (!TextUtils.isEmpty(temp_edit)) {
			contentEdit.setText(temp_edit);
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Unregisters and stops the client started in init, so no fixes reach the listener after
		// destroy.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(myListener);
			mLocationClient.stop();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed. With empty trimmed text and no images, the draft is cleared and
		// the screen closes; otherwise a confirmation dialog opens.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (TextUtils.isEmpty(contentEdit.getText().toString().trim()) && isAdditem()) {
				clearCache();
				finish();
			} else {
				showExitDialog();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 0 is handled here. The new file is at tempImagePath, which is reset to
		// "" afterwards.
		if (requestCode == 0) {

			System.out.println("resultCode=" + resultCode);

			if (resultCode == RESULT_OK) {
				ImageItem imageItem = new ImageItem();
				imageItem.imagePath = tempImagePath;
				saveImageToGallery(this, tempImagePath);
				// Takes off the last entry, where the add cell sits, puts the new image there and
				// adds the cell back if there is room. For example, 7 images plus the add cell is
				// 8 entries; this becomes 7, then 8 with the new image, and 8 <= 8 adds the cell
				// back for 9 cells. Starting from 8 images, the result is 9 images and no add
				// cell.
				allImages.remove(allImages.size() - 1);
				imageItem.isSelected = true;
				allImages.add(imageItem);
				addItem.isSelected = false;
				if (allImages.size() <= 8) {
					allImages.add(addItem);
				}
				imageAdapter.refreshData(allImages);
				imageAdapter.notifyDataSetChanged();
				tempImagePath = "";
			} else {
				Log.e(tag, "requestCode = " + requestCode);
				Log.e(tag, "resultCode = " + resultCode);
				Log.e(tag, "data = " + data);
			}

		}
	}

	/**
	 * Copies the file into the MediaStore image collection under the title "image.jpg", then asks
	 * the media scanner to scan its file URI. A missing file only prints the stack trace, and the
	 * broadcast is still sent.
	 */
	public static void saveImageToGallery(Context context, String imageFilePath) {
		try {
			MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFilePath, "image.jpg", null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		// 最后通知图库更新
		context.sendBroadcast(
				new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFilePath)));
	}

	/**
	 * Works in place on allDataList. It appends each entry of dataList whose imagePath matches no
	 * entry there, then removes "-1" add cells. The append happens when the scan reaches the last
	 * index without a match; the grown list then matches the new entry on the next step, which
	 * ends the scan. An empty allDataList makes the method return dataList itself.
	 */
	public List<ImageItem> removeSame(List<ImageItem> allDataList,
			List<ImageItem> dataList) {
		if (allDataList.size() == 0) {
			return dataList;
		}
		for (int i = 0; i < dataList.size(); i++) {
			String imagePath = dataList.get(i).imagePath;
			for (int j = 0; j < allDataList.size(); j++) {
				if (imagePath.equals(allDataList.get(j).imagePath)) {
					break;
				} else if (j == allDataList.size() - 1) {
					allDataList.add(dataList.get(i));
				}
			}
		}
		for (int i = 0; i < allDataList.size(); i++) {
			if ("-1".equals(allDataList.get(i).imageId)) {
				allDataList.remove(i);
			}
		}
		return allDataList;
	}

	/**
	 * Scales bytes by the largest unit below the value and formats the result with two decimals
	 * and no unit text: 1536 gives "1.50", 500 gives "500.00", and 0 gives ".00" because the
	 * pattern has no leading digit.
	 */
	public String FormetFileSize(long fileS) {
		DecimalFormat df = new DecimalFormat("#.00");
		String fileSizeString = "";
		if (fileS < 1024) {
			fileSizeString = df.format((double) fileS);
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024);
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576);
		} else {
			fileSizeString = df.format((double) fileS / 1073741824);
		}
		return fileSizeString;
	}

	public static String getTopicLocation(PostTopicActivity activity) {
		return activity.topicLocation;
	}

	public static String setTopicLocation(PostTopicActivity activity, String topicLocation) {
		activity.topicLocation = topicLocation;
		return topicLocation;
	}

	public static Handler getHandler(PostTopicActivity activity) {
		return activity.handler;
	}

	public static MyDialog getExitDialog(PostTopicActivity activity) {
		return activity.exitDialog;
	}

	public static void resetDraft(PostTopicActivity activity) {
		activity.clearCache();
	}

	public static boolean isEditing(PostTopicActivity activity) {
		return activity.editing;
	}

	public static PostTopicImageGridNewAdapter getImageAdapter(PostTopicActivity activity) {
		return activity.imageAdapter;
	}

	public static GridView getImageGrid(PostTopicActivity activity) {
		return activity.imageGrid;
	}

	public static ImageItem getAddItem(PostTopicActivity activity) {
		return activity.addItem;
	}

	public static EditText getContentEdit(PostTopicActivity activity) {
		return activity.contentEdit;
	}

	public static boolean setEditing(PostTopicActivity activity, boolean editing) {
		activity.editing = editing;
		return editing;
	}

	public static List getAllImages(PostTopicActivity activity) {
		return activity.allImages;
	}

	/**
	 * Receives fixes from the location client. Each non-null fix stores the city and district,
	 * joined with no separator, as topicLocation and shows that in locationText; any exception in
	 * this step is printed and dropped.
	 */
	public static class MyLocationListener implements BDLocationListener {
		final PostTopicActivity owner;

		public MyLocationListener(PostTopicActivity owner) {
			this.owner = owner;
		}

		public void onReceiveLocation(BDLocation location) {
			//Receive Location
			if (location == null) {
				return;
			}
			try {
				PostTopicActivity.setTopicLocation(owner, location.getCity() + location.getDistrict());
				Log.i("TAG", "地址======>" + location.getCity());
				Log.i("TAG", "地址======>" + location.getProvince());
				Log.i("TAG", "地址======>" + location.getDistrict());
				owner.locationText.setText(PostTopicActivity.getTopicLocation(owner));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Left empty, so point-of-interest results are ignored.
		 */
		public void onReceivePoi(BDLocation poiLocation) {
		}
	}
}
