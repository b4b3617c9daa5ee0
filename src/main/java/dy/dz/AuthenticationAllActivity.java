/*
 * Runs an identity certificate upload screen. It requests the user's existing authentication
 * record, lets the user take or pick a photo for one of two tiles (front or back), crops camera
 * shots, saves a compressed copy, shows it and uploads it at once. Capture state (photoType,
 * target URIs, temp paths, flags) lives in fields, and static accessors expose it to listener and
 * Handler classes that carry out the clicks and server replies. The expiry date is chosen in a
 * wheel dialog seeded from the date label. The intent's state extra decides whether the submit
 * button is usable, and leaving with back deletes the compressed temp files.
 */
package dy.dz;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.Authentication;
import dy.bean.CertificateResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ImageDispose;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.WheelMainCompany;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AuthenticationAllCloseClickListener;
import unnamed.AuthenticationInfoHandler;
import unnamed.CertificateResultHandler;
import unnamed.DatePickConfirmClickListener;
import unnamed.DateUpdateEventListener;
import unnamed.AuthenticationDialogCancelClickListener;
import unnamed.AuthenticationDialogDismissClickListener;
import unnamed.PickAlbumClickListener;
import unnamed.SelectTypeOneClickListener;
import unnamed.SelectTypeTwoClickListener;
import unnamed.ShowDateDialogClickListener;
import unnamed.ShowPhotoDialogClickListener;
import unnamed.SubmitAuthenticationClickListener;
import unnamed.SubmitResultHandler;
import unnamed.TakePhotoClickListener;

public class AuthenticationAllActivity extends BaseActivity {

    /**
     * Parsed authentication record, stored by outside handlers through setAuthentication and read
     * back through getAuthentication.
     */
    private Authentication authentication;
    private String authId;
    /**
     * One slot holding the compressed-copy path of the latest picked image; uploadCertificate
     * reads slot 0 and deleteTempImages walks every slot.
     */
    private String[] imagePaths = new String[1];

    private ImageView backButton;
    private BootstrapButton submitButton;
    private EditText inputEdit;
    private TextView dateView;
    private ImageView frontPhotoView;
    private ImageView backPhotoView;
    private TextView titleView;
    private TextView tipView;
    private ImageView frontPlaceholderView;
    private ImageView backPlaceholderView;
    private TextView expiryLabelView;
    private ScrollView scrollView;

    /**
     * Built in onCreate; both tiles load with these options.
     */
    private DisplayImageOptions displayOptions;

    /**
     * Read from the "state1" extra; "1", "2" and "3" each switch the submit button to a different
     * state in onCreate.
     */
    private String authState;
    private WheelMainCompany datePicker;
    private String logoUrl;

    private Animation fadeAnimation;
    /**
     * 1 selects the front tile and the upload name "photo1"; any other value selects the back tile
     * and "photo4".
     */
    private int photoType = 0;//记录营业执照  还是税务登记证
    /**
     * Both flags start at 0 and the setters below only ever raise them to 1; nothing here resets
     * them.
     */
    private int frontFlag = 0;
    private int backFlag = 0;


    private String authTitle;
    /**
     * Time-stamped name from buildFileName, used to build path in onCreate.
     */
    private String fileName;

    //图片压缩处理
    private String pathString;
    private Bitmap bitmap;
    /**
     * Camera output and crop target; imageUri and imageUriPhoto both start as the same parsed
     * path.
     */
    private Uri imageUri;
    private Uri imageUriPhoto;
    private String path = "";


    // 供外部监听器和 Handler 访问的静态方法
    public static int getPhotoType(AuthenticationAllActivity activity) {
        // These static accessors let listener and Handler classes in another package read and
        // write this activity's private state; each setter returns the value it has just stored.
        return activity.photoType;
    }

    public static int setPhotoType(AuthenticationAllActivity activity, int photoType) {
        activity.photoType = photoType;
        return photoType;
    }

    public static Uri setImageUriPhoto(AuthenticationAllActivity activity, Uri imageUriPhoto) {
        activity.imageUriPhoto = imageUriPhoto;
        return imageUriPhoto;
    }

    public static Authentication setAuthentication(AuthenticationAllActivity activity, Authentication authentication) {
        activity.authentication = authentication;
        return authentication;
    }

    public static String newFileName() {
        // Gives a fresh name on each call, built the same way as the one chosen in onCreate.
        return buildFileName();
    }

    public static String setAuthId(AuthenticationAllActivity activity, String authId) {
        activity.authId = authId;
        return authId;
    }

    public static int setFrontFlag(AuthenticationAllActivity activity) {
        // Always stores 1, whatever the current value.
        activity.frontFlag = 1;
        return 1;
    }

    public static Uri setImageUri(AuthenticationAllActivity activity, Uri imageUri) {
        activity.imageUri = imageUri;
        return imageUri;
    }

    public static String setFileName(AuthenticationAllActivity activity, String fileName) {
        activity.fileName = fileName;
        return fileName;
    }

    public static int setBackFlag(AuthenticationAllActivity activity) {
        activity.backFlag = 1;
        return 1;
    }

    public static String setPath(AuthenticationAllActivity activity, String path) {
        activity.path = path;
        return path;
    }

    public static void clearTempImages(AuthenticationAllActivity activity) {
        // Deletes the compressed temp files listed in imagePaths.
        activity.deleteTempImages();
    }

    public static Authentication getAuthentication(AuthenticationAllActivity activity) {
        return activity.authentication;
    }

    public static EditText getInputEdit(AuthenticationAllActivity activity) {
        return activity.inputEdit;
    }

    public static TextView getDateView(AuthenticationAllActivity activity) {
        return activity.dateView;
    }

    public static ImageView getFrontPhotoView(AuthenticationAllActivity activity) {
        return activity.frontPhotoView;
    }

    public static ImageLoader getFrontImageLoader(AuthenticationAllActivity activity) {
        // Front and back getters return the same inherited imageLoader.
        return activity.imageLoader;
    }

    public static ImageView getBackPhotoView(AuthenticationAllActivity activity) {
        return activity.backPhotoView;
    }

    public static ImageLoader getBackImageLoader(AuthenticationAllActivity activity) {
        return activity.imageLoader;
    }

    public static int getBackFlag(AuthenticationAllActivity activity) {
        return activity.backFlag;
    }

    public static int getFrontFlag(AuthenticationAllActivity activity) {
        return activity.frontFlag;
    }

    public static String getAuthId(AuthenticationAllActivity activity) {
        return activity.authId;
    }

    public static LinkedHashMap getMap(AuthenticationAllActivity activity) {
        // getMap, getParamMap and getParams all return the same inherited map that already holds
        // "uid" from onCreate, so any entries outside code adds pile onto that one map.
        return activity.map;
    }

    public static LinkedHashMap getParamMap(AuthenticationAllActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getParams(AuthenticationAllActivity activity) {
        return activity.map;
    }

    public static Handler getDateHandler(AuthenticationAllActivity activity) {
        // Returns the handler built from SubmitResultHandler.
        return activity.dateHandler;
    }

    public static String getFileName(AuthenticationAllActivity activity) {
        return activity.fileName;
    }

    public static String getPath(AuthenticationAllActivity activity) {
        return activity.path;
    }

    public static Uri getImageUriPhoto(AuthenticationAllActivity activity) {
        return activity.imageUriPhoto;
    }

    public static Uri getImageUri(AuthenticationAllActivity activity) {
        return activity.imageUri;
    }

    public static WheelMainCompany getDatePicker(AuthenticationAllActivity activity) {
        return activity.datePicker;
    }


    @Override
    public void loadViewLayout() {
        // Layout shared with the business-licence screen; the ids below must exist in it.
        setContentView(R.layout.activity_authentication_yyzz);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An empty or failed URI shows no_pic; loaded images are cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.no_pic) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.no_pic) // 设置图片加载/解码过程中错误时候显示的图片
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        // Played by setTextAndColor each time it updates a label.
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.register_hint_show);

        // Sends the user id stored under "dz_uid"; the reply is parsed as Authentication and
        // delivered to listHandler.
        map.put("uid", SharedPreferenceUtil.getInfoString(AuthenticationAllActivity.this, "dz_uid"));
        CommonController.getInstance().post("https://api.jobs.example/FastRecruit/getAuthenticationList", map,
                AuthenticationAllActivity.this, listHandler, Authentication.class);

        // Example: at 09:30:12 on 15 July with random 57 the name is "X071509301257", so path ends
        // in "/X071509301257jobapp.jpg".
        fileName = buildFileName();

        path = "file://" + Environment.getExternalStorageDirectory() + "/" + fileName + "jobapp" + ".jpg";
        // Both URIs point at one file, so the camera shot and the cropped result share the same
        // location.
        imageUri = Uri.parse(path);

        imageUriPhoto = Uri.parse(path);

        // submitButton and authState are set in init, so init must already have run here. "1"
        // locks the button with an under-review label.
        if ("1".equals(authState)) {
            submitButton.setEnabled(false);
            submitButton.setBootstrapType("inverse");
            submitButton.setText("审核中");
        }

        // "2" means approved: the button is locked, both placeholders are hidden, both tiles stop
        // taking clicks and the date input and its instruction are hidden, so nothing can be
        // changed.
        if ("2".equals(authState)) {
            submitButton.setEnabled(false);
            submitButton.setBootstrapType("info");
            submitButton.setText("审核已通过");
            frontPlaceholderView.setVisibility(View.GONE);
            backPlaceholderView.setVisibility(View.GONE);
            findViewById(R.id.authentication_detail_front_ll).setEnabled(false);
            findViewById(R.id.authentication_detail_back_ll).setEnabled(false);
            findViewById(R.id.authentication_detail_input_date).setVisibility(View.INVISIBLE);
            findViewById(R.id.authentication_detail_date_instruction).setVisibility(View.INVISIBLE);
        }

        // "3" re-enables the button for a new upload; any other value, including null, leaves the
        // button as the layout defines it.
        if ("3".equals(authState)) {
            submitButton.setEnabled(true);
            submitButton.setBootstrapType("warning");
            submitButton.setText("重新上传");

        }
    }


    /**
     * 设置标题和提示文本，绑定控件和点击事件
     */
    @Override
    public void init() {
        // Reads the extras first, because onCreate's state checks use authState.
        authState = getIntent().getStringExtra("state1");
        logoUrl = getIntent().getStringExtra("logo1");
        authTitle = getIntent().getStringExtra("authentication_title");

        titleView = (TextView) findViewById(R.id.toolbar_title);
        tipView = (TextView) findViewById(R.id.authentication_detail_tip);
        dateView = (TextView) findViewById(R.id.authentication_detail_date);
        titleView.setText("身份认证");
        backButton = (ImageView) findViewById(R.id.back_arrow);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AuthenticationAllCloseClickListener(AuthenticationAllActivity.this));


        // A null or empty title falls back to the default prompt for the legal representative's ID
        // card.
        if (TextUtils.isEmpty(authTitle)) {
            tipView.setText("请上传法人或负责人身份证");
        } else {
            tipView.setText(authTitle);
        }

        inputEdit = (EditText) findViewById(R.id.authentication_detail_input);
        frontPhotoView = (ImageView) findViewById(R.id.authentication_detail_iv);
        frontPlaceholderView = (ImageView) findViewById(R.id.authentication_detail_img);
        backPlaceholderView = (ImageView) findViewById(R.id.authentication_detail_img2);
        backPhotoView = (ImageView) findViewById(R.id.authentication_detail_iv2);
        expiryLabelView = (TextView) findViewById(R.id.authentication_detail_expiry_label);
        // Taps on the expiry label go to ShowDateDialogClickListener, which gets this activity.
        expiryLabelView.setOnClickListener(new ShowDateDialogClickListener(AuthenticationAllActivity.this));
        //点击营业执照
        findViewById(R.id.authentication_detail_front_ll).setOnClickListener(new SelectTypeOneClickListener(
                AuthenticationAllActivity.this));
        //点击税务登记证
        findViewById(R.id.authentication_detail_back_ll).setOnClickListener(new SelectTypeTwoClickListener(
                AuthenticationAllActivity.this));

        // The add icon's listener gets this activity; showPhotoChooser below builds the chooser
        // dialog it belongs to.
        findViewById(R.id.authentication_detail_add_iv).setOnClickListener(new ShowPhotoDialogClickListener(
                AuthenticationAllActivity.this));
        submitButton = (BootstrapButton) findViewById(R.id.authentication_detail_submit);
        // Submission itself runs in SubmitAuthenticationClickListener.
        submitButton.setOnClickListener(new SubmitAuthenticationClickListener(AuthenticationAllActivity.this));
    }


    /**
     * 这里处理  拍照后的 数据
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, so no partial image is kept.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 1 is the camera shot, 3 the crop result and 5 a gallery pick.
        switch (requestCode) {
            //调用相机拍照
            case 1:
                //进行裁剪
                Uri picUri = imageUri;
                // Input and output are the same URI, so the cropped image overwrites the camera
                // file; with return-data false the result lives in that file, not in the intent,
                // and comes back as request 3.
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(picUri, "image/*");
                // crop为true是设置在开启的intent中设置显示的view可以剪裁
                intent.putExtra("crop", "true");
                intent.putExtra("scale", true);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
                intent.putExtra("return-data", false);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                intent.putExtra("noFaceDetection", true); // no face detection
                startActivityForResult(intent, 3);
                break;

            case 3:
                if (imageUri != null) {
                    Log.i("aab", "CROP_BIG_PICTURE imageUri" + imageUri);
                    // Decodes the cropped file, then saves a compressed copy named "photo.jpg"
                    // before showing and uploading.
                    bitmap = decodeUri(imageUri);
                    pathString = ImageDispose.saveMyBitmap(bitmap, "photo.jpg");
                    applyPickedImage(imageUri);
                }
                break;

            //调用图片库选取 图片
            case 5:
                if (imageUri != null) {
                    // The picked image's content URI comes from the result intent; it is decoded
                    // and compressed the same way as a cropped shot.
                    Uri uri = data.getData();
                    bitmap = decodeUri(uri);
                    Log.i("aab", "CHOOSE_BIG_PICTURE imageUriPhoto" + imageUriPhoto);
                    pathString = ImageDispose.saveMyBitmap(bitmap, "photo.jpg");
                    applyPickedImage(data.getData());
                }
                break;

            default:
                break;
        }

    }


    private Bitmap decodeUri(Uri selectedImage) {
        Bitmap bitmap = null;
        try {
            // Returns null when the stream cannot be opened; decodeStream also yields null for
            // data it cannot decode.
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(selectedImage));


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void applyPickedImage(Uri uri) {
        // The slot index comes from "certificate_number" in shared preferences; Integer.valueOf
        // throws NumberFormatException if it is missing or not a number.
        String whichString = SharedPreferenceUtil.getInfoString(AuthenticationAllActivity.this, "certificate_number");
        Log.i("aad", "whichString ===>" + whichString);
        int which = Integer.valueOf(whichString);


        Log.i("aab", "pathString =" + pathString);
        Log.i("aab", "uri.getPath() =" + uri.getPath());
        Log.i("aab", "path =" + path);

        // Only slot 0 is handled; any other index leaves the screen and imagePaths unchanged and
        // uploads nothing.
        if (which == 0) {
            // photoType 1 keeps the compressed copy's path and shows the front tile. Any other
            // value also keeps the compressed copy's path and shows the back tile.
            if (photoType == 1) {
                //保存 营业执照的   地址
                imagePaths[which] = pathString;
                // The tile shows the original URI while the upload uses the compressed copy.
                imageLoader.displayImage(uri.toString(), frontPhotoView, displayOptions);
                frontPlaceholderView.setVisibility(View.GONE);
            } else {
                imagePaths[which] = pathString;
                imageLoader.displayImage(uri.toString(), backPhotoView, displayOptions);
                backPlaceholderView.setVisibility(View.GONE);
            }
            // Each pick is uploaded right away rather than waiting for submit.
            uploadCertificate();
        }

    }


    private void uploadCertificate() {
        int i;
        // With slot 0 empty a toast asks for the licence and nothing is sent.
        if (TextUtils.isEmpty(imagePaths[0])) {
            MentionUtil.showToast(AuthenticationAllActivity.this, "请上传营业执照");
            return;
        }
        List<UploadImageInfo> logos = new ArrayList<>();
        // Runs exactly once, for i = 0.
        for (i = 0; i <= 0; i++) {
            UploadImageInfo logo = new UploadImageInfo();
            if (photoType == 1) {
                logo.imageName = "photo1";
            } else {
                logo.imageName = "photo4";
            }
            logo.imagePath = imagePaths[0];
            logos.add(logo);
        }
        // Posts the single image to addCAuthPhoto; the reply is parsed as CertificateResp and goes
        // to uploadHandler.
        CommonController.getInstance().LiteHttp("https://api.jobs.example/FastRecruit/addCAuthPhoto",
                AuthenticationAllActivity.this, uploadHandler, logos, CertificateResp.class);
    }

    /**
     * 使用当前系统时间作为拍照后文件名的一部分。避免同一部分而覆盖原有的照片(原来的照片路径都是一样)
     */
    private static String buildFileName() {
        // Result is "X" + MMddHHmmss + a two-digit number: Math.random()*89+10 lies in [10, 99)
        // and the int cast truncates, giving 10 to 98.
        SimpleDateFormat dateformat = new SimpleDateFormat("MMddHHmmss");
        String string = "X";
        string += dateformat.format(new Date());
        string = string + String.valueOf((int) (Math.random() * 89 + 10));
        return string;
    }

    /**
     * Created as field initializers, so they exist before onCreate posts the list request; each is
     * given this activity.
     */
    private Handler listHandler = new AuthenticationInfoHandler(AuthenticationAllActivity.this);
    private Handler uploadHandler = new CertificateResultHandler(AuthenticationAllActivity.this);
    private Handler dateHandler = new SubmitResultHandler(AuthenticationAllActivity.this);

    @Override
    public void onBackPressed() {
        // Temp files go first so they are removed before the activity finishes.
        deleteTempImages();
        finish();
        super.onBackPressed();
    }

    private void deleteTempImages() {
        for (int i = 0; i < imagePaths.length; i++) {
            // Empty slots are skipped; a failed delete is ignored.
            if (!TextUtils.isEmpty(imagePaths[i])) {
                File file = new File(imagePaths[i]);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }


    /**
     * 显示 photo Chooser
     */
    public static void showPhotoChooser(final AuthenticationAllActivity context) {
        // Bottom sheet: full width, wrap height, y set to the screen height so it rests at the
        // bottom and slides in with AnimBottom.
        View view = context.getLayoutInflater().inflate(R.layout.dialog_photo_chooser, null);
        final Dialog dialog = new Dialog(context, R.style.ResumeSettingDialogStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = context.getWindowManager().getDefaultDisplay().getHeight();
        attributes.width = WindowManager.LayoutParams.FILL_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Cancel, album and camera buttons each receive the dialog along with the activity.
        view.findViewById(R.id.dialog_photo_chooser_negative).setOnClickListener(
                new AuthenticationDialogCancelClickListener(context, dialog));
        view.findViewById(R.id.dialog_photo_chooser_positive).setOnClickListener(
                new PickAlbumClickListener(context, dialog));
        view.findViewById(R.id.dialog_photo_chooser_positive_).setOnClickListener(
                new TakePhotoClickListener(context, dialog));
        // Applies the edited attributes, which take effect only through this call.
        dialog.onWindowAttributesChanged(attributes);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 设置 选择  时间
     */
    public static void showExpiryDateDialog(final AuthenticationAllActivity context) {
        View outerView = context.getLayoutInflater().inflate(R.layout.view_wheel_date, null);
        // Full-screen wheel dialog for the expiry date.
        final Dialog dialog = new Dialog(context, R.style.FullHeightDialog2);
        ImageView closeIcon = (ImageView) outerView.findViewById(R.id.toolbar_back_arrow);
        closeIcon.setVisibility(View.VISIBLE);
        TextView toolbarTitle = (TextView) outerView.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("设置有效期");
        toolbarTitle.setOnClickListener(new AuthenticationDialogDismissClickListener(context, dialog));
        TextView title = (TextView) outerView.findViewById(R.id.view_wheel_date_title);
        Typeface typefaceTitle = Common.getTypeFace(context);
        title.setTypeface(typefaceTitle);
        outerView.findViewById(R.id.view_wheel_date_ok).setOnClickListener(new DatePickConfirmClickListener(context,
                dialog));
        // Kept on the activity, where getDatePicker exposes it; DateUpdateEventListener is given
        // the title view.
        context.datePicker = new WheelMainCompany(outerView, new DateUpdateEventListener(context, title),
                context);
        String mDate = context.dateView.getText().toString();
        // The placeholder "请选择" seeds a default: indices (1, 6, 14) mean 2016+1, 6+1, 14+1, i.e.
        // 2017-07-15, matching the title text.
        if (mDate.equals("请选择")) {
            title.setText("2017-07-15");
            context.datePicker.initDateTimePicker(1, 6, 14);
        } else {
            // Any other text must be yyyy-MM-dd, or the split and parse will fail. The picker
            // takes zero-based indices with years counted from 2016. For example, "2020-03-15"
            // becomes (4, 2, 14).
            String[] mDateArray = mDate.split("-");
            title.setText(mDate);
            context.datePicker.initDateTimePicker(Integer.parseInt(mDateArray[0]) - 2016,
                    Integer.parseInt(mDateArray[1]) - 1, Integer.parseInt(mDateArray[2]) - 1);
        }
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(outerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(attributes);
        // Touching outside closes the dialog without confirming.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void setTextAndColor(AuthenticationAllActivity context, TextView textView, String text, int colorId) {
        // colorId goes straight to setTextColor, so it must be a colour value, not a resource id;
        // the fade animation then replays.
        textView.setText(text);
        textView.setTextColor(colorId);
        textView.startAnimation(context.fadeAnimation);
    }



}
