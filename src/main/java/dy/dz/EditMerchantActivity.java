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
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;
import dy.view.CircleImageView;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.MerchantActionClickListener;
import unnamed.MerchantActionClickListener2;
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

/**
 * Screen for editing a merchant: it loads the merchant on start, takes location and type picks
 * back as activity results, and asks before leaving if fields differ from what was loaded.
 */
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

    private GetMerchantResp merchantInfo;
    private ArrayList<UpdatePhoto> merchantPhotos = new ArrayList<UpdatePhoto>();
    private ArrayList<UpdatePhoto> jobPhotos = new ArrayList<UpdatePhoto>();

    private DisplayImageOptions displayOptions;

    private MyDialog exitDialog, deleteDialog;

    private String merchantIdExtra;
    private String merchantId, address, tag, industryId, id, longitude, latitude, title, bdUid, url;

    private boolean hasChanges = false;

    //首次进入时不在onResume中重复请求
    private boolean skipResumeRefresh = true;

    //handler
    private Handler merchantHandler = new MerchantSaveHandler(EditMerchantActivity.this);
    /**
     * Each request result goes to its own handler, so the first load (infoHandler) and later
     * refreshes (refreshHandler) can be handled differently.
     */
    private Handler photoHandler = new MerchantHideHandler(EditMerchantActivity.this);
    private Handler refreshHandler = new EditMerchantPhotoHandler(EditMerchantActivity.this);
    private Handler infoHandler = new MerchantInfoHandler(EditMerchantActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views must already be bound when super.onCreate returns, because the setText calls
        // below use them straight away.
        super.onCreate(savedInstanceState);

        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.app_loading).showImageForEmptyUri(R.drawable.app_loading).showImageOnFail(R.drawable.app_loading).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).build();

        // Intent values prefill the form only when they are non-empty, so a missing extra keeps
        // the layout's default text.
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
        // This holds the same extra as merchantId.
        merchantIdExtra = getIntent().getStringExtra("merchant_id");

        // Clear both cached photo lists so this visit does not start with photos left from an
        // earlier one.
        mCache.remove("merchantphoto");
        mCache.remove("jobphoto");

        //获取门店信息
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();//用来存储参数
        // getMerchant is sent with the company id from preferences and the merchant id from the
        // intent.
        String companyId = SharedPreferenceUtil.getInfoString(EditMerchantActivity.this, "companyid");
        params.put("company_id", companyId);
        params.put("merchant_id", merchantId);
        CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getMerchant", params, EditMerchantActivity.this, infoHandler, GetMerchantResp.class);
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate. The flag skips that first pass so the merchant
        // is not fetched twice. It is then cleared, so every later resume, for example after
        // returning from a picker, fetches it again.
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
        deleteText.setOnClickListener(new MerchantActionClickListener(EditMerchantActivity.this));

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MerchantActionClickListener2(EditMerchantActivity.this));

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
        // Request 0 returns the chosen location and request 1 the chosen type. Only a null data is
        // ignored. Any result that carries data overwrites these fields, whatever its resultCode.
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
                industryId = data.getStringExtra("industry_id");
                id = data.getStringExtra("id");
                title = data.getStringExtra("title");
                // This reads the same "title" extra as the line above.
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
        // Back goes through the change check instead of closing directly.
        confirmExit();
    }

    //确认退出
    private void confirmExit() {
        // merchantInfo is null until the load succeeds. Until then back finishes without asking.
        if (merchantInfo != null) {
            // Only brand title, address and type are compared, after trimming the on-screen text.
            // TextUtils.equals treats two nulls as equal, but an empty field differs from a null
            // stored value.
            if (!TextUtils.equals(brandTitleEdit.getText().toString().trim(), merchantInfo.list.company_title)) {
                hasChanges = true;
            }

            if (!TextUtils.equals(addressText.getText().toString().trim(), merchantInfo.list.address)) {
                hasChanges = true;
            }

            if (!TextUtils.equals(typeText.getText().toString().trim(), merchantInfo.list.merchant_type)) {
                hasChanges = true;
            }

            // hasChanges is never set back to false here. Once one difference is seen, every later
            // back press shows the dialog even if the edit was undone.
            if (hasChanges) {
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
}
