/*
 * Runs the screen where a user fills in a job posting and publishes it. onCreate requests position
 * defaults through Api; on success applyPositionConfig copies them into a RecuitDetail draft,
 * shows them in the form rows, caches the draft under "recuit_detail" and starts the welfare-tag
 * and advantage-tag requests. init() reads the intent extras, builds the views and attaches a
 * listener class to each row; those listeners open pickers such as showCategoryDialog,
 * showMerchantDialog and showWorkTimeDialog. The cached draft is the shared state: onResume
 * reloads or creates it, onActivityResult adds the chosen merchant ids, and handlePublishResult
 * removes it after a successful publish. The static accessors at the end let those separate
 * listener and handler classes read and write this activity's private fields, and every *Params
 * accessor returns the same inherited request map.
 */
package dy.dz;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.ui.view.SwitchView;

import dy.adapter.CategoryAdapter;
import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.CategoryItemBean;
import dy.bean.DefaultMerchantResp;
import dy.bean.JobResponse;
import dy.bean.JobTagResp;
import dy.bean.PositionConfigItem;
import dy.bean.PositionConfigResp;
import dy.bean.RecuitDetail;
import dy.bean.applyResume.PublishJobData;
import dy.bean.merchantlist.MerchantListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.view.FlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

import unnamed.PositionConfigHandler;
import unnamed.AgeRangeClickListener;
import unnamed.WorkExperienceClickListener;
import unnamed.RestTypeClickListener;
import unnamed.WorkTimeClickListener;
import unnamed.RelevanceStoreClickListener;
import unnamed.TimeTableClickListener;
import unnamed.IntroduceEditClickListener;
import unnamed.RecruitSubmitClickListener;
import unnamed.RecruitDialogCancelListener;
import unnamed.RecruitPickerCancelListener;
import unnamed.MerchantListHandler;
import unnamed.WorkTypeItemClickListener;
import unnamed.WorkTimeCancelListener;
import unnamed.WorkTimeCancelListener2;
import unnamed.DialogDismissClickListener;
import unnamed.WorkTimeConfirmListener;
import unnamed.WorkTimeWheelChangedListener;
import unnamed.WheelItemClickListener;
import unnamed.WorkTimeWheelScrollListener;
import unnamed.DialogBackKeyListener2;
import unnamed.CancelDialogListener;
import unnamed.WelfareTagHandler;
import unnamed.NoOpWheelChangedListener;
import unnamed.CloseDialogListener;
import unnamed.CategoryItemSelectListener;
import unnamed.DismissDialogListener;
import unnamed.JobAdvTagHandler;
import unnamed.MerchantResponseHandler;
import unnamed.FinishActivityListener;
import unnamed.HeadCountClickListener;
import unnamed.BaseSalaryClickListener;
import unnamed.GenderClickListener;
import unnamed.ScaledNumericWheelAdapter;

/**
 * Uses BaseActivity's inherited map of request parameters, its mCache store and addDisposable;
 * loadViewLayout supplies the layout and init() does the view setup, both as overrides.
 */
public class AddRecruitActivityV2 extends BaseActivity {




    /**
     * Guard flag for the work-time wheels. showWorkTimeDialog sets it to false on every open, and
     * other classes read and write it only through isWheelChanging and setWheelChanging.
     */
    private boolean wheelChanging;
    /**
     * The toggle that getFastRecruitSwitch hands out; init() turns it on, so it starts in the on
     * state.
     */
    private SwitchView switchView;

    private ImageView backButton;
    private TextView promptView;
    private TextView titleView;
    private LinearLayout fromLoginLayout;


    private TextView positionTitleView;
    private TextView headCountView;
    private TextView baseTreatmentView;
    private TextView genderView;
    private TextView ageView;
    private TextView workExperienceView;
    private TextView merchantView;
    private TextView selfIntroduceView;

    private RelativeLayout headCountRow;
    private RelativeLayout baseTreatmentRow;
    private RelativeLayout genderRow;
    private RelativeLayout ageRow;
    private RelativeLayout workExperienceRow;
    private RelativeLayout welfareRow;

    private EditText positionTitleEdit;

    private TextView workTimeView;
    private TextView resTimeView;
    private LinearLayout workTimeRow;
    private LinearLayout restTypeRow;
    private LinearLayout relevanceRow;
    private ImageView relevanceIcon;
    private TextView workTimeRangeView;
    private TextView restTypeView;
    private TextView relevanceView;

    private String salaryStart;
    private String salaryEnd;

    /**
     * Assigned nowhere else in this class; they are written and read only through
     * setStartTime/getStartTime and setEndTime/getEndTime.
     */
    private String workTimeStart;
    private String workTimeEnd;

    private String workTimeLabel;

    private String workTimeHint;



    private FlowLayout welfareFlowLayout;
    private FlowLayout advTagFlowLayout;

    private Animation slideInAnimation;
    private TextView timeTableView;





    private BootstrapButton publishButton;
    private String fromSource;

    private String industryId;
    private String positionTitle;

    private String selfIntroduce="";
    private String positionId;
    private List<CategoryItemBean> categoryItems;
    private PositionConfigResp positionConfigResp;

    /**
     * The posting draft. It starts as an empty object, onResume swaps it for the cached copy or a
     * Common.initRecuitDetail default, and applyPositionConfig fills it in. Any change that must
     * outlive this screen is written back to mCache under "recuit_detail".
     */
    private RecuitDetail recuitDetail = new RecuitDetail();

    private JobTagResp jobTagResp;
    private JobTagResp jobAdvTagResp;
    /**
     * Set only in onActivityResult by splitting the merchant_id extra on commas; the draft keeps
     * the unsplit string.
     */
    private String[] merchantIds;


    private boolean wheelScrolling=false;
    private boolean salaryPickerOpen =false;

    private int currentStep=0;
    private int selectedMerchantCount = 0;

    /**
     * Work-time picker values, 8:00 to 16:00 by default. These ints are read and written through
     * the static accessors near the end of the class.
     */
    private int workTimeStartHour=8;
    private int workTimeStartMinute=0;
    private int workTimeEndHour=16;
    private int workTimeEndMinute=0;

    /**
     * One field behind both setLabelColor and getHighlightColor, so a value stored by one is what
     * the other returns.
     */
    private int labelColor;
    /**
     * First- and third-shift times, each stored and returned unchanged by its own pair of static
     * accessors.
     */
    private String firstShiftStart;
    private String firstShiftEnd;
    private String thirdShiftStart;
    private String thirdShiftEnd;
    /**
     * The vertical container built in init() that holds shiftTwoView and shiftThreeView. The
     * container and both children start GONE, so each must be made visible before anything shows.
     */
    private View shiftRowView;
    private TextView shiftTwoView;
    private TextView shiftThreeView;

    // handlers that receive the results of the background requests
    private Handler handlerPositionConfig = new PositionConfigHandler(this);
    /**
     * Each handler gets this activity so it can write results back through the static accessors
     * below.
     */
    private Handler handlerMerchant = new MerchantListHandler(this);
    private Handler handlerJobTag = new WelfareTagHandler(this);
    private Handler handlerJobAdvTag = new JobAdvTagHandler(this);
    private Handler handlerDefaultMerchant = new MerchantResponseHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Loads the slide-in animation that setTextWithColorAndAnimate reuses. It then starts two
        // requests without waiting for either: the position config through Api and the default
        // merchant through CommonController.
        super.onCreate(savedInstanceState);
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
        // positionId and industryId are assigned only in init(). These two keys stay in the shared
        // map, so every later request built from map carries them, including the tag requests in
        // applyPositionConfig.
        map.put("position_id", positionId);
        map.put("industry_id", industryId);
        // The reply is observed on the main thread because applyPositionConfig writes to views.
        // Network errors go through NetErrorAction to logNetError, and applyPositionConfig does
        // not run for them.
        addDisposable(Api.getInstance().getPositionConfig(industryId, positionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> applyPositionConfig(response),
                        new NetErrorAction(e -> logNetError(e))));
        // Posts the same map. Its reply is handled by handlerDefaultMerchant as a
        // DefaultMerchantResp, separately from the config reply above.
        CommonController.getInstance().postWithAK("http://recruit.example/jp/app/v2/company/getPushJobDefaultMerchant", map, this,
                handlerDefaultMerchant, DefaultMerchantResp.class);


    }

    // creates an exception from the error message without throwing it
    private static void logNetError(HttpError e) {
        new Throwable(e.getMessage());
    }
    /**
     * Called once per position-config reply. Any success code other than 1 shows the server's
     * error as a toast and returns, so the draft, the views, the cache and the tag requests are
     * all left alone.
     */
    private void applyPositionConfig(JobResponse<PositionConfigItem> response) {
        if (response.getSuccess() != 1) {
            ToastUtil.showToast(this, getString(R.string.china_mobile), response.getError(), Toast.LENGTH_SHORT);
            return;
        }
        // getList() here returns the single PositionConfigItem, so it is wrapped in a
        // PositionConfigResp whose data is that item. The copies below read from the wrapper.
        PositionConfigResp resp = new PositionConfigResp();
        resp.data = response.getList();
        positionConfigResp = resp;
        // Both tag requests start only after a successful config reply. Their results go to
        // handlerJobTag and handlerJobAdvTag, which store them through handleWelfareTagResult and
        // handleJobAdvTagResult.
        CommonController.getInstance().postWithAK("http://recruit.example/jp/app/v1/config/getJobtag", map, this, handlerJobTag,
                JobTagResp.class);
        CommonController.getInstance().postWithAK("http://recruit.example/jp/app/v1/config/getJobAdvTag", map, this, handlerJobAdvTag,
                JobTagResp.class);
        // Copies the configured defaults into the draft field by field. These defaults fill the
        // form rows here and stay in the draft for later steps.
        recuitDetail.head_count = positionConfigResp.data.head_count;
        recuitDetail.base_treatment = positionConfigResp.data.base_treatment;
        recuitDetail.gender = positionConfigResp.data.gender;
        recuitDetail.age = positionConfigResp.data.age;
        recuitDetail.work_experience = positionConfigResp.data.work_experience;
        recuitDetail.job_advs = positionConfigResp.data.job_advs;
        recuitDetail.welfare_tags = positionConfigResp.data.welfare_tags;
        recuitDetail.res_time = positionConfigResp.data.res_time;
        recuitDetail.work_time = positionConfigResp.data.work_time;
        recuitDetail.work_time_1_start = positionConfigResp.data.Work_time_1_start;
        recuitDetail.work_time_1_end = positionConfigResp.data.Work_time_1_end;
        recuitDetail.height = positionConfigResp.data.height;
        recuitDetail.weight = positionConfigResp.data.weight;
        recuitDetail.face = positionConfigResp.data.face;
        recuitDetail.house_hold = positionConfigResp.data.house_hold;
        recuitDetail.certificate = positionConfigResp.data.certificate;
        recuitDetail.language = positionConfigResp.data.language;
        // The visible rows show the same values just copied, so the screen and the draft agree
        // after this call.
        headCountView.setText(recuitDetail.head_count);
        baseTreatmentView.setText(recuitDetail.base_treatment);
        genderView.setText(recuitDetail.gender);
        ageView.setText(recuitDetail.age);
        workExperienceView.setText(recuitDetail.work_experience);
        resTimeView.setText(recuitDetail.res_time);
        workTimeView.setText(recuitDetail.work_time);
        // Joins the two first-shift ends with "~". For example, a start of "08:00" and an end of
        // "16:00" show as "08:00~16:00".
        workTimeRangeView.setText(recuitDetail.work_time_1_start+"~"+recuitDetail.work_time_1_end);
        // Caching the filled draft lets onResume and onActivityResult reload these defaults
        // instead of falling back to Common.initRecuitDetail.
        mCache.put("recuit_detail", recuitDetail);
    }

    @Override
    public void init() {
        // These extras are the only source of positionTitle, positionId, industryId and fromSource
        // in this class.
        positionTitle = getIntent().getStringExtra("PositionTitle");
        positionId = getIntent().getStringExtra("positionid");
        industryId = getIntent().getStringExtra("industry_id");
        fromSource = getIntent().getStringExtra("from");
        fromLoginLayout = (LinearLayout) findViewById(R.id.from_login);
        // Only the "login" entry path requests the city merchant list and hides the from_login
        // block. Any other value shows the block, and so does a missing extra, because
        // TextUtils.equals returns false against null.
        if (TextUtils.equals(fromSource, "login")) {
            CommonController.getInstance().post("http://api.recruit.example/Company/getJobMerchantListForCity", map, this, handlerMerchant, MerchantListResp.class);
            fromLoginLayout.setVisibility(View.GONE);
        } else {
            fromLoginLayout.setVisibility(View.VISIBLE);
        }
        backButton = (ImageView) findViewById(R.id.button_comment);
        backButton.setVisibility(View.VISIBLE);
        // The back arrow is made visible here and closes the screen through
        // FinishActivityListener.
        backButton.setOnClickListener(new FinishActivityListener(this));
        titleView = (TextView) findViewById(R.id.title);
        selfIntroduceView = (TextView) findViewById(R.id.person_recruit_self_introduce);
        welfareFlowLayout = (FlowLayout) findViewById(R.id.activity_add_recruit_flow_layout);
        advTagFlowLayout = (FlowLayout) findViewById(R.id.activity_add_recruit_adv_flow_layout);
        titleView.setText("发布招聘");
        promptView = (TextView) findViewById(R.id.prompt);
        // Styles the prompt in two parts around the full-width brackets. indexOf("（") is 4, so the
        // first four characters get red at 48px. The text between index 5 and indexOf("）") = 18,
        // thirteen characters, gets gray at 36px, and the brackets keep the default style.
        SpannableString ss =
                new SpannableString("加急招人（完善加急选项可以更快招到人）");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red1)), 0, ss.toString().indexOf("（"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(48), 0, ss.toString().indexOf("（"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray2)), ss.toString().indexOf("（") + 1, ss.toString().indexOf("）"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(36), ss.toString().indexOf("（") + 1, ss.toString().indexOf("）"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        promptView.setText(ss);

        positionTitleView = (TextView) findViewById(R.id.activity_add_recruit_detail_position_title);
        positionTitleEdit = (EditText) findViewById(R.id.pt_position);


        // With a title extra T, the label shows T and the edit hint reads T followed by （可编辑）.
        // Without it, both keep their layout defaults.
        if (!TextUtils.isEmpty(positionTitle)) {
            positionTitleView.setText(positionTitle);
            positionTitleEdit.setHint(positionTitle + "（可编辑）");
        }
        // Drops focus so the title field does not start out focused when the screen opens.
        positionTitleEdit.clearFocus();

        headCountView = (TextView) findViewById(R.id.activity_add_recruit_detail_headcount);
        headCountRow = (RelativeLayout) findViewById(R.id.rl_person_count_recruit);
        baseTreatmentView = (TextView) findViewById(R.id.activity_add_recruit_basetreatment);
        baseTreatmentRow = (RelativeLayout) findViewById(R.id.rl_base_treatment_recruit);
        genderView = (TextView) findViewById(R.id.activity_add_recruit_detail_gender);
        genderRow = (RelativeLayout) findViewById(R.id.rl_gender_recruit);
        ageView = (TextView) findViewById(R.id.activity_add_recruit_age);
        ageRow = (RelativeLayout) findViewById(R.id.rl_age_recruit);
        workExperienceView = (TextView) findViewById(R.id.activity_add_recruit_workexperience);
        workExperienceRow = (RelativeLayout) findViewById(R.id.rl_work_experience_recruit);
        merchantView = (TextView) findViewById(R.id.person_relevance_store);
        welfareRow=((RelativeLayout)findViewById(R.id.rl_relevance_store));
        switchView= ((SwitchView) findViewById(R.id.switch_btn));
        // The switch starts on, so the setting is enabled unless the user turns it off.
        switchView.setState(true);


        workTimeView = (TextView) findViewById(R.id.person_resume_worktime);
        resTimeView = (TextView) findViewById(R.id.activity_add_recruit_detail_restime);
        workTimeRow=((LinearLayout)findViewById(R.id.rl_worktime_recruit));
        restTypeRow=((LinearLayout)findViewById(R.id.rl_rest_type_recruit));
        relevanceRow=((LinearLayout)findViewById(R.id.rl_lay_relevance_store));
        relevanceIcon=((ImageView)findViewById(R.id.icon_relevance_store));
        workTimeRangeView=((TextView)findViewById(R.id.person_resume_worktime_range));
        restTypeView=((TextView)findViewById(R.id.person_resume_rest_day));
        relevanceView=((TextView)findViewById(R.id.store_relevance_tv));
        timeTableView=((TextView)findViewById(R.id.time_table_view));
        // The second and third shift rows follow the work-time row; WorkTypeItemClickListener
        // shows them for "两班倒" and "三班倒".
        LinearLayout shiftRows = new LinearLayout(this);
        // The container starts GONE, and so does each child added by addShiftView. Showing a shift
        // row needs both the container and that child made visible.
        shiftRows.setOrientation(LinearLayout.VERTICAL);
        shiftRows.setVisibility(View.GONE);
        shiftTwoView = addShiftView(shiftRows);
        shiftThreeView = addShiftView(shiftRows);
        shiftRowView = shiftRows;
        // Inserts the container right after the work-time row in the same parent. If workTimeRow
        // is child 3, the container becomes child 4 and later siblings shift down by one.
        ViewGroup workTimeParent = (ViewGroup) workTimeRow.getParent();
        workTimeParent.addView(shiftRows, workTimeParent.indexOfChild(workTimeRow) + 1);


        publishButton = (BootstrapButton) findViewById(R.id.publish_btn);

        headCountRow.setOnClickListener(new HeadCountClickListener(this));
        baseTreatmentRow.setOnClickListener(new BaseSalaryClickListener(this));
        genderRow.setOnClickListener(new GenderClickListener(this));
        ageRow.setOnClickListener(new AgeRangeClickListener(this));
        workExperienceRow.setOnClickListener(new WorkExperienceClickListener(this));
        // These two rows are found by raw resource id rather than R.id constants. The rest-type
        // and work-time pickers are attached to them.
        findViewById(2131297793).setOnClickListener(new RestTypeClickListener(this));
        findViewById(2131297893).setOnClickListener(new WorkTimeClickListener(this));
        welfareRow.setOnClickListener(new RelevanceStoreClickListener(this));
        // Tapping the work-time row itself opens the time-table flow through
        // TimeTableClickListener, separate from the work-time picker on the raw-id view above.
        workTimeRow.setOnClickListener(new TimeTableClickListener(this));
        findViewById(R.id.person_recruit_toIntroduce).setOnClickListener(new IntroduceEditClickListener(this));
        // RecruitSubmitClickListener sends the posting. Its reply is expected in
        // handlePublishResult, which enables the button again.
        publishButton.setOnClickListener(new RecruitSubmitClickListener(this));

    }

    /** One hidden 48dp row of shift times, added to the given parent. */
    private TextView addShiftView(LinearLayout parent) {
        TextView shiftView = new TextView(this);
        shiftView.setGravity(Gravity.CENTER_VERTICAL);
        // Only horizontal padding is set. The fixed 48dp height below together with
        // CENTER_VERTICAL gravity keeps the text centered in the row.
        int padding = Common.dip2px(this, 15);
        shiftView.setPadding(padding, 0, padding, 0);
        shiftView.setVisibility(View.GONE);
        parent.addView(shiftView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.dip2px(this, 48)));
        return shiftView;
    }

    /**
     * showWorkTimeDialog calls this for all four wheels before it adds the shared
     * WorkTimeWheelChangedListener, so this NoOpWheelChangedListener is the first changing
     * listener on each wheel.
     */
    private void addWheelListener(WheelView wheel){
        OnWheelChangedListener listener = new NoOpWheelChangedListener(this);
        wheel.addChangingListener(listener);
    }

    @Override
    public void loadViewLayout() {
        // Sets the single layout that holds every view init() looks up.
        setContentView(R.layout.dialog_recruit_add_step_layout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the self-introduction editor. Every other request code is sorted by
        // resultCode instead.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==0){
            // A null Intent keeps the previous text. An Intent without the extra makes
            // getStringExtra return null, which is then stored and shown.
            if (data!=null) {
                String introduce = data.getStringExtra("selfIntroduce");
                selfIntroduce = introduce;
                selfIntroduceView.setText(selfIntroduce);
            }
        }else {
            // resultCode 21 is accepted and does nothing; only 100 carries a merchant choice.
            if (resultCode==21){

            }else if (resultCode==100){
                String merchant_ids = data.getStringExtra("merchant_id");
                String merchantTitle = data.getStringExtra("merchantTitle");
                // Worked example: ids "3,7,9" and titles "A,B,C" give three ids, so the label
                // reads 已关联A等3家企业. A single id "3" with title "A" gives 已关联A. The count comes from
                // the ids and the name from the first title.
                if (!TextUtils.isEmpty(merchant_ids) && !TextUtils.isEmpty(merchantTitle)) {
                    merchantIds = merchant_ids.split(",");
                    String[] merchantTitles = merchantTitle.split(",");
                    if (merchantIds.length == 1)
                        merchantView.setText("已关联" + merchantTitles[0]);
                    else
                        merchantView.setText("已关联" + merchantTitles[0] + "等" + merchantIds.length + "家企业");

                }
                // The cached draft is reloaded first, so the merchant ids land on the latest
                // cached copy rather than the in-memory one. The raw comma-separated string, not
                // the split array, goes into merchant_ids and back to the cache.
                recuitDetail= (RecuitDetail) mCache.getAsObject("recuit_detail");
                recuitDetail.merchant_ids=data.getStringExtra("merchant_id");
                mCache.put("recuit_detail",recuitDetail);
            }
        }
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen. The cached draft replaces the in-memory one, and
        // when nothing is cached yet a default draft is created and cached at once, so later reads
        // of "recuit_detail" find an object.
        super.onResume();
        recuitDetail= (RecuitDetail) mCache.getAsObject("recuit_detail");
        if (recuitDetail==null){
            recuitDetail= Common.initRecuitDetail();
            mCache.put("recuit_detail",recuitDetail);
        }

    }





    /**
     * Opens a full-screen list dialog over the given items, with the given title. Choosing an item
     * goes to CategoryItemSelectListener, which is given this dialog. Tapping the title or the
     * raw-id view closes it through CloseDialogListener or DismissDialogListener.
     */
    public static void showCategoryDialog(AddRecruitActivityV2 activity, List categoryItemAdapter, String title) {
        View parentFromLogin=activity.getLayoutInflater().inflate(R.layout.singleadapterview_layout,null);
        final Dialog dialog = new Dialog(activity,R.style.popup_dialog_theme);
        ListView listView=(ListView) parentFromLogin.findViewById(R.id.listView);
        ImageView back= (ImageView) parentFromLogin.findViewById(R.id.arrow);
        back.setVisibility(View.VISIBLE);
        CategoryAdapter ca=new CategoryAdapter(activity,categoryItemAdapter,new CategoryItemSelectListener(activity,dialog));
        listView.setAdapter(ca);
        TextView titleTextView = (TextView) parentFromLogin.findViewById(R.id.title);
        titleTextView.setText(title);
        titleTextView.setOnClickListener(new CloseDialogListener(activity,dialog));
        Window dialogWindow = dialog.getWindow();
        // requestWindowFeature must run before setContentView, because Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(parentFromLogin, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialogWindow.setWindowAnimations(R.style.dialog_style_name);
        // Sets both dimensions to MATCH_PARENT on the window's attributes, then applies them with
        // onWindowAttributesChanged so the dialog fills the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        parentFromLogin.findViewById(2131296390).setOnClickListener(new DismissDialogListener(activity,dialog));
        dialog.onWindowAttributesChanged(lp);
        // A touch outside the content cancels the dialog as well.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * Same layout and full-screen setup as showCategoryDialog, but the back arrow gets
     * RecruitDialogCancelListener. Item choice goes to WorkTypeItemClickListener, bound to this
     * dialog, and the title and raw-id view get their own cancel listeners.
     */
    public static void showMerchantDialog(AddRecruitActivityV2 activity, List merchantItemAdapter, String title) {
        View parentFromLogin=activity.getLayoutInflater().inflate(R.layout.singleadapterview_layout,null);
        final Dialog dialog = new Dialog(activity,R.style.popup_dialog_theme);
        ListView listView=(ListView) parentFromLogin.findViewById(R.id.listView);
        ImageView back= (ImageView) parentFromLogin.findViewById(R.id.arrow);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new RecruitDialogCancelListener(activity,dialog));
        CategoryAdapter ca=new CategoryAdapter(activity,merchantItemAdapter,new WorkTypeItemClickListener(activity,dialog));
        listView.setAdapter(ca);
        TextView titleTextView = (TextView) parentFromLogin.findViewById(R.id.title);
        titleTextView.setText(title);
        titleTextView.setOnClickListener(new RecruitPickerCancelListener(activity,dialog));
        Window dialogWindow = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(parentFromLogin, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialogWindow.setWindowAnimations(R.style.dialog_style_name);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        parentFromLogin.findViewById(2131296390).setOnClickListener(new WorkTimeCancelListener(activity,dialog));
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * The same four ints feed both the label text and setCurrentItem. The minute wheels step by
     * 15, so the minute values are divided by 15 to give their wheel positions.
     */
    public static void showWorkTimeDialog(AddRecruitActivityV2 activity, int hourStart, int minStart, int hourEnd, int minEnd, String title,String typeString) {
        View scrollView= activity.getLayoutInflater().inflate(R.layout.snap_scroll_view,null);
        final Dialog dialog = new Dialog(activity,R.style.popup_dialog_theme);
        ImageView back= (ImageView) scrollView.findViewById(R.id.button_comment);
        back.setVisibility(View.VISIBLE);
        back.setBackgroundResource(R.drawable.ql_back);
        back.setOnClickListener(new WorkTimeCancelListener2(activity,dialog));
        TextView titleTextView = (TextView) scrollView.findViewById(R.id.title);
        titleTextView.setText(title);
        // wheelChanging is reset on every open, before any wheel listener can fire.
        activity.wheelChanging =false;
        titleTextView.setOnClickListener(new DialogDismissClickListener(activity,dialog));
        TextView startHourString=(TextView) scrollView.findViewById(R.id.textStartTime);
        TextView startMinString=(TextView) scrollView.findViewById(R.id.textStartTime2);
        TextView endHourString=(TextView) scrollView.findViewById(R.id.textEndTime);
        TextView endMinString=(TextView) scrollView.findViewById(R.id.textEndTime2);
        titleTextView.setText(title);
        Typeface typeFace= Common.getTypeFace(activity);
        startHourString.setTypeface(typeFace);
        startMinString.setTypeface(typeFace);
        endHourString.setTypeface(typeFace);
        endMinString.setTypeface(typeFace);
        startHourString.setText(String.valueOf(hourStart));
        // Only a minute of exactly 0 gets a leading zero, so 8:00 shows as "8" and "00". The
        // minute wheels produce 15, 30 and 45, which already have two digits; hours are not
        // padded.
        if (minStart==0)
            startMinString.setText("0" + String.valueOf(minStart));
        else
            startMinString.setText(String.valueOf(minStart));
        endHourString.setText(String.valueOf(hourEnd));
        if (minEnd==0)
            endMinString.setText("0" + String.valueOf(minEnd));
        else
            endMinString.setText(String.valueOf(minEnd));
        // The confirm listener receives the four text views and typeString, so it reads the times
        // from the labels as they stand when save is tapped, not from the wheels.
        scrollView.findViewById(R.id.rl_save).setOnClickListener(new WorkTimeConfirmListener(activity,startHourString,startMinString,endHourString,endMinString,typeString,dialog));

        WheelView wheelHourStart =(WheelView)scrollView.findViewById(R.id.WheelStartTime);
        WheelView wheelMinStart =(WheelView)scrollView.findViewById(R.id.WheelStartTime2);
        WheelView wheelHourEnd =(WheelView)scrollView.findViewById(R.id.WheelEndTime);
        WheelView wheelMinEnd =(WheelView)scrollView.findViewById(R.id.WheelEndTime2);
        // Hour wheels use adapter arguments (23, 1) and minute wheels (3, 15); that 15 matches the
        // division by 15 in setCurrentItem below.
        wheelHourStart.setViewAdapter(new ScaledNumericWheelAdapter(activity,activity,23,1));
        wheelMinStart.setViewAdapter(new ScaledNumericWheelAdapter(activity,activity,3,15));
        wheelHourEnd.setViewAdapter(new ScaledNumericWheelAdapter(activity,activity,23,1));
        wheelMinEnd.setViewAdapter(new ScaledNumericWheelAdapter(activity,activity,3,15));
        // Example: hourStart 8 and minStart 30 select items 8 and 2. Integer division sends a
        // minute off the 15-minute grid, such as 20, to item 1.
        wheelHourStart.setCurrentItem(hourStart);
        wheelMinStart.setCurrentItem(minStart / 15);
        wheelHourEnd.setCurrentItem(hourEnd);
        wheelMinEnd.setCurrentItem(minEnd / 15);
        // The NoOp listener goes on first, then the shared changed, click and scroll listeners, so
        // on each wheel the changing listeners run in that order.
        activity.addWheelListener(wheelHourStart);
        activity.addWheelListener(wheelMinStart);
        activity.addWheelListener(wheelHourEnd);
        activity.addWheelListener(wheelMinEnd);
        // One changed listener is shared by all four wheels but gets only the two start-time text
        // views. The scroll listener below gets all four labels.
        OnWheelChangedListener wheelChangedListener1=new WorkTimeWheelChangedListener(activity,wheelHourStart,wheelMinStart,wheelHourEnd,wheelMinEnd,startHourString,startMinString);
        wheelHourStart.addChangingListener(wheelChangedListener1);

        wheelMinStart.addChangingListener(wheelChangedListener1);
        wheelHourEnd.addChangingListener(wheelChangedListener1);
        wheelMinEnd.addChangingListener(wheelChangedListener1);
        // A single WheelItemClickListener instance serves every wheel.
        OnWheelClickedListener wheelClickedListener=new WheelItemClickListener(activity);
        wheelHourStart.addClickingListener(wheelClickedListener);

        wheelMinStart.addClickingListener(wheelClickedListener);
        wheelHourEnd.addClickingListener(wheelClickedListener);
        wheelMinEnd.addClickingListener(wheelClickedListener);
        OnWheelScrollListener wheelScrollListener=new WorkTimeWheelScrollListener(activity,wheelHourStart,wheelMinStart,wheelHourEnd,wheelMinEnd,startHourString,startMinString,endHourString,endMinString);
        wheelHourStart.addScrollingListener(wheelScrollListener);
        wheelMinStart.addScrollingListener(wheelScrollListener);
        wheelHourEnd.addScrollingListener(wheelScrollListener);
        wheelMinEnd.addScrollingListener(wheelScrollListener);

        // The back key is routed to DialogBackKeyListener2 instead of the dialog's default
        // handling.
        dialog.setOnKeyListener(new DialogBackKeyListener2(activity));
        Window dialogWindow = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(scrollView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialogWindow.setWindowAnimations(R.style.dialog_style_name);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The raw-id view cancels this dialog through CancelDialogListener, like the back arrow
        // and title listeners above.
        scrollView.findViewById(2131296390).setOnClickListener(new CancelDialogListener(activity,dialog));
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }







    public static void handlePublishResult(final AddRecruitActivityV2 activity, JobResponse<PublishJobData> jobResponse)
    {
        // The button is enabled again first, so it is usable after every outcome: success, the
        // code-3 exit and a shown error.
        activity.publishButton.setEnabled(true);
        if (jobResponse.getSuccess()==1){
            // Removing the draft means the next onResume on this screen starts from a fresh
            // Common.initRecuitDetail default.
            activity.mCache.remove("recuit_detail");

            MentionUtil.showToast(activity,"招聘发布成功");
            // Leaves a refresh flag in shared preferences for other screens to read.
            SharedPreferenceUtil.putInfoString(activity, "refresh_resume", "both_set_current_0");


            // With a null list the success toast is shown but the screen stays open and no
            // follow-up screen starts.
            if (jobResponse.getList() != null) {
                // The one-key broadcast (ScanPeopleNearbyActivity) sends the job posted last.
                SharedPreferenceUtil.putInfoString(activity, "jobId", jobResponse.getList().job_id);
                SharedPreferenceUtil.putInfoString(activity, "positionid", activity.positionId);
                SharedPreferenceUtil.putInfoString(activity, "merchant_id", activity.recuitDetail.merchant_ids);
                Intent intent = new Intent(activity,PostSuccessActivity.class);
                intent.putExtra("title", jobResponse.getList().share.title);
                intent.putExtra("content", jobResponse.getList().share.content);
                intent.putExtra("imgUrl", jobResponse.getList().share.imgUrl);
                intent.putExtra("url",  jobResponse.getList().share.url);
                intent.putExtra("jobId", jobResponse.getList().job_id);
                intent.putExtra("weight", jobResponse.getList().weight);
                intent.putExtra("bill", jobResponse.getList().bill);
                intent.putExtra("PositionTitle", activity.positionTitle);
                // "from" is passed on only when the original intent had a non-empty value.
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("from"))){
                    intent.putExtra("from", activity.getIntent().getStringExtra("from"));
                }
                activity.startActivity(intent);
                activity.finish();
            }
        } else {
            // Code 3 closes the screen with result 200 and no toast; any other failure code shows
            // the server's error and stays.
            if (jobResponse.getSuccess()==3){
                activity.setResult(200);
                activity.finish();
            }else {
                MentionUtil.showToast(activity,jobResponse.getError());
            }
        }
    }

    /**
     * Every call starts the same slideInAnimation instance, so starting it on a second view
     * restarts that one shared animation.
     */
    public static void setTextWithColorAndAnimate(AddRecruitActivityV2 activity, TextView textView, String time, int color) {
        textView.setText(time);
        textView.setTextColor(color);
        textView.startAnimation(activity.slideInAnimation);
    }

    /**
     * The static accessors from here on return the activity's own field objects, not copies, so
     * changes a caller makes to a returned view or draft act on this screen directly.
     */
    public static TextView getWorkTimeView(AddRecruitActivityV2 activity) {
        return activity.workTimeView;
    }

    public static TextView getMerchantView(AddRecruitActivityV2 activity) {
        return activity.merchantView;
    }

    public static FlowLayout getWelfareFlowLayout(AddRecruitActivityV2 activity) {
        return activity.welfareFlowLayout;
    }

    public static TextView getHeadCountView(AddRecruitActivityV2 activity) {
        return activity.headCountView;
    }

    public static TextView getBaseTreatmentView(AddRecruitActivityV2 activity) {
        return activity.baseTreatmentView;
    }

    public static TextView getGenderView(AddRecruitActivityV2 activity) {
        return activity.genderView;
    }

    public static TextView getAgeView(AddRecruitActivityV2 activity) {
        return activity.ageView;
    }

    public static TextView getWorkExperienceView(AddRecruitActivityV2 activity) {
        return activity.workExperienceView;
    }

    public static TextView getResTimeView(AddRecruitActivityV2 activity) {
        return activity.resTimeView;
    }

    /**
     * Returns the inherited cache, which holds the "recuit_detail" draft that this class reads and
     * writes.
     */
    public static dy.util.ACache getCache(AddRecruitActivityV2 activity) {
        return activity.mCache;
    }

    public static String getSelfIntroduce(AddRecruitActivityV2 activity) {
        return activity.selfIntroduce;
    }

    /**
     * Like every setter below, it returns the value it stored, so a caller can assign and use the
     * value in one expression.
     */
    public static RecuitDetail setRecuitDetail(AddRecruitActivityV2 activity, RecuitDetail recuitDetail) {
        activity.recuitDetail = recuitDetail;
        return recuitDetail;
    }

    public static RecuitDetail getRecuitDetail(AddRecruitActivityV2 activity) {
        return activity.recuitDetail;
    }

    public static TextView getWorkTimeRangeView(AddRecruitActivityV2 activity) {
        return activity.workTimeRangeView;
    }

    public static PositionConfigResp getPositionConfigResp(AddRecruitActivityV2 activity) {
        return activity.positionConfigResp;
    }

    public static FlowLayout getAdvTagFlowLayout(AddRecruitActivityV2 activity) {
        return activity.advTagFlowLayout;
    }

    public static String getPositionTitle(AddRecruitActivityV2 activity) {
        return activity.positionTitle;
    }

    public static EditText getPositionTitleEdit(AddRecruitActivityV2 activity) {
        return activity.positionTitleEdit;
    }

    public static String getIndustryId(AddRecruitActivityV2 activity) {
        return activity.industryId;
    }

    public static String getPositionId(AddRecruitActivityV2 activity) {
        return activity.positionId;
    }

    public static JobTagResp getJobAdvTagResp(AddRecruitActivityV2 activity) {
        return activity.jobAdvTagResp;
    }

    /**
     * Every *Params accessor returns the same inherited map. Entries one caller puts, such as
     * position_id and industry_id from onCreate, remain in every later request built from it
     * unless removed.
     */
    public static java.util.LinkedHashMap<String, String> getJobTagParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getJobAdvTagParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getTitleParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getTitleAliasParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getIndustryParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getPositionIdParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getHeadCountParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getBaseTreatmentParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getGenderParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getAgeParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWorkExperienceParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getJobAdvsParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWelfareTagsParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getRestTimeParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWorkTimeParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWorkTime1StartParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWorkTime1EndParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWorkTime2StartParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWorkTime2EndParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWorkTime3StartParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWorkTime3EndParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getHeightParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getWeightParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getMerchantIdsParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getFaceParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getHouseHoldParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getCertificateParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getLanguageParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getFastRecruitParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getDescriptionParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getPostJobParams(AddRecruitActivityV2 activity) {
        return activity.map;
    }

    /**
     * The handler for the publish reply gets this button; handlePublishResult enables it again
     * whatever the reply.
     */
    public static BootstrapButton getSubmitButton(AddRecruitActivityV2 activity) {
        return activity.publishButton;
    }

    public static SwitchView getFastRecruitSwitch(AddRecruitActivityV2 activity) {
        return activity.switchView;
    }

    public static JobTagResp getWelfareTagResp(AddRecruitActivityV2 activity) {
        return activity.jobTagResp;
    }

    /**
     * Only stores the welfare-tag reply; it leaves welfareFlowLayout as it is.
     */
    public static JobTagResp handleWelfareTagResult(AddRecruitActivityV2 activity, JobTagResp value) {
        activity.jobTagResp = value;
        return value;
    }

    /**
     * Only stores the advantage-tag reply; getJobAdvTagResp returns this same object.
     */
    public static JobTagResp handleJobAdvTagResult(AddRecruitActivityV2 activity, JobTagResp value) {
        activity.jobAdvTagResp = value;
        return value;
    }

    public static PositionConfigResp setPositionConfig(AddRecruitActivityV2 activity, PositionConfigResp value) {
        activity.positionConfigResp = value;
        return value;
    }

    public static Handler getJobTagCallback(AddRecruitActivityV2 activity) {
        return activity.handlerJobTag;
    }

    public static Handler getJobAdvTagCallback(AddRecruitActivityV2 activity) {
        return activity.handlerJobAdvTag;
    }

    /**
     * Writes the field that getHighlightColor reads.
     */
    public static int setLabelColor(AddRecruitActivityV2 activity, int value) {
        activity.labelColor = value;
        return value;
    }

    public static int getHighlightColor(AddRecruitActivityV2 activity) {
        return activity.labelColor;
    }

    public static String setStartTime(AddRecruitActivityV2 activity, String value) {
        activity.workTimeStart = value;
        return value;
    }

    public static String getStartTime(AddRecruitActivityV2 activity) {
        return activity.workTimeStart;
    }

    public static String setEndTime(AddRecruitActivityV2 activity, String value) {
        activity.workTimeEnd = value;
        return value;
    }

    public static String getEndTime(AddRecruitActivityV2 activity) {
        return activity.workTimeEnd;
    }

    public static String setFirstShiftStart(AddRecruitActivityV2 activity, String value) {
        activity.firstShiftStart = value;
        return value;
    }

    public static String getFirstShiftStart(AddRecruitActivityV2 activity) {
        return activity.firstShiftStart;
    }

    public static String setFirstShiftEnd(AddRecruitActivityV2 activity, String value) {
        activity.firstShiftEnd = value;
        return value;
    }

    public static String getFirstShiftEnd(AddRecruitActivityV2 activity) {
        return activity.firstShiftEnd;
    }

    public static String setThirdShiftStart(AddRecruitActivityV2 activity, String value) {
        activity.thirdShiftStart = value;
        return value;
    }

    public static String getThirdShiftStart(AddRecruitActivityV2 activity) {
        return activity.thirdShiftStart;
    }

    public static String setThirdShiftEnd(AddRecruitActivityV2 activity, String value) {
        activity.thirdShiftEnd = value;
        return value;
    }

    public static String getThirdShiftEnd(AddRecruitActivityV2 activity) {
        return activity.thirdShiftEnd;
    }

    /**
     * Start and end hour and minute accessors over the four picker ints, which default to 8, 0, 16
     * and 0 until a caller sets them.
     */
    public static int setWorkTimeStartHour(AddRecruitActivityV2 activity, int value) {
        activity.workTimeStartHour = value;
        return value;
    }

    public static int getWorkTimeStartHour(AddRecruitActivityV2 activity) {
        return activity.workTimeStartHour;
    }

    public static int setWorkTimeStartMinute(AddRecruitActivityV2 activity, int value) {
        activity.workTimeStartMinute = value;
        return value;
    }

    public static int getWorkTimeStartMinute(AddRecruitActivityV2 activity) {
        return activity.workTimeStartMinute;
    }

    public static int setWorkTimeEndHour(AddRecruitActivityV2 activity, int value) {
        activity.workTimeEndHour = value;
        return value;
    }

    public static int getWorkTimeEndHour(AddRecruitActivityV2 activity) {
        return activity.workTimeEndHour;
    }

    public static int setWorkTimeEndMinute(AddRecruitActivityV2 activity, int value) {
        activity.workTimeEndMinute = value;
        return value;
    }

    public static int getWorkTimeEndMinute(AddRecruitActivityV2 activity) {
        return activity.workTimeEndMinute;
    }

    public static boolean isWheelChanging(AddRecruitActivityV2 activity) {
        return activity.wheelChanging;
    }

    public static boolean setWheelChanging(AddRecruitActivityV2 activity, boolean value) {
        activity.wheelChanging = value;
        return value;
    }

    /**
     * Writes wheelScrolling; prepareWorkTimeWheels resets the same field to false.
     */
    public static boolean setWheelScrolling(AddRecruitActivityV2 activity, boolean value) {
        activity.wheelScrolling = value;
        return value;
    }

    /** No wheel is scrolling when the time dialog opens. */
    public static void prepareWorkTimeWheels(AddRecruitActivityV2 activity) {
        activity.wheelScrolling = false;
    }

    /**
     * Returns the work-time row layout itself, which init() also wires to TimeTableClickListener.
     */
    public static LinearLayout getShiftOneView(AddRecruitActivityV2 activity) {
        return activity.workTimeRow;
    }

    /**
     * Returns the time-table text view looked up in init().
     */
    public static TextView getShiftLabelView(AddRecruitActivityV2 activity) {
        return activity.timeTableView;
    }

    /**
     * Returns the container that init() inserts after the work-time row; it starts GONE.
     */
    public static View getShiftRowView(AddRecruitActivityV2 activity) {
        return activity.shiftRowView;
    }

    /**
     * Both shift views are created by addShiftView in init() and start GONE inside the hidden
     * container.
     */
    public static TextView getShiftTwoView(AddRecruitActivityV2 activity) {
        return activity.shiftTwoView;
    }

    public static TextView getShiftThreeView(AddRecruitActivityV2 activity) {
        return activity.shiftThreeView;
    }
}
