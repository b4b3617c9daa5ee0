/*
 * Runs the screen where a job seeker fills in a first profile: name, gender, birthday, hometown,
 * city, two job categories, work years, salary and an avatar photo. onCreate builds a per-instance
 * temp-photo name, schedules a WaitingWorkRequest and posts a company-info request. init binds the
 * views, gives each input row a listener built with this activity, and requests the province list.
 * Photos come back through onActivityResult, where a returned uri (code 1) or the camera file
 * (code 2) goes to startPhotoZoom, and the crop result (code 3) is saved to imagePath and shown in
 * the avatar. Dialog builders are static methods that take the activity, and the long run of
 * static getters and setters lets code outside the class reach its private fields.
 */
package dy.job;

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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.CategoryItemBean;
import dy.bean.FastCompanyInfoResp;
import dy.bean.PersonalDetail;
import dy.bean.UploadImageInfo;
import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.util.AnimationController;
import dy.util.Common;
import dy.util.ImageDispose;
import dy.util.SharedPreferenceUtil;
import dy.view.CircleImageView;
import dy.view.MyDialog;
import dy.view.WheelMain;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.PositionHandler3;
import unnamed.SubmitClickListener3;
import unnamed.ImageClickListener;
import unnamed.GenderClickListener3;
import unnamed.NameClickListener;
import unnamed.AddressClickListener;
import unnamed.ExpectedJobClickListener;
import unnamed.WorkJobClickListener;
import unnamed.WorkYearsClickListener;
import unnamed.SalaryOptionClick;
import unnamed.CancelDialogClick;
import unnamed.ButtonEnableHandler;
import unnamed.ConfirmCancelClick;
import unnamed.CategoryPickHandler;
import unnamed.CancelButtonClick;
import unnamed.DialogDismissClick;
import unnamed.BirthdayConfirmClick;
import unnamed.WheelDateUpdate;
import unnamed.ImageResetClick;
import unnamed.AddressPickClick;
import unnamed.BackKeyListener4;
import unnamed.BaseResultHandler2;
import unnamed.CloseAddressClick;
import unnamed.DialogCloseClick;
import unnamed.TakePhotoClickListener3;
import unnamed.CameraCaptureClick;
import unnamed.DialogCancelClick;
import unnamed.SalaryRangeClick;
import unnamed.DialogCloseClickTwo;
import unnamed.LogoutClick;
import unnamed.FastCompanyInfoHandler;
import unnamed.CheckCodeResultHandler3;
import unnamed.AddressListHandler;
import unnamed.AddressResultHandler;
import unnamed.WaitingWorkRequest;
import unnamed.PersonalInitClickListener;

// 员工初始页面
public class InputPersonalInitActivity extends BaseActivity {

    /**
     * Location names that are written only through the static setters near the end of the class.
     */
    private String city;
    private String street;
    private String district;
    private String province;
    /**
     * provinceId/cityId and savedProvinceId/savedCityId are two independent id pairs, and each
     * field has its own static getter and setter.
     */
    private String provinceId, cityId, savedProvinceId, savedCityId;
    /**
     * Stays 0 until prepareAddressPicker sets it to 1, and getFromFlag reads it back.
     */
    private int fromFlag;
    /**
     * treatmentMin and treatmentMax each have a static setter and getter, while workType has only
     * a getter.
     */
    private String treatmentMin, treatmentMax, workType;

    private String userName;
    private String jobId;
    private String jobIndexId;
    private String secondJobId;
    private String secondJobTitle;
    private String secondJobIndexId;
    private String areaCode = "";

    private boolean initialized = false;

    /**
     * Created in init. showBirthdayDialog writes age into it, and getPersonalDetail hands the same
     * object out.
     */
    private PersonalDetail personalDetail;
    private RelativeLayout placeholderLayout;
    private RelativeLayout cityLayout, areaLayout;
    private BootstrapButton submitButton;
    private TextView titleView, uploadHintView;
    private ImageView backButton;
    private CircleImageView avatarView;
    private EditText nameEdit;
    private TextView genderView;
    private TextView birthdayView, addressView, cityView, positionView, secondPositionView;
    private TextView hometownView;
    /**
     * Loaded once in onCreate from anim_out_from_up and reused by every showTextWithAnimation
     * call, so that helper relies on onCreate having run.
     */
    private Animation fadeAnimation;

    private DisplayImageOptions imageOptions;


    /**
     * Starts at 0, and setPageStateOne is the only code here that changes it, to 1.
     */
    private int pageState = 0;
    /**
     * Each handler is built with a reference to this activity when the instance is created.
     * companyInfoHandler and addressHandler are passed to CommonController directly in this class,
     * and several of the others are exposed through static getters.
     */
    private Handler photoHandler = new BaseResultHandler2(InputPersonalInitActivity.this);
    private Handler companyInfoHandler = new FastCompanyInfoHandler(InputPersonalInitActivity.this);
    private Handler positionHandler = new CheckCodeResultHandler3(InputPersonalInitActivity.this);
    private Handler companyHandler = new PositionHandler3(InputPersonalInitActivity.this);
    private Handler dateHandler = new ButtonEnableHandler(InputPersonalInitActivity.this);
    private Handler addressHandler = new AddressListHandler(InputPersonalInitActivity.this);
    private Handler languageHandler = new AddressResultHandler(InputPersonalInitActivity.this);

    /**
     * Twelve spoken-language entries filled in init, all with the same leading value 10. No getter
     * in this class returns the list.
     */
    private List<CategoryItemBean> languageItems;
    private boolean dialogShowing = false;
    private WaittingWorkResp waittingWork;
    /**
     * Replaced by each showBirthdayDialog call, so getWheelPicker returns the latest wheel, or
     * null before the first birthday dialog.
     */
    private WheelMain wheelPicker;
    /**
     * Province entries that fill the address dialog's first list. They are set through
     * setAddressItems, and while the list is null or empty the dialog opens with no adapter on
     * that list.
     */
    private List<AddressItemBean> addressItems;
    private AddressResp provinceResp;
    /**
     * Selects which of dealSecond's two behaviours runs, and showAddressPickerDialog resets it to
     * false every time the dialog opens.
     */
    private boolean showingSecondPage;
    /**
     * Both lists are taken from the address dialog layout and replaced each time
     * showAddressPickerDialog runs.
     */
    private ListView provinceList;
    private ListView cityList;
    private AnimationController animationController = new AnimationController(this);

    private FastCompanyInfoResp companyInfo;
    private String jobTitle;
    /**
     * Kept in a field, unlike the other dialogs, so getAddressDialog and callers of dealSecond can
     * reach the open address picker.
     */
    private Dialog addressDialog;
    /**
     * Set in onCreate to a file URI under external storage named fileNamePrefix + "xiaoma.jpg".
     * Case 2 of onActivityResult rebuilds the same path from fileNamePrefix, so the two match only
     * while the prefix is unchanged.
     */
    private String photoUri = "";
    private boolean cropping = false;
    /**
     * Local path of the last saved crop, set in case 3 of onActivityResult or through
     * setImagePath. deleteTempPhotos deletes files only when it is non-null.
     */
    private String imagePath;
    private String imageUrl = "";
    private List<UploadImageInfo> uploadImages = new ArrayList<>();
    private String birthday;
    /**
     * Per-instance file-name stem from generateFileNamePrefix. It is shared by photoUri, the
     * camera path rebuilt in case 2, and the cleanup in deleteTempPhotos.
     */
    private String fileNamePrefix;
    private String degree;
    private String avatarUrl = "";
    private Uri defaultPhotoUri, fallbackPhotoUri;
    private Bitmap photoBitmap;
    /**
     * The output target that startPhotoZoom gave the crop activity. Case 3 reads the image back
     * from it when the result carries no extras.
     */
    private Uri tempImageUri;
    private boolean flagEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before anything else, so fadeAnimation is ready for showTextWithAnimation.
        fadeAnimation = AnimationUtils.loadAnimation(InputPersonalInitActivity.this, R.anim.anim_out_from_up);
        defaultPhotoUri = Uri.parse("file:///sdcard/temp.jpg");
        // The prefix has to exist before photoUri is built, because the file name embeds it. Of
        // the two defaultPhotoUri assignments, the one parsed from photoUri is the value that
        // remains.
        fileNamePrefix = generateFileNamePrefix();
        photoUri = "file://" + Environment.getExternalStorageDirectory() + "/" + fileNamePrefix + "xiaoma.jpg";
        defaultPhotoUri = Uri.parse(photoUri);
        fallbackPhotoUri = Uri.parse("file:///sdcard/temp.jpg");

        // A Handler created here is bound to the main looper, so WaitingWorkRequest runs on the UI
        // thread about 50 ms later instead of inside onCreate.
        Handler h = new Handler();
        h.postDelayed(new WaitingWorkRequest(InputPersonalInitActivity.this), 50);

        // The company id comes from the stored "companyid" preference. The request goes through
        // post, which differs from the postNoProgressDialog call used for provinces in init. The
        // response class and companyInfoHandler are passed along with it.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("company_id", SharedPreferenceUtil.getInfoString(InputPersonalInitActivity.this, "companyid"));
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getFastCompanyInfo", params, InputPersonalInitActivity.this, companyInfoHandler, FastCompanyInfoResp.class);
    }

    @Override
    public void init() {
        // The default photo is shown while loading, for an empty URI and on failure. Images are
        // cached in memory and on disk, and the same options are reused for every avatar display
        // in onActivityResult.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.photo_default)
                .showImageForEmptyUri(R.drawable.photo_default)
                .showImageOnFail(R.drawable.photo_default)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        placeholderLayout = (RelativeLayout) findViewById(R.id.view_placeholder);
        uploadHintView = (TextView) findViewById(R.id.edt_upload_hint);
        cityLayout = (RelativeLayout) findViewById(R.id.input_city);
        areaLayout = (RelativeLayout) findViewById(R.id.input_area);
        titleView = (TextView) findViewById(R.id.header_title);
        titleView.setText("完善资料");
        backButton = (ImageView) findViewById(R.id.header_back);
        avatarView = (CircleImageView) findViewById(R.id.cv_avatar);
        submitButton = (BootstrapButton) findViewById(R.id.btn_submit);

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PersonalInitClickListener(InputPersonalInitActivity.this));

        nameEdit = (EditText) findViewById(R.id.edt_name);
        genderView = (TextView) findViewById(R.id.edt_gender);
        birthdayView = (TextView) findViewById(R.id.edt_birthday);

        hometownView = (TextView) findViewById(R.id.edt_hometown);
        cityView = (TextView) findViewById(R.id.edt_city);
        positionView = (TextView) findViewById(R.id.edt_job_category);
        secondPositionView = (TextView) findViewById(R.id.edt_job_category_second);
        addressView = (TextView) findViewById(R.id.edt_detail_address);

        // Must exist before showBirthdayDialog runs, because that dialog writes
        // personalDetail.age.
        personalDetail = new PersonalDetail();

        // Each row listener is constructed with this activity as its only argument.
        submitButton.setOnClickListener(new SubmitClickListener3(InputPersonalInitActivity.this));
        cityLayout.setOnClickListener(new ImageClickListener(InputPersonalInitActivity.this));
        findViewById(R.id.input_gender).setOnClickListener(new GenderClickListener3(InputPersonalInitActivity.this));
        findViewById(R.id.input_name).setOnClickListener(new NameClickListener(InputPersonalInitActivity.this));
        findViewById(R.id.input_hometown).setOnClickListener(new AddressClickListener(InputPersonalInitActivity.this));

        findViewById(R.id.input_job_category).setOnClickListener(new ExpectedJobClickListener(InputPersonalInitActivity.this));
        findViewById(R.id.input_job_category_second).setOnClickListener(new WorkJobClickListener(InputPersonalInitActivity.this));
        findViewById(R.id.input_work_years).setOnClickListener(new WorkYearsClickListener(InputPersonalInitActivity.this));
        findViewById(R.id.input_salary_option).setOnClickListener(new SalaryOptionClick(InputPersonalInitActivity.this));

        // Each id is the entry's list index as a string; for example, 普通话 at index 0 has id "0"
        // and 阿拉伯语 at index 11 has id "11".
        languageItems = new ArrayList<>();
        languageItems.add(new CategoryItemBean(10, "0", "普通话"));
        languageItems.add(new CategoryItemBean(10, "1", "粤语"));
        languageItems.add(new CategoryItemBean(10, "2", "闽南语"));
        languageItems.add(new CategoryItemBean(10, "3", "四川话"));
        languageItems.add(new CategoryItemBean(10, "4", "英语"));
        languageItems.add(new CategoryItemBean(10, "5", "韩语"));
        languageItems.add(new CategoryItemBean(10, "6", "日语"));
        languageItems.add(new CategoryItemBean(10, "7", "法语"));
        languageItems.add(new CategoryItemBean(10, "8", "俄语"));
        languageItems.add(new CategoryItemBean(10, "9", "西班牙语"));
        languageItems.add(new CategoryItemBean(10, "10", "意大利语"));
        languageItems.add(new CategoryItemBean(10, "11", "阿拉伯语"));

        // Requests the "province" level without a progress dialog and hands the result to
        // addressHandler. Until setAddressItems is called, addressItems stays null and the address
        // picker opens with an empty first list.
        LinkedHashMap<String, String> params1 = new LinkedHashMap<String, String>();
        params1.put("type", "province");
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getAddress", params1, InputPersonalInitActivity.this, addressHandler, AddressResp.class);

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_input_personal_init);
    }

    /**
     * Loads the image at uri, tries to copy it into the media store, then opens the system crop
     * activity for a square 140 by 140 PNG under request code 3. If the copy yields a media store
     * URL, the crop writes to that new entry; otherwise it writes back over the source uri. In
     * both cases tempImageUri records the output target for case 3 of onActivityResult.
     */
    public void startPhotoZoom(Uri uri) {

        // url stays "" if getBitmap or insertImage throws an IOException, and that sends control
        // into the first branch below.
        Bitmap bitmap = null;
        String url = "";
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // insertImage returns null on failure, and TextUtils.isEmpty treats null and "" alike, so
        // both failure paths land here.
        if (TextUtils.isEmpty(url)) {
            // An empty uri string skips cropping entirely, so tempImageUri is left unchanged and
            // no request code 3 result follows.
            if (!TextUtils.isEmpty(uri.toString())) {
                tempImageUri = uri;
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                // 设置裁剪
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                // With a 1:1 aspect, outputX and outputY ask for a 140 pixel square. Because
                // return-data is true, the bitmap can also come back in the "data" extra, which
                // case 3 checks first.
                intent.putExtra("outputX", 140);
                intent.putExtra("outputY", 140);
                // 是否返回bitmap
                intent.putExtra("return-data", true);
                // 输出路径
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
                // Request code 3 routes the crop result to case 3 of onActivityResult.
                startActivityForResult(intent, 3);
            }
        } else {

            // The new media store entry becomes both the crop output and the place case 3 reads
            // from when no extras return. The source uri is still the image that gets cropped.
            tempImageUri = Uri.parse(url);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            // 设置裁剪
            intent.putExtra("crop", "true");
            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 140);
            intent.putExtra("outputY", 140);
            // 是否返回bitmap
            intent.putExtra("return-data", true);
            // 输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImageUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            startActivityForResult(intent, 3);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only case 3 uses extras.
        Bundle extras = null;
        // Codes handled: 1 a returned content uri, 2 the camera file, 3 the crop result, 23 and 24
        // the primary and second job picks, and 26 a crop delivered as bytes. Any other code goes
        // to default.
        switch (requestCode) {

            case 1: {
                // Case 1 does not check resultCode. It acts only when a uri is returned, so a
                // result without data does nothing.
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    startPhotoZoom(uri);
                }
                break;
            }
            case 2:
                //拍照完成回调
                if (resultCode == RESULT_OK) {
                    // The path matches photoUri from onCreate only while fileNamePrefix is
                    // unchanged. Uri.fromFile turns it back into a file URI for cropping.
                    File temp = new File(Environment.getExternalStorageDirectory() + "/" + fileNamePrefix + "xiaoma.jpg");
                    startPhotoZoom(Uri.fromFile(temp));
                }
                break;
            // Stores the primary job id, title and index id from the "positionid", "title" and
            // "index_id" extras. A missing extra yields null, and setText(null) leaves the label
            // blank.
            case 23: {
                if (data != null) {
                    jobId = data.getStringExtra("positionid");
                    jobTitle = data.getStringExtra("title");
                    jobIndexId = data.getStringExtra("index_id");
                    HttpLog.i("aab", "positionName" + jobTitle);
                    positionView.setText(jobTitle);
                }
                break;
            }


            // Expects the crop as a "crop_bitmap" byte array. The avatar changes only if the bytes
            // decode to a bitmap, and mContent must be non-null for the decode call.
            case 26:
                if (data != null) {
                    String mPath = Environment.getExternalStorageDirectory() + "/dzjp/photo.jpg";
                    Log.e("aab", "mPath = " + mPath);
                    byte[] mContent = data.getByteArrayExtra("crop_bitmap");
                    Bitmap bitmap = BitmapFactory.decodeByteArray(mContent, 0, mContent.length);
                    if (bitmap != null) {
                        avatarView.setImageBitmap(bitmap);
                    }
                    UploadImageInfo i = new UploadImageInfo();
                    i.imageName = "logo";
                    i.imagePath = mPath;
                }
                break;

            // Has the same shape as case 23, but fills the second job's id, title, index id and
            // label.
            case 24:
                if (data != null) {
                    secondJobId = data.getStringExtra("positionid");
                    secondJobTitle = data.getStringExtra("title");
                    secondJobIndexId = data.getStringExtra("index_id");
                    HttpLog.i("aab", "positionName" + secondJobTitle);
                    secondPositionView.setText(secondJobTitle);
                }
                break;

            // 裁剪成功
            case 3:
                // When extras exist, the bitmap is taken from the "data" parcelable. Otherwise the
                // crop output is decoded from tempImageUri.
                if (data != null) {

                    extras = data.getExtras();
                    if (extras != null) {
                        photoBitmap = extras.getParcelable("data");
                        // Each save uses a fresh "photo" + milliseconds + ".jpg" name, so earlier
                        // crops are not overwritten. The hint is hidden and the avatar reloaded
                        // only when a non-empty path comes back.
                        imagePath = ImageDispose.saveMyBitmap(photoBitmap, "photo" + System.currentTimeMillis() + ".jpg");
                        Log.e("aab", "file://" + imagePath);
                        if (!TextUtils.isEmpty(imagePath)) {
                            uploadHintView.setVisibility(View.GONE);
                            imageLoader.displayImage("file://" + imagePath, avatarView, imageOptions);
                        }
                    } else {
                        Log.e("aab", "extras == null");
                        // openInputStream throws FileNotFoundException when tempImageUri cannot be
                        // opened. In that case only the stack trace is printed and the avatar
                        // stays as it was.
                        try {
                            // Reads the crop output from tempImageUri, which startPhotoZoom sets
                            // to the uri the crop writes to.
                            Bitmap imageBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(tempImageUri));
                            imagePath = ImageDispose.saveMyBitmap(imageBitmap, "photo" + System.currentTimeMillis() + ".jpg");
                            Log.e("aab", "file://" + imagePath);
                            uploadHintView.setVisibility(View.GONE);
                            imageLoader.displayImage("file://" + imagePath, avatarView, imageOptions);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }


                break;
            default:
                break;
        }
        // The base class still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds "X", then the current time as MMddHHmmss, then a number from 10 to 98:
     * Math.random()*89 lies in [0, 89), truncates to 0..88, and adding 10 gives 10..98. The result
     * is always 13 characters, for example "X", ten time digits, then "57". Two calls in the same
     * second can still differ by the random suffix.
     */
    private static String generateFileNamePrefix() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmss");
        String retStr = "X" + formatter.format(new Date());
        int rd = (int) (Math.random() * 89) + 10;
        retStr = retStr + String.valueOf(rd);
        return retStr;
    }


    /**
     * Back step for the address dialog. While showingSecondPage is true, it slides the city list
     * out to the right and the province list in from the left over 500 ms, then marks the province
     * page as current. On the province page it cancels the dialog instead. The dialog and lists
     * are passed in, so callers supply them rather than this method reading the fields.
     */
    public void dealSecond(Dialog addressDialog, AnimationController animationController, ListView provinceList, ListView cityList) {
        if (showingSecondPage) {
            animationController.slideRightOut(cityList, 500, 0);
            animationController.slideLeftIn(provinceList, 500, 0);
            showingSecondPage = false;
        } else {
            addressDialog.cancel();
        }
    }

    /**
     * Builds a MyDialog confirmation, stores it in the inherited myDialog field, and attaches
     * LogoutClick as its action.
     */
    private void showDiscardDialog() {
        TextView tv = new TextView(InputPersonalInitActivity.this);
        tv.setText("确认放弃完善资料吗?");
        tv.setTextColor(getResources().getColor(R.color.black));
        myDialog = new MyDialog(InputPersonalInitActivity.this, "提示", "确认放弃完善资料吗?", new LogoutClick(InputPersonalInitActivity.this));
        myDialog.show();
    }

    /**
     * Back does not finish the activity directly. It only opens the discard confirmation, so
     * leaving depends on that dialog's listener.
     */
    @Override
    public void onBackPressed() {
        showDiscardDialog();
    }

    /**
     * Sets the text and the text_color colour, then replays the shared fadeAnimation on whichever
     * view is passed.
     */
    public static void showTextWithAnimation(InputPersonalInitActivity activity, TextView tv, String str) {
        tv.setText(str);
        tv.setTextColor(activity.getResources().getColor(R.color.text_color));
        tv.startAnimation(activity.fadeAnimation);
    }

    /**
     * Deletes up to three temp files, and only when imagePath is non-null: the saved crop at
     * imagePath and two camera files named from fileNamePrefix with "xiaoma.jpg" and
     * "xiaoma~2.jpg". Failed deletes are ignored. It then builds and shows a bottom dialog from
     * dialog_photo with cancel, take and camera buttons, each bound to that dialog.
     */
    public static void deleteTempPhotos(InputPersonalInitActivity activity) {
        File tempFile;
        if (activity.imagePath != null) {
            tempFile = new File(activity.imagePath);
            if (tempFile.exists()) {
                Log.e("aab", "delete1");
                tempFile.delete();
            }
            // These two checks sit inside the imagePath test, so they run only after a crop path
            // has been stored.
            tempFile = new File(Environment.getExternalStorageDirectory() + "/" + activity.fileNamePrefix + "xiaoma.jpg");
            if (tempFile.exists()) {
                Log.e("aab", "delete2");
                tempFile.delete();
            }
            tempFile = new File(Environment.getExternalStorageDirectory() + "/" + activity.fileNamePrefix + "xiaoma~2.jpg");
            if (tempFile.exists()) {
                Log.e("aab", "delete3");
                tempFile.delete();
            }
        }

        View view = activity.getLayoutInflater().inflate(
                R.layout.dialog_photo, null);
        final Dialog takePhotoDialog = new Dialog(activity, R.style.TransParentDialog);
        takePhotoDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = takePhotoDialog.getWindow();
        window.setWindowAnimations(R.style.WndUpAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // With x at 0, full width and y set to the display height, the window is pushed toward the
        // bottom edge of the screen.
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        view.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCloseClick(activity, takePhotoDialog));
        view.findViewById(R.id.btn_take).setOnClickListener(new TakePhotoClickListener3(activity, takePhotoDialog));
        view.findViewById(R.id.btn_from_camera).setOnClickListener(new CameraCaptureClick(activity, takePhotoDialog));

        // onWindowAttributesChanged applies the edited width, height and position before the
        // dialog is shown.
        takePhotoDialog.onWindowAttributesChanged(wl);
        takePhotoDialog.setCanceledOnTouchOutside(true);
        takePhotoDialog.show();

    }


    /**
     * Full-screen pick list whose rows go to a CategoryPickHandler built with this dialog. The
     * back icon is made visible, and the back icon, title text and cancel button each get their
     * own listener holding the same dialog.
     */
    public static void showListDialog(InputPersonalInitActivity activity, List items, String title) {
        View view = activity.getLayoutInflater().inflate(
                R.layout.layout_dialog, null);
        final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);

        ListView listView = (ListView) view.findViewById(R.id.listview);
        ImageView btnCancel = (ImageView) view.findViewById(R.id.btn_back);
        btnCancel.setVisibility(View.VISIBLE);
        TextView headerTitle = (TextView) view.findViewById(R.id.header_title);
        headerTitle.setText(title);
        headerTitle.setOnClickListener(new CancelDialogClick(activity, dialog));
        btnCancel.setOnClickListener(new ConfirmCancelClick(activity, dialog));
        CategoryAdapter adapter = new CategoryAdapter(activity, items, new CategoryPickHandler(activity, dialog));
        listView.setAdapter(adapter);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.WndUpAnim);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;

        view.findViewById(R.id.btn_cancel).setOnClickListener(new CancelButtonClick(activity, dialog));
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * Opens a full-screen date picker whose WheelMain updates tvDate. The wheel's start position
     * comes from the birthday label: the label "请选择", and any text that "-" does not split into
     * three non-empty parts, both start at 1990-06-15.
     */
    public static void showBirthdayDialog(InputPersonalInitActivity activity) {
        View view = activity.getLayoutInflater().inflate(
                R.layout.dialog_date, null);
        final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);

        TextView headerTitle = (TextView) view.findViewById(R.id.header_title);
        headerTitle.setText("设置生日");

        view.findViewById(R.id.rl_left_title).setOnClickListener(new DialogDismissClick(activity, dialog));
        TextView tvDate = ((TextView) view.findViewById(R.id.tv_date));

        tvDate.setTypeface(Common.getTypeFace(activity));

        view.findViewById(R.id.btn_confirm).setOnClickListener(new BirthdayConfirmClick(activity, dialog));

        activity.wheelPicker = new WheelMain(view, new WheelDateUpdate(activity, tvDate), activity);
        String birthday = activity.birthdayView.getText().toString();
        // initDateTimePicker takes a year offset from 1960 and a zero-based month and day, so
        // 1990-06-15 gives 1990-1960 = 30, 6-1 = 5 and 15-1 = 14. Only this branch copies the
        // wheel's age into personalDetail.
        if (birthday.equals("请选择")) {
            tvDate.setText("1990-06-15");
            activity.wheelPicker.initDateTimePicker(30, 5, 14);
            activity.personalDetail.age = activity.wheelPicker.getAge();
        } else {
            String[] temp = birthday.split("-");
            if ( temp == null || temp.length < 3 || TextUtils.isEmpty(temp[0]) || TextUtils.isEmpty(temp[1]) || TextUtils.isEmpty(temp[2])) {
                tvDate.setText("1990-06-15");
                activity.wheelPicker.initDateTimePicker(30, 5, 14);
            } else {
                tvDate.setText(birthday);
                // A saved label is converted with the same formula. Each part must be numeric, or
                // Integer.parseInt throws NumberFormatException.
                activity.wheelPicker.initDateTimePicker(Integer.parseInt(temp[0]) - 1960, Integer.parseInt(temp[1]) - 1, Integer.parseInt(temp[2]) - 1);
            }
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.WndUpAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;

        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Builds the two-page address picker and stores the dialog and both lists on the activity so
     * dealSecond and the getters can reach them. Back key presses go to BackKeyListener4, the
     * right title area to ImageResetClick with the corner-icon view, and the cancel button to
     * CloseAddressClick.
     */
    public static void showAddressPickerDialog(InputPersonalInitActivity activity) {
        View view = activity.getLayoutInflater().inflate(
                R.layout.dialog_address_picker, null);
        activity.addressDialog = new Dialog(activity, R.style.MyAlertDialog);
        activity.provinceList = (ListView) view.findViewById(R.id.listview);
        activity.cityList = (ListView) view.findViewById(R.id.listview2);
        ImageView resetButton = (ImageView) view.findViewById(R.id.header_back);
        resetButton.setVisibility(View.VISIBLE);
        resetButton.setImageResource(R.drawable.corner_icon);
        TextView headerTitle = (TextView) view.findViewById(R.id.header_title);
        RelativeLayout closeButton = (RelativeLayout) view.findViewById(R.id.rl_right_title);
        headerTitle.setText("城市");
        // Every opening starts on the province page.
        activity.showingSecondPage = false;
        closeButton.setOnClickListener(new ImageResetClick(activity, resetButton));
        // Without province data the first list gets no adapter and shows nothing.
        if (activity.addressItems != null && activity.addressItems.size() > 0) {
            AddressAdapter adapter = new AddressAdapter(activity, activity.addressItems, new AddressPickClick(activity));
            activity.provinceList.setAdapter(adapter);
        }

        activity.addressDialog.setOnKeyListener(new BackKeyListener4(activity));

        activity.addressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.addressDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = activity.addressDialog.getWindow();
        window.setWindowAnimations(R.style.WndUpAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;

        view.findViewById(R.id.btn_cancel).setOnClickListener(new CloseAddressClick(activity));
        activity.addressDialog.onWindowAttributesChanged(wl);
        activity.addressDialog.setCanceledOnTouchOutside(true);
        activity.addressDialog.show();
    }

    /**
     * Uses the same full-screen list layout as showListDialog, but rows go to SalaryRangeClick and
     * the left title area closes through DialogCancelClick. No back icon is made visible here.
     */
    public static void showSelectDialog(InputPersonalInitActivity activity, List items, String title) {
        View view = activity.getLayoutInflater().inflate(
                R.layout.layout_dialog, null);
        final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);

        ListView listView = (ListView) view.findViewById(R.id.listview);
        TextView headerTitle = (TextView) view.findViewById(R.id.header_title);
        headerTitle.setText(title);
        view.findViewById(R.id.rl_left_title).setOnClickListener(new DialogCancelClick(activity, dialog));

        CategoryAdapter adapter = new CategoryAdapter(activity, items, new SalaryRangeClick(activity, dialog));
        listView.setAdapter(adapter);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.WndUpAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;

        view.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCloseClickTwo(activity, dialog));
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * These static accessors exist so code outside the class can read and write the private
     * fields. Each setter below stores the value it is given and returns what was stored.
     */
    public static PersonalDetail getPersonalDetail(InputPersonalInitActivity activity) {
        return activity.personalDetail;
    }

    public static EditText getNameEdit(InputPersonalInitActivity activity) {
        return activity.nameEdit;
    }

    public static List getAddressItems(InputPersonalInitActivity activity) {
        return activity.addressItems;
    }

    public static AddressResp getProvinceResp(InputPersonalInitActivity activity) {
        return activity.provinceResp;
    }
    public static AnimationController getAnimationController(InputPersonalInitActivity activity) {
        return activity.animationController;
    }

    /**
     * Set from the "positionid" extra in case 23. It stays null until a primary job pick returns
     * with data.
     */
    public static String getJobId(InputPersonalInitActivity activity) {
        return activity.jobId;
    }

    public static String getAreaCode(InputPersonalInitActivity activity) {
        return activity.areaCode;
    }

    public static String getStreet(InputPersonalInitActivity activity) {
        return activity.street;
    }

    public static String getCity(InputPersonalInitActivity activity) {
        return activity.city;
    }

    public static String getUserName(InputPersonalInitActivity activity) {
        return activity.userName;
    }

    public static ListView getProvinceList(InputPersonalInitActivity activity) {
        return activity.provinceList;
    }

    public static TextView getGenderView(InputPersonalInitActivity activity) {
        return activity.genderView;
    }

    public static TextView getCityView(InputPersonalInitActivity activity) {
        return activity.cityView;
    }

    public static TextView getAddressView(InputPersonalInitActivity activity) {
        return activity.addressView;
    }

    public static TextView getHometownView(InputPersonalInitActivity activity) {
        return activity.hometownView;
    }

    public static ListView getCityList(InputPersonalInitActivity activity) {
        return activity.cityList;
    }

    public static Dialog getAddressDialog(InputPersonalInitActivity activity) {
        return activity.addressDialog;
    }

    /**
     * Lets outside code open the same discard confirmation that onBackPressed shows.
     */
    public static void invokeShowDiscardDialog(InputPersonalInitActivity activity) {
        activity.showDiscardDialog();
    }

    public static CircleImageView getAvatarView(InputPersonalInitActivity activity) {
        return activity.avatarView;
    }

    /**
     * Both index ids come from the "index_id" extra in cases 23 and 24 of onActivityResult, and
     * each stays null until its pick returns.
     */
    public static String getSecondJobIndexId(InputPersonalInitActivity activity) {
        return activity.secondJobIndexId;
    }

    public static String getJobIndexId(InputPersonalInitActivity activity) {
        return activity.jobIndexId;
    }

    public static TextView getBirthdayView(InputPersonalInitActivity activity) {
        return activity.birthdayView;
    }

    /**
     * Null until case 3 saves a crop or setImagePath runs.
     */
    public static String getImagePath(InputPersonalInitActivity activity) {
        return activity.imagePath;
    }

    public static String getAvatarUrl(InputPersonalInitActivity activity) {
        return activity.avatarUrl;
    }

    public static String getSecondJobId(InputPersonalInitActivity activity) {
        return activity.secondJobId;
    }



    public static String getDistrict(InputPersonalInitActivity activity) {
        return activity.district;
    }

    public static String getProvince(InputPersonalInitActivity activity) {
        return activity.province;
    }

        public static String getSecondJobTitle(InputPersonalInitActivity activity) {
            return activity.secondJobTitle;
        }

    public static TextView getPositionView(InputPersonalInitActivity activity) {
        return activity.positionView;
    }

    public static String getJobTitle(InputPersonalInitActivity activity) {
        return activity.jobTitle;
    }

    /**
     * Returns the handler instance created at field initialisation, so every caller shares one
     * handler per purpose.
     */
    public static Handler getCompanyHandler(InputPersonalInitActivity activity) {
        return activity.companyHandler;
    }

    /**
     * Replaces the list reference without copying entries. showAddressPickerDialog reads it the
     * next time the dialog opens.
     */
    public static List setAddressItems(InputPersonalInitActivity activity, List addressItems1) {
        activity.addressItems = addressItems1;
        return activity.addressItems;
    }

    public static AddressResp setProvinceResp(InputPersonalInitActivity activity, AddressResp resp) {
        activity.provinceResp = resp;
        return activity.provinceResp;
    }

    public static Handler getPositionHandler(InputPersonalInitActivity activity) {
        return activity.positionHandler;
    }
    
    public static WheelMain getWheelPicker(InputPersonalInitActivity activity) {
        return activity.wheelPicker;
    }

    /**
     * Null until setWaittingWork stores a response.
     */
    public static WaittingWorkResp getWaittingWork(InputPersonalInitActivity activity) {
        return activity.waittingWork;
    }

    public static WaittingWorkResp setWaittingWork(InputPersonalInitActivity activity, WaittingWorkResp resp) {
        activity.waittingWork = resp;
        return activity.waittingWork;
    }

    public static String getDegree(InputPersonalInitActivity activity) {
        return activity.degree;
    }

    public static String getBirthday(InputPersonalInitActivity activity) {
        return activity.birthday;
    }

    /**
     * The only code shown that changes pageState, moving it from the initial 0 to 1.
     */
    public static int setPageStateOne(InputPersonalInitActivity activity) {
        activity.pageState = 1;
        return activity.pageState;
    }

    public static int getPageState(InputPersonalInitActivity activity) {
        return activity.pageState;
    }

    public static Handler getAddressHandler(InputPersonalInitActivity activity) {
        return activity.addressHandler;
    }

    public static boolean isShowingSecondPage(InputPersonalInitActivity activity) {
        return activity.showingSecondPage;
    }

    /**
     * Puts the address dialog's page flag back on the province page without animating the lists.
     */
    public static boolean clearShowingSecondPage(InputPersonalInitActivity activity) {
        activity.showingSecondPage = false;
        return activity.showingSecondPage;
    }

    public static String getFileNamePrefix(InputPersonalInitActivity activity) {
        return activity.fileNamePrefix;
    }



    public static Handler getLanguageHandler(InputPersonalInitActivity activity) {
        return activity.languageHandler;
    }

    public static BootstrapButton getSubmitButton(InputPersonalInitActivity activity) {
        return activity.submitButton;
    }

    public static Handler getDateHandler(InputPersonalInitActivity activity) {
        return activity.dateHandler;
    }

    /**
     * Null until setCompanyInfo stores a response.
     */
    public static FastCompanyInfoResp getCompanyInfo(InputPersonalInitActivity activity) {
        return activity.companyInfo;
    }

    public static FastCompanyInfoResp setCompanyInfo(InputPersonalInitActivity activity, FastCompanyInfoResp resp) {
        activity.companyInfo = resp;
        return activity.companyInfo;
    }

    /**
     * Public wrapper around the private generator. It returns a new 13-character stem on each call
     * without storing it.
     */
    public static String createFileNamePrefix() {
        return generateFileNamePrefix();
    }


    /**
     * Changes only the stored title; the label in positionView is left as it was.
     */
    public static String setJobTitle(InputPersonalInitActivity activity, String jobTitle1) {
        activity.jobTitle = jobTitle1;
        return activity.jobTitle;
    }

    public static String setImageUrl(InputPersonalInitActivity activity, String imageUrl1) {
        activity.imageUrl = imageUrl1;
        return activity.imageUrl;
    }

    public static String setImagePath(InputPersonalInitActivity activity, String imagePath) {
        activity.imagePath = imagePath;
        return imagePath;
    }

    public static String setDistrict(InputPersonalInitActivity activity, String district) {
        activity.district = district;
        return district;
    }

    public static String setCity(InputPersonalInitActivity activity, String city1) {
        activity.city = city1;
        return activity.city;
    }

    public static String setStreet(InputPersonalInitActivity activity, String street) {
        activity.street = street;
        return activity.street;
    }

    public static String setProvince(InputPersonalInitActivity activity, String province) {
        activity.province = province;
        return province;
    }

    public static String setBirthday(InputPersonalInitActivity activity, String birthday) {
        activity.birthday = birthday;
        return birthday;
    }

    public static String setDegree(InputPersonalInitActivity activity, String degree) {
        activity.degree = degree;
        return activity.degree;
    }

    public static String setAvatarUrl(InputPersonalInitActivity activity, String avatarUrl) {
        activity.avatarUrl = avatarUrl;
        return activity.avatarUrl;
    }

    public static String setAreaCode(InputPersonalInitActivity activity, String areaCode) {
        activity.areaCode = areaCode;
        return activity.areaCode;
    }

    /**
     * A new stem changes the camera path rebuilt in case 2 and the files deleteTempPhotos looks
     * for, but photoUri from onCreate keeps the old name.
     */
    public static String setFileNamePrefix(InputPersonalInitActivity activity, String fileName) {
        activity.fileNamePrefix = fileName;
        return activity.fileNamePrefix;
    }

    /**
     * Only sets fromFlag to 1; nothing else about the picker happens here.
     */
    public static void prepareAddressPicker(InputPersonalInitActivity activity) {
        activity.fromFlag = 1;
    }

    /**
     * Returns 0 until prepareAddressPicker has run.
     */
    public static int getFromFlag(InputPersonalInitActivity activity) {
        return activity.fromFlag;
    }

    /**
     * Setting this pair leaves savedProvinceId and savedCityId as they were, and the reverse also
     * holds.
     */
    public static String setProvinceId(InputPersonalInitActivity activity, String provinceId) {
        activity.provinceId = provinceId;
        return provinceId;
    }

    public static String getProvinceId(InputPersonalInitActivity activity) {
        return activity.provinceId;
    }

    public static String setCityId(InputPersonalInitActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    public static String getCityId(InputPersonalInitActivity activity) {
        return activity.cityId;
    }

    public static String setSavedProvinceId(InputPersonalInitActivity activity, String savedProvinceId) {
        activity.savedProvinceId = savedProvinceId;
        return savedProvinceId;
    }

    public static String getSavedProvinceId(InputPersonalInitActivity activity) {
        return activity.savedProvinceId;
    }

    public static String setSavedCityId(InputPersonalInitActivity activity, String savedCityId) {
        activity.savedCityId = savedCityId;
        return savedCityId;
    }

    public static String getSavedCityId(InputPersonalInitActivity activity) {
        return activity.savedCityId;
    }

    /**
     * The salary bounds are set independently and stored as the strings given.
     */
    public static String setTreatmentMin(InputPersonalInitActivity activity, String treatmentMin) {
        activity.treatmentMin = treatmentMin;
        return treatmentMin;
    }

    public static String getTreatmentMin(InputPersonalInitActivity activity) {
        return activity.treatmentMin;
    }

    public static String setTreatmentMax(InputPersonalInitActivity activity, String treatmentMax) {
        activity.treatmentMax = treatmentMax;
        return treatmentMax;
    }

    public static String getTreatmentMax(InputPersonalInitActivity activity) {
        return activity.treatmentMax;
    }

    public static String getWorkType(InputPersonalInitActivity activity) {
        return activity.workType;
    }
}
