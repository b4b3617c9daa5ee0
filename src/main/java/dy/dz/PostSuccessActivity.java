/*
 * Shows the screen that follows a successful job post: it reads the post and share details from
 * the launching intent, fills the weight and bill labels, and attaches click listeners from other
 * classes to the finish, back, invite and post buttons. In init it asks for a gift coupon and,
 * when company coupons come back, opens a coupon dialog. The static accessors and showShareDialog
 * give those listener classes access to private state. An addWeight request goes out on resume
 * once weightFlag is "1", and again whenever a ShareSDK action completes; results go to the shared
 * handler.
 */
package dy.dz;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.litesuits.http.log.HttpLog;

import dy.api.Api;
import dy.bean.CompanyCoupon;
import dy.bean.Coupon;
import dy.bean.JobResponse;
import dy.bean.ShareList;
import dy.bean.applyResume.AddweightResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AESUtilNew;
import dy.view.dialog.HomeCouponView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import unnamed.PostResultHandler;
import unnamed.OpenPositionClickListener;
import unnamed.FinishPostClickListener;
import unnamed.ShareClickListener;
import unnamed.SelectPositionClickListener3;
import unnamed.WechatMomentsShareListener;
import unnamed.WechatShareListener;
import unnamed.QZoneShareListener;
import unnamed.QQShareListener;

public class PostSuccessActivity extends BaseActivity implements PlatformActionListener {

    private TextView finishButton;
    private ImageView backButton;
    private TextView titleView;
    private TextView weightView;
    private TextView billView;
    /**
     * Each value is read from an intent extra in init and stays null when the extra is missing.
     */
    private String title, content, imgUrl, url, jobId, weight, bill, from, positionTitle;
    private Dialog shareDialog;
    /**
     * Starts at "0" and changes only through setWeightFlag; this class never sets it back, so
     * while it is "1" every onResume posts addWeight again.
     */
    private String weightFlag = "0";
    /**
     * Passed as the callback target of every addWeight request, from both onResume and onComplete.
     */
    private Handler handler = new PostResultHandler(this);
    /**
     * Kept so onDestroy can cancel the coupon request if it is still running.
     */
    private Disposable couponDisposable;

    /**
     * These static accessors let listener classes read the activity's private fields without
     * public getters.
     */
    public static String getJobId(PostSuccessActivity activity) {
        return activity.jobId;
    }

    /**
     * Stores the flag and returns the same value it was given.
     */
    public static String setWeightFlag(PostSuccessActivity activity, String weightFlag) {
        activity.weightFlag = weightFlag;
        return weightFlag;
    }

    public static String getPositionTitle(PostSuccessActivity activity) {
        return activity.positionTitle;
    }

    public static String getShareTitle(PostSuccessActivity activity) {
        return activity.title;
    }

    public static String getShareUrl(PostSuccessActivity activity) {
        return activity.url;
    }

    public static String getShareContent(PostSuccessActivity activity) {
        return activity.content;
    }

    public static String getShareImgUrl(PostSuccessActivity activity) {
        return activity.imgUrl;
    }

    /**
     * Stays null until showShareDialog has run at least once.
     */
    public static Dialog getShareDialog(PostSuccessActivity activity) {
        return activity.shareDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_post_success);
    }

    @Override
    public void init() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        imgUrl = getIntent().getStringExtra("imgUrl");
        url = getIntent().getStringExtra("url");
        jobId = getIntent().getStringExtra("jobId");//# 招聘ID
        weight = getIntent().getStringExtra("weight");
        bill = getIntent().getStringExtra("bill");
        from = getIntent().getStringExtra("from");
        positionTitle = getIntent().getStringExtra("PositionTitle");

        titleView = (TextView) findViewById(R.id.title_text);
        titleView.setText("发布成功");
        finishButton = (TextView) findViewById(R.id.finish_btn);
        finishButton.setText("完成");
        finishButton.setOnClickListener(new OpenPositionClickListener(this));

        backButton = (ImageView) findViewById(R.id.back_arrow);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new FinishPostClickListener(this));

        weightView = (TextView) findViewById(R.id.weight);
        billView = (TextView) findViewById(R.id.bill);
        // A null or empty extra leaves the label with its layout text.
        if (!TextUtils.isEmpty(weight)) {
            weightView.setText(weight);
        }
        if (!TextUtils.isEmpty(bill)) {
            billView.setText(bill);
        }
        findViewById(R.id.invitation_btn).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.post_btn).setOnClickListener(new SelectPositionClickListener3(this));

        // Results are moved to the main thread because showCouponDialog builds and shows a view.
        couponDisposable = Api.getInstance().giftCoupon()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coupon -> showCouponDialog(coupon), PostSuccessActivity::handleError);
    }

    /**
     * Any failure of the coupon request lands here and is dropped, so no dialog appears.
     */
    private static void handleError(Throwable throwable) {

    }

    @Override
    public void onDestroy() {
        // Stays null if init never subscribed.
        if (couponDisposable != null) {
            couponDisposable.dispose();
        }
        super.onDestroy();
    }

    private void showCouponDialog(JobResponse<Coupon> coupon) {
        // Only a success code of exactly 1 goes on; any other code shows nothing.
        if (coupon.getSuccess() != 1) {
            return;
        }
        List<CompanyCoupon> companyCoupons = coupon.getList().company_coupon;
        // A null or zero-length coupon list also ends here, so the dialog opens only with at least
        // one company coupon.
        if (companyCoupons == null || companyCoupons.isEmpty()) {
            return;
        }
        HomeCouponView couponView = new HomeCouponView(this, null);
        couponView.setCompanyCoupons(companyCoupons);
        couponView.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The constant comes first, so a null flag is simply treated as not set.
        if ("1".equals(weightFlag)) {
            map.put("type", "7");
            // If encryption throws, the job_id entry is not updated, and the request still goes
            // out with whatever the map already holds.
            try {
                map.put("job_id", AESUtilNew.encrypt(jobId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            CommonController.getInstance().postCompanyIdWithAk("https://jp.recruit.example/jp/app/v1/job/addWeight", map, this, handler, AddweightResp.class);
        }
    }

    /**
     * Builds the share sheet and stores it on the activity, so getShareDialog returns this
     * instance afterwards.
     */
    public static void showShareDialog(PostSuccessActivity activity, ShareList shareInfo) {
        View view = activity.getLayoutInflater().inflate(R.layout.layout_share_popupwindows, null);
        activity.shareDialog = new Dialog(activity, R.style.full_transparent_bg_white_dialog);
        activity.shareDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = activity.shareDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // x is 0, and y is the full display height; on a 1920-pixel-tall screen, y is 1920.
        lp.x = 0;
        int cHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.y = cHeight;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Each of the four targets gets its own listener, built with the same activity and share
        // data.
        view.findViewById(R.id.buc_cj).setOnClickListener(new WechatMomentsShareListener(activity, shareInfo));
        view.findViewById(R.id.wecha).setOnClickListener(new WechatShareListener(activity, shareInfo));
        view.findViewById(R.id.qq_zone).setOnClickListener(new QZoneShareListener(activity, shareInfo));
        view.findViewById(R.id.qq).setOnClickListener(new QQShareListener(activity, shareInfo));

        // Applies the edited lp only after all its fields are set, before the dialog is shown.
        activity.shareDialog.onWindowAttributesChanged(lp);
        activity.shareDialog.setCanceledOnTouchOutside(true);
        activity.shareDialog.show();
    }

    /**
     * Runs when a ShareSDK platform action finishes; it sends the same type "7" addWeight request
     * as onResume but does not check weightFlag.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        HttpLog.e("onComplete onComplete");

        map.put("type", "7");
        try {
            map.put("job_id", AESUtilNew.encrypt(jobId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonController.getInstance().postCompanyIdWithAk("https://jp.recruit.example/jp/app/v1/job/addWeight", map, this, handler, AddweightResp.class);
    }


    /**
     * Failed and cancelled shares send no request.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }



}
