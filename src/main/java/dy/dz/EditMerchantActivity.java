/*
 * Edits an existing merchant record. onCreate fills the title and address fields from the
 * launching intent and posts a getMerchant request whose reply goes to infoHandler; later resumes
 * repeat that request through refreshHandler. The location and industry results arrive in
 * onActivityResult, which keeps coordinates, tag and ids in fields that submitMerchantInfo sends
 * to saveMerchant. Handler and listener classes outside this class reach its private views and
 * state through the static accessors, each taking the activity instance as its first argument.
 */
package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.GetMerchantResp;
import dy.bean.UpdatePhoto;
import dy.bean.CreatMerchantNewResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.CircleImageView;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.MerchantActionClickListener;
import unnamed.MerchantHideClickListener;
import unnamed.MerchantHideHandler;
import unnamed.MerchantInfoHandler;
import unnamed.MerchantPhotoClickListener2;
import unnamed.MerchantPhotoClickListener3;
import unnamed.MerchantSaveHandler;
import unnamed.MerchantSubmitClickListener;
import unnamed.MerchantTypeClickListener;
import unnamed.LocateClickListener;
import unnamed.DismissClickListener3;
import unnamed.EditMerchantPhotoHandler;

public class EditMerchantActivity extends BaseActivity {

    private TextView titleText;
    private ImageView backButton;
    private TextView deleteText;

    private RelativeLayout industryLayout, idLayout, typeLayout, jobLayout;
    private TextView addressText, typeText;
    private EditText brandTitleEdit, merchantTitleEdit;
    private TextView dateText, nameText, countText;
    private CircleImageView avatarView, photoViewC, photoViewD;
    private CircleImageView photoViewF, photoViewG, photoViewH;

    private BootstrapButton saveButton;

    /**
     * The server copy of the merchant, stored through setMerchantInfo. confirmExit compares the
     * form against its list fields and treats null as nothing loaded yet.
     */
    private GetMerchantResp merchantInfo;
    /**
     * Both photo lists start empty and can be replaced whole by setMerchantPhotos and
     * setJobPhotos, so a caller holding an earlier list reference won't see the replacement.
     */
    private ArrayList<UpdatePhoto> merchantPhotos = new ArrayList<UpdatePhoto>();
    private ArrayList<UpdatePhoto> jobPhotos = new ArrayList<UpdatePhoto>();

    private DisplayImageOptions displayOptions;

    private MyDialog exitDialog, deleteDialog;

    private String merchantIdExtra;
    /**
     * tag, bdUid and url are assigned only by a request-code-0 result, so they are put as null in
     * the save request unless that result arrived.
     */
    private String merchantId, address, tag, industryId, id, longitude, latitude, title, bdUid, url;

    /**
     * confirmExit can set this flag but nothing here clears it, so once any comparison has
     * differed, later back presses keep showing the dialog even after the field is restored.
     */
    private boolean hasChanges = false;

    //首次进入时不在onResume中重复请求
    private boolean skipResumeRefresh = true;

    //handler
    private Handler merchantHandler = new MerchantSaveHandler(EditMerchantActivity.this);
    /**
     * photoHandler is not used inside this class and is handed out through getPhotoHandler.
     * infoHandler takes the first load from onCreate and refreshHandler the reloads from onResume,
     * so the two replies can be handled differently.
     */
    private Handler photoHandler = new MerchantHideHandler(EditMerchantActivity.this);
    private Handler refreshHandler = new EditMerchantPhotoHandler(EditMerchantActivity.this);
    private Handler infoHandler = new MerchantInfoHandler(EditMerchantActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One loading drawable stands in while loading, for an empty URI and on failure. Images
        // are cached in memory and on disk, and EXIF orientation is applied.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.app_loading).showImageForEmptyUri(R.drawable.app_loading).showImageOnFail(R.drawable.app_loading).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

        // These fields are filled after super.onCreate, so init must already have bound them by
        // this point. An absent or empty extra leaves the field as the layout set it.
        String brandTitle = getIntent().getStringExtra("brand_title");
        if (!TextUtils.isEmpty(brandTitle)) {
            brandTitleEdit.setText(brandTitle);
        }

        String merchantTitle = getIntent().getStringExtra("merchantTitle");
        if (!TextUtils.isEmpty(merchantTitle)) {
            merchantTitleEdit.setText(merchantTitle);
        }

        address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            addressText.setText(address);
        }

        //获取门店id
        merchantId = getIntent().getStringExtra("merchant_id");
        // Both ids come from the same merchant_id extra; merchantId is the one sent in requests.
        merchantIdExtra = getIntent().getStringExtra("merchant_id");

        // Removes any photo entries cached under these two keys before the merchant is loaded.
        mCache.remove("merchantphoto");
        mCache.remove("jobphoto");

        //获取门店信息
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();//用来存储参数
        // company_id comes from saved preferences; the reply is parsed into GetMerchantResp and
        // delivered to infoHandler.
        String companyId = SharedPreferenceUtil.getInfoString(EditMerchantActivity.this, "companyid");
        params.put("company_id", companyId);
        params.put("merchant_id", merchantId);
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getMerchant", params, EditMerchantActivity.this, infoHandler, GetMerchantResp.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        //刷新门店信息
        if (!skipResumeRefresh) {
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();//用来存储参数
            String companyId = SharedPreferenceUtil.getInfoString(EditMerchantActivity.this, "companyid");
            map.put("company_id", companyId);
            map.put("merchant_id", merchantId);
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getMerchant", map, EditMerchantActivity.this, refreshHandler, GetMerchantResp.class);
        }
        skipResumeRefresh = false;
    }

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        deleteText = (TextView) findViewById(R.id.tv_delete);

        industryLayout = (RelativeLayout) findViewById(R.id.rl_industry);
        idLayout = (RelativeLayout) findViewById(R.id.rl_id);
        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);
        jobLayout = (RelativeLayout) findViewById(R.id.rl_job);

        brandTitleEdit = (EditText) findViewById(R.id.et_brand_title);
        merchantTitleEdit = (EditText) findViewById(R.id.et_title);
        addressText = (TextView) findViewById(R.id.tv_address);
        typeText = (TextView) findViewById(R.id.tv_type);

        dateText = (TextView) findViewById(R.id.tv_date);
        avatarView = (CircleImageView) findViewById(R.id.iv_avatar);
        photoViewC = (CircleImageView) findViewById(R.id.iv_photo_c);
        photoViewD = (CircleImageView) findViewById(R.id.iv_photo_d);

        nameText = (TextView) findViewById(R.id.tv_name);
        photoViewF = (CircleImageView) findViewById(R.id.iv_photo_f);
        photoViewG = (CircleImageView) findViewById(R.id.iv_photo_g);
        photoViewH = (CircleImageView) findViewById(R.id.iv_photo_h);
        countText = (TextView) findViewById(R.id.tv_merchant_count);

        saveButton = (BootstrapButton) findViewById(R.id.bt_save);

        titleText.setText("编辑企业");
        deleteText.setText("删除");
        deleteText.setVisibility(View.VISIBLE);
        // The delete text and the back arrow each get their own MerchantActionClickListener
        // instance.
        deleteText.setOnClickListener(new MerchantActionClickListener(EditMerchantActivity.this));

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MerchantActionClickListener(EditMerchantActivity.this));

        // Request code 0 in onActivityResult carries location data and code 1 carries industry
        // data.
        industryLayout.setOnClickListener(new MerchantTypeClickListener(EditMerchantActivity.this));
        idLayout.setOnClickListener(new LocateClickListener(EditMerchantActivity.this));
        typeLayout.setOnClickListener(new MerchantPhotoClickListener3(EditMerchantActivity.this));
        jobLayout.setOnClickListener(new MerchantPhotoClickListener2(EditMerchantActivity.this));

        saveButton.setOnClickListener(new MerchantSubmitClickListener(EditMerchantActivity.this));
    }

    //选择结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any return with non-null data overwrites these fields, and
        // null data leaves them as they were. For code 0 the address text is updated, and
        // coordinates, tag, bd_uid and url are kept for submitMerchantInfo.
        if (requestCode == 0) {
            if (data != null) {
                tag = data.getStringExtra("tag");
                address = data.getStringExtra("address");
                longitude = data.getStringExtra("currentlng");
                latitude = data.getStringExtra("currentlat");
                bdUid = data.getStringExtra("bd_uid");
                url = data.getStringExtra("url");
                addressText.setText(address);
            }
        } else if (requestCode == 1) {
            if (data != null) {
                // id is sent later as mgIds; title and the displayed type text both come from the
                // title extra.
                industryId = data.getStringExtra("industry_id");
                id = data.getStringExtra("id");
                title = data.getStringExtra("title");
                String names = data.getStringExtra("title");
                typeText.setText(names);
            }
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_edit_merchant);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    //确认退出
    private void confirmExit() {
        // If no merchant has loaded, for example when back is pressed before getMerchant replies,
        // the screen just finishes. Otherwise only brand title, address text and type text are
        // trimmed and compared with the loaded fields; the merchant title edit is not part of the
        // check. Example: loaded address "X" and picked "Y" set hasChanges and show the dialog.
        if (merchantInfo != null) {
            if (!TextUtils.equals(brandTitleEdit.getText().toString().trim(), merchantInfo.list.company_title)) {
                hasChanges = true;
            }

            if (!TextUtils.equals(addressText.getText().toString().trim(), merchantInfo.list.address)) {
                hasChanges = true;
            }

            if (!TextUtils.equals(typeText.getText().toString().trim(), merchantInfo.list.merchant_type)) {
                hasChanges = true;
            }

            if (hasChanges) {
                // finish is not called on this path; what happens on confirm is left to the
                // dialog's listener.
                exitDialog = new MyDialog(EditMerchantActivity.this, "提示", "确定要退出编辑吗？", new DismissClickListener3(
                        EditMerchantActivity.this));
                exitDialog.show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    //删除门店弹窗
    private void showDeleteDialog() {
        deleteDialog = new MyDialog(EditMerchantActivity.this, "提示", "确定要删除该门店吗？", new MerchantHideClickListener(
                EditMerchantActivity.this));
        deleteDialog.show();
    }

    /**
     * These static accessors let the handler and listener classes reach private state; each needs
     * the live activity instance.
     */
    public static MyDialog getExitDialog(EditMerchantActivity activity) {
        return activity.exitDialog;
    }

    public static MyDialog getDeleteDialog(EditMerchantActivity activity) {
        return activity.deleteDialog;
    }

    public static Handler getPhotoHandler(EditMerchantActivity activity) {
        return activity.photoHandler;
    }

    public static String getMerchantId(EditMerchantActivity activity) {
        return activity.merchantId;
    }

    public static ArrayList<UpdatePhoto> getMerchantPhotos(EditMerchantActivity activity) {
        return activity.merchantPhotos;
    }

    public static ArrayList<UpdatePhoto> getJobPhotos(EditMerchantActivity activity) {
        return activity.jobPhotos;
    }

    /**
     * Leaving asks first when a field differs from what was loaded, as the back key does.
     */
    public static void requestExit(EditMerchantActivity activity) {
        activity.confirmExit();
    }

    /**
     * Each setter returns the value it stores, so a handler can assign and use it in one
     * expression.
     */
    public static GetMerchantResp setMerchantInfo(EditMerchantActivity activity, GetMerchantResp merchantInfo) {
        activity.merchantInfo = merchantInfo;
        return merchantInfo;
    }

    public static GetMerchantResp getMerchantInfo(EditMerchantActivity activity) {
        return activity.merchantInfo;
    }

    public static EditText getBrandTitleEdit(EditMerchantActivity activity) {
        return activity.brandTitleEdit;
    }

    public static EditText getMerchantTitleEdit(EditMerchantActivity activity) {
        return activity.merchantTitleEdit;
    }

    public static TextView getAddressText(EditMerchantActivity activity) {
        return activity.addressText;
    }

    public static TextView getTypeText(EditMerchantActivity activity) {
        return activity.typeText;
    }

    public static String getLatitude(EditMerchantActivity activity) {
        return activity.latitude;
    }

    public static String getLongitude(EditMerchantActivity activity) {
        return activity.longitude;
    }

    public static ArrayList<UpdatePhoto> setMerchantPhotos(EditMerchantActivity activity, ArrayList<UpdatePhoto> merchantPhotos) {
        activity.merchantPhotos = merchantPhotos;
        return merchantPhotos;
    }

    public static RelativeLayout getIndustryLayout(EditMerchantActivity activity) {
        return activity.industryLayout;
    }

    public static TextView getTitleText(EditMerchantActivity activity) {
        return activity.titleText;
    }

    public static CircleImageView getAvatarView(EditMerchantActivity activity) {
        return activity.avatarView;
    }

    public static DisplayImageOptions getDisplayOptions(EditMerchantActivity activity) {
        return activity.displayOptions;
    }

    public static CircleImageView getPhotoViewC(EditMerchantActivity activity) {
        return activity.photoViewC;
    }

    public static CircleImageView getPhotoViewD(EditMerchantActivity activity) {
        return activity.photoViewD;
    }

    public static ArrayList<UpdatePhoto> setJobPhotos(EditMerchantActivity activity, ArrayList<UpdatePhoto> jobPhotos) {
        activity.jobPhotos = jobPhotos;
        return jobPhotos;
    }

    public static RelativeLayout getJobLayout(EditMerchantActivity activity) {
        return activity.jobLayout;
    }

    public static TextView getNameText(EditMerchantActivity activity) {
        return activity.nameText;
    }

    public static CircleImageView getPhotoViewF(EditMerchantActivity activity) {
        return activity.photoViewF;
    }

    public static CircleImageView getPhotoViewG(EditMerchantActivity activity) {
        return activity.photoViewG;
    }

    public static CircleImageView getPhotoViewH(EditMerchantActivity activity) {
        return activity.photoViewH;
    }

    public static TextView getCountText(EditMerchantActivity activity) {
        return activity.countText;
    }

    public static String setAddress(EditMerchantActivity activity, String address) {
        activity.address = address;
        return address;
    }

    public static String setLatitude(EditMerchantActivity activity, String latitude) {
        activity.latitude = latitude;
        return latitude;
    }

    public static String setLongitude(EditMerchantActivity activity, String longitude) {
        activity.longitude = longitude;
        return longitude;
    }

    public static String setIndustryId(EditMerchantActivity activity, String industryId) {
        activity.industryId = industryId;
        return industryId;
    }

    public static String setId(EditMerchantActivity activity, String id) {
        activity.id = id;
        return id;
    }

    /**
     * imageLoader is inherited; it is exposed here so the handlers can load images into the circle
     * views.
     */
    public static com.nostra13.universalimageloader.core.ImageLoader getImageLoader(EditMerchantActivity activity) {
        return activity.imageLoader;
    }

    /**
     * 保存修改后的门店信息; 名称和地址必填
     */
    public static void submitMerchantInfo(EditMerchantActivity activity) {
        // The merchant title is checked first, then the displayed address. The first empty one
        // shows a toast and returns, so nothing is posted.
        String merchantTitle = activity.merchantTitleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(merchantTitle)) {
            MentionUtil.showToast(activity, "商户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(activity.addressText.getText().toString().trim())) {
            MentionUtil.showToast(activity, "门店地址不能为空");
            return;
        }
        // uid takes the saved companyid value. address is read from the field, not from
        // addressText, so it holds the last intent extra, location result or setAddress value.
        // LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("uid", SharedPreferenceUtil.getInfoString(activity, "companyid"));
        params.put("merchant_id", activity.merchantId);
        params.put("tag", activity.tag);
        params.put("company_title", activity.brandTitleEdit.getText().toString().trim());
        params.put("full_name", merchantTitle);
        params.put("address", activity.address);
        params.put("lng", activity.longitude);
        params.put("lat", activity.latitude);
        params.put("bd_uid", activity.bdUid);
        params.put("detail_url", activity.url);
        params.put("industry_id", activity.industryId);
        params.put("mgIds", activity.id);
        // The reply is parsed into CreatMerchantNewResp and delivered to merchantHandler.
        CommonController.getInstance().post("http://api.app.example/FastRecruit/saveMerchant", params, activity,
                activity.merchantHandler, CreatMerchantNewResp.class);
    }
}
