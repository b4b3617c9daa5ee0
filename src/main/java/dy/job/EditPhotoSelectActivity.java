/*
 * Lets the user browse device images in a grid, grouped by folder, and handles a photo returned at
 * currentImagePath by saving it to the gallery and, for the merchant and job types, uploading it.
 * onCreate sets up the title and bottom bar, then, when external storage is mounted, shows a
 * loading dialog and runs ImageScanTask on a new thread. Static accessors expose allPaths,
 * scannedPaths, folders, the handlers and the view state to other classes. Picking a folder in
 * dirPopup leads to selected(), which sets a fresh adapter over the matching paths. In every grid
 * list the entry "0" stands for a camera tile, not an image path.
 */
package dy.job;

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
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import dy.album.ImageItem;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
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
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AdapterAllCameraClickListener;
import unnamed.AdapterCameraClickListener;
import unnamed.AdapterItemClickListener;
import unnamed.AllAdapterItemClickListener;
import unnamed.EditPhotoHandler;
import unnamed.UploadResultHandler2;
import unnamed.PopupDismissListener;
import unnamed.ImageScanTask;
import unnamed.OpenImagesClickListener;
import unnamed.UploadClickListener;
import unnamed.FinishClickListener7;
import unnamed.ShowDirPopupClickListener;

public class EditPhotoSelectActivity extends BaseActivity implements ListImageDirPopupWindow.OnImageDirSelected{
	/**
	 * Set by markUploading and read by isUploading; nothing in this class sets it back to false.
	 */
	private boolean uploading;

	private File currentDir;
	private int loadedCount;
	private GridView gridView;
	private TextView folderNameView;
	private TextView previewView;
	private RelativeLayout folderLayout;
	private ListImageDirPopupWindow dirPopup;

	/**
	 * Paths the adapters test with contains to draw a tile as selected: MyAdapter checks dirPath +
	 * "/" + item, MyAdapterForAll the raw item.
	 */
	public ArrayList<String> mSelectedImage = new ArrayList<String>();
	private List<String> currentImages;
	private List<ImageItem> imageItems = new ArrayList<ImageItem>();
	private ProgressDialog loadingDialog;

	private TextView doneView;
	private TextView titleView;
	private String currentImagePath = "";
	/**
	 * Read from the total_count extra, 9 when it is absent; exposed through getMaxCount.
	 */
	private int maxCount;
	private ImageView backButton;
	private MyAdapterForAll allAdapter;
	private MyAdapterForAll dirAdapter;

	private boolean imagesLoaded = false;
	/**
	 * Set to null by clearScannedPaths, after which getScannedPaths returns null.
	 */
	private HashSet<String> scannedPaths = new HashSet<String>();
	/**
	 * Full image paths; selected() and showFolderImages reverse this list in place and put "0" at
	 * index 0.
	 */
	private ArrayList<String> allPaths = new ArrayList<String>();
	private List<ImageFloder> folders = new ArrayList<ImageFloder>();
	private int selectedCount = 0;
	/**
	 * Display height in pixels, used to size dirPopup.
	 */
	private int screenHeight;

	private Handler scanHandler = new EditPhotoHandler(this);
	private Handler uploadHandler = new UploadResultHandler2(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		screenHeight = outMetrics.heightPixels;

		maxCount = getIntent().getIntExtra("total_count", 9);
		
		gridView = (GridView) findViewById(R.id.gv_file_folder);

		folderNameView = (TextView) findViewById(R.id.id_choose_dir);
		// Preview starts grey and not clickable while its listener is already attached;
		// getPreviewView exposes it so its state can be changed.
		previewView = (TextView) findViewById(R.id.id_preview);
		previewView.setOnClickListener(new OpenImagesClickListener(this));
		previewView.setTextColor(getResources().getColor(R.color.hint_text_color));
		previewView.setClickable(false);

		folderLayout = (RelativeLayout) findViewById(R.id.id_bottom_ly);

		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("相册");
		String type = getIntent().getStringExtra("type");
		// TextUtils.equals accepts null, so a missing or unknown type keeps the default title.
		if(TextUtils.equals(type, "merchant")){
			titleView.setText("前台图");
		} else if(TextUtils.equals(type, "job")){
			titleView.setText("环境图");
		}

		doneView = (TextView) findViewById(R.id.right_btn);
		doneView.setText("完成");
		doneView.setVisibility(View.VISIBLE);
		doneView.setTextColor(getResources().getColor(R.color.hint_text_color));
		doneView.setClickable(false);
		doneView.setOnClickListener(new UploadClickListener(this));
		
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new FinishClickListener7(this));

		// Without mounted external storage no scan thread starts and loadingDialog stays null, so
		// getLoadingDialog then returns null.
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
		} else {
			loadingDialog = ProgressDialog.show(this, null, "正在加载...");
			new Thread(new ImageScanTask(this)).start();
		}
		// The bottom bar's listener is attached whether or not storage is mounted.
		folderLayout.setOnClickListener(new ShowDirPopupClickListener(this));
	}

	@Override
	public void init(){
		
	}

	/**
	 * Any folder other than the literal checked here narrows the grid to that folder's images;
	 * that literal shows every scanned path instead.
	 */
	@Override
	public void selected(ImageFloder floder) {

		if (!"/所有图片".equals(floder.getDir())) {
			for (int i = 0; i < folders.size(); i++) {
				Log.e("aab", "mImageFloders.get(i).getDir() = "
						+ folders.get(i).getDir());
				// The first scanned folder whose dir ends with the chosen dir wins, so two folders
				// with the same trailing name resolve to the earlier one.
				if (folders.get(i).getDir().endsWith(floder.getDir())) {
					currentDir = new File(folders.get(i).getDir());
					break;
				}
			}
			// Membership tests Common.diverEnd of each path with endsWith; the reverse then puts
			// the last-listed paths first.
			currentImages = new ArrayList<String>();
			for (int i = 0; i < allPaths.size(); i++) {
				String temp = Common.diverEnd(allPaths.get(i));
				Log.e("aab", "temp = " + temp);
				if (temp.endsWith(floder.getDir())) {
					currentImages.add(allPaths.get(i));
				}
			}
			Collections.reverse(currentImages);
			// Only a folder whose dir ends with Camera gets the camera tile at index 0.
			if (floder.getDir().endsWith("Camera")) {
				currentImages.add(0, "0");
			}
			dirAdapter = new MyAdapterForAll(
					EditPhotoSelectActivity.this, getApplicationContext(),
					currentImages, R.layout.grid_item, null);
			gridView.setAdapter(dirAdapter);
		} else {
			
			// Stops a repeated selection from reversing allPaths back and adding a second "0"; it
			// expects allPaths to hold at least one entry.
			if(!TextUtils.equals(allPaths.get(0), "0")){
				Collections.reverse(allPaths);
				allPaths.add(0, "0");
			}
			allAdapter = new MyAdapterForAll(
					EditPhotoSelectActivity.this, getApplicationContext(),
					allPaths, R.layout.grid_item, null);
			gridView.setAdapter(allAdapter);
		}
		// Drops the first character of the folder name before showing it.
		folderNameView.setText(floder.getName().substring(1));
		// dirPopup must already exist from initDirPopup, since this dismisses it.
		dirPopup.dismiss();
	}

	/**
	 * Any request code with RESULT_OK is taken as a finished photo at currentImagePath, so that
	 * path must be set beforehand through setCurrentImagePath.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == android.app.Activity.RESULT_OK) {
			ImageItem imgItem = new ImageItem();
			imgItem.imagePath = currentImagePath;
			// The photo goes to the gallery before any upload, so it is kept even when the type
			// matches neither branch.
			saveImageToGallery(this, currentImagePath);
			
			// Both branches send the same request and differ only in the type value: merchant_id
			// from the intent plus one UploadImageInfo named logo for the new photo, with the
			// reply parsed as BaseBean and delivered to uploadHandler.
			if(TextUtils.equals(getIntent().getStringExtra("type"), "merchant")){
				LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
				params.put("type", "merchant");
				params.put("merchant_id", getIntent().getStringExtra("merchant_id"));
				List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
				UploadImageInfo uploadImageInfo = new UploadImageInfo();
				uploadImageInfo.imageName = "logo";
				uploadImageInfo.imagePath = currentImagePath;
				uploadImageInfos.add(uploadImageInfo);
				Log.i("aab", "uploadImageInfos.size() = " + uploadImageInfos.size());
				Toast.makeText(this, "上传中", Toast.LENGTH_SHORT).show();
				CommonController.getInstance().postTopic("https://api.recruit.example/FastRecruit/addMerchantPhotos", EditPhotoSelectActivity.this, uploadHandler, uploadImageInfos, params, BaseBean.class);
			} else if(TextUtils.equals(getIntent().getStringExtra("type"), "job")){
				LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
				params.put("type", "job");
				params.put("merchant_id", getIntent().getStringExtra("merchant_id"));
				List<UploadImageInfo> uploadImageInfos = new ArrayList<UploadImageInfo>();
				UploadImageInfo uploadImageInfo = new UploadImageInfo();
				uploadImageInfo.imageName = "logo";
				uploadImageInfo.imagePath = currentImagePath;
				uploadImageInfos.add(uploadImageInfo);
				Log.i("aab", "uploadImageInfos.size() = " + uploadImageInfos.size());
				Toast.makeText(this, "上传中", Toast.LENGTH_SHORT).show();
				CommonController.getInstance().postTopic("https://api.recruit.example/FastRecruit/addMerchantPhotos", EditPhotoSelectActivity.this, uploadHandler, uploadImageInfos, params, BaseBean.class);
			}
		}
	}

	/**
	 * Inserts the file into MediaStore, then broadcasts a media scan for its file URI; a
	 * FileNotFoundException is only printed and the broadcast is still sent.
	 */
	public static void saveImageToGallery(Context context, String path) {

		try {
			MediaStore.Images.Media.insertImage(context.getContentResolver(),
					path, "image.jpg", null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		context.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_photo_select_old);
	}

	// Shows the images of the scanned folder whose path ends with dirName, else all images.
	public static void showFolderImages(EditPhotoSelectActivity activity, String dirName) {
		// A null currentDir here means no folder has been set yet, so nothing is shown but the
		// toast.
		if (activity.currentDir == null) {
			Toast.makeText(activity.getApplicationContext(), "擦，一张图片没扫描到",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// Marks the first folder whose dir ends with dirName as chosen and makes it currentDir.
		for (int i = 0; i < activity.folders.size(); i++) {
			Log.e("aab", "mImageFloders.get(i).getDir() = "
					+ activity.folders.get(i).getDir());
			if (activity.folders.get(i).getDir().endsWith(dirName)) {
				activity.currentDir = new File(activity.folders.get(i).getDir());
				activity.folders.get(i).setIsChoosed(true);
				break;
			}
		}
		if (activity.currentDir.getAbsolutePath().endsWith(dirName)) {
			Log.e("aab", "mImgDir.getAbsolutePath() = " + activity.currentDir.getAbsolutePath());
			activity.folderNameView.setText(dirName);
			activity.currentImages = new ArrayList<String>();
			// Here membership is a plain contains test on the full path, looser than the test in
			// selected(), and the camera tile is always added.
			for (int i = 0; i < activity.allPaths.size(); i++) {
				if (activity.allPaths.get(i).contains(dirName)) {
					activity.currentImages.add(activity.allPaths.get(i));
				}
			}
			Collections.reverse(activity.currentImages);
			activity.currentImages.add(0, "0");
			activity.dirAdapter = new MyAdapterForAll(
					activity, activity.getApplicationContext(),
					activity.currentImages, R.layout.grid_item, null);
			activity.gridView.setAdapter(activity.dirAdapter);
			return;
		}
		if (activity.currentDir == null) {
			Toast.makeText(activity.getApplicationContext(), "擦，一张图片没扫描到",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// When currentDir does not end with dirName, currentImages is left empty and allPaths is
		// reversed in place with "0" prepended, with no check for an existing "0".
		activity.currentImages = new ArrayList<String>();
		Collections.reverse(activity.allPaths);
		activity.allPaths.add(0, "0");
		activity.allAdapter = new MyAdapterForAll(
				activity, activity.getApplicationContext(),
				activity.allPaths, R.layout.grid_item, null);
		activity.gridView.setAdapter(activity.allAdapter);
	}

	public static void initDirPopup(EditPhotoSelectActivity activity) {
		// Full width and 70 percent of screenHeight tall, e.g. 1344 pixels on a 1920-pixel
		// display; screenHeight is set in onCreate, so this must run after it.
		activity.dirPopup = new ListImageDirPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (activity.screenHeight * 0.7), activity.folders,
				LayoutInflater
						.from(activity.getApplicationContext()).inflate(
								R.layout.list_dir, null), activity.imageLoader);

		activity.dirPopup.setOnDismissListener(new PopupDismissListener(activity));
		// Registers this activity as the listener, so a folder choice in the popup arrives at
		// selected().
		activity.dirPopup.setOnImageDirSelected(activity);
	}
	
	public static int setSelectedCount(EditPhotoSelectActivity activity, int selectedCount){
		activity.selectedCount = selectedCount;
		return selectedCount;
	}
	
	public static ProgressDialog getLoadingDialog(EditPhotoSelectActivity activity){
		return activity.loadingDialog;
	}
	
	public static File setCurrentDir(EditPhotoSelectActivity activity, File currentDir){
		activity.currentDir = currentDir;
		return currentDir;
	}
	
	public static int setLoadedCount(EditPhotoSelectActivity activity, int loadedCount){
		activity.loadedCount = loadedCount;
		return loadedCount;
	}
	
	public static String setCurrentImagePath(EditPhotoSelectActivity activity, String currentImagePath){
		activity.currentImagePath = currentImagePath;
		return currentImagePath;
	}

	public static HashSet getScannedPaths(EditPhotoSelectActivity activity){
		return activity.scannedPaths;
	}
	
	public static ArrayList getAllPaths(EditPhotoSelectActivity activity){
		return activity.allPaths;
	}
	
	public static HashSet clearScannedPaths(EditPhotoSelectActivity activity){
		activity.scannedPaths = null;
		return null;
	}
	
	public static int getSelectedCount(EditPhotoSelectActivity activity){
		return activity.selectedCount;
	}
	
	public static List getFolders(EditPhotoSelectActivity activity){
		return activity.folders;
	}
	
	public static int getLoadedCount(EditPhotoSelectActivity activity){
		return activity.loadedCount;
	}
	
	public static Handler getScanHandler(EditPhotoSelectActivity activity){
		return activity.scanHandler;
	}
	
	public static boolean isImagesLoaded(EditPhotoSelectActivity activity){
		return activity.imagesLoaded;
	}
	
	/**
	 * One-way flag: nothing in this class sets imagesLoaded back to false.
	 */
	public static boolean markImagesLoaded(EditPhotoSelectActivity activity){
		activity.imagesLoaded = true;
		return true;
	}
	
	public static Handler getUploadHandler(EditPhotoSelectActivity activity){
		return activity.uploadHandler;
	}
	
	public static ListImageDirPopupWindow getDirPopup(EditPhotoSelectActivity activity){
		return activity.dirPopup;
	}
	
	public static RelativeLayout getFolderLayout(EditPhotoSelectActivity activity){
		return activity.folderLayout;
	}
	
	public static TextView getDoneView(EditPhotoSelectActivity activity){
		return activity.doneView;
	}
	
	public static TextView getPreviewView(EditPhotoSelectActivity activity){
		return activity.previewView;
	}
	
	public static int getMaxCount(EditPhotoSelectActivity activity){
		return activity.maxCount;
	}

	public static boolean isUploading(EditPhotoSelectActivity activity) {
		return activity.uploading;
	}

	public static boolean markUploading(EditPhotoSelectActivity activity) {
		activity.uploading = true;
		return true;
	}

	/**
	 * Grid adapter whose items are file names inside dirPath; each tile loads and matches
	 * selection on dirPath + "/" + item.
	 */
	public static class MyAdapter extends CommonAdapter<String>{

		public final EditPhotoSelectActivity activity;
		private String dirPath;
		private Context context;

		public MyAdapter(EditPhotoSelectActivity activity, Context context, List<String> mDatas, int itemLayoutId, String dirPath)
		{
			super(context, mDatas, itemLayoutId);
			this.activity = activity;

			this.dirPath = dirPath;
			this.context = context;
		}

		@Override
		public void convert(ViewHolder helper, final String item)
		{

			// The "0" entry renders as a camera tile with the selection mark hidden and its own
			// click listener.
			if("0".equals(item)){
				helper.setImageResource(R.id.id_item_image, R.drawable.ic_camera);
				helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
				final ImageView mImageView = helper.getView(R.id.id_item_image);
				ImageView mSelect = helper.getView(R.id.id_item_select);
				TextView mCamera = helper.getView(R.id.camera);
				mCamera.setVisibility(View.VISIBLE);
				mSelect.setVisibility(View.GONE);
				mImageView.setOnClickListener(new AdapterCameraClickListener(this));
			} else {


				 final String str = item;
				 // 设置no_pic
				 helper.setImageResource(R.id.id_item_image, R.drawable.pictures_no);
				 helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
				 // 设置图片
				 helper.setImageByUrl(R.id.id_item_image, dirPath + "/" + str, activity.imageLoader);

				 Log.i("aab", "mDirPath = "+ dirPath);
				 final ImageView mImageView = helper.getView(R.id.id_item_image);
				 final ImageView mSelect = helper.getView(R.id.id_item_select);
				 TextView mCamera = helper.getView(R.id.camera);
				 mCamera.setVisibility(View.GONE);
				 mSelect.setVisibility(View.VISIBLE);

				 // Clears the overlay first so only items found in mSelectedImage end up darkened.
				 mImageView.setColorFilter(null);
				 mImageView.setOnClickListener(new AdapterItemClickListener(this, str, mSelect, mImageView));
				 if(activity.mSelectedImage.contains(dirPath + "/" + str)){
					mSelect.setImageResource(R.drawable.picture_selected);
					 // Selected tiles get the checked mark and a black overlay with alpha 0x77,
					 // about 47 percent.
					 mImageView.setColorFilter(Color.parseColor("#77000000"));
				 }
			 }
		}

		public static String getDirPath(MyAdapter adapter){
			return adapter.dirPath;
		}


	}

	/**
	 * Same tile rules as MyAdapter, but items are full paths; the dirPath argument is accepted and
	 * not stored.
	 */
	public static class MyAdapterForAll extends CommonAdapter<String>{

		public final EditPhotoSelectActivity activity;
		private Context context;

		public MyAdapterForAll(EditPhotoSelectActivity activity, Context context, List<String> mDatas, int itemLayoutId, String dirPath)
		{
			super(context, mDatas, itemLayoutId);
			this.activity = activity;

			this.context = context;
		}

		@Override
		public void convert(ViewHolder helper, final String item)
		{

			if("0".equals(item)){
				helper.setImageResource(R.id.id_item_image, R.drawable.ic_camera);
				helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
				final ImageView mImageView = helper.getView(R.id.id_item_image);
				ImageView mSelect = helper.getView(R.id.id_item_select);
				TextView mCamera = helper.getView(R.id.camera);
				mCamera.setVisibility(View.VISIBLE);
				activity.imageLoader.displayImage("drawable://" + R.drawable.ic_camera, mImageView);
				mSelect.setVisibility(View.GONE);
				mImageView.setOnClickListener(new AdapterAllCameraClickListener(this));
			} else {
				 helper.setImageResource(R.id.id_item_select, R.drawable.picture_unselected);
				 helper.setImageByUrl(R.id.id_item_image, item, activity.imageLoader);

				 Log.i("aab", "item = " + item);
				 final ImageView mImageView = helper.getView(R.id.id_item_image);
				 final ImageView mSelect = helper.getView(R.id.id_item_select);
				 TextView mCamera = helper.getView(R.id.camera);
				 mCamera.setVisibility(View.GONE);
				 mSelect.setVisibility(View.VISIBLE);

				 mImageView.setColorFilter(null);
				 mImageView.setOnClickListener(new AllAdapterItemClickListener(this, item, mSelect, mImageView));
				 // Selection is matched on the raw item path.
				 if(activity.mSelectedImage.contains(item)){
					mSelect.setImageResource(R.drawable.picture_selected);
					 mImageView.setColorFilter(Color.parseColor("#77000000"));
				 }
			 }
		}
	}
}
