/*
 * Lets the user edit a personal profile, load it from the server and pick a new avatar. On
 * creation it posts the stored "dz_uid" to the profile endpoint, and `companyInfoHandler` receives
 * the reply. `init` binds the views and gives each row its own listener object; those listeners
 * call back through the static helpers and accessors at the bottom, which expose private fields
 * and open the avatar, birthday and gender dialogs. For the avatar, a gallery or camera result
 * goes through `startPhotoZoom` to the crop activity, and the crop result is saved to `photoPath`
 * and shown in the avatar view. `photoPath` and `fileNamePrefix` also name the temporary files
 * deleted before a new pick and on destroy.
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
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyFragmentResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ImageDispose;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.CircleImageView;
import dy.view.WheelMain;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.ChangeInfoBackListener;
import unnamed.ChangeInfoBirthdayConfirmListener;
import unnamed.ChangeInfoBirthdayUpdateListener;
import unnamed.ChangeInfoCameraListener;
import unnamed.ChangeInfoCancelListener;
import unnamed.ChangeInfoDataHandler;
import unnamed.ChangeInfoDialogCancelListener;
import unnamed.ChangeInfoDialogDismissListener;
import unnamed.ChangeInfoFemaleListener;
import unnamed.ChangeInfoFirstClickListener;
import unnamed.ChangeInfoIntroListener;
import unnamed.ChangeInfoLoginCheckListener;
import unnamed.ChangeInfoMaleListener;
import unnamed.ChangeInfoSaveListener;
import unnamed.ChangeInfoSecondClickListener;
import unnamed.ChangeInfoSuccessHandler;
import unnamed.ChangeInfoTouchListener;
import unnamed.AvatarGalleryListener;
import unnamed.PositionPickerClickListener;
import unnamed.SaveInfoClickListener;

/**
 * The static methods taking a ChangeInfoActivity are the only way the listener and handler classes
 * reach this activity's private fields and dialogs, so a new field they need requires a matching
 * static accessor.
 */
public class ChangeInfoActivity extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult and dispatched in onActivityResult; each must
     * stay distinct, or two results would land in the same case.
     */
    private static final int PHOTO_REQUEST_TAKEPHOTO = 2;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 1;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    private static final int REQUEST_SELF_INTROS = 5;// 简介
    private static final int REQUEST_JOB = 4;
    private static final int UPLOADIMAGEID = 26;

    private ImageView iv_back;// 返回
    private ImageView ib_addphoto;
    private TextView tv_gender,tv_birthday, tv_name, tv_address, tv_position, tv_profile;
    private EditText et_name, et_profile, et_email, et_phone;

    private CircleImageView ib_profile_photo;

    private ImageView iv_edit;

    private BootstrapButton bt_save_profile;//保存

    private DisplayImageOptions options;

    private String phone;
    private RelativeLayout rl_save;
    private TextView title_text_title;

    /**
     * Plain Handler bound to the thread that builds the activity.
     */
    private Handler handler = new Handler();

    /**
     * Runs from onCreate right after super.onCreate, so `options` and `slide` are ready before any
     * image load or setTextAndColor call that follows.
     */
    private void initData() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_pic_preset204)
                .showImageForEmptyUri(R.drawable.ic_pic_preset204)
                .showImageOnFail(R.drawable.ic_pic_preset204).considerExifParams(true).cacheInMemory(true)
                .cacheOnDisc(true).build();

        // LinkedHashMap keeps the parameters in insertion order when they are posted.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("uid", SharedPreferenceUtil.getInfoString(ChangeInfoActivity.this, "dz_uid"));
        // The reply is parsed into MyFragmentResp and delivered to companyInfoHandler; field
        // initializers have already run by now, so that handler is non-null.
        CommonController.getInstance().post("http://api.jobsite.example/FastRecruit/getCompanyPersonalInfo", map, ChangeInfoActivity.this,
                companyInfoHandler, MyFragmentResp.class);

        // Registers this activity with the shared ScreenManager activity stack.
        ScreenManager.getScreenManager().pushActivity(this);
        // Slide-up animation replayed by setTextAndColor each time a value is set; it stays null
        // until initData has run.
        slide = AnimationUtils.loadAnimation(this, R.anim.slide_up_in);
    }

    private Animation slide;

    /**
     * Profile response, stored by whoever calls setCompanyInfo and read back through
     * getCompanyInfo.
     */
    private MyFragmentResp company;

    /**
     * Receives the profile reply from the post in initData; it holds this activity so it can fill
     * the views.
     */
    private Handler companyInfoHandler = new ChangeInfoDataHandler(this);

    /**
     * Exposed through getSuccessHandler for other classes to post their results to.
     */
    private Handler successHandler = new ChangeInfoSuccessHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    /**
     * Prefix of the camera file name "<external storage>/<prefix>xiaoma.jpg". It must be set
     * through setFileNamePrefix before a camera result arrives; if it is still null, string
     * concatenation yields "nullxiaoma.jpg".
     */
    private String fileNamePrefix;

    /**
     * Picker created anew by each showBirthdayPicker call; the confirm listener reads it back
     * through getWheelMain.
     */
    private WheelMain wheelMain;

    private ScrollView scrollView;

    @Override
    public void init() {
        // Binds every view and listener; each listener gets this activity and reaches back through
        // the static accessors.
        iv_back = (ImageView) findViewById(R.id.ib_back);
        iv_back.setVisibility(View.VISIBLE);

        iv_back.setOnClickListener(
                new ChangeInfoBackListener(
                        this)
        );//返回
        title_text_title = (TextView) findViewById(R.id.text_title);

        tv_birthday = (TextView) findViewById(R.id.tv_company_manage_birthday);
        tv_name = (TextView) findViewById(R.id.tv_company_manage_contact);
        tv_address = (TextView) findViewById(R.id.tv_company_manage_address);

        // Phone number handed in by the starting Intent; null when the extra is absent.
        phone = getIntent().getStringExtra("phone");
        et_name = (EditText) findViewById(R.id.et_profile_nickname);
        et_profile = (EditText) findViewById(R.id.et_profile_intro);
        et_email = (EditText) findViewById(R.id.et_profile_email);
        et_phone = (EditText) findViewById(R.id.et_profile_phone);
        title_text_title.setText("个人资料");
        bt_save_profile = (BootstrapButton) findViewById(R.id.bt_save_profile);
        ib_profile_photo = (CircleImageView) findViewById(R.id.iv_profile_photo);
        tv_position = (TextView) findViewById(R.id.tv_company_manage_position);
        ib_addphoto = (ImageView) findViewById(R.id.ib_addphoto);
        iv_edit = (ImageView) findViewById(R.id.iv_profile_editpencil);

        scrollView = (ScrollView) findViewById(R.id.sv_profile);
        tv_position = (TextView) findViewById(R.id.tv_company_manage_position);
        // The touch listener on the scroll view receives every touch on the form before scrolling.
        scrollView.setOnTouchListener(new ChangeInfoTouchListener(this));
        tv_profile = (TextView) findViewById(R.id.tv_company_manage_profile);
        tv_gender = (TextView) findViewById(R.id.tv_company_manage_gender);

        rl_save = (RelativeLayout) findViewById(R.id.rl_save);

        // Both the save row and the save button have their own save listener.
        rl_save.setOnClickListener(
                new ChangeInfoSaveListener(
                        this));

        bt_save_profile.setOnClickListener(new SaveInfoClickListener(this));

        // The rows for gender, birthday, position, address and self-introduction each open their
        // own editor through a dedicated listener.
        findViewById(R.id.rl_gender).setOnClickListener(new ChangeInfoFirstClickListener(this));
        findViewById(R.id.rl_birthday).setOnClickListener(new ChangeInfoSecondClickListener(this));
        findViewById(R.id.rl_position).setOnClickListener(new PositionPickerClickListener(this));

        findViewById(R.id.rl_address).setOnClickListener(new ChangeInfoLoginCheckListener(this));

        findViewById(R.id.rl_profile).setOnClickListener(new ChangeInfoIntroListener(this));

    }

    @Override
    public void loadViewLayout() {
        // Supplies the layout whose ids init looks up, so it must be set before init runs.
        setContentView(R.layout.activity_company_detail);

    }

    /**
     * 裁剪图片
     */
    public void startPhotoZoom(Uri uri1) {
        // Reads the picked image as a Bitmap and inserts a copy into the MediaStore gallery.
        // insertImage returns the new item's URI string or null, and TextUtils.isEmpty covers both
        // null and the empty default left by an IOException.
        Bitmap photo1 = null;
        String insertedUri = "";
        try {
            photo1 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri1);
            insertedUri = MediaStore.Images.Media.insertImage(getContentResolver(), photo1, "", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the gallery copy failed, the crop writes back over the source uri, which cropUri then
        // holds. Otherwise the copy becomes the crop output, and the extras-less branch of
        // PHOTO_REQUEST_CUT reads it back through cropUri.
        if(TextUtils.isEmpty(insertedUri)){
            // The source uri is used only when its string form is non-empty; otherwise no crop is
            // started and nothing is returned.
            if(!TextUtils.isEmpty(uri1.toString())){
                cropUri = uri1;
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri1, "image/*");
                intent.putExtra("crop", "true");
                // Both branches ask for a square 1:1 crop scaled to 140x140 PNG, and return-data
                // asks the cropper to put the small bitmap into the result extras as "data".
                intent.putExtra("aspectX", 1);// 裁剪框比例
                intent.putExtra("aspectY", 1);
                intent.putExtra("outputX", 140);// 输出图片大小
                intent.putExtra("outputY", 140);
                intent.putExtra("return-data", true);
                intent.putExtra("output", uri1);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
            }
        }else {
            cropUri = Uri.parse(insertedUri);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri1, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);// 裁剪框比例
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 140);// 输出图片大小
            intent.putExtra("outputY", 140);
            intent.putExtra("return-data", true);
            intent.putExtra("output", cropUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            startActivityForResult(intent, PHOTO_REQUEST_CUT);
        }

    }

    /**
     * Path of the last saved cropped avatar. A non-null value also means temporary files may exist
     * to delete.
     */
    private String photoPath;
    private Bitmap bitmap;
    /**
     * Where the cropper writes its output, read back when the crop result carries no extras.
     */
    private Uri cropUri;
    /**
     * Id chosen in the job picker (REQUEST_JOB) or set through setPositionId.
     */
    private String positionId;

    /** activity回调 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 相册
            case PHOTO_REQUEST_GALLERY:
                // Gallery results are judged only by the presence of a data URI; a cancelled pick
                // returns no data and is ignored.
                if (data != null && data.getData() != null) {
                    // 得到图片的全路径
                    Uri uri = data.getData();
                    startPhotoZoom(uri);
                }
                break;
            // 拍照
            case PHOTO_REQUEST_TAKEPHOTO:
                // The camera writes to the prefixed file rather than returning data, so only
                // RESULT_OK is checked and the file is rebuilt from fileNamePrefix.
                if (resultCode == RESULT_OK) {
                    startPhotoZoom(Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory()+"/"+fileNamePrefix+"xiaoma.jpg")));
                }

                break;

            // 返回裁剪后的结果
            case PHOTO_REQUEST_CUT:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if(extras != null){
                        bitmap = extras.getParcelable("data");
                        photoPath = ImageDispose.saveMyBitmap(bitmap,"photo"+System.currentTimeMillis()+".jpg");
                        Log.e("aab","file://"+photoPath);
                        imageLoader.displayImage("file://"+photoPath, ib_profile_photo, options);
                    }else{
                        Log.e("aab","extras == null");
                        try {
                            // openInputStream throws FileNotFoundException if cropUri no longer
                            // resolves; that case is only logged, and photoPath keeps its earlier
                            // value.
                            Bitmap bitmap1 = BitmapFactory.decodeStream(getContentResolver().openInputStream(cropUri));
                            photoPath = ImageDispose.saveMyBitmap(bitmap1,"photo"+System.currentTimeMillis()+".jpg");
                            Log.e("aab","file://"+photoPath);
                            imageLoader.displayImage("file://"+photoPath, ib_profile_photo, options);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case REQUEST_JOB:
                if (data != null) {
                    // The picker returns both the id, kept for saving, and the display title shown
                    // in the position row.
                    positionId = data.getStringExtra("positionid");
                    HttpLog.e("positionid=" + positionId);

                    tv_position.setText(data.getStringExtra("title"));
                }
                break;

            case REQUEST_SELF_INTROS:
                // An empty or missing introduction leaves the current text unchanged.
                if(data != null && !TextUtils.isEmpty(data.getStringExtra("selfIntroduce"))){
                    tv_profile.setText(data.getStringExtra("selfIntroduce"));
                }

                break;
            case UPLOADIMAGEID:
                if(data != null){
                    // This branch shows a crop passed back as the byte array "crop_bitmap"; the
                    // avatar changes only when decoding gives a non-null bitmap.
                    String mPath = Environment.getExternalStorageDirectory() + "/diandian/photo.jpg";
                    Log.e("aab","mPath = "+mPath);
                    byte[] bis = data.getByteArrayExtra("crop_bitmap");
                    Bitmap bitmap =  BitmapFactory.decodeByteArray(bis,0,bis.length);
                    if (bitmap != null) {
                        ib_profile_photo.setImageBitmap(bitmap);
                    }
                    UploadImageInfo  info = new UploadImageInfo();
                    info.imageName = "logo";
                    info.imagePath = mPath;

                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus.
        EventBus.getDefault().unregister(this);
        // Temporary files are removed only after a crop has been saved: the saved avatar, the
        // camera file and its "~2" variant, which uses the same fileNamePrefix.
        if(photoPath != null){
            Log.e("aab","pathString = "+photoPath);
            File f = new File(photoPath);
            if (f.exists()) {
                Log.e("aab","delete1");
                f.delete();
            }
            File f2 = new File(Environment
                    .getExternalStorageDirectory()+ "/"+fileNamePrefix+"xiaoma.jpg");
            if(f2.exists()){
                Log.e("aab","delete2");
                f2.delete();
            }
            File f3 = new File(Environment
                    .getExternalStorageDirectory()+ "/"+fileNamePrefix+"xiaoma~2.jpg");
            if(f3.exists()){
                Log.e("aab","delete3");
                f3.delete();
            }
        }
    }

    /**
     * First deletes files left by an earlier pick, as onDestroy does, so one pick's files do not
     * pile up beside the next; then shows the add-photo action sheet.
     */
    public static void showAvatarChooser(final ChangeInfoActivity activity) {
        if(activity.photoPath != null){
            File f = new File(activity.photoPath);
            if (f.exists()) {
                Log.e("aab","delete1");
                f.delete();
            }
            File f2 = new File(Environment
                    .getExternalStorageDirectory()+ "/"+activity.fileNamePrefix+"xiaoma.jpg");
            if(f2.exists()){
                Log.e("aab","delete2");
                f2.delete();
            }
            File f3 = new File(Environment
                    .getExternalStorageDirectory()+ "/"+activity.fileNamePrefix+"xiaoma~2.jpg");
            if(f3.exists()){
                Log.e("aab","delete3");
                f3.delete();
            }
        }

        View view = activity.getLayoutInflater().inflate(R.layout.dialog_actionsheet_addphoto, null);
        final Dialog dialog = new Dialog(activity, R.style.ActionSheet);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.anim_bottom_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        // Setting y to the full display height pushes the sheet to the bottom edge, and width
        // MATCH_PARENT spans the screen.
        params.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 取消
        view.findViewById(R.id.bt_actionsheet_cancel).setOnClickListener(new ChangeInfoDialogCancelListener(activity, dialog));
        // 相册
        view.findViewById(R.id.rl_gallary).setOnClickListener(new AvatarGalleryListener(activity,dialog));
        // 拍照
        view.findViewById(R.id.rl_camera).setOnClickListener(new ChangeInfoCameraListener(
                activity,dialog));
        // The changed attributes take effect only through onWindowAttributesChanged, so the params
        // edits above must come before it.
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Builds a full-screen date dialog whose WheelMain starts at the current birthday text.
     * Touching the title dismisses it, the confirm button applies the choice, and the update
     * listener shows each wheel change in birthday_tv.
     */
    public static void showBirthdayPicker(final ChangeInfoActivity activity) {
        View timepickerview = activity.getLayoutInflater().inflate(R.layout.timepicker, null);
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);

        ImageView iv_back = (ImageView) timepickerview.findViewById(2131296805);
        iv_back.setVisibility(View.VISIBLE);
        TextView title_text_title = (TextView) timepickerview.findViewById(R.id.text_title);
        title_text_title.setText("设置生日");
        title_text_title.setOnClickListener(new ChangeInfoDialogDismissListener(activity, dialog));

        TextView birthday_tv = (TextView) timepickerview.findViewById(R.id.tv_birthday_show);
        birthday_tv.setTypeface(Common.getTypeFace(activity));
        View bt_birthday_confirm = timepickerview.findViewById(R.id.bt_save_profile);
        bt_birthday_confirm.setOnClickListener(new ChangeInfoBirthdayConfirmListener(activity,dialog));

        // The new WheelMain replaces the activity's previous one, so getWheelMain always returns
        // the picker of the latest dialog.
        activity.wheelMain = new WheelMain(timepickerview, new ChangeInfoBirthdayUpdateListener(activity,birthday_tv), activity);
        String birthday = activity.tv_birthday.getText().toString();
        // The birthday is expected as year-month-day joined by "-"; the wheels take zero-based
        // indexes, with years counted from 1940. For "1985-03-07" the call is
        // initDateTimePicker(45, 2, 6).
        if(!TextUtils.isEmpty(birthday) && !birthday.equals("请选择")){
            String[] yearStrings = birthday.split("-");
            int year = Integer.parseInt(yearStrings[0]);
            int month = Integer.parseInt(yearStrings[1]);
            int day = Integer.parseInt(yearStrings[2]);
            birthday_tv.setText(birthday);
            activity.wheelMain.initDateTimePicker(year - 1940, month - 1, day - 1);
        }else {
            birthday_tv.setText("1990-06-15");
            activity.wheelMain.initDateTimePicker(50, 5, 14);
        }

        // requestWindowFeature has to come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(timepickerview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.anim_bottom_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Bottom action sheet built in the same way as the avatar chooser, with cancel, female and
     * male rows; each listener gets the dialog so it can dismiss it.
     */
    public static void showGenderPicker(final ChangeInfoActivity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_actionsheet_gender, null);
        final Dialog dialog = new Dialog(activity, R.style.ActionSheet);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.anim_bottom_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 取消
        view.findViewById(R.id.bt_actionsheet_cancel).setOnClickListener(new ChangeInfoCancelListener(activity, dialog));
        // 女
        view.findViewById(R.id.rl_female).setOnClickListener(new ChangeInfoFemaleListener(activity, dialog));
        // 男
        view.findViewById(R.id.rl_male).setOnClickListener(new ChangeInfoMaleListener(activity, dialog));
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Writes the chosen value into a row. The int argument goes straight to setTextColor as a
     * colour value, and the shared slide animation is restarted on the target each time.
     */
    public static void setTextAndColor(ChangeInfoActivity activity, TextView target, String content, int resourceId) {
        target.setText(content);
        target.setTextColor(resourceId);
        target.startAnimation(activity.slide);
    }

    /**
     * 生成图片的临时ID
     */
    public static String generateTempId(){
        String dateFormat = "MMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String tempId = "X"+sdf.format(new Date());
        return tempId + String.valueOf((int) (Math.random() * 89 + 10));
    }

    /**
     * Setter and getter for the camera file prefix, so the camera listener and the result handling
     * build the same path.
     */
    public static String setFileNamePrefix(ChangeInfoActivity activity, String fileNamePrefix) {
        activity.fileNamePrefix = fileNamePrefix;
        return fileNamePrefix;
    }

    public static String getFileNamePrefix(ChangeInfoActivity activity) {
        return activity.fileNamePrefix;
    }

    public static WheelMain getWheelMain(ChangeInfoActivity activity) {
        return activity.wheelMain;
    }

    public static String getPositionId(ChangeInfoActivity activity) {
        return activity.positionId;
    }

    /**
     * Every getMapN returns the same `map` field, so all callers read and fill one shared
     * instance.
     */
    public static LinkedHashMap<String, String> getMap9(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap10(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap11(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap12(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap13(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap14(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap15(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap16(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap1(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap2(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap3(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap4(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap5(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap6(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap7(ChangeInfoActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getMap8(ChangeInfoActivity activity) {
        return activity.map;
    }

    /**
     * Exposes the `imageLoader` field, which is declared in a supertype, for listeners and
     * handlers that load images into this screen.
     */
    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(ChangeInfoActivity activity) {
        return activity.imageLoader;
    }

    /**
     * Returns the gender TextView, the same view getGenderView returns.
     */
    public static TextView getNameView(ChangeInfoActivity activity) {
        return activity.tv_gender;
    }

    public static MyFragmentResp getCompanyInfo(ChangeInfoActivity activity) {
        return activity.company;
    }

    /**
     * Stores the profile response and returns it so a caller can assign in one expression.
     */
    public static MyFragmentResp setCompanyInfo(ChangeInfoActivity activity, MyFragmentResp company) {
        activity.company = company;
        return company;
    }

    public static TextView getBirthdayView(ChangeInfoActivity activity) {
        return activity.tv_birthday;
    }

    public static EditText getNameEdit(ChangeInfoActivity activity) {
        return activity.et_name;
    }

    public static BootstrapButton getSaveButton(ChangeInfoActivity activity) {
        return activity.bt_save_profile;
    }

    public static EditText getPhoneEdit(ChangeInfoActivity activity) {
        return activity.et_phone;
    }

    public static EditText getEmailEdit(ChangeInfoActivity activity) {
        return activity.et_email;
    }

    /**
     * Returns photoPath, the saved avatar file; it is null until a crop has been saved.
     */
    public static String getLogoPath(ChangeInfoActivity activity) {
        return activity.photoPath;
    }

    public static TextView getPositionView(ChangeInfoActivity activity) {
        return activity.tv_position;
    }

    public static TextView getAddressView(ChangeInfoActivity activity) {
        return activity.tv_address;
    }

    public static CircleImageView getAvatarView(ChangeInfoActivity activity) {
        return activity.ib_profile_photo;
    }

    public static DisplayImageOptions getDisplayOptions(ChangeInfoActivity activity) {
        return activity.options;
    }

    public static TextView getIntroView(ChangeInfoActivity activity) {
        return activity.tv_profile;
    }

    public static ImageView getPhotoView(ChangeInfoActivity activity) {
        return activity.ib_addphoto;
    }

    public static TextView getGenderView(ChangeInfoActivity activity) {
        return activity.tv_gender;
    }

    public static ImageView getArrowView(ChangeInfoActivity activity) {
        return activity.iv_edit;
    }

    public static Handler getSuccessHandler(ChangeInfoActivity activity) {
        return activity.successHandler;
    }

    /**
     * Stores a position id set outside the REQUEST_JOB result, for example from the loaded
     * profile, and returns it.
     */
    public static String setPositionId(ChangeInfoActivity activity, String positionId) {
        activity.positionId = positionId;
        return positionId;
    }
}
