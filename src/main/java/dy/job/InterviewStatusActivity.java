/*
 * Shows one interview notice. onCreate requests the interview details and the interview notes, and
 * the handler objects created with this activity receive the two responses. bindJobItem fills in
 * the job card and lays out the merchant type labels in wrapped rows. It also starts a transit
 * route search from the saved current location to the job, and shows one of the pending, passed or
 * rejected panels by status code. showListDialog opens a full-screen list backed by categoryItems.
 * Handlers, listeners and the list adapter reach this activity's state only through the static
 * accessors, since the fields themselves are private.
 */
package dy.job;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.CategoryItemBean;
import dy.bean.JobListItem;
import dy.bean.JobMerchantType;
import dy.bean.UserInterviewInfoResp;
import dy.bean.UserInterviewNoteResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.LabelViewInterview;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.InterviewStatusCategoryAdapter;
import unnamed.InterviewStatusChatClickListener;
import unnamed.InterviewStatusCloseClickListener;
import unnamed.InterviewStatusConfirmClickListener;
import unnamed.InterviewStatusContactClickListener;
import unnamed.InterviewStatusDialogCancelListener;
import unnamed.InterviewStatusGiveUpClickListener;
import unnamed.InterviewStatusInfoHandler;
import unnamed.InterviewStatusNoteListHandler;
import unnamed.InterviewStatusRejectClickListener;
import unnamed.InterviewStatusTransitRouteListener;
import unnamed.InterviewStatusUpdateHandler;
import unnamed.InterviewStatusVisibilityHandler;

public class InterviewStatusActivity extends BaseActivity {

    private DisplayImageOptions imageOptions;

    private ImageView logoImage;

    private TextView jobTitleView;

    private TextView subTitleView;

    private TextView headCountView;

    private TextView salaryView;

    private TextView companyView;

    private TextView contactView;

    private TextView phoneView;

    private TextView addressView;

    private TextView routeView;

    private TextView distanceView;

    private UserInterviewInfoResp interviewInfo;

    private String interviewId;

    private RelativeLayout statusInfoLayout;

    private RelativeLayout emptyLayout;

    private TextView expiredView;

    private BootstrapButton actionButton;

    private ImageView backButton;

    private TextView titleView;

    private LinearLayout pendingLayout;

    private RelativeLayout passedLayout;

    private RelativeLayout rejectedLayout;

    /**
     * Written and read only through setSelectedIndex and getSelectedIndex; no method of this class
     * touches it directly.
     */
    private int selectedIndex;

    private InterviewStatusCategoryAdapter listAdapter;

    private BootstrapButton dialogConfirmButton;

    private Dialog listDialog;

    /**
     * Like selectedIndex, this passes between the handlers and listeners through its two static
     * accessors only.
     */
    private String pendingMessage;

    private LinearLayout merchantTypeLayout;

    /**
     * Widest a row of merchant type labels may grow, in pixels. It is set in onCreate and read by
     * renderMerchantTypes.
     */
    private int labelMaxWidth;

    private RoutePlanSearch routeSearch;

    /**
     * A single list object: showListDialog passes it to the adapter and getCategoryItems returns
     * it. Whoever fills it through the getter fills the list the dialog was given.
     */
    private ArrayList<CategoryItemBean> categoryItems = new ArrayList<>();

    /**
     * Shown in the route field when the job has no usable coordinates. Handlers and listeners
     * reach it through getDefaultRouteText.
     */
    private String defaultRouteText = "暂无交通指引";

    /* Accessors used by the handlers, listeners and the adapter */
    public static int setSelectedIndex(InterviewStatusActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static UserInterviewInfoResp getInterviewInfo(InterviewStatusActivity activity) {
        return activity.interviewInfo;
    }

    public static UserInterviewInfoResp setInterviewInfo(InterviewStatusActivity activity, UserInterviewInfoResp info) {
        activity.interviewInfo = info;
        return info;
    }

    public static Dialog getListDialog(InterviewStatusActivity activity) {
        return activity.listDialog;
    }

    public static String setPendingMessage(InterviewStatusActivity activity, String message) {
        activity.pendingMessage = message;
        return message;
    }

    public static LinearLayout getPendingLayout(InterviewStatusActivity activity) {
        return activity.pendingLayout;
    }

    public static RelativeLayout getPassedLayout(InterviewStatusActivity activity) {
        return activity.passedLayout;
    }

    public static RelativeLayout getRejectedLayout(InterviewStatusActivity activity) {
        return activity.rejectedLayout;
    }

    public static ArrayList getCategoryItems(InterviewStatusActivity activity) {
        return activity.categoryItems;
    }

    public static String getDefaultRouteText(InterviewStatusActivity activity) {
        return activity.defaultRouteText;
    }

    public static TextView getRouteView(InterviewStatusActivity activity) {
        return activity.routeView;
    }

    public static String getInterviewId(InterviewStatusActivity activity) {
        return activity.interviewId;
    }

    public static Handler getTransitHandler(InterviewStatusActivity activity) {
        return activity.transitHandler;
    }

    public static String getPendingMessage(InterviewStatusActivity activity) {
        return activity.pendingMessage;
    }

    public static Handler getNoteHandler(InterviewStatusActivity activity) {
        return activity.noteHandler;
    }

    public static BootstrapButton getDialogConfirmButton(InterviewStatusActivity activity) {
        return activity.dialogConfirmButton;
    }

    public static int getSelectedIndex(InterviewStatusActivity activity) {
        return activity.selectedIndex;
    }

    public static InterviewStatusCategoryAdapter getListAdapter(InterviewStatusActivity activity) {
        return activity.listAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label row limit is the screen width minus 132 dp of space taken by the rest of the
        // card row. At 3 px per dp on a 1080 px screen this is 1080 - 396 = 684 px.
        labelMaxWidth = Utility.getScreenWidth(this) - Utility.dip2px(this, 132);
        // One placeholder logo covers loading, an empty URI and a failed load. Loaded logos are
        // cached both in memory and on disc.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.icon_logo_bg)
                .showImageForEmptyUri(R.mipmap.icon_logo_bg).showImageOnFail(R.mipmap.icon_logo_bg)
                .cacheInMemory(true).cacheOnDisc(true).build();
        interviewId = getIntent().getStringExtra("interview_id");
        // map is the inherited request map; the interview id is the only entry this method adds
        // before posting it.
        map.put("interview_id", interviewId);
        // The info response goes to infoHandler. Handler fields are set by their initializers when
        // the object is built, so they exist before onCreate makes these posts.
        CommonController.getInstance().post("http://api.recruit.example/User/getUserInterviewInfo", map, this, infoHandler, UserInterviewInfoResp.class);
        // The notes request sends an empty parameter map and shows no progress dialog. Its
        // response goes to noteResponseHandler.
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getUserInterviewNote", new LinkedHashMap<String, String>(), this, noteResponseHandler, UserInterviewNoteResp.class);
        // bindJobItem calls transitSearch on routeSearch, so the search must exist before
        // interview info is bound. Plan results go to the listener registered on the next line.
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(new InterviewStatusTransitRouteListener(this));
    }

    /**
     * Packs labels left to right into rows no wider than labelMaxWidth. Each label is measured at
     * its natural width and added to a running row width; a label that would pass the limit starts
     * a new row. Example at 2 px per dp with a 600 px limit and three 250 px labels: the row
     * starts at 4, then 254 (256 fits), then 504 (506 fits), then 754 (756 does not fit). The
     * first row holds two labels and the third starts the next row.
     */
    private void renderMerchantTypes(List<JobMerchantType> merchantTypes) {
        LinearLayout outerLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.job_merchanttype_outerlayout_view, null);
        outerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Each pass of this loop builds one row. The inner loop advances index itself, so the for
        // loop's own increment moves past the row's last label.
        for (int index = 0; index < merchantTypes.size(); index++) {
            LinearLayout innerLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(Common.dip2px(this, 1), Common.dip2px(this, 0), Common.dip2px(this, 1), 0);
            innerLayout.setLayoutParams(layoutParams);
            // The row width starts at 2 dp, matching the row's 1 dp left and right margins set
            // just above.
            int rowWidth = Common.dip2px(this, 2);
            while (rowWidth < labelMaxWidth) {
                // Stops the row once every label is placed. The for loop's increment then ends the
                // outer loop as well.
                if (index >= merchantTypes.size()) {
                    break;
                }
                LinearLayout childLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.job_merchant_type_view, null);
                LabelViewInterview labelView = (LabelViewInterview) childLayout.findViewById(R.id.left_lbl);
                labelView.setLeftText(merchantTypes.get(index).title);
                childLayout.setTag(index);
                childLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                childLayout.requestLayout();
                // Measuring with UNSPECIFIED specs gives the label's natural width before it is
                // attached anywhere. The fitting arithmetic depends on that width.
                childLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rowWidth += childLayout.getMeasuredWidth();
                int marginWidth = Common.dip2px(this, 1);
                // Adds 1 dp of slack to the test only; rowWidth itself keeps the label's width
                // even when the label is rejected. That does no harm, because the row is abandoned
                // right after.
                int childWidth = rowWidth + marginWidth;
                if (childWidth > labelMaxWidth) {
                    // Undoes the for loop's increment so the label that did not fit starts the
                    // next row. A label too wide for an empty row takes that row alone.
                    if (innerLayout.getChildCount() == 0) {
                        innerLayout.addView(childLayout);
                    } else {
                        index--;
                    }
                    break;
                }
                innerLayout.addView(childLayout);
                index++;
            }
            outerLayout.addView(innerLayout);
        }
        // Replaces labels from an earlier bind, so binding again does not stack rows. An empty
        // list leaves just an empty outer layout.
        merchantTypeLayout.removeAllViewsInLayout();
        merchantTypeLayout.addView(outerLayout);
    }

    @Override
    public void init() {
        logoImage = (ImageView) findViewById(R.id.logo_img);
        jobTitleView = (TextView) findViewById(R.id.job_title_txt);
        titleView = (TextView) findViewById(R.id.title_txt);
        titleView.setText("面试通知");
        backButton = (ImageView) findViewById(R.id.left_action_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new InterviewStatusCloseClickListener(this));
        headCountView = (TextView) findViewById(R.id.headcount_txt);
        subTitleView = (TextView) findViewById(R.id.sub_title_txt);
        merchantTypeLayout = (LinearLayout) findViewById(R.id.merchant_type_layout);
        salaryView = (TextView) findViewById(R.id.salary_txt);
        companyView = (TextView) findViewById(R.id.company_name_txt);
        distanceView = (TextView) findViewById(R.id.distance_txt);
        contactView = (TextView) findViewById(R.id.contact_txt);
        phoneView = (TextView) findViewById(R.id.phone_txt);
        addressView = (TextView) findViewById(R.id.address_txt);
        routeView = (TextView) findViewById(R.id.route_txt);
        statusInfoLayout = (RelativeLayout) findViewById(R.id.status_info_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        expiredView = (TextView) findViewById(R.id.expired_txt);
        expiredView.setText("消息已过期");
        actionButton = (BootstrapButton) findViewById(R.id.action_btn);
        actionButton.setVisibility(View.GONE);
        pendingLayout = (LinearLayout) findViewById(R.id.pending_layout);
        passedLayout = (RelativeLayout) findViewById(R.id.passed_layout);
        rejectedLayout = (RelativeLayout) findViewById(R.id.rejected_layout);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.interview_info_view);
    }

    /* Handlers */
    private Handler infoHandler = new InterviewStatusInfoHandler(this);

    private Handler noteHandler = new InterviewStatusUpdateHandler(this);

    private Handler transitHandler = new InterviewStatusVisibilityHandler(this);

    private Handler noteResponseHandler = new InterviewStatusNoteListHandler(this);

    /**
     * Fills the card from one job item. A null item, or one with an empty status, hides the card
     * and shows the empty layout with the expired-message text set in init; nothing else is bound.
     */
    public static void bindJobItem(InterviewStatusActivity activity, JobListItem jobListItem) {
        if (jobListItem == null) {
            activity.statusInfoLayout.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(jobListItem.status)) {
            activity.statusInfoLayout.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        activity.statusInfoLayout.setVisibility(View.VISIBLE);
        activity.jobTitleView.setText(jobListItem.job_title);
        if (!TextUtils.isEmpty(jobListItem.sub_title)) {
            activity.subTitleView.setText(jobListItem.sub_title);
        } else {
            // res_time is shown in place of the subtitle when the subtitle is empty.
            activity.subTitleView.setText(jobListItem.res_time);
        }
        activity.companyView.setText(jobListItem.company_title);
        // Value and unit are joined with no separator, as are the distance and its unit below.
        activity.salaryView.setText(jobListItem.first_salary + jobListItem.base_treatment_unit);
        activity.headCountView.setText(String.valueOf(jobListItem.head_count) + "名");
        //招聘类型
        activity.renderMerchantTypes(jobListItem.merchant_type);
        activity.contactView.setText(jobListItem.contact);
        activity.phoneView.setText(jobListItem.phone_number);
        activity.addressView.setText(jobListItem.address);
        // Server-provided route text. It is replaced by defaultRouteText below when the job's
        // coordinates are unusable, and otherwise remains while the transit search runs.
        activity.routeView.setText(jobListItem.route);
        activity.distanceView.setText(jobListItem.dist + jobListItem.dist_unit);

        activity.imageLoader.displayImage(jobListItem.logo, activity.logoImage, activity.imageOptions);
        // The literal text "null" counts as missing, just like an empty value. Both job
        // coordinates must pass before Double.valueOf parses them.
        if (TextUtils.isEmpty(jobListItem.lat) || TextUtils.isEmpty(jobListItem.lng) || TextUtils.equals(jobListItem.lat, "null") || TextUtils.equals(jobListItem.lng, "null")) {
            activity.routeView.setText(activity.defaultRouteText);
        } else {
            // The origin is the current location saved in shared preferences under curLat and
            // curLng. The destination is the job's coordinates, and the search is a transit plan
            // within one fixed city.
            PlanNode from = PlanNode.withLocation(new LatLng(Double.valueOf(SharedPreferenceUtil.getInfoString(activity, "curLat")), Double.valueOf(SharedPreferenceUtil.getInfoString(activity, "curLng"))));
            Log.i("aab", "Double.valueOf(SharedPreferenceUtil.getInfoString(InterviewStatusActivity.this, ArgsKeyList.CURLAT) = " + Double.valueOf(SharedPreferenceUtil.getInfoString(activity, "curLat")));
            Log.i("aab", "Double.valueOf(SharedPreferenceUtil.getInfoString(InterviewStatusActivity.this, ArgsKeyList.CURLNG) = " + Double.valueOf(SharedPreferenceUtil.getInfoString(activity, "curLng")));
            PlanNode to = PlanNode.withLocation(new LatLng(Double.valueOf(jobListItem.lat), Double.valueOf(jobListItem.lng)));
            Log.i("aab", "Double.valueOf(jobListItem.lat) = " + Double.valueOf(jobListItem.lat));
            Log.i("aab", "Double.valueOf(jobListItem.lng) = " + Double.valueOf(jobListItem.lng));
            activity.routeSearch.transitSearch(new TransitRoutePlanOption().from(from).city("北京").to(to));
        }

        // Status "2" or "7" shows the rejected panel and "4" the passed panel. Any other non-empty
        // status shows the pending panel, so exactly one of the three is visible after binding.
        if (jobListItem.status.equals("2") || jobListItem.status.equals("7")) {
            activity.pendingLayout.setVisibility(View.GONE);
            activity.passedLayout.setVisibility(View.GONE);
            activity.rejectedLayout.setVisibility(View.VISIBLE);
        } else {
            if (jobListItem.status.equals("4")) {
                activity.pendingLayout.setVisibility(View.GONE);
                activity.passedLayout.setVisibility(View.VISIBLE);
                activity.rejectedLayout.setVisibility(View.GONE);
            } else {
                activity.pendingLayout.setVisibility(View.VISIBLE);
                activity.passedLayout.setVisibility(View.GONE);
                activity.rejectedLayout.setVisibility(View.GONE);
            }
        }
        // Listeners are attached anew on every bind, replacing earlier ones. The contact and chat
        // listeners capture this particular job item.
        activity.findViewById(R.id.give_up_btn).setOnClickListener(new InterviewStatusGiveUpClickListener(activity));
        activity.findViewById(R.id.sign_btn).setOnClickListener(new InterviewStatusRejectClickListener(activity));
        activity.findViewById(R.id.contact_btn).setOnClickListener(new InterviewStatusContactClickListener(activity, jobListItem));
        activity.findViewById(R.id.chat_btn).setOnClickListener(new InterviewStatusChatClickListener(activity, jobListItem));
    }

    /**
     * Builds a new dialog on every call and replaces listDialog and listAdapter, so the getters
     * return the latest ones. The title shows the given text, and tapping it goes to the cancel
     * listener.
     */
    public static void showListDialog(InterviewStatusActivity activity, String text) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.dy_list_dialog_view, null);
        activity.listDialog = new Dialog(activity, R.style.dialog);
        ListView listView = (ListView) contentView.findViewById(R.id.dy_list);
        ImageView bannerImage = (ImageView) contentView.findViewById(R.id.banner);
        bannerImage.setVisibility(View.VISIBLE);
        TextView titleView = (TextView) contentView.findViewById(R.id.title_txt);
        TextView optionView = (TextView) contentView.findViewById(R.id.option_txt);
        titleView.setText(text);
        titleView.setOnClickListener(new InterviewStatusDialogCancelListener(activity));
        optionView.setVisibility(View.GONE);
        // The adapter receives the activity twice, once in each of its first two parameters, along
        // with the shared categoryItems list.
        activity.listAdapter = new InterviewStatusCategoryAdapter(activity, activity, activity.categoryItems);
        listView.setAdapter(activity.listAdapter);
        // Android requires window features to be requested before content is set, otherwise it
        // throws. Dropping the title bar lets the list layout fill the dialog.
        activity.listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.listDialog.setContentView(contentView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = activity.listDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.demo);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Stretches the dialog window to the whole screen. The change is applied through
        // onWindowAttributesChanged below, before show.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Stored so listeners and handlers can reach the confirm button through
        // getDialogConfirmButton.
        activity.dialogConfirmButton = (BootstrapButton) contentView.findViewById(R.id.confirm_btn);
        activity.dialogConfirmButton.setOnClickListener(new InterviewStatusConfirmClickListener(activity));
        activity.listDialog.onWindowAttributesChanged(lp);
        activity.listDialog.setCanceledOnTouchOutside(true);
        activity.listDialog.show();
    }


}
