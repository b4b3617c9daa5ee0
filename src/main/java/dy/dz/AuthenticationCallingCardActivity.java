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
import com.litesuits.http.log.HttpLog;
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

import unnamed.CallingCardChoosePhotoListener;
import unnamed.CallingCardClearCertListener;
import unnamed.CallingCardFinishListener;
import unnamed.CallingCardCancelDialogListener;
import unnamed.CallingCardPickPhotoListener;
import unnamed.CallingCardResetCertListener;
import unnamed.CallingCardResultHandler;
import unnamed.CallingCardSubmitListener;
import unnamed.CallingCardTitleClickListener;

public class AuthenticationCallingCardActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backView;
    private ScrollView scrollView;

    private TextView tipView;
    private ImageView photoView;
    private ImageView addPhotoIcon;

    private BootstrapButton submitButton;

    private String imageUriString = "";

    /**
     * Base name from createFileName; the capture file name adds "capture.jpg" to it.
     */
    private String fileName;
    /**
     * cameraUri is the crop target for request 1 and the file decoded for request 3; chooseUri is
     * decoded for request 5. onCreate starts both at the same URI.
     */
    private Uri cameraUri;
    private Uri chooseUri;

    /**
     * photoBitmap is the decoded image and photoPath is whatever ImageDispose.saveMyBitmap
     * returns; this class only logs photoPath, and uploads use photoPaths instead.
     */
    private Bitmap photoBitmap;
    private String photoPath;
    /**
     * One slot, indexed by the "certificate_number" preference in showPhoto. Slot 0 is what
     * submitPhotos sends and what deletePhotoFiles removes; null or empty means no image is
     * recorded.
     */
    private String[] photoPaths = new String[1];

    private DisplayImageOptions imageOptions;

    /**
     * Built with this activity and passed to CommonController in submitPhotos, so it receives the
     * upload reply.
     */
    private Handler uploadHandler = new CallingCardResultHandler(this);

    /**
     * Review status from the "state2" extra. onCreate acts on "1", "2" and "3"; any other value,
     * including null, leaves the layout as inflated.
     */
    private String state;
    /**
     * Existing image URL from the "logo2" extra, shown in photoView only when it is not empty.
     */
    private String logoUrl;

    // Accessors used by the listeners and the handler in package unnamed
    public static Uri setChooseUri(AuthenticationCallingCardActivity activity, Uri uri) {
        // Each static setter stores its argument on the given activity and returns it unchanged,
        // so a listener can assign a value and use it in one expression.
        activity.chooseUri = uri;
        return uri;
    }

    /**
     * Gives outside callers a fresh time-based name from createFileName without storing it on any
     * activity.
     */
    public static String newFileName() {
        return createFileName();
    }

    public static String setFileName(AuthenticationCallingCardActivity activity, String name) {
        activity.fileName = name;
        return name;
    }

    public static void removePhotoFiles(AuthenticationCallingCardActivity activity) {
        activity.deletePhotoFiles();
    }

    public static Uri setCameraUri(AuthenticationCallingCardActivity activity, Uri uri) {
        activity.cameraUri = uri;
        return uri;
    }

    public static String setImageUriString(AuthenticationCallingCardActivity activity, String uriString) {
        activity.imageUriString = uriString;
        return uriString;
    }

    /**
     * The getters return the live field values, so a listener sees any change made by the setters
     * or by onCreate.
     */
    public static String getFileName(AuthenticationCallingCardActivity activity) {
        return activity.fileName;
    }

    public static String getImageUriString(AuthenticationCallingCardActivity activity) {
        return activity.imageUriString;
    }

    public static Uri getChooseUri(AuthenticationCallingCardActivity activity) {
        return activity.chooseUri;
    }

    public static Uri getCameraUri(AuthenticationCallingCardActivity activity) {
        return activity.cameraUri;
    }

    @Override
    public void loadViewLayout() {
        // The findViewById lookups in init need this layout to be in place.
        setContentView(R.layout.activity_certificate);
    }

    @Override
    public void init() {

        // onCreate checks these fields after super.onCreate, so they must be set by then. A
        // missing extra leaves a field null, and null matches none of the states.
        state = getIntent().getStringExtra("state2");
        logoUrl = getIntent().getStringExtra("logo2");

        Log.i("aad", "photo4 = " + logoUrl);
        Log.i("aad", "state = " + state);

        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText("身份认证");

        backView = (ImageView) findViewById(R.id.img_back);
        scrollView = (ScrollView) findViewById(R.id.scroll_view_certificate);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new CallingCardFinishListener(AuthenticationCallingCardActivity.this));
        // The photo and add-icon views are looked up by numeric id. The same ids get the ResetCert
        // and ClearCert listeners below, so a tap on either image goes to those listeners.
        photoView = (ImageView) findViewById(2131296770);
        addPhotoIcon = (ImageView) findViewById(2131296768);
        tipView = (TextView) findViewById(R.id.txt_certificate_tip);
        tipView.setOnClickListener(new CallingCardTitleClickListener(AuthenticationCallingCardActivity.this));

        findViewById(2131296768).setOnClickListener(new CallingCardClearCertListener(AuthenticationCallingCardActivity.this));
        findViewById(2131296770).setOnClickListener(new CallingCardResetCertListener(AuthenticationCallingCardActivity.this));

        submitButton = (BootstrapButton) findViewById(R.id.btn_certificate);
        // The submit listener is attached even when onCreate later disables the button for states
        // 1 and 2.
        submitButton.setOnClickListener(new CallingCardSubmitListener(AuthenticationCallingCardActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Images shown with these options fall back to ic_default_photo when the URI is empty or
        // loading fails, and are cached in memory and on disc. showPhoto uses these options; the
        // server image in the state branches is loaded without them.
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

        // These branches need submitButton, photoView and state to be set in init. States 1 and 2
        // disable submitting and, when a server image exists, show it and make the photo
        // untappable. State 3 keeps both enabled so the image can be uploaded again. The add icon
        // is hidden only when a server image exists.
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

        // A cancelled or failed result is logged and dropped, which leaves any earlier photo and
        // recorded path in place.
        if (resultCode != RESULT_OK) {
            HttpLog.e("AuthenticationCallingCardActivity", "requestCode = " + requestCode);
            HttpLog.e("AuthenticationCallingCardActivity", "resultCode = " + resultCode);
            HttpLog.e("AuthenticationCallingCardActivity", "data = " + data);
            return;
        }

        switch (requestCode) {
            // Request 1 is the camera result. The captured file goes to the system crop action,
            // which writes back over the same URI; return-data false means no bitmap comes back in
            // the intent. The crop returns as request 3.
            case 1:
                HttpLog.d("AuthenticationCallingCardActivity", "TAKE_BIG_PICTURE: data = " + data);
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
            // Requests 3 and 5 both decode the file, save a copy through ImageDispose and record
            // the URI path through showPhoto. Request 3 reads cameraUri and request 5 reads
            // chooseUri, but both are guarded by the cameraUri check.
            case 3:
                HttpLog.d("AuthenticationCallingCardActivity", "CROP_BIG_PICTURE: data = " + data);
                if (cameraUri != null) {
                    photoBitmap = decodePhoto(cameraUri);
                    Log.i("aab", "CROP_BIG_PICTURE imageUri" + cameraUri);
                    photoPath = ImageDispose.saveMyBitmap(photoBitmap, "photo.jpg");
                    showPhoto(cameraUri);
                }
                break;
            case 5:
                HttpLog.d("AuthenticationCallingCardActivity", "CHOOSE_BIG_PICTURE: data = " + data);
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
     * Returns null when the URI cannot be opened. BitmapFactory also returns null for data it
     * cannot decode, so a null bitmap can reach saveMyBitmap.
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
     * Stores the URI's file path in photoPaths at the index read from the "certificate_number"
     * preference; for index 0 it also shows the image and hides the add icon. The preference must
     * hold "0": null or non-numeric text makes Integer.valueOf throw, and any other number is
     * outside the one-slot array.
     */
    private void showPhoto(Uri path) {
        String whichString = SharedPreferenceUtil.getInfoString(AuthenticationCallingCardActivity.this, "certificate_number");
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
     * Builds "X", then the current time as MMddHHmmss, then a number from 10 to 98. Math.random()
     * lies in [0,1), so the expression spans [10,99) and the cast truncates; for example, 0.5
     * gives 54.5 and then 54. Calls made within the same second differ only by that suffix.
     */
    private static String createFileName() {
        String strTime = "X" + new SimpleDateFormat("MMddHHmmss").format(new Date());
        int iRandom = (int) (Math.random() * 89 + 10);
        return strTime + String.valueOf(iRandom);
    }

    @Override
    public void onBackPressed() {
        deletePhotoFiles();
        AuthenticationCallingCardActivity.this.finish();
        super.onBackPressed();
    }

    /**
     * Skips null or empty slots and files that do not exist; the result of File.delete is not
     * checked.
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
     * Builds the picker as a full-width dialog whose y is set to the display height, with those
     * attributes passed to onWindowAttributesChanged before show. Each of the three rows gets a
     * listener holding both the activity and the dialog, and a tap outside dismisses the dialog.
     */
    public static void showPickerDialog(final AuthenticationCallingCardActivity activity) {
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

        dialogView.findViewById(R.id.txt_picker_cancel).setOnClickListener(new CallingCardCancelDialogListener(activity, dialog));
        dialogView.findViewById(R.id.txt_picker_camera).setOnClickListener(new CallingCardChoosePhotoListener(activity, dialog));
        dialogView.findViewById(R.id.txt_picker_phone).setOnClickListener(new CallingCardPickPhotoListener(activity, dialog));


        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Needs a recorded path in slot 0; without one it shows a toast and sends nothing. The loop
     * runs exactly once and builds one upload entry named "photo4". The reply is parsed as
     * CertificateResp and delivered to uploadHandler.
     */
    public static void submitPhotos(AuthenticationCallingCardActivity activity) {
        if (TextUtils.isEmpty(activity.photoPaths[0])) {
            MentionUtil.showToast(activity, "请上传名片照片");
            return;
        }
        List<UploadImageInfo> uploadImageInfoList = new ArrayList<UploadImageInfo>();
        for (int i = 0; i <= 0; i++) {
            UploadImageInfo uploadImageInfo = new UploadImageInfo();
            uploadImageInfo.imageName = "photo4";
            uploadImageInfo.imagePath = activity.photoPaths[0];
            uploadImageInfoList.add(uploadImageInfo);
        }
        CommonController.getInstance().LiteHttp("https://api.recruit.example/FastRecruit/addCAuthPhoto",
                activity, activity.uploadHandler, uploadImageInfoList, CertificateResp.class);
    }

    /**
     * Lets listeners reach the scroll view, which this class itself never scrolls.
     */
    public static ScrollView getScrollView(AuthenticationCallingCardActivity activity) {
        return activity.scrollView;
    }
}
