/*
 * Shows the summary screen for one recruiting job and lets the employer manage its linked
 * branches. onCreate posts two requests through CommonController with the inherited shared map:
 * one for job info and one for the company's merchant list. Each request has its own Handler built
 * around this activity. init binds the views and attaches listener objects that also hold the
 * activity. Those listeners and handlers read and write the activity's private state only through
 * the static accessors at the end. One map instance is shared by every request, so whoever last
 * cleared or filled it decides what the next post sends.
 */
package dy.dz;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import dy.bean.BaseBean;
import dy.bean.RecuitDetail;
import dy.bean.SimpleRecuitDetailResp;
import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SimpleRecruitDetailHandler;
import unnamed.SimpleRecruitActionClickListener;
import unnamed.ResumeOpenClickListener2;
import unnamed.InterviewListOpenClickListener;
import unnamed.UpdateStatusClickListener;
import unnamed.MerchantListClickListener;
import unnamed.EditJobClickListener;
import unnamed.EndRecruitClickListener;
import unnamed.RefreshResumeClickListener;
import unnamed.BindMerchantClickListener;
import unnamed.DialogCancelClickListener9;
import unnamed.RefreshResultHandler;
import unnamed.BindMerchantDialogClickListener;
import unnamed.BindMerchantKeyListener;
import unnamed.EndJobResultHandler;
import unnamed.PublishJobResultHandler;
import unnamed.DeleteJobResultHandler;
import unnamed.MerchantListResultHandler;
import unnamed.SaveJobResultHandler;
import unnamed.DeleteJobClickListener;
import unnamed.BackClickListener6;
import unnamed.MerchantBranchAdapter;

/**
 * Fields are private. The collaborating listener and handler classes reach them through static
 * methods that take the activity as their first argument.
 */
public class SimpleReruitActivity extends BaseActivity {
    private TextView                                      titleView, locationText, experienceText, publishText, companyNameText, jobStatusText, branchCountText, jobTitleText;
    private ImageView                                     deleteIcon, publishIcon, backButton, menuIcon;
    private LinearLayout                                  branchLayout;
    private TextView                                      salaryText, educationText, ageText, workTimeText, addressText, welfareText, contactText;
    /**
     * from is the launch extra that picks the publish or end label. merchantIds holds the
     * comma-joined ids of the checked branches. lastMerchantIds is the set last sent, which
     * updateBranchSelection compares against to skip unchanged selections.
     */
    private String                                        from, refreshResume = "", lastMerchantIds, jobId, merchantIds;
    private SimpleRecuitDetailResp                        detail;
    private RecuitDetail                                  recruitDetail;
    /**
     * Starts empty and is handed by reference to each branch adapter, so changes to these entries
     * are what the branch dialog lists.
     */
    private List<MerchantBranchDetail>                    branches            = new ArrayList<MerchantBranchDetail>();
    private MerchantBranchAdapter                         branchAdapter;
    /**
     * Each handler is built with this activity, so its callbacks can write results back through
     * the accessors. Which reply goes to which handler is fixed at the call sites: job info goes
     * to jobInfoHandler, the merchant list to merchantListHandler, and the branch update to
     * updateBranchHandler.
     */
    private Handler                                       jobInfoHandler      = new SimpleRecruitDetailHandler(this),                   merchantHandler  = new RefreshResultHandler(this),
                                                                  updateJobHandler = new EndJobResultHandler(this),                          deleteHandler    = new PublishJobResultHandler(this),
                                                                  branchHandler    = new DeleteJobResultHandler(this),                       merchantListHandler = new MerchantListResultHandler(this),
                                                                  updateBranchHandler = new SaveJobResultHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is private and has no initializer, so on a new instance this branch runs and
        // caches a default detail under "recuit_detail".
        if (recruitDetail == null) {
            recruitDetail = Common.initRecuitDetail();
            mCache.put("recuit_detail", recruitDetail);
        }
        // The job id from the launch intent goes into the shared map, which both posts below send
        // as their parameters.
        jobId = getIntent().getStringExtra("jobId");
        map.put("job_id", jobId);
        // Job info is parsed as SimpleRecuitDetailResp and routed to jobInfoHandler. The merchant
        // list posted next uses the same map, parsed as MerchantBranchResp.
        CommonController.getInstance().post("http://api.jobs.example/company/getJobInfo", map, SimpleReruitActivity.this, jobInfoHandler, SimpleRecuitDetailResp.class);
        // 获取门店列表
        CommonController.getInstance().post("http://api.jobs.example/company/getCompanyMerchant", map, SimpleReruitActivity.this, merchantListHandler, MerchantBranchResp.class);
    }

    @Override
    public void init() {
        // Views are looked up by id, so the content view from loadViewLayout must already be set
        // when this runs.
        from = getIntent().getStringExtra("from");
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackClickListener6(this));
        menuIcon = (ImageView) findViewById(R.id.iv_menu);
        menuIcon.setVisibility(View.VISIBLE);
        menuIcon.setImageResource(R.drawable.z_recruit_menu_btn);
        // The menu icon and each section row below get a listener object holding this activity;
        // what they do is defined in those listener classes.
        menuIcon.setOnClickListener(new SimpleRecruitActionClickListener(this));
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("招聘概览");
        locationText = (TextView) findViewById(R.id.tv_location);
        experienceText = (TextView) findViewById(R.id.tv_experience);
        publishText = (TextView) findViewById(R.id.tv_publish_status);
        companyNameText = (TextView) findViewById(R.id.tv_recruiter);
        jobStatusText = (TextView) findViewById(R.id.tv_job_status);
        branchCountText = (TextView) findViewById(R.id._tv_branch_count);
        jobTitleText = (TextView) findViewById(R.id.tv_job_title);
        jobTitleText = (TextView) findViewById(R.id.tv_job_title);
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);
        publishIcon = (ImageView) findViewById(R.id.iv_publish);
        branchLayout = (LinearLayout) findViewById(R.id.ll_branches);
        salaryText = (TextView) findViewById(R.id.tv_salary);
        educationText = (TextView) findViewById(R.id.tv_educational_background);
        ageText = (TextView) findViewById(R.id.tv_age);
        workTimeText = (TextView) findViewById(R.id.tv_working_time);
        addressText = (TextView) findViewById(R.id.tv_working_address);
        welfareText = (TextView) findViewById(R.id.tv_benefits);
        contactText = (TextView) findViewById(R.id.tv_contact);
        // The toggle depends only on the launch extra. "publish" shows the end-recruit label and
        // icon; any other value shows the publish label and icon.
        if (from.equals("publish")) {
            publishText.setText("结束招聘");
            publishIcon.setImageResource(R.drawable.z_recruit_end_publish_btn);
        } else {
            publishText.setText("发布招聘");
            publishIcon.setImageResource(R.drawable.z_recruit_publish_btn);
        }
        // Resume, interview, branch, merchant, edit, delete and refresh each get their own
        // listener, and every one receives this activity so it can use the accessors.
        findViewById(R.id.ll_resume).setOnClickListener(new ResumeOpenClickListener2(this));
        findViewById(R.id.ll_interview).setOnClickListener(new InterviewListOpenClickListener(this));
        findViewById(R.id.ll_branches).setOnClickListener(new UpdateStatusClickListener(this));
        findViewById(R.id.ll_merchant).setOnClickListener(new MerchantListClickListener(this));
        findViewById(R.id.ll_edit).setOnClickListener(new EditJobClickListener(this));
        findViewById(R.id.ll_delete).setOnClickListener(new EndRecruitClickListener(this));
        findViewById(R.id.iv_refresh).setOnClickListener(new RefreshResumeClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 21 and 100 copy the refresh_resume extra, and codes 100 and 101 reload job
        // info without a progress dialog. The reload sends whatever the shared map holds at that
        // moment; after a branch update that is job_id, status and merchantIndex.
        if (resultCode == 21) {
            refreshResume = data.getStringExtra("refresh_resume");
        } else if (resultCode == 100) {
            refreshResume = data.getStringExtra("refresh_resume");
            CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/company/getJobInfo", map, SimpleReruitActivity.this, jobInfoHandler, SimpleRecuitDetailResp.class);
        } else if (resultCode == 101) {
            CommonController.getInstance().postNoProgressDialog("http://api.jobs.example/company/getJobInfo", map, SimpleReruitActivity.this, jobInfoHandler, SimpleRecuitDetailResp.class);
        }
    }

    @Override
    public void loadViewLayout() {
        // Supplies the layout whose ids init looks up.
        setContentView(R.layout.activity_simple_recruit_detail);
    }

    @Override
    public void onBackPressed() {
        // Before leaving, a refresh_resume marker is written to shared preferences, chosen by
        // whether the launch extra is "publish". The constant-first equals also handles a missing
        // extra.
        String from = getIntent().getStringExtra("from");
        if ("publish".equals(from)) {
            SharedPreferenceUtil.putInfoString(SimpleReruitActivity.this, "refresh_resume", "both_set_current_0");
        } else {
            SharedPreferenceUtil.putInfoString(SimpleReruitActivity.this, "refresh_resume", "both_set_current_1");
        }
        super.onBackPressed();
    }
    /**
     * Recounts the checked branches, shows the count, and, when update is true, sends the new
     * selection. For example, two checked branches with cities and ids 3 and 7 give merchantIds
     * "3,7" and the label "2家门店". Returns the count whether or not a request is sent.
     */
    public static int updateBranchSelection(SimpleReruitActivity context, boolean update) {
        context.merchantIds = "";
        int count = 0;
        for (int i = 0; i < context.branches.size(); i++) {
            // An entry counts only if it has a non-empty city and is_checked equals 1. Others are
            // left out of both the ids and the count.
            if (!TextUtils.isEmpty(context.branches.get(i).city) && context.branches.get(i).is_checked == 1) {
                // The first id starts the string and later ones are prefixed with a comma, so the
                // result never has a leading comma.
                if (TextUtils.isEmpty(context.merchantIds)) {
                    context.merchantIds = context.branches.get(i).merchant_id;
                } else {
                    context.merchantIds = context.merchantIds + "," + context.branches.get(i).merchant_id;
                }
                count++;
            }
        }
        // With no checked branch the label asks the user to link a branch instead of showing
        // "0家门店".
        if (count == 0) {
            context.branchCountText.setText("请关联门店");
        } else {
            context.branchCountText.setText(count + "家门店");
        }
        // The request goes out only when asked for and when the joined ids differ from the last
        // sent set. lastMerchantIds must be set beforehand through setLastMerchantIds, since
        // equals is called on it.
        if (update && !context.lastMerchantIds.equals(context.merchantIds)) {
            // The map is cleared so only job_id, status and merchantIndex are sent. job_id and
            // status come from detail.list, so detail must have been stored with setDetail first.
            context.map.clear();
            context.map.put("job_id", context.detail.list.job_id);
            context.map.put("status", context.detail.list.status);
            // An empty selection shows a toast and returns without posting. lastMerchantIds stays
            // unchanged, so a later non-empty selection still differs and is sent.
            if (!TextUtils.isEmpty(context.merchantIds)) {
                context.map.put("merchantIndex", context.merchantIds);
            } else {
                MentionUtil.showToast(context, "请关联门店");
                return count;
            }
            CommonController.getInstance().postUpdateJob("http://api.jobs.example/company/updateJobInfoV2", context.map, context, context.updateBranchHandler, BaseBean.class);
            // The baseline is recorded as soon as the request is issued, so repeating the same
            // selection sends nothing.
            context.lastMerchantIds = context.merchantIds;
        }
        return count;
    }

    /**
     * The confirm action is a DeleteJobClickListener holding this activity. The dialog is kept in
     * myDialog, where getDialog and setDialog reach it.
     */
    public static void showDeleteDialog(SimpleReruitActivity context) {
        TextView deleteView = new TextView(context);
        deleteView.setText("确认删除?");
        deleteView.setTextColor(context.getResources().getColor(R.color.red));
        context.myDialog = new MyDialog(context, "提示", "确认删除?", new DeleteJobClickListener(context));
        context.myDialog.show();
    }

    /**
     * Each call builds a new adapter over the shared branches list and replaces branchAdapter, so
     * getBranchAdapter returns the one bound to the latest dialog. The title, cancel and confirm
     * views and the key listener each receive the dialog so they can act on it.
     */
    public static void showBranchDialog(SimpleReruitActivity context) {
        View bindMerchantView = context.getLayoutInflater().inflate(R.layout.layout_no_title_list_dialog, null);
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        ListView merchantListView = (ListView) bindMerchantView.findViewById(R.id.lv_content);
        ImageView closeIcon = (ImageView) bindMerchantView.findViewById(R.id.iv_close);
        closeIcon.setVisibility(View.VISIBLE);
        TextView branchTitle = (TextView) bindMerchantView.findViewById(R.id.tv_title);
        branchTitle.setText("工作地点");
        branchTitle.setOnClickListener(new BindMerchantClickListener(context, dialog));
        context.branchAdapter = new MerchantBranchAdapter(context, context, context.branches);
        merchantListView.setAdapter(context.branchAdapter);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bindMerchantView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        // lp is edited in place and only applied later by onWindowAttributesChanged, which makes
        // the dialog fill the screen's width and height.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        View cancelButton = bindMerchantView.findViewById(R.id.iv_cancel);
        cancelButton.setOnClickListener(new DialogCancelClickListener9(context, dialog));
        View determinateButton = bindMerchantView.findViewById(R.id.iv_determinate);
        determinateButton.setOnClickListener(new BindMerchantDialogClickListener(context, dialog));
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new BindMerchantKeyListener(context, dialog));
        dialog.show();
    }

    /**
     * Getters from here on hand back the live field objects, not copies made here. Setters store
     * the value and return it.
     */
    public static SimpleRecuitDetailResp getDetail(SimpleReruitActivity activity) {
        return activity.detail;
    }

    public static String getFromSource(SimpleReruitActivity activity) {
        return activity.from;
    }

    public static Handler getJobInfoHandler(SimpleReruitActivity activity) {
        return activity.jobInfoHandler;
    }

    /**
     * Returns the inherited map itself, the same instance that every request in this activity
     * sends.
     */
    public static LinkedHashMap<String, String> getMerchantParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    /**
     * The editor's reply comes back through onActivityResult, which reloads the job on result 100.
     */
    public static void openActivityForResult(SimpleReruitActivity activity, Class<?> cls, Bundle bundle) {
        // Passes request code 100 to the inherited openActivity.
        activity.openActivity(cls, bundle, 100);
    }

    public static String setRefreshResume(SimpleReruitActivity activity, String refreshResume) {
        // Overwrites the same field that onActivityResult fills from result intents with codes 21
        // and 100.
        activity.refreshResume = refreshResume;
        return refreshResume;
    }

    public static ImageView getDeleteIcon(SimpleReruitActivity activity) {
        return activity.deleteIcon;
    }

    public static TextView getCompanyNameText(SimpleReruitActivity activity) {
        return activity.companyNameText;
    }

    public static LinearLayout getBranchLayout(SimpleReruitActivity activity) {
        return activity.branchLayout;
    }

    public static String getJobId(SimpleReruitActivity activity) {
        return activity.jobId;
    }

    public static MyDialog setDialog(SimpleReruitActivity activity, MyDialog myDialog) {
        // Replaces the dialog reference that showDeleteDialog also writes.
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static List<MerchantBranchDetail> getBranches(SimpleReruitActivity activity) {
        return activity.branches;
    }

    public static MerchantBranchAdapter getBranchAdapter(SimpleReruitActivity activity) {
        return activity.branchAdapter;
    }

    public static String setLastMerchantIds(SimpleReruitActivity activity, String lastMerchantIds) {
        // Sets the baseline updateBranchSelection compares the fresh selection against before
        // posting.
        activity.lastMerchantIds = lastMerchantIds;
        return lastMerchantIds;
    }

    public static String getLastMerchantIds(SimpleReruitActivity activity) {
        return activity.lastMerchantIds;
    }

    public static TextView getBranchCountText(SimpleReruitActivity activity) {
        return activity.branchCountText;
    }

    public static TextView getPublishText(SimpleReruitActivity activity) {
        return activity.publishText;
    }

    public static ImageView getPublishIcon(SimpleReruitActivity activity) {
        return activity.publishIcon;
    }

    public static SimpleRecuitDetailResp setDetail(SimpleReruitActivity activity, SimpleRecuitDetailResp detail) {
        // The stored detail is what updateBranchSelection reads job_id and status from.
        activity.detail = detail;
        return detail;
    }

    public static TextView getLocationText(SimpleReruitActivity activity) {
        return activity.locationText;
    }

    public static TextView getExperienceText(SimpleReruitActivity activity) {
        return activity.experienceText;
    }

    public static TextView getSalaryText(SimpleReruitActivity activity) {
        return activity.salaryText;
    }

    public static TextView getContactText(SimpleReruitActivity activity) {
        return activity.contactText;
    }

    public static TextView getAddressText(SimpleReruitActivity activity) {
        return activity.addressText;
    }

    public static TextView getEducationText(SimpleReruitActivity activity) {
        return activity.educationText;
    }

    public static TextView getAgeText(SimpleReruitActivity activity) {
        return activity.ageText;
    }

    public static TextView getWorkTimeText(SimpleReruitActivity activity) {
        return activity.workTimeText;
    }

    public static TextView getWelfareText(SimpleReruitActivity activity) {
        return activity.welfareText;
    }

    /**
     * The ten methods from here through getCreateParams differ only in name and all return that
     * same map. Clearing or filling it through any of them changes what the reload in
     * onActivityResult and the update in updateBranchSelection send.
     */
    public static LinkedHashMap<String, String> getUpdateParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getStatusParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getBranchListParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getDeleteParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getSubmitParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getQueryParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getSaveParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getJobParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getBranchParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getCreateParams(SimpleReruitActivity activity) {
        return activity.map;
    }

    /**
     * Handler getters return the instances created when the activity was constructed. For example,
     * getDeleteHandler returns the one built from PublishJobResultHandler, and getBranchHandler
     * the one built from DeleteJobResultHandler.
     */
    public static Handler getUpdateJobHandler(SimpleReruitActivity activity) {
        return activity.updateJobHandler;
    }

    public static Handler getDeleteHandler(SimpleReruitActivity activity) {
        return activity.deleteHandler;
    }

    public static Handler getBranchHandler(SimpleReruitActivity activity) {
        return activity.branchHandler;
    }

    public static Handler getMerchantHandler(SimpleReruitActivity activity) {
        return activity.merchantHandler;
    }

    public static Handler getMerchantListHandler(SimpleReruitActivity activity) {
        return activity.merchantListHandler;
    }

    public static MyDialog getDialog(SimpleReruitActivity activity) {
        return activity.myDialog;
    }

    /**
     * Returns jobStatusText, and getToggleView returns publishIcon, the same object that
     * getPublishIcon gives.
     */
    public static TextView getCountdownText(SimpleReruitActivity activity) {
        return activity.jobStatusText;
    }

    public static ImageView getToggleView(SimpleReruitActivity activity) {
        return activity.publishIcon;
    }

    /**
     * Calls the inherited openActivity without a request code, unlike openActivityForResult, which
     * passes 100.
     */
    public static void openActivityWithBundle(SimpleReruitActivity activity, Class<?> cls, Bundle bundle) {
        activity.openActivity(cls, bundle);
    }
}
