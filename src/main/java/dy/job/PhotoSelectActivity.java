/*
 * Lets the user pick images from device storage, grouped by folder, with a camera tile at the top
 * of the grid. onCreate wires up the title bar and buttons, then starts a background scan through
 * LocalImageLoadRunnable. Static accessors hand allImagePaths, imageFolders, dirPaths, the handler
 * and the loading dialog to code outside the class, and bindImages then shows one folder or all
 * images. Picking a folder in the popup comes back through selected(), which rebuilds the grid
 * adapter. A returned camera capture is saved to the gallery, added to a cached photo list chosen
 * by the "type" extra, and leads on to MerchantPhotoActivity.
 */
package dy.job;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dy.album.ImageItem;
import dy.bean.UpdatePhoto;
import dy.dz.MerchantPhotoActivity;
import dy.util.Common;
import dy.view.CommonAdapter;
import dy.view.ImageFloder;
import dy.view.ListImageDirPopupWindow;
import dy.view.ViewHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.PhotoAllCameraClickListener;
import unnamed.PhotoAllItemClickListener;
import unnamed.PhotoCameraClickListener;
import unnamed.PhotoCameraHandler;
import unnamed.WindowRestoreDismissListener;
import unnamed.LocalImageLoadRunnable;
import unnamed.ShowImagesClickListener;
import unnamed.PhotoConfirmClickListener2;
import unnamed.PhotoItemClickListener;
import unnamed.PhotoCloseClickListener;
import unnamed.PhotoPopupClickListener;

/**
 * Implements the popup's folder callback; showDirPopup registers this instance, so selected() runs
 * whenever a folder row is tapped.
 */
public class PhotoSelectActivity extends BaseActivity implements ListImageDirPopupWindow.OnImageDirSelected {
	/**
	 * Read and written only through getTotalCount and setTotalCount.
	 */
	private int totalCount;
	/**
	 * Folder name that bindImages passes to loadFolderImages; it is assigned only through
	 * setDirName.
	 */
	private String dirName;

	private GridView gridView;
	/**
	 * Grid adapter over allImagePaths. selected() and loadFolderImages rebuild it each time the
	 * all-images view is shown.
	 */
	private MyAdapterForAll allAdapter;
	/**
	 * Grid adapter over currentImages for a single folder.
	 */
	private MyAdapterForAll dirAdapter;
	private RelativeLayout folderBar;
	private TextView folderNameView;
	private TextView previewButton;
	private TextView titleView;
	private ImageView backButton;
	private TextView doneButton;
	private ProgressDialog loadingDialog;
	private ListImageDirPopupWindow dirPopupWindow;

	private int screenHeight;// 屏幕高度
	private int dirPosition;
	/**
	 * Comes from the "total_count" extra, or 9 if the extra is absent. getMaxCount and setMaxCount
	 * read and change it.
	 */
	private int maxCount;
	private int folderIndex = 0;

	/**
	 * Holds full image paths. Both adapters test membership with full paths when they draw the
	 * selected mark.
	 */
	public ArrayList<String> mSelectedImage = new ArrayList<String>();
	/**
	 * Full paths of the chosen folder in reverse scan order, sometimes headed by the "0" camera
	 * marker.
	 */
	private List<String> currentImages;
	private List<ImageItem> imageItems = new ArrayList<ImageItem>();
	/**
	 * Path of the capture that onActivityResult saves and caches. It must be set through
	 * setPendingImagePath before a capture returns.
	 */
	private String pendingImagePath = "";
	private File currentDir;// 当前图片文件夹地址
	/**
	 * Filled through getDirPaths and cleared by onScanFinished once the scan is over.
	 */
	private HashSet<String> dirPaths = new HashSet<String>();
	/**
	 * 临时的缓存所有的图片路径
	 */
	private ArrayList<String> allImagePaths = new ArrayList<String>();
	/**
	 * 文件夹列表
	 */
	private List<ImageFloder> imageFolders = new ArrayList<ImageFloder>();

	private Handler dataHandler = new PhotoCameraHandler(this);

	@Override
	public void init() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The findViewById calls below need the content view from loadViewLayout to be in place
		// already.
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		screenHeight = dm.heightPixels;
		Intent intent = getIntent();
		maxCount = intent.getIntExtra("total_count", 9);
		gridView = (GridView) findViewById(R.id.grid_view);
		folderNameView = (TextView) findViewById(R.id.folder_name);
		previewButton = (TextView) findViewById(R.id.preview);
		previewButton.setOnClickListener(new ShowImagesClickListener(PhotoSelectActivity.this));
		// Preview and done start gray and unclickable. getPreviewButton and getDoneButton expose
		// them to code outside the class.
		previewButton.setTextColor(getResources()
				.getColor(R.color.common_gray));
		previewButton.setClickable(false);
		folderBar = (RelativeLayout) findViewById(R.id.folder_bar);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText("相册");
		// The same "type" extra later picks the cache key in onActivityResult and is forwarded to
		// MerchantPhotoActivity.
		String type = getIntent().getStringExtra("type");
		if (TextUtils.equals(type, "merchant")) {
			titleView.setText("前台图");	       	    
		} else if (TextUtils.equals(type, "job")) {
			titleView.setText("环境图");	       	    
		}
		doneButton = (TextView) findViewById(R.id.right_title);
		doneButton.setText("完成");
		doneButton.setVisibility(View.VISIBLE);
		doneButton.setTextColor(getResources().getColor(R.color.common_gray));
		doneButton.setClickable(false);
		doneButton.setOnClickListener(new PhotoConfirmClickListener2(PhotoSelectActivity.this));
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new PhotoCloseClickListener(PhotoSelectActivity.this));
		// 加载手机中所有图片
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// Without mounted storage no scan starts and loadingDialog stays null, so
			// getProgressDialog returns null.
			Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
		} else {
			loadingDialog = ProgressDialog.show(this, null, "正在加载...");
			// The scan runs off the UI thread and receives the activity, so it reaches state only
			// through the static accessors.
			new Thread(new LocalImageLoadRunnable(PhotoSelectActivity.this)).start();// 异步初始化图片数据
		}
		// 弹出文件夹列表，选择某文件夹图片
		folderBar.setOnClickListener(new PhotoPopupClickListener(PhotoSelectActivity.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.photo_select_layout);
	}

	/**
	 * 选择文件夹后，更新照片列表
	 */
	@Override
	public void selected(ImageFloder floder) {
		// The all-images entry is recognised by this fixed dir value; every other entry is treated
		// as a real folder.
		if (!"/所有图片".equals(floder.getDir())) {
			for (int i = 0; i < imageFolders.size(); i++) {
				Log.e("aab", "mImageFloders.get(i).getDir() = " + imageFolders.get(i).getDir());
				// Suffix match, and the first folder whose dir ends with the chosen dir wins.
				if (imageFolders.get(i).getDir().endsWith(floder.getDir())) {
					currentDir = new File(imageFolders.get(i).getDir());
					break;
				}
			}
			currentImages = new ArrayList<String>();
			for (int i = 0; i < allImagePaths.size(); i++) {
				String temp = Common.diverEnd(allImagePaths.get(i));
				Log.e("aab", "temp = " + temp);
				if (temp.endsWith(floder.getDir())) {
					currentImages.add(allImagePaths.get(i));
				}
			}
			// Example: matching paths [a, b, c] become [c, b, a]. For a folder ending in "Camera"
			// the list becomes ["0", c, b, a], so the camera tile leads.
			Collections.reverse(currentImages);
			if (floder.getDir().endsWith("Camera")) {
				currentImages.add(0, "0");
			}
			// currentImages already holds full paths, so the adapter for full paths is used here
			// as well.
			dirAdapter = new MyAdapterForAll(this, getApplicationContext(), this.currentImages, R.layout.item_photo_select, null);
			gridView.setAdapter(dirAdapter);
		} else {
			// The check on the first entry stops a second reversal and a second camera marker when
			// the all-images entry is picked again.
			if (!TextUtils.equals(allImagePaths.get(0), "0")) {
				Collections.reverse(allImagePaths);
				allImagePaths.add(0, "0");				
			}
			allAdapter = new MyAdapterForAll(this, getApplicationContext(), this.allImagePaths, R.layout.item_photo_select, null);
			gridView.setAdapter(allAdapter);
		}
		// Drops the first character of the folder name before showing it.
		folderNameView.setText(floder.getName().substring(1));
		// Closing the popup fires the dismiss listener that showDirPopup registered.
		dirPopupWindow.dismiss();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// The request code is not checked, so any OK result is treated as a capture written to
		// pendingImagePath.
		if (resultCode == Activity.RESULT_OK) {
			ImageItem item = new ImageItem();
			item.imagePath = pendingImagePath;
			saveImageToGallery(PhotoSelectActivity.this, pendingImagePath);
			// A merchant capture is appended to the "merchantphoto" cache list. A missing list
			// starts a new one, so earlier entries stay in front.
			if (TextUtils.equals(getIntent().getStringExtra("type"), "merchant")) {
				// 前台图
				ArrayList photos = (ArrayList) mCache.getAsObject("merchantphoto");
				if (photos == null) {
					photos = new ArrayList();					
				}
				UpdatePhoto photo = new UpdatePhoto();
				photo.logo = pendingImagePath;
				photos.add(photo);
				mCache.put("merchantphoto", photos);
			} else if (TextUtils.equals(getIntent().getStringExtra("type"), "job")) {
				// 环境图
				ArrayList photos = (ArrayList) mCache.getAsObject("jobphoto");
				if (photos == null) {
					photos = new ArrayList();					
				}
				UpdatePhoto photo = new UpdatePhoto();
				photo.logo = pendingImagePath;
				photos.add(photo);
				mCache.put("jobphoto", photos);
			}
			Intent intent2 = new Intent(this, MerchantPhotoActivity.class);
			intent2.putExtra("type", getIntent().getStringExtra("type"));
			startActivity(intent2);			
			// Finishing here means the picker does not stay on the back stack behind
			// MerchantPhotoActivity.
			this.finish();			
		}
	}

	/**
	 * 保存图片到图库
	 * 
	 * @param context
	 * @param imgPath
	 */
	public static void saveImageToGallery(Context context, String imgPath) {
		// 其次把文件插入到系统图库
		try {
			// A FileNotFoundException from the insert is only printed. The scan broadcast below is
			// still sent.
			MediaStore.Images.Media.insertImage(context.getContentResolver(),
					imgPath, "image.jpg", null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// 通知图库更新
		context.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + imgPath)));
	}

	/**
	 * 刷新图片列表，默认显示所有图片
	 *
	 * @param folderName
	 */
	public static void loadFolderImages(PhotoSelectActivity act, String folderName) {
		// A null currentDir means the scan set no folder, so a toast is shown and the grid stays
		// empty.
		if (act.currentDir == null) {
			Toast.makeText(act.getApplicationContext(), "擦，一张图片没扫描到", Toast.LENGTH_SHORT).show();
			return;
		}

		for (int i = 0; i < act.imageFolders.size(); i++) {
			Log.e("aab", "mImageFloders.get(i).getDir() = " + act.imageFolders.get(i).getDir());
			// Suffix match against folderName. The first hit becomes currentDir and is marked as
			// chosen in the folder list.
			if (act.imageFolders.get(i).getDir().endsWith(folderName)) {
				act.currentDir = new File(act.imageFolders.get(i).getDir());
				act.imageFolders.get(i).setIsChoosed(true);
				break;
			}
		}

		// If no folder matched, currentDir keeps the value set earlier through setMaxImageDir, and
		// the else branch shows all images instead.
		if (act.currentDir.getAbsolutePath().endsWith(folderName)) {
			Log.e("aab", "mImgDir.getAbsolutePath() = " + act.currentDir.getAbsolutePath());
			act.folderNameView.setText(folderName);
			act.currentImages = new ArrayList<String>();
			for (int i = 0; i < act.allImagePaths.size(); i++) {
				// This is a substring test on the whole path, unlike the suffix test in
				// selected(), so any path containing folderName is included.
				if (act.allImagePaths.get(i).contains(folderName)) {
					act.currentImages.add(act.allImagePaths.get(i));
				}
			}
			Collections.reverse(act.currentImages);
			// In this method the camera marker is always added for a matched folder, whatever its
			// name.
			act.currentImages.add(0, "0");
			act.dirAdapter = new MyAdapterForAll(act, act.getApplicationContext(), act.currentImages, R.layout.item_photo_select, null);
			act.gridView.setAdapter(act.dirAdapter);
		} else {
			if (act.currentDir == null) {
				Toast.makeText(act.getApplicationContext(), "擦，一张图片没扫描到", Toast.LENGTH_SHORT).show();
				return;
			}
			act.currentImages = new ArrayList<String>();
			// This reverses the shared list in place and prepends "0". selected() relies on that
			// leading "0" to avoid doing it twice.
			Collections.reverse(act.allImagePaths);
			act.allImagePaths.add(0, "0");
			act.allAdapter = new MyAdapterForAll(act, act.getApplicationContext(), act.allImagePaths, R.layout.item_photo_select, null);
			act.gridView.setAdapter(act.allAdapter);
		}
	}

	/**
	 * 弹出选择图片文件夹列表
	 */
	@SuppressWarnings("deprecation")
	public static void showDirPopup(final PhotoSelectActivity act) {
		// 初始化文件夹列表，显示在窗口中
		act.dirPopupWindow = new ListImageDirPopupWindow(
				LayoutParams.MATCH_PARENT, (int) (act.screenHeight * 0.7), act.imageFolders,
				LayoutInflater.from(act.getApplicationContext()).inflate(R.layout.folder_images_list_popupwindow, null), act.imageLoader);
		// 添加弹出窗口消失事件
		act.dirPopupWindow.setOnDismissListener(new WindowRestoreDismissListener(act));
		// 文件夹列表项选择事件
		act.dirPopupWindow.setOnImageDirSelected(act);
	}

	/**
	 * This and the other setters return the value they store.
	 */
	public static String setPendingImagePath(PhotoSelectActivity activity, String pendingImagePath) {
		activity.pendingImagePath = pendingImagePath;
		return pendingImagePath;
	}

	public static int getMaxCount(PhotoSelectActivity activity) {
		return activity.maxCount;
	}

	public static int setMaxCount(PhotoSelectActivity activity, int maxCount) {
		activity.maxCount = maxCount;
		return maxCount;
	}

	/**
	 * Returns the popup that showDirPopup builds at full width and 70% of screenHeight (1920 px
	 * gives 1344). It is null until showDirPopup runs.
	 */
	public static ListImageDirPopupWindow getFolderPopup(PhotoSelectActivity activity) {
		return activity.dirPopupWindow;
	}

	/**
	 * The folder bar that was clicked, handed out for use as the popup's anchor.
	 */
	public static RelativeLayout getPopupAnchor(PhotoSelectActivity activity) {
		return activity.folderBar;
	}

	public static ArrayList<String> getImagePaths(PhotoSelectActivity activity) {
		return activity.allImagePaths;
	}

	public static HashSet<String> getDirPaths(PhotoSelectActivity activity) {
		return activity.dirPaths;
	}

	public static int getTotalCount(PhotoSelectActivity activity) {
		return activity.totalCount;
	}

	public static int setTotalCount(PhotoSelectActivity activity, int totalCount) {
		activity.totalCount = totalCount;
		return totalCount;
	}

	public static List<ImageFloder> getFolders(PhotoSelectActivity activity) {
		return activity.imageFolders;
	}

	/**
	 * Sets currentDir, which loadFolderImages needs to be non-null before it shows anything.
	 */
	public static File setMaxImageDir(PhotoSelectActivity activity, File currentDir) {
		activity.currentDir = currentDir;
		return currentDir;
	}

	public static Handler getHandler(PhotoSelectActivity activity) {
		return activity.dataHandler;
	}

	public static ProgressDialog getProgressDialog(PhotoSelectActivity activity) {
		return activity.loadingDialog;
	}

	public static String setDirName(PhotoSelectActivity activity, String dirName) {
		activity.dirName = dirName;
		return dirName;
	}

	/**
	 * 扫描结束: 只用来去重的目录集合不再需要
	 */
	public static void onScanFinished(PhotoSelectActivity activity) {
		activity.dirPaths.clear();
	}

	public static void bindImages(PhotoSelectActivity activity) {
		// Shows the folder named by dirName, or all images if no scanned folder matches it.
		loadFolderImages(activity, activity.dirName);
	}

	public static TextView getDoneButton(PhotoSelectActivity activity) {
		return activity.doneButton;
	}

	public static TextView getPreviewButton(PhotoSelectActivity activity) {
		return activity.previewButton;
	}

	/**
	 * Grid adapter for bare file names inside one folder; each name is joined to dirPath to form
	 * the full path.
	 */
	public static class MyAdapter extends CommonAdapter<String> {

		private Context context;
		private String dirPath;
		public final PhotoSelectActivity activity;

		public MyAdapter(PhotoSelectActivity activity, Context context, List<String> mDatas, int itemLayoutId, String dirPath) {
			super(context, mDatas, itemLayoutId);
			this.activity = activity;
			this.dirPath = dirPath;
			this.context = context;
		}

		@Override
		public void convert(final ViewHolder holder, String item) {
			// "0" marks the camera tile: the camera icon and caption are shown, the selection mark
			// is hidden, and the tap opens the camera through PhotoCameraClickListener.
			if ("0".equals(item)) {
				holder.setImageResource(R.id.image, R.drawable.photopicker_camera);
				holder.setImageResource(R.id.selected, R.drawable.picture_unselected);
				ImageView mImageView = holder.getView(R.id.image);
				ImageView mSelect = holder.getView(R.id.selected);
				TextView tvCamera = (TextView) holder.getView(R.id.textview);
				tvCamera.setVisibility(View.VISIBLE);
				mSelect.setVisibility(View.GONE);
				mImageView.setOnClickListener(new PhotoCameraClickListener(this));
				return;
			}
			// Rows are recycled, so the placeholder and the unselected mark are reset before the
			// real image loads.
			holder.setImageResource(R.id.image, R.drawable.picture_loading);
			holder.setImageResource(R.id.selected, R.drawable.picture_unselected);
			holder.setImageByUrl(R.id.image, dirPath + "/" + item, activity.imageLoader);
			Log.i("aab", "mDirPath = " + dirPath);
			ImageView mImageView = holder.getView(R.id.image);
			ImageView mSelect = holder.getView(R.id.selected);
			TextView tvCamera = (TextView) holder.getView(R.id.textview);
			tvCamera.setVisibility(View.GONE);
			mSelect.setVisibility(View.VISIBLE);
			// Clears any tint left from a recycled row. The tint is applied again below only if
			// this path is selected.
			mImageView.setColorFilter(null);
			// 点击图片，更改选择按钮状态
			mImageView.setOnClickListener(new PhotoItemClickListener(this, item, mSelect, mImageView));
			// The lookup uses the joined full path, matching the form that mSelectedImage stores.
			if (activity.mSelectedImage.contains(dirPath + "/" + item)) {
				mSelect.setImageResource(R.drawable.pictures_selected);
				mImageView.setColorFilter(Color.parseColor("#77000000"));
			}
		}

		/**
		 * Static accessor that takes the adapter instance and returns its folder path.
		 */
		public static String getDirPath(MyAdapter activity) {
			return activity.dirPath;
		}
	}

	/**
	 * Grid adapter whose items are full paths. The dirPath constructor argument is not stored.
	 */
	public static class MyAdapterForAll extends CommonAdapter<String> {

		private Context context;
		public final PhotoSelectActivity activity;

		public MyAdapterForAll(PhotoSelectActivity activity, Context context, List<String> mDatas, int itemLayoutId, String dirPath) {
			super(context, mDatas, itemLayoutId);
			this.activity = activity;
			this.context = context;
		}

		@Override
		public void convert(final ViewHolder holder, String item) {
			// Camera tile, as in MyAdapter. Its icon is also loaded through imageLoader, and the
			// tap goes to PhotoAllCameraClickListener.
			if ("0".equals(item)) {
				holder.setImageResource(R.id.image, R.drawable.photopicker_camera);
				holder.setImageResource(R.id.selected, R.drawable.picture_unselected);
				ImageView mImageView = holder.getView(R.id.image);
				ImageView mSelect = holder.getView(R.id.selected);
				TextView tvCamera = (TextView) holder.getView(R.id.textview);
				tvCamera.setVisibility(View.VISIBLE);
				activity.imageLoader.displayImage("drawable://" + R.drawable.photopicker_camera, mImageView);
				mSelect.setVisibility(View.GONE);
				mImageView.setOnClickListener(new PhotoAllCameraClickListener(this));
				return;
			}
			holder.setImageResource(R.id.selected, R.drawable.picture_unselected);
			// The item is already a full path, so it goes straight to the loader without any
			// prefix.
			holder.setImageByUrl(R.id.image, item, activity.imageLoader);
			Log.i("aab", "item = " + item);
			ImageView mImageView = holder.getView(R.id.image);
			ImageView mSelect = holder.getView(R.id.selected);
			TextView tvCamera = (TextView) holder.getView(R.id.textview);
			tvCamera.setVisibility(View.GONE);
			mSelect.setVisibility(View.VISIBLE);
			// Clears the tint left on a recycled row before the selected check below.
			mImageView.setColorFilter(null);
			// 点击图片，更改选择按钮状态
			mImageView.setOnClickListener(new PhotoAllItemClickListener(this, item, mSelect, mImageView));
			// A selected path gets the selected icon and a tint over the image.
			if (activity.mSelectedImage.contains(item)) {
				mSelect.setImageResource(R.drawable.pictures_selected);
				mImageView.setColorFilter(Color.parseColor("#77000000"));
			}
		}
	}
}
