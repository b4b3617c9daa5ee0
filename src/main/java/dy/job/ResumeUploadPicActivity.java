/*
 * Shows the resume's life photos in a grid and reloads them from the server. onCreate builds two
 * image option sets, resets the stored image_count to 0 and requests the resume preview, whose
 * response goes to previewHandler. Grid taps and the add-photo and edit controls are handled by
 * separate listener classes that reach this activity's state through the static accessors. When a
 * started activity returns with request code 20 and result 22, the photo list is emptied and the
 * same preview request is sent again.
 */
package dy.job;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.ResumePhotoListItem;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ResumeUploadBackClickListener;
import unnamed.ResumeUploadCloseClickListener;
import unnamed.ResumeUploadResultHandler;
import unnamed.ResumePhotoAdapter;
import unnamed.ResumePhotoDeleteHandler;
import unnamed.ResumePhotoListHandler;
import unnamed.EditToggleClickListener;
import unnamed.PhotoAddClickListener;

public class ResumeUploadPicActivity extends BaseActivity {

	private TextView titleText;
	private TextView editText;
	private ImageView backImage;
	/**
	 * Public, so outside classes can use it directly; onActivityResult clears it before reloading.
	 */
	public List<ResumePhotoListItem> photoList = new ArrayList<ResumePhotoListItem>();
	private TextView addPhotoText;
	private int uploadIndex;
	private DisplayImageOptions photoOptions;
	private DisplayImageOptions placeholderOptions;
	private ResumePhotoAdapter photoAdapter;
	private GridView photoGrid;
	private int photoCount;

	private MyResumePreviewInfoResp previewInfo;

	public static int getUploadIndex(ResumeUploadPicActivity arg0) {
		return arg0.uploadIndex;
	}

	public static int setUploadIndex(ResumeUploadPicActivity arg0, int arg1) {
		arg0.uploadIndex = arg1;
		return arg1;
	}

	public static MyResumePreviewInfoResp setPreviewInfo(ResumeUploadPicActivity arg0, MyResumePreviewInfoResp arg1) {
		arg0.previewInfo = arg1;
		return arg1;
	}

	public static ResumePhotoAdapter setPhotoAdapter(ResumeUploadPicActivity arg0, ResumePhotoAdapter arg1) {
		arg0.photoAdapter = arg1;
		return arg1;
	}

	public static ResumePhotoAdapter getPhotoAdapter(ResumeUploadPicActivity arg0) {
		return arg0.photoAdapter;
	}

	public static MyResumePreviewInfoResp getPreviewInfo(ResumeUploadPicActivity arg0) {
		return arg0.previewInfo;
	}

	public static GridView getPhotoGrid(ResumeUploadPicActivity arg0) {
		return arg0.photoGrid;
	}

	/**
	 * Returns the value before incrementing: with photoCount 2 it returns 2 and leaves 3.
	 */
	public static int incrementPhotoCount(ResumeUploadPicActivity arg0) {
		return arg0.photoCount++;
	}

	public static int getPhotoCount(ResumeUploadPicActivity arg0) {
		return arg0.photoCount;
	}

	public static TextView getEditText(ResumeUploadPicActivity arg0) {
		return arg0.editText;
	}

	public static DisplayImageOptions getPhotoOptions(ResumeUploadPicActivity arg0) {
		return arg0.photoOptions;
	}


	private Handler uploadHandler = new ResumeUploadResultHandler(this);
	/**
	 * Each handler keeps this activity. Only photoHandler is exposed through an accessor here, and
	 * previewHandler receives both preview requests.
	 */
	private Handler photoHandler = new ResumePhotoDeleteHandler(this);
	private Handler previewHandler = new ResumePhotoListHandler(this);

	public static Handler getPhotoHandler(ResumeUploadPicActivity arg0) {
		return arg0.photoHandler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Grid images fall back to get_adphoto_bg or photo_bg for the loading, empty and failed
		// states, with memory and disc caching.
		placeholderOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.get_adphoto_bg)
				.showImageForEmptyUri(R.drawable.get_adphoto_bg)
				.showImageOnFail(R.drawable.get_adphoto_bg)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		photoOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.photo_bg)
				.showImageForEmptyUri(R.drawable.photo_bg)
				.showImageOnFail(R.drawable.photo_bg)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();

		// Resets the stored counter to 0 each time the screen is created, before any photos are
		// loaded.
		SharedPreferenceUtil.putIntInfo(this, "image_count", 0);

		CommonController.getInstance().post("https://api.jobapp.example/User/getResumePreviewInfoV3", map,
				this, previewHandler, MyResumePreviewInfoResp.class);

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.upload_pic_activity);
	}


	@Override
	public void init() {
		titleText = (TextView) findViewById(R.id.title_text);
		editText = (TextView) findViewById(R.id.edit_text);
		titleText.setText("生活照");
		editText.setText("编辑");
		editText.setVisibility(View.VISIBLE);
		backImage = (ImageView) findViewById(R.id.title_back_btn);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new ResumeUploadCloseClickListener(this));
		addPhotoText = (TextView) findViewById(R.id.add_photo);
		addPhotoText.setOnClickListener(new ResumeUploadBackClickListener(this));
		editText.setOnClickListener(new EditToggleClickListener(this));

		photoGrid = (GridView) findViewById(R.id.photo_gridview);
		photoGrid.setOnItemClickListener(new PhotoAddClickListener(this));

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only this request and result code pair triggers a reload; any other returning activity
		// is ignored here.
		if (requestCode == 20 && resultCode == 22) {
			if (photoList != null) {
				photoList.clear();
			}
			CommonController.getInstance().post("https://api.jobapp.example/User/getResumePreviewInfoV3", map,
					this, previewHandler, MyResumePreviewInfoResp.class);
		}
	}

	public static void saveImageToGallery(Context context, String path) {

		try {
			MediaStore.Images.Media.insertImage(context.getContentResolver(),
					path, "image.jpg", null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		context.sendBroadcast(new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
				Uri.parse("file://" + path)));
	}
}
