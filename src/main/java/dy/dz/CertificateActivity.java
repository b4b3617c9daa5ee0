/*
 * Collects three certification photos (ID card front, ID card back and business licence) and
 * uploads them in one request. The slot being filled comes from the "certificate_number" shared
 * preference, which this class only reads. onActivityResult sends camera results (request 1)
 * through a 3:2 crop (request 3) and album results (request 5) on to showPhoto. showPhoto records
 * each image's file path in imagePaths and displays it. submitCertificate refuses to upload until
 * all three slots hold a path, and the static getters and setters let the separate listener and
 * handler classes read and change this activity's private state.
 */
package dy.dz;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.CertificateResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ImageDispose;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CertificateHandler;
import unnamed.TakePhotoClickListener2;
import unnamed.CertificateFrontImageListener;
import unnamed.CertificateBackImageListener;
import unnamed.CertificateThirdImageListener;
import unnamed.CertificateResultHandler3;
import unnamed.CertificateBackListener;
import unnamed.CertificateNumberZeroListener;
import unnamed.CertificateNumberOneListener;
import unnamed.CertificateNumberTwoListener;
import unnamed.CertificateOpenListener;
import unnamed.CertificateDialogCancelListener;
import unnamed.CertificatePhotoDialogAlbumListener;

public class CertificateActivity extends BaseActivity {
	private TextView titleView;
	private TextView tipView;
    private ImageView backView;
	private ImageView frontPhotoView;
	private ImageView frontPhotoPreview;
	private ImageView backPhotoView;
	private ImageView backPhotoPreview;
	private ImageView licensePhotoView;
	private ImageView licensePhotoPreview;

    private BootstrapButton submitButton;

    /**
     * Last decoded image, saved through ImageDispose under "photo.jpg" before it is displayed.
     */
    private Bitmap photo;
    private String photoPath;
	/**
	 * Starts as the temp file URI built in onCreate; the crop step reads from and writes to this
	 * same URI.
	 */
	private Uri  cameraUri;  //存在sd上的图片的路径
	/**
	 * Album result shown by the request-5 branch; it starts as the same temp URI as cameraUri and
	 * can be replaced through setPickedUri.
	 */
	private Uri pickedUri;
	/**
	 * Base name from createTempFileName; the temp image file is this name followed by
	 * "recruit.jpg".
	 */
	private String fileName;

    private DisplayImageOptions imageOptions;

    /**
     * Index 0 is the ID card front, 1 the back and 2 the licence, matching the toasts in
     * submitCertificate. An empty entry means that slot has no image yet, and the non-empty
     * entries are also the files clearTempFiles deletes.
     */
    private String[] imagePaths = new String[3];

    private Handler imageHandler = new CertificateHandler(this);
    /**
     * Receives the upload result from submitCertificate, parsed as CertificateResp.
     */
    private Handler uploadHandler = new CertificateResultHandler3(this);

    private String imageUrl ="";

    /**
     * These static setters store the value on the given activity and return it, so callers can
     * assign and use it in one expression.
     */
    public static Uri setPickedUri(CertificateActivity activity, Uri pickedUri) {
        activity.pickedUri = pickedUri;
        return pickedUri;
    }

    /**
     * Same as generateFileName: a fresh name from createTempFileName, without touching the
     * activity's fileName.
     */
    public static String newTempFileName() {
        return createTempFileName();
    }

    public static String setFileName(CertificateActivity activity, String fileName) {
        activity.fileName = fileName;
        return fileName;
    }

    /**
     * Same as clearAllTempFiles.
     */
    public static void deleteTempFiles(CertificateActivity activity) {
        activity.clearTempFiles();
    }

    public static Uri setCameraUri(CertificateActivity activity, Uri cameraUri) {
        activity.cameraUri = cameraUri;
        return cameraUri;
    }

    public static String setImageUrl(CertificateActivity activity, String imageUrl) {
        activity.imageUrl = imageUrl;
        return imageUrl;
    }

    public static String getFileName(CertificateActivity activity) {
        return activity.fileName;
    }

    public static String getImageUrl(CertificateActivity activity) {
        return activity.imageUrl;
    }

    public static Uri getPickedUri(CertificateActivity activity) {
        return activity.pickedUri;
    }

    public static Uri getCameraUri(CertificateActivity activity) {
        return activity.cameraUri;
    }

    /**
     * The view getters give the image listeners access to each slot's photo view and preview.
     */
    public static ImageView getFrontPhotoView(CertificateActivity activity) {
        return activity.frontPhotoView;
    }

    public static ImageView getFrontPhotoPreview(CertificateActivity activity) {
        return activity.frontPhotoPreview;
    }

    public static ImageView getBackPhotoView(CertificateActivity activity) {
        return activity.backPhotoView;
    }

    public static ImageView getBackPhotoPreview(CertificateActivity activity) {
        return activity.backPhotoPreview;
    }

    public static ImageView getLicensePhotoView(CertificateActivity activity) {
        return activity.licensePhotoView;
    }

    public static ImageView getLicensePhotoPreview(CertificateActivity activity) {
        return activity.licensePhotoPreview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or failed image shows the add_company_bg drawable, and loaded images are
        // cached in memory and on disc.
        imageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.add_company_bg).showImageOnFail(R.drawable.add_company_bg).cacheInMemory(true).cacheOnDisc(true).build();
		fileName = createTempFileName();
		imageUrl = "file://" + Environment.getExternalStorageDirectory() + "/" + fileName + "recruit.jpg";
		cameraUri = Uri.parse(imageUrl);
		pickedUri = Uri.parse(imageUrl);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.tvTitle);
		tipView = (TextView) findViewById(R.id.topTipTextView);
        titleView.setText("认证");
        submitButton = (BootstrapButton) findViewById(R.id.bt_submit);

        backView = (ImageView) findViewById(R.id.imageView_left_first);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new CertificateBackListener(this));

		// Each document has a photo view, which showPhoto fills, and a second image view beside
		// it.
		frontPhotoView = (ImageView)findViewById(R.id.m_personal_holdPhoto);
		frontPhotoPreview = (ImageView)findViewById(R.id.m_personal_IDCardPhoto);
		backPhotoView = (ImageView)findViewById(R.id.m_person_backIcon);
		backPhotoPreview = (ImageView)findViewById(R.id.m_person_backIcon2);
		licensePhotoView = (ImageView)findViewById(R.id.m_person_businessPhoto);
		licensePhotoPreview = (ImageView)findViewById(R.id.m_person_businessPhoto2);
		tipView.setText(Html.fromHtml("<font color=\"#6B6B6B\">注:认证的企业发布招工信息</font><font color=\"#FC3863\">无需审核立即发布"));

		// These three views open the slot listeners named zero, one and two; the ids are used as
		// raw numbers.
		findViewById(2131297683).setOnClickListener(new CertificateNumberZeroListener(this));
		findViewById(2131297685).setOnClickListener(new CertificateNumberOneListener(this));
		findViewById(2131297684).setOnClickListener(new CertificateNumberTwoListener(this));


        submitButton.setOnClickListener(new CertificateOpenListener(this));//提交认证
    }

	/*
	根据Uri对bitmap进行解码
	 */
	private Bitmap decodeUri(Uri uri){
		// Returns null when the URI cannot be opened; the exception is only printed.
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(this.getContentResolver().openInputStream(uri));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Any non-OK result, such as a cancelled camera, crop or picker, is logged and ignored, so
    	// imagePaths is left unchanged.
    	if (resultCode != RESULT_OK) {
    		Log.e("AddRecruitActivity", "requestCode = " + requestCode);
    		Log.e("AddRecruitActivity", "resultCode = " + resultCode);
    		Log.e("AddRecruitActivity", "data = " + data);
    		return;
    	}
		// Codes 1 and 5 come from launches outside this class; code 3 is the crop started below.
		switch(requestCode){
			case 1:
				Log.d("AddRecruitActivity", "TAKE_BIG_PICTURE: data = " + data);
				Uri uri = cameraUri;
				// Crop input and EXTRA_OUTPUT are the same URI, so the 750x500 JPEG replaces the
				// captured image in place. Because return-data is false, the result exists only in
				// that file, which is why case 3 decodes cameraUri instead of reading data.
				Intent intent = new Intent("com.android.camera.action.CROP");
				intent.setDataAndType(uri,"image/*");
				intent.putExtra("crop", "true");
				//设置宽高比例
				intent.putExtra("aspectX", 3);
				intent.putExtra("aspectY",2 );
				//设置裁剪图片宽高
				intent.putExtra("outputX", 750);
				intent.putExtra("outputY", 500);
				intent.putExtra("scale", true);
				//设置要保存的Uri
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				intent.putExtra("return-data", false);
				intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
				intent.putExtra("noFaceDetection", true); // no face detection
				startActivityForResult(intent, 3);
				break;
			case 3:
				Log.d("AddRecruitActivity", "CROP_BIG_PICTURE: data = " + data);
				// Cropped image: decoded from the file, copied through ImageDispose, then shown.
				// showPhoto records cameraUri's path, not the copy's path, as the slot's upload
				// path.
				if(cameraUri != null){
					photo = decodeUri(cameraUri);
					Log.i("aab", "CROP_BIG_PICTURE imageUri" + cameraUri);
					photoPath = ImageDispose.saveMyBitmap(photo, "photo.jpg");
                    showPhoto(cameraUri);

				}
				break;
			case 5:
				Log.d("AddRecruitActivity", "CHOOSE_BIG_PICTURE: data = " + data);
				// Album image: decoded and shown from pickedUri rather than cameraUri.
				if(cameraUri != null){
					photo = decodeUri(pickedUri);
					Log.i("aab", "CHOOSE_BIG_PICTURE imageUriPhoto" + pickedUri);
					photoPath = ImageDispose.saveMyBitmap(photo, "photo.jpg");
                    showPhoto(pickedUri);
				}
				break;
		}
	}

    private void showPhoto(Uri uri) {
        // The stored value must be "0", "1" or "2". A non-numeric value throws in Integer.valueOf,
        // and any other number throws when indexing imagePaths on the next line.
        int certificateNumber = Integer.valueOf(SharedPreferenceUtil.getInfoString(this,"certificate_number"));
        imagePaths[certificateNumber] = uri.getPath();
        Log.i("aab", "pathString =" + photoPath);
        Log.i("aab", "uri.getPath() =" + uri.getPath());
        Log.i("aab", "path =" + imageUrl);

        // The slot picks the view, for example 1 loads into backPhotoView. Each slot has its own
        // load listener, and the view is made visible at once.
        switch (certificateNumber){
            case 0:
                imageLoader.displayImage(uri.toString(), frontPhotoView, imageOptions, new CertificateFrontImageListener(this));
                frontPhotoView.setVisibility(View.VISIBLE);
                break;
            case 1:
                imageLoader.displayImage(uri.toString(), backPhotoView, imageOptions, new CertificateBackImageListener(this));
                backPhotoView.setVisibility(View.VISIBLE);
                break;
            case 2:
                imageLoader.displayImage(uri.toString(), licensePhotoView, imageOptions, new CertificateThirdImageListener(this));
                licensePhotoView.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * The name is "X" + MMddHHmmss + a two-digit random number. Math.random()*89+10 lies in [10,
     * 99), so the cast gives 10 to 98; a draw of 0.5 gives 54.5, so the name ends in "54". Two
     * calls in the same second can return the same name.
     */
    private static String createTempFileName() {
        String timestamp = new SimpleDateFormat("MMddHHmmss").format(new Date());
        String fileName = "X" + timestamp;
        int random = (int) (Math.random() * 89 + 10);
        fileName += String.valueOf(random);
        return fileName;
    }

    @Override
    public void onBackPressed() {
		// Deletes every recorded slot file before the activity closes.
		clearTempFiles();
        finish();
        super.onBackPressed();
    }

    private void clearTempFiles(){
        // Null or empty slots and files that no longer exist are skipped, and the result of delete
        // is ignored. The paths stay in imagePaths after deletion.
        for (int i = 0; i < imagePaths.length; i++) {
            if(!TextUtils.isEmpty(imagePaths[i])){
                File file = new File(imagePaths[i]);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    @Override
    public void loadViewLayout() {
        this.setContentView(R.layout.activity_certificate);
    }

	public static void showPhotoDialog(CertificateActivity activity) {
		// Builds a full-width dialog with camera, album and cancel buttons that opens at the
		// bottom of the screen.
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_photo, null);
		Dialog dialog;
		dialog = new Dialog(activity, R.style.PhotoMDialogStyle);
		dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.PhotoMDialogAnim);  //添加动画
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		// Setting y to the full display height pushes the window to the bottom edge.
		wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		// 以下这两句是为了保证按钮可以水平满屏
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		// Each button listener receives the dialog as well as the activity.
		view.findViewById(R.id.btn_cancelPhoto).setOnClickListener(new CertificateDialogCancelListener(activity, dialog));

		view.findViewById(R.id.btn_albumPhoto).setOnClickListener(new CertificatePhotoDialogAlbumListener(activity, dialog));

		view.findViewById(R.id.btn_cameraPhoto).setOnClickListener(new TakePhotoClickListener2(activity, dialog));
		// 设置显示位置
		dialog.onWindowAttributesChanged(wl);
		// 设置点击外围解散
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

    public static void submitCertificate(CertificateActivity activity) {

        // Checks run in order front, back, licence, and only the first missing slot's toast is
        // shown before returning.
        if (TextUtils.isEmpty(activity.imagePaths[0])) {
            MentionUtil.showToast(activity, "请上传身份证正面");
            return;
        }

        if (TextUtils.isEmpty(activity.imagePaths[1])) {
            MentionUtil.showToast(activity, "请上传身份证反面");
            return;
        }

        if (TextUtils.isEmpty(activity.imagePaths[2])) {
            MentionUtil.showToast(activity, "请上传公司营业执照");
            return;
        }

        // Slot i is sent under the name "photo" + (i + 1), so the licence in slot 2 goes up as
        // "photo3".
        List<UploadImageInfo> imageInfoList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            UploadImageInfo imageInfo = new UploadImageInfo();
            imageInfo.imageName = "photo" + (i + 1);
            imageInfo.imagePath = activity.imagePaths[i];
            imageInfoList.add(imageInfo);
        }
        String url = "https://api.recruit.example/FastRecruit/addCAuthPhoto";
        // LiteHttp sends the image list, and its response is parsed as CertificateResp and
        // delivered to uploadHandler.
        CommonController.getInstance().LiteHttp(url, activity, activity.uploadHandler, imageInfoList, CertificateResp.class);

    }

	/**
	 * Same as deleteTempFiles.
	 */
	public static void clearAllTempFiles(CertificateActivity activity) {
		activity.clearTempFiles();
	}

	/**
	 * Same as newTempFileName.
	 */
	public static String generateFileName() {
		return createTempFileName();
	}
}
