/*
 * Edits a resume's job intention: expected city, salary range, job type, industry, positions and
 * welfare tags, seeded from the PreviewResumeInfo passed in the intent. onCreate registers for
 * EventBus city events, posts a province address request to addressHandler and, 50 ms later, runs
 * a welfare-tag fetch. init fills the rows from the resume and gives each row a listener object
 * from the unnamed package. Those listeners and handlers reach the activity's private state only
 * through the static get/set accessors. Pickers return through onActivityResult (codes 10 and 23),
 * CityInfoListEvent, or the two full-screen dialog builders at the end.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.activity.register.PositionActivity;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.bean.PositionListData;
import dy.bean.PositionListItem;
import dy.bean.PreviewResumeInfo;
import dy.bean.WelfareResp;
import dy.controller.CommonController;
import dy.event.CityInfoListEvent;
import dy.util.AnimationController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AddressResponseHandler;
import unnamed.WelfarePickerListener;
import unnamed.SubmitIntentionListener;
import unnamed.CancelIntentionDialogListener;
import unnamed.CategoryPickListener5;
import unnamed.SalaryDialogCancelListener2;
import unnamed.NatureDialogCancelListener;
import unnamed.WelfareConfirmListener2;
import unnamed.WelfareDialogCancelListener2;
import unnamed.SaveResultHandler2;
import unnamed.WelfareTagsHandler;
import unnamed.WelfareTagsFetchRunnable;
import unnamed.FinishClickListener10;
import unnamed.SalaryOptionsClickListener3;
import unnamed.CityPickClickListener4;
import unnamed.JobNatureClickListener2;
import unnamed.IndustryPickClickListener;
import unnamed.WelfareTagAdapter;

public class PersonalIntensionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Resume loaded from the "resumeInfo" intent extra in init; when it is missing the activity
     * finishes before any view is wired.
     */
    private PreviewResumeInfo resumeInfo;

    private  TextView cityView,salaryView,positionView,jobTypeView,titleView, welfareView;
    private ImageView actionIcon;

    /**
     * Default salary bounds kept until a salary pick replaces them through setSalaryMin and
     * setSalaryMax; the other fields stay null until a resume value, picker result or event fills
     * them.
     */
    private String resumeId, salaryMin = "3000", salaryMax = "5000",jobType,
            positionIds,positionTitles,cityId, areaId, cityName, areaName, industryId, extraCode, industryName;
    private String welfareText;
    private List<AddressItemBean> addressItems;
    private AddressResp addressResp;
    private WelfareResp welfareResp;
    private Animation slideAnimation;

    /**
     * Built at field initialisation with this activity, and used only by dealSecond.
     */
    private AnimationController animationController= new AnimationController(this);


    /**
     * True while a two-level list dialog shows its second level; dealSecond reads and clears it to
     * choose between stepping back and closing.
     */
    private boolean showingSecond;

    /**
     * Each handler is built while the activity is constructed, so it binds to that thread's
     * looper; the activity passes them to requests and the listener classes reach them through the
     * static getters.
     */
    private  Handler addressHandler = new AddressResponseHandler(this);;
    private  Handler industryHandler = new SaveResultHandler2(this);

    private  Handler dataHandler = new WelfareTagsHandler(this);;

    // Accessors used by the listener and handler classes
    public static AddressResp getAddressResp(PersonalIntensionActivity activity) {
        return activity.addressResp;
    }

    /**
     * Each setter stores the value on the activity and returns the same value, so a caller can
     * assign and use it in one expression.
     */
    public static AddressResp setAddressResp(PersonalIntensionActivity activity, AddressResp addressResp) {
        activity.addressResp = addressResp;
        return addressResp;
    }

    public static WelfareResp setWelfareResp(PersonalIntensionActivity activity, WelfareResp welfareResp) {
        activity.welfareResp = welfareResp;
        return welfareResp;
    }

    public static String setSalaryMin(PersonalIntensionActivity activity, String salaryMin) {
        activity.salaryMin = salaryMin;
        return salaryMin;
    }

    public static List setAddressItems(PersonalIntensionActivity activity, List addressItems) {
        activity.addressItems = addressItems;
        return addressItems;
    }

    public static String setSalaryMax(PersonalIntensionActivity activity, String salaryMax) {
        activity.salaryMax = salaryMax;
        return salaryMax;
    }

    public static List getAddressItems(PersonalIntensionActivity activity) {
        return activity.addressItems;
    }

    public static WelfareResp getWelfareResp(PersonalIntensionActivity activity) {
        return activity.welfareResp;
    }

    public static String setJobType(PersonalIntensionActivity activity, String jobType) {
        activity.jobType = jobType;
        return jobType;
    }

    public static PreviewResumeInfo getResumeInfo(PersonalIntensionActivity activity) {
        return activity.resumeInfo;
    }

    public static String setIndustryName(PersonalIntensionActivity activity, String industryName) {
        activity.industryName = industryName;
        return industryName;
    }

    public static Handler getDataHandler(PersonalIntensionActivity activity) {
        return activity.dataHandler;
    }

    public static TextView getCityView(PersonalIntensionActivity activity) {
        return activity.cityView;
    }

    public static String getResumeId(PersonalIntensionActivity activity) {
        return activity.resumeId;
    }

    public static String getExtraCode(PersonalIntensionActivity activity) {
        return activity.extraCode;
    }

    public static TextView getWelfareView(PersonalIntensionActivity activity) {
        return activity.welfareView;
    }

    public static String getJobType(PersonalIntensionActivity activity) {
        return activity.jobType;
    }

    public static String getPositionTitles(PersonalIntensionActivity activity) {
        return activity.positionTitles;
    }

    public static String getPositionIds(PersonalIntensionActivity activity) {
        return activity.positionIds;
    }

    public static String getCityId(PersonalIntensionActivity activity) {
        return activity.cityId;
    }

    public static String getAreaId(PersonalIntensionActivity activity) {
        return activity.areaId;
    }

    public static String getIndustryId(PersonalIntensionActivity activity) {
        return activity.industryId;
    }

    public static String getSalaryMin(PersonalIntensionActivity activity) {
        return activity.salaryMin;
    }

    public static String getSalaryMax(PersonalIntensionActivity activity) {
        return activity.salaryMax;
    }

    public static String getCityName(PersonalIntensionActivity activity) {
        return activity.cityName;
    }

    public static Handler getIndustryHandler(PersonalIntensionActivity activity) {
        return activity.industryHandler;
    }

    public static TextView getSalaryView(PersonalIntensionActivity activity) {
        return activity.salaryView;
    }

    public static TextView getJobTypeView(PersonalIntensionActivity activity) {
        return activity.jobTypeView;
    }

    public static TextView getPositionView(PersonalIntensionActivity activity) {
        return activity.positionView;
    }

    public static String getIndustryName(PersonalIntensionActivity activity) {
        return activity.industryName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // EventBus registration comes before any request is sent, so a CityInfoListEvent posted by
        // a picker finds this subscriber; onDestroy undoes it.
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        slideAnimation  = AnimationUtils.loadAnimation(PersonalIntensionActivity.this, R.anim.slide_shake);

        // map is an inherited field; the "type" entry asks the address endpoint for the province
        // level, and addressHandler receives the response as AddressResp.
        map.put("type", "province");

        CommonController.getInstance().post("http://api.recruit.example/User/getAddress", map, this, addressHandler, AddressResp.class);
        Handler h = new Handler();
        // The welfare-tag fetch runs 50 ms later on this thread's looper instead of inline, so it
        // is sent after the address request.
        h.postDelayed(new WelfareTagsFetchRunnable(this), 50);


    }

    @Override
    public void init() {
        // Without a resume there is nothing to edit, so the activity closes and returns before
        // looking up any view or attaching listeners.
        resumeInfo = (PreviewResumeInfo) getIntent().getSerializableExtra("resumeInfo");
        if(resumeInfo == null) {
            PersonalIntensionActivity.this.finish();
            return;
        }

        resumeId = resumeInfo.resume_id;
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("求职意向");
        actionIcon = (ImageView) findViewById(R.id.image);
        actionIcon.setVisibility(View.VISIBLE);
        actionIcon.setOnClickListener(new FinishClickListener10(this));

        cityView = (TextView) findViewById(R.id.city);
        positionView = (TextView) findViewById(R.id.position);
        salaryView = (TextView) findViewById(R.id.salary);
        welfareView = (TextView) findViewById(R.id.welfare_selector);
        jobTypeView = (TextView) findViewById(R.id.job_type);
        TextView industryType = (TextView) findViewById(R.id.industry_type) ;
        industryType.setText(resumeInfo.expected_job_industry_title);
        // The range is shown only when the maximum is non-empty, e.g. min "3000" and max "5000"
        // give "3000~5000元/月"; otherwise the placeholder prompting to choose a salary is shown.
        if(!TextUtils.isEmpty(resumeInfo.expected_treatment_max))
            salaryView.setText(resumeInfo.expected_treatment_min+"~"+resumeInfo.expected_treatment_max+"元/月");
        else salaryView.setText("选择工资");
        if(!TextUtils.isEmpty(resumeInfo.expected_city))
            cityView.setText(resumeInfo.expected_city);
        if(!TextUtils.isEmpty(resumeInfo.expected_job_position))
            positionView.setText(resumeInfo.expected_job_position);
        // industryId is seeded from the position index id; a later industry pick with request code
        // 23 overwrites it.
        if(!TextUtils.isEmpty(resumeInfo.expected_job_position_index_id))
            industryId=resumeInfo.expected_job_position_index_id;
        if(!TextUtils.isEmpty(resumeInfo.expected_job_welfare_tags))
            welfareView.setText(resumeInfo.expected_job_welfare_tags);
        // Only "1" (full-time label) and "2" (part-time label) are recognised; any other value
        // leaves both the label and jobType unchanged, so jobType stays null.
        if(!TextUtils.isEmpty(resumeInfo.job_type)){
            if(TextUtils.equals(resumeInfo.job_type,"1")){
                jobTypeView.setText("全职");
                jobType="1";
            }
            else if(TextUtils.equals(resumeInfo.job_type,"2")){
                jobTypeView.setText("兼职");
                jobType="2";
            }

        }

        // Each row gets its own listener holding this activity; the dialogs and requests they open
        // write results back through the static setters.
        findViewById(R.id.salary_bar).setOnClickListener(new SalaryOptionsClickListener3(this));
        findViewById(R.id.city_bar).setOnClickListener(new CityPickClickListener4(this));
        findViewById(R.id.job_type_bar).setOnClickListener(new JobNatureClickListener2(this));
        findViewById(R.id.industry_type_bar).setOnClickListener(new IndustryPickClickListener(this));
        findViewById(R.id.welfare_tag_bar).setOnClickListener(new WelfarePickerListener(this));
        findViewById(R.id.btn_submit).setOnClickListener(new SubmitIntentionListener(this));



    }


    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_personal_intension);
    }

    @Subscribe
    public void onEventMainThread(CityInfoListEvent event){
        cityView.setText(event.cityName+" "+event.areaName);
        cityName = event.cityName;
        cityId = event.cityId;
        areaName = event.areaName;
        areaId = event.areaId;
    }



    /**
     * Back step for a two-level list dialog: from the second level it slides that list out to the
     * right and the first list in from the left, both over 500 ms, and clears showingSecond; from
     * the first level it cancels the dialog.
     */
    public void dealSecond(Dialog dialog,
                    AnimationController animationController, ListView firstLevelList,
                    ListView secondLevelList) {
        if(showingSecond) {
            animationController.slideRightOut(secondLevelList, 500, 0);
            animationController.slideLeftIn(firstLevelList, 500, 0);

            showingSecond = false;
        } else {
            dialog.cancel();
        }

    }



    @Override
    public void onClick(View v) {
        // Only a view with the position_bar id acts; it opens the position picker with request
        // code 10, which onActivityResult handles.
        if (v.getId() == R.id.position_bar) {
            openActivity(PositionActivity.class,10);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 23 carries a PositionListData under "industry"; its industry_id becomes
        // industryId as a string and its title goes to the industry label.
        if (requestCode ==23 ){
            PositionListData positionListData = (PositionListData) data.getSerializableExtra("industry");
            industryId = positionListData.industry_id+"";
            TextView textView= (TextView) findViewById(R.id.industry_type);
            textView.setText(positionListData.title);
            return;
        }


        // Request code 10 carries a list of PositionListItem under "position"; titles and ids are
        // joined with commas in the same order, e.g. items (A, 4), (B, 7) give positionTitles
        // "A,B" and positionIds "4,7". An empty list yields two empty strings.
        if (requestCode == 10) {
            ArrayList<PositionListItem > positionListItem = (ArrayList<PositionListItem>) data.getSerializableExtra("position");
            StringBuilder titleBuilder = new StringBuilder();
            StringBuilder idBuilder = new StringBuilder();
            for (int i = 0; i < positionListItem.size(); i ++) {
                titleBuilder.append(positionListItem.get(i).title);
                idBuilder.append(positionListItem.get(i).position_id);
                if ( i != positionListItem.size() -1) {
                    titleBuilder.append(",");
                    idBuilder.append(",");
                }
            }
            positionIds =  idBuilder.toString();
            positionTitles = titleBuilder.toString();
            TextView textView= (TextView) findViewById(R.id.position);
            textView.setText(titleBuilder.toString());

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so no further city events reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }



    /**
     * Builds and shows a full-screen single-choice list dialog with the given title; picking an
     * item, tapping the background or pressing cancel hands the activity and the dialog to
     * listener objects that act on the choice.
     */
    public static  void showCategoryDialog(final PersonalIntensionActivity activity, final List list, String title) {
        LayoutInflater mInflater = activity.getLayoutInflater();
        View v = mInflater.inflate(R.layout.category_list_layout, null);
        // 自定义Dialog
        final Dialog mDialogCategory = new Dialog(activity,R.style.mydialog);
        ListView mLvCategory = (ListView) v.findViewById(R.id.lv_category);
        ImageView image = (ImageView) v.findViewById(R.id.finish);
        RelativeLayout background = (RelativeLayout) v.findViewById(R.id.rl_category_bg);

        image.setVisibility(View.VISIBLE);
        TextView titleView = (TextView) v.findViewById(R.id.title);
        titleView.setText(title);

        // A tap on the background layout goes to the cancel listener, alongside
        // setCanceledOnTouchOutside below.
        background.setOnClickListener(new CancelIntentionDialogListener(activity, mDialogCategory));

        mLvCategory.setAdapter(new CategoryAdapter(activity, list, new CategoryPickListener5(activity, mDialogCategory)));

        mDialogCategory.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogCategory.setContentView(v, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialogCategory.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        v.findViewById(R.id.btn_cancel_category).setOnClickListener(
                new SalaryDialogCancelListener2(activity,mDialogCategory));
        // The width and height set on lp take effect only after this call pushes the changed
        // attributes to the window; both are MATCH_PARENT so the dialog fills the screen.
        mDialogCategory.onWindowAttributesChanged(lp);
        mDialogCategory.setCanceledOnTouchOutside(true);
        mDialogCategory.show();

    }

    /**
     * Despite the name, this shows the welfare-tag picker: a list bound to WelfareTagAdapter plus
     * a submit button whose listener receives the same list and the dialog.
     */
    public  static  void showPositionDialog(final PersonalIntensionActivity activity, final List list, String title) {
        LayoutInflater mInflater = activity.getLayoutInflater();
        View v = mInflater.inflate(R.layout.welfare_tag_picker_layout, null);
        // 自定义Dialog
        final Dialog mDialogCategory = new Dialog(activity,R.style.mydialog);
        ListView mLvCategory = (ListView) v.findViewById(R.id.lv_category);
        ImageView image = (ImageView) v.findViewById(R.id.finish);
        RelativeLayout background = (RelativeLayout) v.findViewById(R.id.rl_category_bg);

        image.setVisibility(View.VISIBLE);
        TextView titleView = (TextView) v.findViewById(R.id.title);
        titleView.setText(title);

        background.setOnClickListener(new NatureDialogCancelListener(activity, mDialogCategory));
        // The confirm listener gets the list the adapter shows, so it reads the selections made in
        // this dialog.
        v.findViewById(R.id.btn_submit).setOnClickListener(new WelfareConfirmListener2(activity, list, mDialogCategory));
        mLvCategory.setAdapter(new WelfareTagAdapter(activity, activity, list));


        mDialogCategory.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialogCategory.setContentView(v, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialogCategory.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        LayoutParams lp = window.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
        v.findViewById(R.id.btn_cancel_category).setOnClickListener(new WelfareDialogCancelListener2(activity, mDialogCategory));
        mDialogCategory.onWindowAttributesChanged(lp);
        mDialogCategory.setCanceledOnTouchOutside(true);
        mDialogCategory.show();

    }



    /**
     * Shared by listeners to show a new value on a row: sets the text and colour, then plays the
     * shake animation loaded in onCreate, which is null if called before onCreate.
     */
    public static void applyTextStyle(PersonalIntensionActivity activity, TextView textView, String label, int color) {
        textView.setText(label);
        textView.setTextColor(color);
        textView.startAnimation(activity.slideAnimation);
    }

    public static String getWelfareText(PersonalIntensionActivity activity) {
        return activity.welfareText;
    }

    public static String setWelfareText(PersonalIntensionActivity activity, String welfareText) {
        activity.welfareText = welfareText;
        return welfareText;
    }
}
