/*
 * Job-boost screen: it requests the job's detail and offers share, boost and payment-record
 * entries, with views for the job's name and address. Requests reuse the inherited map, so keys
 * put in for one call stay there for the next, and the four map accessors all return that same
 * object. After a ShareSDK share completes, onComplete closes the share dialog and posts an
 * add-weight request with the job id encrypted, routing the reply to weightHandler. Handlers and
 * listeners are built with this activity and reach its state through the static accessors.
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

import dy.bean.applyResume.AddweightResp;
import dy.bean.merchantlist.JobDetailResp;
import dy.bean.merchantlist.Share;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AESUtilNew;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.OpenPayDetailClickListener;
import unnamed.QQShareClickListener2;
import unnamed.QZoneShareClickListener2;
import unnamed.UrgentAddWeightClickListener;
import unnamed.UrgentAddWeightHandler;
import unnamed.UrgentAddWeightRefreshHandler;
import unnamed.UrgentCloseClickListener;
import unnamed.UrgentShareClickListener;
import unnamed.UrgentStatusHandler;
import unnamed.WechatMomentsShareClickListener;
import unnamed.WechatShareClickListener;

public class UrgentActivity extends BaseActivity implements PlatformActionListener {
    private TextView titleView;
    private ImageView backImage;

    private TextView jobNameView;
    private TextView jobAddressView;
    private String jobId;
    private JobDetailResp jobDetail;
    private Dialog shareDialog;

    /**
     * jobDetailHandler gets publishJobDetail replies and weightHandler gets addWeight replies;
     * shareHandler is not passed to any request in this class and is only handed out through
     * getShareHandler.
     */
    private Handler jobDetailHandler = new UrgentStatusHandler(this);
    private Handler weightHandler = new UrgentAddWeightHandler(this);
    private Handler shareHandler = new UrgentAddWeightRefreshHandler(this);

    // Accessors used by the handler and listener classes
    public static JobDetailResp getJobDetail(UrgentActivity activity) {
        return activity.jobDetail;
    }

    public static JobDetailResp setJobDetail(UrgentActivity activity, JobDetailResp jobDetail) {
        activity.jobDetail = jobDetail;
        return jobDetail;
    }

    public static TextView getJobNameView(UrgentActivity activity) {
        return activity.jobNameView;
    }

    public static TextView getJobAddressView(UrgentActivity activity) {
        return activity.jobAddressView;
    }

    public static Dialog getShareDialog(UrgentActivity activity) {
        return activity.shareDialog;
    }

    public static void refreshJobDetail(UrgentActivity activity) {
        activity.requestJobDetail();
    }

    public static LinkedHashMap getMap(UrgentActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestMap(UrgentActivity activity) {
        return activity.map;
    }

    public static String getJobId(UrgentActivity activity) {
        return activity.jobId;
    }

    public static LinkedHashMap getParamMap(UrgentActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getPostMap(UrgentActivity activity) {
        return activity.map;
    }

    public static Handler getShareHandler(UrgentActivity activity) {
        return activity.shareHandler;
    }


    private void requestJobDetail() {
        // With a null or empty jobId the key is left out, and the map still carries whatever
        // job_id an earlier call stored, such as the encrypted value from onComplete.
        if (!TextUtils.isEmpty(jobId)) {
            map.put("job_id", jobId);
        }
        // The reply is parsed as JobDetailResp and delivered to jobDetailHandler.
        CommonController.getInstance().postCompanyIdWithAk("http://jp.jobs.example/jp/app/v1/job/publishJobDetail", map, this, jobDetailHandler, JobDetailResp.class);
    }

    @Override
    public void onCreate(Bundle params){
        super.onCreate(params);

        // jobId is assigned in init, so this request includes job_id only if init has already run
        // by now.
        requestJobDetail();
    }

    @Override
    public void init() {
        // Null when the starting intent has no jobId extra; requestJobDetail then leaves job_id
        // out.
        jobId = getIntent().getStringExtra("jobId");

        titleView = (TextView) findViewById(R.id.service_head_title);
        titleView.setText("职位加急");
        backImage = (ImageView) findViewById(R.id.back_image);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new UrgentCloseClickListener(this));

        jobNameView = (TextView) findViewById(R.id.job_text);
        jobAddressView = (TextView) findViewById(R.id.location_text);

        findViewById(R.id.layout_fenxiang_entry).setOnClickListener(new UrgentShareClickListener(this));
        findViewById(R.id.layout_buy_entry).setOnClickListener(new UrgentAddWeightClickListener(this));
        findViewById(R.id.layout_record_entry).setOnClickListener(new OpenPayDetailClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_urgent_layout);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // Relies on showShareDialog having run; before that shareDialog is null and this call
        // throws.
        shareDialog.cancel();

        try {
            // The encrypted id overwrites any plain job_id left by requestJobDetail; if encryption
            // throws, the trace is printed and the request still goes out with the previous
            // job_id, or none.
            map.put("job_id", AESUtilNew.encrypt(jobId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply is parsed as AddweightResp and handled by weightHandler.
        CommonController.getInstance().postCompanyIdWithAk("https://jp.jobs.example/jp/app/v1/job/addWeight", map, this, weightHandler, AddweightResp.class);
    }

    /**
     * A cancelled or failed share does nothing, so no add-weight request is sent and the dialog is
     * left open.
     */
    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
    }

    public static void showShareDialog(UrgentActivity activity, Share shareResp) {
        // Inflated without a parent, so the layout params passed to setContentView below decide
        // its size: full width, height of its content.
        View diloagView = activity.getLayoutInflater().inflate(R.layout.wishpool_share_layout_new, null);
        // Each call builds a new dialog and replaces the field, so onComplete cancels the most
        // recent one.
        activity.shareDialog = new Dialog(activity, R.style.AlertDialog);
        activity.shareDialog.setContentView(diloagView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = activity.shareDialog.getWindow();
        window.setWindowAnimations(R.style.dialogStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Setting y to the screen height pushes the window toward the bottom edge of the display.
        wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Each of the four share targets gets its own listener holding the same shareResp.
        diloagView.findViewById(R.id.moments_layout_new).setOnClickListener(new WechatMomentsShareClickListener(activity, shareResp));
        diloagView.findViewById(R.id.wechat_layout_new).setOnClickListener(new WechatShareClickListener(activity, shareResp));
        diloagView.findViewById(R.id.qzone_layout_new).setOnClickListener(new QZoneShareClickListener2(activity, shareResp));
        diloagView.findViewById(R.id.qq_layout_new).setOnClickListener(new QQShareClickListener2(activity, shareResp));

        // The edited attributes take effect only once they are handed back to the dialog here.
        activity.shareDialog.onWindowAttributesChanged(wl);
        activity.shareDialog.setCanceledOnTouchOutside(true);
        activity.shareDialog.show();
    }




}
