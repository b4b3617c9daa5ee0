/*
 * Runs the same capture, crop, preview and upload flow for a single image, driven by the "state1"
 * and "logo1" extras and the activity_certificate2 layout. init wires views to listener classes in
 * package unnamed. The static accessors let those listeners read and replace the file name and
 * URIs and open showPickerDialog. onActivityResult turns camera or gallery results into a path in
 * photoPaths, and submitPhotos uploads it under the name "photo1", with the reply delivered to
 * uploadHandler. Pressing back deletes the recorded file.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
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

import unnamed.CertificateChoosePhotoListener;
import unnamed.CertificateClearCertListener;
import unnamed.CertificateFinishListener;
import unnamed.CertificateCancelDialogListener;
import unnamed.CertificatePickPhotoListener;
import unnamed.CertificateResetCertListener;
import unnamed.CertificateResultHandler2;
import unnamed.CertificateSubmitListener;
import unnamed.CertificateTitleClickListener;

public class AuthenticationCertificateActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backView;
    private ScrollView scrollView;

    private TextView tipView;
    private ImageView photoView;
    private ImageView addPhotoIcon;

    private BootstrapButton submitButton;

    private String imageUriString = "";

    private String fileName;
    /**
     * Both URIs start as the capture URI. cameraUri feeds the crop and request 3, and chooseUri is
     * decoded for request 5.
     */
    private Uri cameraUri;
    private Uri chooseUri;

    private Bitmap photoBitmap;
    /**
     * photoPath holds the result of ImageDispose.saveMyBitmap and is only logged; the upload reads
     * photoPaths.
     */
    private String photoPath;
    /**
     * A single slot indexed by the "certificate_number" preference. Slot 0 is uploaded by
     * submitPhotos and deleted on back; empty or null means nothing is recorded yet.
     */
    private String[] photoPaths = new String[1];

    private DisplayImageOptions imageOptions;

    /**
     * Passed to CommonController in submitPhotos so it receives the upload reply for this
     * activity.
     */
    private Handler uploadHandler = new CertificateResultHandler2(this);

    /**
     * Status from the "state1" extra. Only "1", "2" and "3" change the button and photo; any other
     * value, including null, leaves the defaults.
     */
    private String state;
    private String logoUrl;

    // Accessors used by the listeners and the handler in package unnamed
    public static Uri setChooseUri(AuthenticationCertificateActivity activity, Uri uri) {
        // The static setters write the given activity's field and return the same value, so
        // listeners can assign a value and use it at once.
        activity.chooseUri = uri;
        return uri;
    }

    /**
     * Gives callers outside the class a fresh name on every call without storing it.
     */
    public static String newFileName() {
        return createFileName();
    }

    public static String setFileName(AuthenticationCertificateActivity activity, String name) {
        activity.fileName = name;
        return name;
    }

    public static void removePhotoFiles(AuthenticationCertificateActivity activity) {
        activity.deletePhotoFiles();
    }

    public static Uri setCameraUri(AuthenticationCertificateActivity activity, Uri uri) {
        activity.cameraUri = uri;
        return uri;
    }

    public static String setImageUriString(AuthenticationCertificateActivity activity, String uriString) {
        activity.imageUriString = uriString;
        return uriString;
    }

    /**
     * These getters read the current field values, so they reflect any change made by onCreate or
     * the setters.
     */
    public static String getFileName(AuthenticationCertificateActivity activity) {
        return activity.fileName;
    }

    public static String getImageUriString(AuthenticationCertificateActivity activity) {
        return activity.imageUriString;
    }

    public static Uri getChooseUri(AuthenticationCertificateActivity activity) {
        return activity.chooseUri;
    }

    public static Uri getCameraUri(AuthenticationCertificateActivity activity) {
        return activity.cameraUri;
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_certificate2);
    }

    @Override
    public void init() {

        // onCreate reads these fields after super.onCreate, so they must be set by then; an absent
        // extra leaves null, which matches no state.
        state = getIntent().getStringExtra("state1");
        logoUrl = getIntent().getStringExtra("logo1");

        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText("身份认证");

        backView = (ImageView) findViewById(R.id.img_back);
        scrollView = (ScrollView) findViewById(R.id.scroll_view_certificate);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new CertificateFinishListener(AuthenticationCertificateActivity.this));
        // Views are looked up by numeric id; the same ids receive the ClearCert and ResetCert
        // listeners below.
        photoView = (ImageView) findViewById(2131296769);
        addPhotoIcon = (ImageView) findViewById(2131296767);
        tipView = (TextView) findViewById(R.id.txt_certificate_tip);
        tipView.setOnClickListener(new CertificateTitleClickListener(AuthenticationCertificateActivity.this));

        findViewById(2131296767).setOnClickListener(new CertificateClearCertListener(AuthenticationCertificateActivity.this));
        findViewById(2131296769).setOnClickListener(new CertificateResetCertListener(AuthenticationCertificateActivity.this));

        submitButton = (BootstrapButton) findViewById(R.id.btn_certificate);
        submitButton.setOnClickListener(new CertificateSubmitListener(AuthenticationCertificateActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to ic_default_photo for an empty URI or a failed load and caches in memory
        // and on disc. Only showPhoto uses these options.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_default_photo)
                .showImageOnFail(R.drawable.ic_default_photo)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        fileName = createFileName();
        imageUriString = "file://" + Environment.getExternalStorageDirectory() + "/" + fileName + "capture.jpg";
        cameraUri = Uri.parse(imageUriString);
        chooseUri = Uri.parse(imageUriString);

        // Relies on init having set submitButton, photoView and state. States 1 and 2 lock
        // submitting and, when a server image exists, also lock the photo; state 3 leaves both
        // usable for a new upload. The add icon hides only when a server image is shown.
        if ("1".equals(state)) {
            submitButton.setEnabled(false);
            submitButton.setBootstrapType("inverse");
            submitButton.setText("审核中");
            if (!TextUtils.isEmpty(logoUrl)) {
                imageLoader.displayImage(logoUrl, photoView);
                photoView.setEnabled(false);
                addPhotoIcon.setVisibility(View.GONE);
            }
        }

        if ("2".equals(state)) {
            submitButton.setEnabled(false);
            submitButton.setBootstrapType("info");
            submitButton.setText("审核已通过");
            if (!TextUtils.isEmpty(logoUrl)) {
                imageLoader.displayImage(logoUrl, photoView);
                photoView.setEnabled(false);
                addPhotoIcon.setVisibility(View.GONE);
            }
        }

        if ("3".equals(state)) {
            submitButton.setEnabled(true);
            submitButton.setBootstrapType("warning");
            submitButton.setText("重新上传");
            if (!TextUtils.isEmpty(logoUrl)) {
                imageLoader.displayImage(logoUrl, photoView);
                photoView.setEnabled(true);
                addPhotoIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK returns without logging and keeps the earlier photo.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Camera result: the captured file is sent to the crop action with its output set to
            // the same URI and no bitmap returned in the intent. The crop comes back as request 3.
            case 1:
                Uri imageUri = cameraUri;
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(imageUri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("scale", true);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra("return-data", false);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true);
                this.startActivityForResult(intent, 3);
                break;
            // Request 3 decodes cameraUri and request 5 decodes chooseUri. Both save a copy
            // through ImageDispose and record the path through showPhoto, and both are guarded by
            // the cameraUri null check.
            case 3:
                if (cameraUri != null) {
                    photoBitmap = decodePhoto(cameraUri);
                    Log.i("aab", "CROP_BIG_PICTURE imageUri" + cameraUri);
                    photoPath = ImageDispose.saveMyBitmap(photoBitmap, "photo.jpg");
                    showPhoto(cameraUri);
                }
                break;
            case 5:
                if (cameraUri != null) {
                    photoBitmap = decodePhoto(chooseUri);
                    Log.i("aab", "CHOOSE_BIG_PICTURE imageUriPhoto" + chooseUri);
                    photoPath = ImageDispose.saveMyBitmap(photoBitmap, "photo.jpg");
                    showPhoto(chooseUri);
                }
                break;
        }
    }

    /**
     * Yields null if the URI cannot be opened, and BitmapFactory yields null for undecodable data,
     * so saveMyBitmap may receive null.
     */
    private Bitmap decodePhoto(Uri imageUri) {
        try {
            return BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The index comes from the "certificate_number" preference and must be "0". A null or
     * non-numeric value makes Integer.valueOf throw, and other numbers fall outside the array.
     * Index 0 also shows the image and hides the add icon.
     */
    private void showPhoto(Uri path) {
        String whichString = SharedPreferenceUtil.getInfoString(AuthenticationCertificateActivity.this, "certificate_number");
        Log.i("aad", "whichString ===>" + whichString);
        int which = Integer.valueOf(whichString);
        photoPaths[which] = path.getPath();

        Log.i("aab", "pathString =" + photoPath);
        Log.i("aab", "uri.getPath() =" + path.getPath());
        Log.i("aab", "path =" + imageUriString);

        if (which == 0) {
            imageLoader.displayImage(path.toString(), photoView, imageOptions);
            addPhotoIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Produces "X", ten time digits and a suffix from 10 to 98. Math.random() in [0,1) times 89
     * plus 10 spans [10,99) before truncation; for example, 0.2 gives 27.8 and then 27.
     */
    private static String createFileName() {
        String strTime = "X" + new SimpleDateFormat("MMddHHmmss").format(new Date());
        int iRandom = (int) (Math.random() * 89 + 10);
        return strTime + String.valueOf(iRandom);
    }

    @Override
    public void onBackPressed() {
        deletePhotoFiles();
        AuthenticationCertificateActivity.this.finish();
        super.onBackPressed();
    }

    /**
     * Null or empty entries and absent files are skipped; a failed delete is ignored.
     */
    private void deletePhotoFiles() {
        for (int i = 0; i < photoPaths.length; i++) {
            if (!TextUtils.isEmpty(photoPaths[i])) {
                File file = new File(photoPaths[i]);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Places the full-width picker at the bottom by setting y to the display height before passing
     * the attributes to onWindowAttributesChanged. The three rows get listeners holding the
     * activity and the dialog, and a tap outside cancels it.
     */
    public static void showPickerDialog(final AuthenticationCertificateActivity activity) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_picker_photo, null);
        final Dialog dialog = new Dialog(activity, R.style.IPStyle);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.PopupAnimation);
        final WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        Display d = activity.getWindowManager().getDefaultDisplay();
        wl.y = d.getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogView.findViewById(R.id.txt_picker_cancel).setOnClickListener(new CertificateCancelDialogListener(activity, dialog));
        dialogView.findViewById(R.id.txt_picker_camera).setOnClickListener(new CertificateChoosePhotoListener(activity, dialog));
        dialogView.findViewById(R.id.txt_picker_phone).setOnClickListener(new CertificatePickPhotoListener(activity, dialog));


        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Without a recorded path in slot 0, only a toast is shown. Otherwise the loop, which runs
     * exactly once, builds one entry named "photo1", and the CertificateResp reply goes to
     * uploadHandler.
     */
    public static void submitPhotos(AuthenticationCertificateActivity activity) {
        if (TextUtils.isEmpty(activity.photoPaths[0])) {
            MentionUtil.showToast(activity, "请上传营业执照");
            return;
        }
        List<UploadImageInfo> uploadImageInfoList = new ArrayList<UploadImageInfo>();
        for (int i = 0; i <= 0; i++) {
            UploadImageInfo uploadImageInfo = new UploadImageInfo();
            uploadImageInfo.imageName = "photo1";
            uploadImageInfo.imagePath = activity.photoPaths[0];
            uploadImageInfoList.add(uploadImageInfo);
        }
        CommonController.getInstance().LiteHttp("https://api.recruit.example/FastRecruit/addCAuthPhoto",
                activity, activity.uploadHandler, uploadImageInfoList, CertificateResp.class);
    }

    /**
     * Exposes the scroll view to listeners; nothing in this class scrolls it.
     */
    public static ScrollView getScrollView(AuthenticationCertificateActivity activity) {
        return activity.scrollView;
    }
}
