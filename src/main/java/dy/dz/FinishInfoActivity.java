/*
 * Collects a new merchant's profile on a registration screen: name, phone, birthday, gender, head
 * photo, position, industry and company. On creation it registers for event-bus events and posts
 * the stored company id to fetch company info, whose reply goes to companyHandler. init then wires
 * the views to listener classes that receive the activity and call back into the static helpers
 * and accessors at the bottom of the class. A photo comes from a picked image (request code 1) or
 * a camera capture (code 2), passes through startPhotoZoom into a 1:1 crop (code 3), and is saved
 * to a file, shown in headImage and flagged in photoChanged. Shop fields come from the company
 * picker result (code 5) or a CreatMerchantSuccessLoginEvent, and temporary photo files are
 * deleted on destroy or before a new photo is picked.
 */
package dy.dz;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.CheckCodeResp;
import dy.bean.CreatMerchantSuccessLoginEvent;
import dy.bean.FastCompanyInfoResp;
import dy.bean.UpdatePhoto;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ImageDispose;
import dy.util.PermissionsChecker;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.CircleImageView;
import dy.view.MyDialog;
import dy.view.WheelMain;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.FinishInfoHandler;
import unnamed.ConfirmClickListener;
import unnamed.PickPositionClickListener;
import unnamed.PickIndustryClickListener;
import unnamed.DismissDialogListener2;
import unnamed.ConfirmBirthdayListener;
import unnamed.BirthdayUpdateListener;
import unnamed.ChangeActerListener;
import unnamed.CancelDialogListener2;
import unnamed.FinishOptionGalleryListener;
import unnamed.TakePhotoListener;
import unnamed.CreateMerchantHandler;
import unnamed.CloseDialogListener2;
import unnamed.SelectFemaleListener;
import unnamed.SelectMaleListener;
import unnamed.FinishInfoLoadHandler;
import unnamed.EnableSubmitHandler;
import unnamed.FinishInfoOnClickListener;
import unnamed.FinishInfoKeyboardTouchListener;
import unnamed.FinishInfoSubmitClickListener;
import unnamed.FinishInfoBirthdayClickListener;
import unnamed.FinishInfoOptionsClickListener;

/**
 * The listener and handler classes are constructed with this activity rather than being inner
 * classes, so the static get and set methods near the end are their only route to its private
 * fields.
 */
public class FinishInfoActivity extends BaseActivity {
    /**
     * region, ownerId and zone are read and written only through the static get/set pairs near the
     * end of the class.
     */
    private String region;
    private String ownerId;
    private String zone;

    private DisplayImageOptions imageOptions;

    private Handler mainHandler = new Handler();
    /**
     * Becomes true once a cropped photo has been saved to photoPath; read from outside through
     * isPhotoChanged.
     */
    private boolean photoChanged = false;

    private String merchantCode;
    /**
     * Both lists are replaced wholesale by onEventMainThread; starting empty means the getters
     * return an empty list rather than null before any event arrives.
     */
    private ArrayList<UpdatePhoto> merchantItems = new ArrayList<UpdatePhoto>();
    private ArrayList<UpdatePhoto> jobItems = new ArrayList<UpdatePhoto>();

    private TextView titleText, birthdayText, positionText, companyNameText, tipText;
    private PermissionsChecker permissionsChecker;
    /**
     * Held only for the static setCheckCodeResp and getCheckCodeResp pair.
     */
    private CheckCodeResp checkCodeResp;
    private ScrollView scrollView;
    private RelativeLayout companyLayout;

    /**
     * Where the crop writes its output: the MediaStore entry created in startPhotoZoom, or the
     * source uri itself if that insert failed; crop result handling decodes from it when the crop
     * returns no extras.
     */
    private Uri photoUri;
    private Bitmap photoBitmap;
    private EditText nameEdit, phoneEdit;
    private BootstrapButton submitButton;
    private Animation fadeAnimation;
    private WheelMain wheelPicker;

    private CircleImageView headImage;
    private ImageView backButton;
    /**
     * Prefix of the camera capture file name; request code 2 and both cleanup routines build
     * external storage + "/" + fileTag + "xiaoma.jpg" from it, so it must be set through
     * setFileTag before the camera result arrives, otherwise the name begins with "null".
     */
    private String fileTag;

    private String[] requiredPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    private String merchantPhone, merchantPassword, merchantCensoredPic;
    /**
     * Each handler is bound to this activity; companyHandler receives the company info posted in
     * onCreate, and the other three are reachable only through getProfileHandler,
     * getSaveMerchantHandler and getUploadHandler.
     */
    private Handler profileHandler = new FinishInfoHandler(this);
    private Handler saveMerchantHandler = new CreateMerchantHandler(this);
    private Handler companyHandler = new FinishInfoLoadHandler(this);
    private Handler uploadHandler = new EnableSubmitHandler(this);
    private String phone, positionId;
    private String groupId, groupName, tag, fullName, companyTitle, industryTitle;
    /**
     * The company picker fills currentLat and currentLng and copies them into lat and lng, while
     * the event path sets lat and lng directly; getShopLat and getShopLng read only lat and lng.
     */
    private String currentLng, currentLat, title, bdUid, detailUrl;
    private String address, lat, lng, industryId;
    /**
     * Absolute path of the saved cropped photo; a non-null value also gates the temp-file cleanup
     * in onDestroy and showFinishOptionsDialog.
     */
    private String photoPath;
    private TextView photoHintText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it onEventMainThread never receives
        // CreatMerchantSuccessLoginEvent.
        EventBus.getDefault().register(this);

        // Loading, empty-uri and failure states all fall back to the default head drawable; EXIF
        // orientation is applied so camera shots display the right way up, and results are cached
        // in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_head)
                .showImageForEmptyUri(R.drawable.default_head)
                .showImageOnFail(R.drawable.default_head)
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        permissionsChecker = new PermissionsChecker(this);

        ScreenManager.getScreenManager().pushActivity(this);
        // Loaded once here and replayed by showTextWithAnimation for each hint it shows.
        fadeAnimation = AnimationUtils.loadAnimation(FinishInfoActivity.this, R.anim.alpha_disappear);
        // Clearing the cached title means onResume only shows a company name that was written to
        // the cache after this screen opened.
        mCache.remove("merchantTitle");

        // Requests company info for the company id stored in shared preferences; the reply is
        // parsed as FastCompanyInfoResp and delivered to companyHandler.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("company_id", SharedPreferenceUtil.getInfoString(FinishInfoActivity.this, "companyid"));
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getFastCompanyInfo", params, this, companyHandler, FastCompanyInfoResp.class);
    }

    @Override
    public void init() {

        // Binds views and attaches listener objects that each receive this activity; the company
        // row and the job-industry row each get their own PickIndustryClickListener instance.
        backButton = ((ImageView) findViewById(R.id.ab_back_img));
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new FinishInfoOnClickListener(this));
        titleText = ((TextView) findViewById(R.id.common_title));
        birthdayText = ((TextView) findViewById(R.id.birthday_text));
        companyNameText = (TextView) findViewById(R.id.finish_company_text);
        tipText = (TextView) findViewById(R.id.hint_text);

        // Phone number handed over by the launching screen under the "phone" extra.
        phone = getIntent().getStringExtra("phone");

        nameEdit = (EditText) findViewById(R.id.name_edit);
        phoneEdit = (EditText) findViewById(R.id.phone_edit);
        titleText.setText("注册");
        submitButton = ((BootstrapButton) findViewById(R.id.submit_btn));

        headImage = ((CircleImageView) findViewById(R.id.head_photo_img));
        headImage.setOnClickListener(new FinishInfoOptionsClickListener(this));
        positionText = (TextView) findViewById(R.id.position_text);
        scrollView = (ScrollView) findViewById(R.id.finish_info_sv);
        photoHintText = (TextView) findViewById(R.id.photo_hint_text);
        positionText = (TextView) findViewById(R.id.position_text);

        // Lets FinishInfoKeyboardTouchListener see touches on the scrolling form area.
        scrollView.setOnTouchListener(new FinishInfoKeyboardTouchListener(this));
        companyLayout = ((RelativeLayout) findViewById(R.id.finish_company_ll));
        companyLayout.setOnClickListener(new PickIndustryClickListener(this));
        submitButton.setOnClickListener(new FinishInfoSubmitClickListener(this));
        findViewById(R.id.birthday_ll).setOnClickListener(new FinishInfoBirthdayClickListener(this));
        findViewById(R.id.sex_picker_ll).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.ll_position).setOnClickListener(new PickPositionClickListener(this));
        findViewById(R.id.ll_job_industry).setOnClickListener(new PickIndustryClickListener(this));
    }

    @Override
    public void onResume() {
        // Check whether the company name has been changed.
        String mCompanyTitle = mCache.getAsString("merchantTitle");
        // An empty or missing value leaves the name already shown, so only a title placed in the
        // cache after onCreate cleared it can replace it, and it does so on every resume.
        if (!TextUtils.isEmpty(mCompanyTitle)) {
            companyNameText.setText(mCompanyTitle);
        }
        super.onResume();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.finish_info_layout);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it opens the confirmation dialog, and the
        // ChangeActerListener passed to that dialog handles the choice.
        showExitDialog();
    }

    /**
     * Builds a MyDialog asking whether to give up completing the profile and stores it in the
     * inherited myDialog field, where getMyDialog can reach it; each call replaces the previous
     * dialog.
     */
    private void showExitDialog() {
        TextView textView = new TextView(this);
        textView.setText("确认放弃完善资料吗?");
        textView.setTextColor(getResources().getColor(R.color.black));
        myDialog = new MyDialog(FinishInfoActivity.this, "提示", "确认放弃完善资料吗?", new ChangeActerListener(this));
        myDialog.show();
    }

    /**
     * Copies the picked image into the MediaStore to obtain a content uri, then starts the system
     * crop activity with request code 3 for a square crop scaled to 140 by 140 PNG, asking for the
     * bitmap both in the result extras and at EXTRA_OUTPUT. If reading or inserting fails the path
     * stays empty and the crop writes back over the source uri instead; an empty source uri starts
     * no crop at all.
     */
    public void startPhotoZoom(Uri uri) {
        String pathString = "";
        Bitmap bitmap;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
            // insertImage returns the new content uri as a string, or null when it fails;
            // TextUtils.isEmpty below treats null and the initial "" alike as failure.
            pathString = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent;
        // Fallback branch: photoUri points at the source itself, so the crop result can still be
        // decoded from it when no extras come back.
        if (TextUtils.isEmpty(pathString)) {
            if (!TextUtils.isEmpty(uri.toString())) {
                intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", "true");
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", 140);
                intent.putExtra("outputY", 140);
                intent.putExtra("return-data", true);
                photoUri = uri;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
                startActivityForResult(intent, 3);
            }
        } else {
            // Normal branch: the crop reads the original uri but writes to the new MediaStore
            // entry, which photoUri remembers for the crop result.
            photoUri = Uri.parse(pathString);
            intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 140);
            intent.putExtra("outputY", 140);
            intent.putExtra("return-data", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            startActivityForResult(intent, 3);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 carries a picked image uri, 2 follows a camera capture, 3 is the crop
        // result, 4 the position and industry picker, 5 the company picker, 26 a cropped byte
        // array, and 51 a child screen whose result code 1 closes this screen too.
        switch (requestCode) {
            case 51:
                if (resultCode == 1) {
                    finish();
                }
                break;
            case 1:
                // A result without a uri, for example when the pick was abandoned, starts no crop.
                if (data != null && data.getData() != null) {
                    startPhotoZoom(data.getData());
                }
                break;
            case 2:
                // The capture was written to the fixed file built from fileTag, so the crop starts
                // from that file rather than from the returned intent.
                if (resultCode == RESULT_OK) {
                    startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + fileTag + "xiaoma.jpg")));
                }
                break;
            case 3:
                // A cancelled crop gives null data and leaves the current photo untouched.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The bitmap requested with return-data is saved under a name carrying the
                        // current milliseconds, photo<millis>.jpg, so every crop produces a new
                        // file and photoPath always names the latest one.
                        photoBitmap = bundle.getParcelable("data");
                        photoPath = ImageDispose.saveMyBitmap(photoBitmap,
                                "photo" + System.currentTimeMillis() + ".jpg");
                        Log.e("aab", "file://" + photoPath);
                        photoChanged = true;
                        photoHintText.setText("点击修改照片");
                        imageLoader.displayImage("file://" + photoPath, headImage, imageOptions);
                    } else {
                        Log.e("aab", "extras == null");
                        // Without extras, the image the crop wrote to photoUri is decoded and
                        // saved instead; a missing file is only logged.
                        try {
                            photoChanged = true;
                            photoPath = ImageDispose.saveMyBitmap(
                                    BitmapFactory.decodeStream(getContentResolver().openInputStream((photoUri))),
                                    "photo" + System.currentTimeMillis() + ".jpg");
                            Log.e("aab", "file://" + photoPath);
                            photoHintText.setText("点击修改照片");
                            imageLoader.displayImage("file://" + photoPath, headImage, imageOptions);

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 26:
                //读取返回的裁切图片
                //1.获取路径
                //2.bitmap
                //3.封装成一个实体类
                if (data != null) {
                    // This case only changes headImage; it sets neither photoPath nor
                    // photoChanged, so isPhotoChanged and getPhotoPath do not reflect it.
                    String mPath = Environment.getExternalStorageDirectory() + "/dzjp/photo.jpg";
                    Log.e("aab", "mPath = " + mPath);
                    byte[] bis = data.getByteArrayExtra("crop_bitmap");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                    if (bitmap != null) {

                        headImage.setImageBitmap(bitmap);
                    }
                    UploadImageInfo imageInfo = new UploadImageInfo();
                    imageInfo.imageName = "logo";
                    imageInfo.imagePath = mPath;
                }
                break;
            case 4:
                if (data != null) {
                    // Besides the position id and title shown, the picker returns the industry
                    // title and id, later read through getIndustryTitle and getIndustryId.
                    positionId = data.getStringExtra("positionid");
                    positionText.setText(data.getStringExtra("title"));

                    industryTitle = data.getStringExtra("industry_title");
                    industryId = data.getStringExtra("industry_id");
                    Log.i("aab", "industry_title = " + industryTitle);
                    Log.i("aab", "industry_id = " + industryId);

                }
                break;
            // Company picker result. Its coordinates are the store's lat/lng that submit sends.
            case 5:
                // Overwrites the shop fields and copies the picker's current coordinates into lat
                // and lng, but leaves industryId, groupId, groupName and the two photo lists as
                // the last event set them.
                if (data != null) {
                    Log.i("aab", "data.getStringExtra(ArgsKeyList.NAME) = " + data.getStringExtra("name"));
                    companyNameText.setText(data.getStringExtra("name"));
                    fullName = data.getStringExtra("name");
                    tag = data.getStringExtra("tag");
                    companyTitle = data.getStringExtra("company_title");
                    title = data.getStringExtra("title");
                    address = data.getStringExtra("address");
                    currentLng = data.getStringExtra("currentlng");
                    currentLat = data.getStringExtra("currentlat");
                    Log.i("aab", "reCURRENTLAT = " + currentLat);
                    lat = currentLat;
                    lng = currentLng;
                    bdUid = data.getStringExtra("bd_uid");
                    detailUrl = data.getStringExtra("url");

                }
                break;

            default:
                break;
        }
        // Forwarded to BaseActivity after local handling for every request code, including
        // unmatched ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onEventMainThread(CreatMerchantSuccessLoginEvent event) {
        // Replaces every shop field at once, clears title and swaps in the event's photo lists, so
        // the most recent event overrides an earlier company picker result.
        tag = event.tag;
        address = event.address;
        lat = event.lat;
        lng = event.lng;
        bdUid = event.bd_uid;
        detailUrl = event.detail_url;
        companyTitle = event.company_title;
        industryId = event.industry_id;
        groupId = event.group_id;
        groupName = event.group_name;
        title = "";
        fullName = event.full_name;

        companyNameText.setText(fullName);
        merchantItems = event.merchantItems;
        jobItems = event.jobItems;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches onCreate's register, so the bus keeps no reference to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);

        // Temp files are removed only when a photo was saved; the saved photo plus the camera file
        // "xiaoma.jpg" and its "xiaoma~2.jpg" variant, both prefixed with fileTag, are each
        // deleted if present.
        if (photoPath != null) {
            Log.e("aab", "pathString = " + photoPath);
            File file1 = new File(photoPath);
            if (file1.exists()) {
                Log.e("aab", "delete1");
                file1.delete();
            }
            File file2 = new File(Environment.getExternalStorageDirectory() + "/" + fileTag + "xiaoma.jpg");
            if (file2.exists()) {
                Log.e("aab", "delete2");
                file2.delete();
            }
            File file3 = new File(Environment.getExternalStorageDirectory() + "/" + fileTag + "xiaoma~2.jpg");
            if (file3.exists()) {
                Log.e("aab", "delete3");
                file3.delete();
            }
        }
    }

    /**
     * Deletes the previous photo files first (the same three paths as onDestroy, again only when
     * photoPath is set), then shows a full-width dialog at the bottom of the screen with cancel,
     * album and take-photo buttons, each listener receiving the activity and the dialog.
     */
    public static void showFinishOptionsDialog(final FinishInfoActivity activity) {

        if (activity.photoPath != null) {
            File file1 = new File(activity.photoPath);
            if (file1.exists()) {
                Log.e("aab", "delete1");
                file1.delete();
            }
            File file2 = new File(Environment.getExternalStorageDirectory() + "/" + activity.fileTag + "xiaoma.jpg");
            if (file2.exists()) {
                Log.e("aab", "delete2");
                file2.delete();
            }
            File file3 = new File(Environment.getExternalStorageDirectory() + "/" + activity.fileTag + "xiaoma~2.jpg");
            if (file3.exists()) {
                Log.e("aab", "delete3");
                file3.delete();
            }
        }


        LayoutInflater inflater = activity.getLayoutInflater();
        View dialog = inflater.inflate(R.layout.select_picture_layout, null);
        final Dialog selectDialog = new Dialog(activity, R.style.dialogWindowAnim);
        selectDialog.setContentView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = selectDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        // Setting y to the full display height pushes the window down to the bottom edge, and x 0
        // keeps it flush left, giving the sheet-like placement.
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.y = height;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.cancel_photo_btn).setOnClickListener(new CancelDialogListener2(activity, selectDialog));
        dialog.findViewById(R.id.album_btn).setOnClickListener(new FinishOptionGalleryListener(activity, selectDialog));
        dialog.findViewById(R.id.take_photo_btn).setOnClickListener(new TakePhotoListener(activity, selectDialog));
        // The attributes object belongs to the window, and this call applies the edited values
        // before the dialog is shown.
        selectDialog.onWindowAttributesChanged(lp);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();

    }

    /**
     * Opens a full-screen date wheel preset from the birthday currently shown and stores the
     * WheelMain on the activity, where getWheelPicker exposes it; BirthdayUpdateListener receives
     * the text view that shows the selected date.
     */
    public static void showBirthdayPicker(final FinishInfoActivity activity) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialog = inflater.inflate(R.layout.wheel_layout, null);
        final Dialog selectDialog = new Dialog(activity, R.style.AlertDialogStyle);
        ImageView arrowImageView = (ImageView) dialog.findViewById(R.id.common_back_img);
        arrowImageView.setVisibility(View.VISIBLE);
        TextView titleTextView = (TextView) dialog.findViewById(R.id.common_title);
        titleTextView.setText("设置生日");
        titleTextView.setOnClickListener(new DismissDialogListener2(activity, selectDialog));
        TextView date_selected_text = (TextView) dialog.findViewById(R.id.date_selected_text);
        date_selected_text.setTypeface(Common.getTypeFace(activity));
        dialog.findViewById(R.id.confirm_date_btn).setOnClickListener(new ConfirmBirthdayListener(activity, selectDialog));
        activity.wheelPicker = new WheelMain(dialog, new BirthdayUpdateListener(activity, date_selected_text), activity);
        String birthdayText = activity.birthdayText.getText().toString();
        // Text is expected as year-month-day: the wheel takes a year offset from 1960 and
        // zero-based month and day indexes, so "1985-03-07" becomes (25, 2, 6). Empty text or the
        // "请选择" placeholder falls through to the default.
        if (!TextUtils.isEmpty(birthdayText) && !birthdayText.equals("请选择")) {
            String[] birthData = birthdayText.split("-");
            date_selected_text.setText(birthdayText);
            activity.wheelPicker.initDateTimePicker(Integer.parseInt(birthData[0]) - 1960, Integer.parseInt(birthData[1]) - 1, Integer.parseInt(birthData[2]) - 1);
        } else {
            // Default 1990-06-15 maps to indexes (30, 5, 14).
            date_selected_text.setText("1990-06-15");
            activity.wheelPicker.initDateTimePicker(1990 - 1960, 5, 15 - 1);
        }
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        selectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectDialog.setContentView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = selectDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        selectDialog.onWindowAttributesChanged(lp);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();
    }

    /**
     * Shows the sex_picker_layout as a full-width bottom dialog with female, male and cancel
     * buttons, positioned the same way as showFinishOptionsDialog; each listener receives the
     * activity and the dialog.
     */
    public static void showPhotoPickerDialog(final FinishInfoActivity activity) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialog = inflater.inflate(R.layout.sex_picker_layout, null);
        final Dialog selectDialog = new Dialog(activity, R.style.dialogWindowAnim);
        selectDialog.setContentView(dialog, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = selectDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_animstyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.y = height;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.cancel_photo_btn).setOnClickListener(new CloseDialogListener2(activity, selectDialog));
        dialog.findViewById(R.id.female).setOnClickListener(new SelectFemaleListener(activity, selectDialog));
        dialog.findViewById(R.id.male).setOnClickListener(new SelectMaleListener(activity, selectDialog));
        selectDialog.onWindowAttributesChanged(lp);
        selectDialog.setCanceledOnTouchOutside(true);
        selectDialog.show();

    }

    /**
     * Sets the text and colour, then replays the shared fade animation loaded in onCreate on that
     * view.
     */
    public static void showTextWithAnimation(FinishInfoActivity activity, TextView textView, String hintString, int color) {
        textView.setText(hintString);
        textView.setTextColor(color);
        textView.startAnimation(activity.fadeAnimation);
    }

    /**
     * Builds "X" plus month, day, hour, minute and second plus a two-digit number: (int)(10 +
     * random times 89) lies in 10..98. A formatted time of 0307140509 with a random of 0.36 gives
     * 10 + 32.04, truncated to 42, so the result is "X030714050942". No year is included, so only
     * the second and the suffix distinguish tags.
     */
    public static String createRandomTag() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("MMddHHmmss");
        String date = sDateFormat.format(new java.util.Date());
        date = "X" + date;
        int anInt = (int) (10 + Math.random() * 89);
        return (date + String.valueOf(anInt));
    }

    /**
     * Each accessor below reads or writes one private field; each setter returns the value it has
     * just stored.
     */
    public static String getIndustryTitle(FinishInfoActivity activity) {
        return activity.industryTitle;
    }

    public static ArrayList<UpdatePhoto> getMerchantItems(FinishInfoActivity activity) {
        return activity.merchantItems;
    }

    public static ArrayList<UpdatePhoto> getJobItems(FinishInfoActivity activity) {
        return activity.jobItems;
    }

    public static String getPositionId(FinishInfoActivity activity) {
        return activity.positionId;
    }

    public static boolean isPhotoChanged(FinishInfoActivity activity) {
        return activity.photoChanged;
    }

    public static String getPhotoPath(FinishInfoActivity activity) {
        return activity.photoPath;
    }

    public static Handler getProfileHandler(FinishInfoActivity activity) {
        return activity.profileHandler;
    }

    public static EditText getNameEdit(FinishInfoActivity activity) {
        return activity.nameEdit;
    }

    public static TextView getTipText(FinishInfoActivity activity) {
        return activity.tipText;
    }

    public static TextView getBirthdayText(FinishInfoActivity activity) {
        return activity.birthdayText;
    }

    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(FinishInfoActivity activity) {
        return activity.imageLoader;
    }

    public static CircleImageView getHeadImage(FinishInfoActivity activity) {
        return activity.headImage;
    }

    public static String setPhotoPath(FinishInfoActivity activity, String photoPath) {
        activity.photoPath = photoPath;
        return photoPath;
    }

    public static String setFileTag(FinishInfoActivity activity, String fileTag) {
        activity.fileTag = fileTag;
        return fileTag;
    }

    public static String getFileTag(FinishInfoActivity activity) {
        return activity.fileTag;
    }

    public static TextView getCompanyNameText(FinishInfoActivity activity) {
        return activity.companyNameText;
    }

    public static BootstrapButton getSubmitButton(FinishInfoActivity activity) {
        return activity.submitButton;
    }

    public static String getCompanyTitle(FinishInfoActivity activity) {
        return activity.companyTitle;
    }

    public static String getIndustryId(FinishInfoActivity activity) {
        return activity.industryId;
    }

    public static String getDetailUrl(FinishInfoActivity activity) {
        return activity.detailUrl;
    }

    public static String getFullName(FinishInfoActivity activity) {
        return activity.fullName;
    }

    public static Handler getUploadHandler(FinishInfoActivity activity) {
        return activity.uploadHandler;
    }

    public static CheckCodeResp setCheckCodeResp(FinishInfoActivity activity, CheckCodeResp checkCodeResp) {
        activity.checkCodeResp = checkCodeResp;
        return checkCodeResp;
    }

    public static CheckCodeResp getCheckCodeResp(FinishInfoActivity activity) {
        return activity.checkCodeResp;
    }

    public static WheelMain getWheelPicker(FinishInfoActivity activity) {
        return activity.wheelPicker;
    }

    public static MyDialog getMyDialog(FinishInfoActivity activity) {
        return activity.myDialog;
    }

    public static String setMerchantCode(FinishInfoActivity activity, String merchantCode) {
        activity.merchantCode = merchantCode;
        return merchantCode;
    }

    /**
     * Every *Params accessor from here down returns the same inherited map field, so whatever one
     * caller puts into it is seen by all the others.
     */
    public static LinkedHashMap<String, String> getOsParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getVersionParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getTrueNameParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getBirthdayParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAgeParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getPositionParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getClientTypeParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getChannelParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getGenderParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getOpenUdidParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getLatParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getLngParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAddressParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getCompanyIdParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getUserIdParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getUidParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getTopicParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getPostParams(FinishInfoActivity activity) {
        return activity.map;
    }

    public static String getMerchantCodeValue(FinishInfoActivity activity) {
        return activity.merchantCode;
    }

    public static String getRegionValue(FinishInfoActivity activity) {
        return activity.region;
    }

    public static String setRegion(FinishInfoActivity activity, String region) {
        activity.region = region;
        return region;
    }

    public static String getOwnerId(FinishInfoActivity activity) {
        return activity.ownerId;
    }

    public static String setOwnerId(FinishInfoActivity activity, String ownerId) {
        activity.ownerId = ownerId;
        return ownerId;
    }

    public static String getZoneValue(FinishInfoActivity activity) {
        return activity.zone;
    }

    public static String setZone(FinishInfoActivity activity, String zone) {
        activity.zone = zone;
        return zone;
    }

    /**
     * Shop accessors return whatever the company picker result or the last event set; after an
     * event getShopTitle returns "".
     */
    public static String getShopTag(FinishInfoActivity activity) {
        return activity.tag;
    }

    public static String getShopTitle(FinishInfoActivity activity) {
        return activity.title;
    }

    public static String getShopAddress(FinishInfoActivity activity) {
        return activity.address;
    }

    public static String getShopLng(FinishInfoActivity activity) {
        return activity.lng;
    }

    public static String getShopLat(FinishInfoActivity activity) {
        return activity.lat;
    }

    public static String getBaiduUid(FinishInfoActivity activity) {
        return activity.bdUid;
    }

    public static String getMgIds(FinishInfoActivity activity) {
        return activity.groupId;
    }

    public static String getMgNames(FinishInfoActivity activity) {
        return activity.groupName;
    }

    public static Handler getSaveMerchantHandler(FinishInfoActivity activity) {
        return activity.saveMerchantHandler;
    }

    /**
     * Forwards to the inherited openActivity so outside listener classes can start another screen.
     */
    public static void openActivityOf(FinishInfoActivity activity, Class<?> pClass) {
        activity.openActivity(pClass);
    }

    /**
     * Shows a fresh exit confirmation each call, replacing the dialog held in myDialog.
     */
    public static void refreshExitDialog(FinishInfoActivity activity) {
        activity.showExitDialog();
    }
}
