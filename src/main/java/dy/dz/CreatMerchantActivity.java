/*
 * Runs the create-company form. onCreate prefills name, brand, address and group from intent
 * extras and clears the cached photo lists. onActivityResult stores the address chosen under
 * request code 0 and the group chosen under request code 1. onResume redraws both photo rows from
 * the ACache entries "merchantphoto" and "jobphoto". Click listeners in other classes handle
 * picking and submitting, and they read the form back through the static accessors. The system
 * back key opens a confirmation dialog instead of leaving at once.
 */
package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.UpdatePhoto;
import dy.job.BaseActivity;
import dy.util.ACache;
import dy.util.Common;
import dy.util.ScreenManager;
import dy.view.CircleImageView;
import dy.view.MyDialog;

import java.util.ArrayList;

import unnamed.CreatMerchantCancelClickListener;
import unnamed.CreatMerchantEditClickListener;
import unnamed.CreatMerchantResultHandler;
import unnamed.CreatMerchantSubmitListener;
import unnamed.JobPhotoClickListener;
import unnamed.LocateSelectClickListener;
import unnamed.MerchantPhotoClickListener;
import unnamed.MerchantTypeSelectClickListener;

/**
 * 创建编辑企业
 */
public class CreatMerchantActivity extends BaseActivity {

    private ImageView backView;
    private TextView titleView;

    private RelativeLayout merchantTypeLayout;
    private RelativeLayout locateLayout;        // 输入地址
    private RelativeLayout merchantPhotoLayout; // 企业照片
    private RelativeLayout jobPhotoLayout;      // jobPhoto照片

    /**
     * Three fixed slots per row; onResume fills them from the cached lists in order, index 0 to 2.
     */
    private CircleImageView merchantPhoto1;
    private CircleImageView merchantPhoto2;
    private CircleImageView merchantPhoto3;
    private CircleImageView jobPhoto1;
    private CircleImageView jobPhoto2;
    private CircleImageView jobPhoto3;
    private TextView addressView;
    private TextView groupView;
    private TextView jobMoreView;
    private TextView merchantEmptyView;
    private TextView jobEmptyView;
    private EditText merchantEdit;
    private EditText brandEdit;

    private BootstrapButton submitButton;
    /**
     * Bound to this activity at construction; listener classes reach it through getResultHandler.
     */
    private Handler resultHandler = new CreatMerchantResultHandler(this);;

    private String tag;                        // 返回地址信息标识
    private String address;
    /**
     * Coordinates are kept as strings, as received from intent extras, and are replaced only when
     * an address result arrives.
     */
    private String currentLng;
    private String currentLat;
    private String bdUid;
    private String url;
    /**
     * industryId, id and title come from the request-code-1 result; id starts as the intent's "id"
     * extra and is overwritten there.
     */
    private String industryId;
    private String id;
    private String title;
    /**
     * Set only from the "group_title" extra; the group result in onActivityResult updates
     * groupView and title but not this field, so getGroupNames keeps the extra's value.
     */
    private String groupTitle;
    private String merchantId;

    /**
     * Start empty, but onResume replaces each with whatever the cache holds, which is null when
     * the key has no entry, so the getters below can return null.
     */
    private ArrayList<UpdatePhoto> merchantPhotos = new ArrayList<UpdatePhoto>();
    private ArrayList<UpdatePhoto> jobPhotos = new ArrayList<UpdatePhoto>();
    private DisplayImageOptions imageOptions;
    /**
     * Replaced by a new dialog on every call to showExitDialog.
     */
    private MyDialog exitDialog;

    /**
     * Returns the same list object onResume last read from the cache, typed as a raw ArrayList.
     */
    public static ArrayList getMerchantPhotos(CreatMerchantActivity activity) {
        return activity.merchantPhotos;
    }

    public static ArrayList getJobPhotos(CreatMerchantActivity activity) {
        return activity.jobPhotos;
    }

    public static EditText getBrandEdit(CreatMerchantActivity activity) {
        return activity.brandEdit;
    }

    /**
     * Exposes the inherited cache, the same one onResume reads the photo lists from.
     */
    public static ACache getCache(CreatMerchantActivity activity) {
        return activity.mCache;
    }

    /**
     * Static bridge so listener classes can open the private exit dialog.
     */
    public static void showExitDialog(CreatMerchantActivity activity) {
        activity.showExitDialog();
    }

    public static TextView getGroupView(CreatMerchantActivity activity) {
        return activity.groupView;
    }

    public static TextView getAddressView(CreatMerchantActivity activity) {
        return activity.addressView;
    }

    /**
     * Null until an address result arrives, like bdUid and url; address and the coordinates may
     * instead be prefilled from the intent.
     */
    public static String getTag(CreatMerchantActivity activity) {
        return activity.tag;
    }

    public static String getAddress(CreatMerchantActivity activity) {
        return activity.address;
    }

    public static String getCurrentLng(CreatMerchantActivity activity) {
        return activity.currentLng;
    }

    public static String getCurrentLat(CreatMerchantActivity activity) {
        return activity.currentLat;
    }

    public static String getBdUid(CreatMerchantActivity activity) {
        return activity.bdUid;
    }

    public static String getUrl(CreatMerchantActivity activity) {
        return activity.url;
    }

    /**
     * Null until a group result carrying an industry_id extra arrives.
     */
    public static String getIndustryId(CreatMerchantActivity activity) {
        return activity.industryId;
    }

    /**
     * Either the intent's id extra or the id from the latest group result.
     */
    public static String getId(CreatMerchantActivity activity) {
        return activity.id;
    }

    public static String getTitle(CreatMerchantActivity activity) {
        return activity.title;
    }

    public static Handler getResultHandler(CreatMerchantActivity activity) {
        return activity.resultHandler;
    }

    public static MyDialog getExitDialog(CreatMerchantActivity activity) {
        return activity.exitDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hands this activity to the ScreenManager singleton right after the base setup.
        ScreenManager.getScreenManager().pushActivity(this);
        // One placeholder drawable serves for loading, an empty URI and a failed load; images are
        // cached in memory and on disk. Built here because onResume, which follows onCreate, uses
        // it for every slot.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(2131231943)
                .showImageForEmptyUri(2131231943)
                .showImageOnFail(2131231943)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        // brandEdit, merchantEdit, addressView and groupView are assigned in init, so these lines
        // rely on init having run inside super.onCreate.
        String brand = getIntent().getStringExtra("brand_title");
        // Each extra is written to its view only when non-empty, so a missing extra leaves the
        // layout's own text.
        if (!TextUtils.isEmpty(brand)) {
            brandEdit.setText(brand);
        }

        String merchant = getIntent().getStringExtra("merchantTitle");
        if (!TextUtils.isEmpty(merchant)) {
            merchantEdit.setText(merchant);
        }

        // address is also what getAddress returns, so a prefilled address stands until an address
        // result replaces it.
        address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            addressView.setText(address);
        }

        groupTitle = getIntent().getStringExtra("group_title");
        if (!TextUtils.isEmpty(groupTitle)) {
            groupView.setText(groupTitle);
        }


        id = getIntent().getStringExtra("id");
        merchantId = getIntent().getStringExtra("merchant_id");
        // Prefilled coordinates stand until an address result supplies new ones.
        currentLat = getIntent().getStringExtra("currentlat");
        currentLng = getIntent().getStringExtra("currentlng");

        // Clearing both keys before the first onResume keeps photos cached by an earlier visit out
        // of the rows; only lists cached after this point are drawn.
        mCache.remove("merchantphoto");
        mCache.remove("jobphoto");
    }

    /**
     * Runs after onCreate and again on each return to this screen, redrawing both rows entirely
     * from the cache and setting every slot's visibility in each handled case.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Reread on every resume, so a list cached while another screen was in front shows up on
        // return; a null or empty list takes the short empty-row branch below.
        merchantPhotos = (ArrayList<UpdatePhoto>) mCache.getAsObject("merchantphoto");
        if (merchantPhotos != null && merchantPhotos.size() > 0)
        {

                // The row is 66dp tall when it holds photos and 46dp when empty.
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.dip2px(this, 66.0F));
                merchantPhotoLayout.setLayoutParams(mLayoutParams);

                // A slot gets an image only when its logo is non-empty, but it is made visible
                // either way.
                if (merchantPhotos.size() == 1)
                {
                    // INVISIBLE keeps the empty label's space in the row, unlike GONE.
                    merchantEmptyView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(merchantPhotos.get(0).logo))
                    {
                        if (!TextUtils.isEmpty(merchantPhotos.get(0).photo_id))
                        {
                            imageLoader.displayImage(merchantPhotos.get(0).logo, merchantPhoto1, imageOptions);
                        }
                        else
                        {
                            imageLoader.displayImage("file://" + merchantPhotos.get(0).logo, merchantPhoto1, imageOptions);
                        }
                    }
                    merchantPhoto1.setVisibility(View.VISIBLE);
                    // Hiding slots two and three clears photos from an earlier resume when the
                    // list has since shrunk, because views keep their previous state.
                    merchantPhoto2.setVisibility(View.GONE);
                    merchantPhoto3.setVisibility(View.GONE);

                }
                else if (merchantPhotos.size() == 2)
                {
                    merchantEmptyView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(merchantPhotos.get(0).logo))
                    {
                        // Debug logging only; the display logic matches the one-photo case.
                        Log.i("aab", "merchantItems.get(0).logo = " + merchantPhotos.get(0).logo);
                        Log.i("aab", "merchantItems.get(0).photo_id = " + merchantPhotos.get(0).photo_id);
                        if (!TextUtils.isEmpty(merchantPhotos.get(0).photo_id))
                        {
                            imageLoader.displayImage(merchantPhotos.get(0).logo, merchantPhoto1, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + merchantPhotos.get(0).logo, merchantPhoto1, imageOptions);


                        }
                    }

                    if (!TextUtils.isEmpty(merchantPhotos.get(1).logo))
                    {
                        Log.i("aab", "merchantItems.get(1).logo = " + merchantPhotos.get(1).logo);
                        if (!TextUtils.isEmpty(merchantPhotos.get(1).photo_id))
                        {
                            imageLoader.displayImage(merchantPhotos.get(1).logo, merchantPhoto2, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + merchantPhotos.get(1).logo, merchantPhoto2, imageOptions);

                        }
                    }
                    // First two slots shown and the third hidden, so a third photo from an
                    // earlier, longer list does not linger.
                    merchantPhoto1.setVisibility(View.VISIBLE);
                    merchantPhoto2.setVisibility(View.VISIBLE);
                    merchantPhoto3.setVisibility(View.GONE);

                }
                else if (merchantPhotos.size() == 3)
                {
                    // Three photos fill every slot; unlike the job row, the merchant row has no
                    // label for a larger count.
                    merchantEmptyView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(merchantPhotos.get(0).logo))
                    {
                        if (!TextUtils.isEmpty(merchantPhotos.get(0).photo_id))
                        {
                            imageLoader.displayImage(merchantPhotos.get(0).logo, merchantPhoto1, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + merchantPhotos.get(0).logo, merchantPhoto1, imageOptions);

                        }
                    }
                    if (!TextUtils.isEmpty(merchantPhotos.get(1).logo))
                    {
                        if (!TextUtils.isEmpty(merchantPhotos.get(1).photo_id))
                        {
                            imageLoader.displayImage(merchantPhotos.get(1).logo, merchantPhoto2, imageOptions);
                        }
                        else
                        {
                            imageLoader.displayImage("file://" + merchantPhotos.get(1).logo, merchantPhoto2, imageOptions);
                        }
                    }
                    if (!TextUtils.isEmpty(merchantPhotos.get(2).logo))
                    {
                        if (!TextUtils.isEmpty(merchantPhotos.get(2).photo_id))
                        {
                            imageLoader.displayImage(merchantPhotos.get(2).logo, merchantPhoto3, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + merchantPhotos.get(2).logo, merchantPhoto3, imageOptions);

                        }
                    }

                    merchantPhoto1.setVisibility(View.VISIBLE);
                    merchantPhoto2.setVisibility(View.VISIBLE);
                    merchantPhoto3.setVisibility(View.VISIBLE);

                }

        } else {
                // No cached merchant photos: the shorter 46dp row with only the empty label
                // visible.
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.dip2px(this, 46.0F));
                merchantPhotoLayout.setLayoutParams(mLayoutParams);

                merchantEmptyView.setVisibility(View.VISIBLE);
                merchantPhoto1.setVisibility(View.GONE);
                merchantPhoto2.setVisibility(View.GONE);
                merchantPhoto3.setVisibility(View.GONE);
        }



        // Same flow as the merchant row, plus jobMoreView for lists longer than three.
        jobPhotos = (ArrayList<UpdatePhoto>) mCache.getAsObject("jobphoto");
        if (jobPhotos != null && jobPhotos.size() > 0) {
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.dip2px(this, 66.0F));
                jobPhotoLayout.setLayoutParams(mLayoutParams);

                if (jobPhotos.size() == 1)
                {
                    // For one to three photos the more label is hidden, so a count left from a
                    // longer earlier list is cleared.
                    jobEmptyView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(jobPhotos.get(0).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(0).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(0).logo, jobPhoto1, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + jobPhotos.get(0).logo, jobPhoto1, imageOptions);

                        }
                    }
                    jobPhoto1.setVisibility(View.VISIBLE);
                    jobPhoto2.setVisibility(View.GONE);
                    jobPhoto3.setVisibility(View.GONE);
                    jobMoreView.setVisibility(View.GONE);

                }
                else if (jobPhotos.size() == 2)
                {
                    jobEmptyView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(jobPhotos.get(0).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(0).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(0).logo, jobPhoto1, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + jobPhotos.get(0).logo, jobPhoto1, imageOptions);

                        }
                    }

                    if (!TextUtils.isEmpty(jobPhotos.get(1).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(1).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(1).logo, jobPhoto2, imageOptions);


                        }
                        else
                        {

                            imageLoader.displayImage("file://" + jobPhotos.get(1).logo, jobPhoto2, imageOptions);


                        }
                    }
                    jobPhoto1.setVisibility(View.VISIBLE);
                    jobPhoto2.setVisibility(View.VISIBLE);
                    jobPhoto3.setVisibility(View.GONE);
                    jobMoreView.setVisibility(View.GONE);

                }
                else if (jobPhotos.size() == 3)
                {
                    jobEmptyView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(jobPhotos.get(0).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(0).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(0).logo, jobPhoto1, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + jobPhotos.get(0).logo, jobPhoto1, imageOptions);

                        }
                    }
                    if (!TextUtils.isEmpty(jobPhotos.get(1).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(1).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(1).logo, jobPhoto2, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + jobPhotos.get(1).logo, jobPhoto2, imageOptions);


                        }
                    }
                    if (!TextUtils.isEmpty(jobPhotos.get(2).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(2).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(2).logo, jobPhoto3, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + jobPhotos.get(2).logo, jobPhoto3, imageOptions);

                        }
                    }

                    jobPhoto1.setVisibility(View.VISIBLE);
                    jobPhoto2.setVisibility(View.VISIBLE);
                    jobPhoto3.setVisibility(View.VISIBLE);
                    jobMoreView.setVisibility(View.GONE);

                }
                else if (jobPhotos.size() > 3)
                {
                    // More than three: only the first three are drawn, and the label gives the
                    // full count, e.g. five photos fill three slots and show "等5张".
                    jobEmptyView.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(jobPhotos.get(0).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(0).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(0).logo, jobPhoto1, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + jobPhotos.get(0).logo, jobPhoto1, imageOptions);

                        }
                    }
                    if (!TextUtils.isEmpty(jobPhotos.get(1).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(1).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(1).logo, jobPhoto2, imageOptions);
                        }
                        else
                        {
                            imageLoader.displayImage("file://" + jobPhotos.get(1).logo, jobPhoto2, imageOptions);


                        }
                    }
                    if (!TextUtils.isEmpty(jobPhotos.get(2).logo))
                    {
                        if (!TextUtils.isEmpty(jobPhotos.get(2).photo_id))
                        {
                            imageLoader.displayImage(jobPhotos.get(2).logo, jobPhoto3, imageOptions);
                        }
                        else
                        {

                            imageLoader.displayImage("file://" + jobPhotos.get(2).logo, jobPhoto3, imageOptions);

                        }
                    }

                    jobPhoto1.setVisibility(View.VISIBLE);
                    jobPhoto2.setVisibility(View.VISIBLE);
                    jobPhoto3.setVisibility(View.VISIBLE);

                    jobMoreView.setVisibility(View.VISIBLE);
                    jobMoreView.setText("等" + jobPhotos.size() + "张");
                }

        } else {
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Common.dip2px(this, 46.0F));
                jobPhotoLayout.setLayoutParams(mLayoutParams);

                // Resets all slots and the more label, so photos drawn on an earlier resume
                // disappear once the cache has no list.
                jobEmptyView.setVisibility(View.VISIBLE);
                jobPhoto1.setVisibility(View.GONE);
                jobPhoto2.setVisibility(View.GONE);
                jobPhoto3.setVisibility(View.GONE);
                jobMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the form's views and wires clicks to listener classes that receive this activity;
     * onCreate's prefill code depends on these assignments.
     */
    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.tv_header_title);
        backView = (ImageView) findViewById(R.id.iv_header_back);

        merchantTypeLayout = (RelativeLayout) findViewById(R.id.merchant_type_select_layout);
        locateLayout = (RelativeLayout) findViewById(R.id.merchant_address_select_layout);
        submitButton = (BootstrapButton) findViewById(2131296398);
        merchantPhotoLayout = (RelativeLayout) findViewById(R.id.merchant_photo_layout);
        jobPhotoLayout = (RelativeLayout) findViewById(R.id.merchant_job_photo_layout);

        addressView = (TextView) findViewById(R.id.merchant_address);
        groupView = (TextView) findViewById(R.id.merchant_group);

        brandEdit = (EditText) findViewById(R.id.merchant_brand);
        merchantEdit = (EditText) findViewById(R.id.merchant_name);

        merchantEmptyView = (TextView) findViewById(R.id.merchant_photo_empty);
        merchantPhoto1 = (CircleImageView) findViewById(R.id.merchant_photo1);
        merchantPhoto2 = (CircleImageView) findViewById(R.id.merchant_photo2);
        merchantPhoto3 = (CircleImageView) findViewById(R.id.merchant_photo3);

        jobEmptyView = (TextView) findViewById(R.id.job_photo_empty);
        jobPhoto1 = (CircleImageView) findViewById(R.id.job_photo1);
        jobPhoto2 = (CircleImageView) findViewById(R.id.job_photo2);
        jobPhoto3 = (CircleImageView) findViewById(R.id.job_photo3);
        jobMoreView = (TextView) findViewById(R.id.job_photo_more);

        titleView.setText("创建企业");
        backView.setVisibility(View.VISIBLE);

        // The header back button goes to CreatMerchantEditClickListener, while the system back key
        // goes through onBackPressed.
        backView.setOnClickListener(new CreatMerchantEditClickListener(this));
        merchantTypeLayout.setOnClickListener(new MerchantTypeSelectClickListener(this));
        locateLayout.setOnClickListener(new LocateSelectClickListener(this));
        merchantPhotoLayout.setOnClickListener(new MerchantPhotoClickListener(this));
        jobPhotoLayout.setOnClickListener(new JobPhotoClickListener(this));
        submitButton.setOnClickListener(new CreatMerchantSubmitListener(this));

    }

    // startActivityResult 方法返回值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 carries the address pick; a null intent leaves every address field as it
        // was.
        if (requestCode == 0) {
            if (data != null) {
                tag = data.getStringExtra("tag");
                address = data.getStringExtra("address");
                currentLng = data.getStringExtra("currentlng");
                currentLat = data.getStringExtra("currentlat");
                bdUid = data.getStringExtra("bd_uid");
                url = data.getStringExtra("url");
                // Only the address text is shown; tag, bdUid, url and the coordinates are kept for
                // the static getters.
                addressView.setText(address);
            }

        } else if (requestCode == 1) {
            // Request code 1 carries the group pick; title is read twice, once into the field and
            // once for the view.
            if (data != null) {
                industryId = data.getStringExtra("industry_id");
                id = data.getStringExtra("id");
                title = data.getStringExtra("title");
                String text = data.getStringExtra("title");
                groupView.setText(text);
            }
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(2131492906);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only opens the exit dialog.
        showExitDialog();
    }

    /**
     * Builds a new dialog on each call and keeps it in exitDialog so other classes can reach it
     * through getExitDialog.
     */
    private void showExitDialog() {
        exitDialog = new MyDialog(this, "提示", "确定要退出编辑吗？", new CreatMerchantCancelClickListener(this));
        exitDialog.show();
    }

    /**
     * Returns the inherited map field under this name.
     */
    public static java.util.LinkedHashMap<String, String> getLoginInfoMap(CreatMerchantActivity activity) {
        return activity.map;
    }

    public static EditText getMerchantNameEdit(CreatMerchantActivity activity) {
        return activity.merchantEdit;
    }


    /**
     * Returns groupTitle, the extra read in onCreate, not the text currently in groupView.
     */
    public static String getGroupNames(CreatMerchantActivity activity) {
        return activity.groupTitle;
    }
}
