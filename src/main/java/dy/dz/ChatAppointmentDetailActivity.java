/*
 * Builds the interview-invitation screen opened from a chat. onCreate posts the job, application,
 * title and chat user ids, and the reply arrives in inviteHandler; get_position_list fetches
 * published jobs into positionHandler. init wires the position, category and location rows and the
 * submit button to listener classes built with this activity, and those classes and the handlers
 * reach the private fields through the static get and set methods at the bottom. All requests
 * share the inherited map, so the many get...Params methods hand out one and the same object, and
 * keys put for one request stay for the next. The assign dialog keeps its dialog and two lists in
 * fields, so dealSecond and the listeners can switch between them.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.AddressAdapter;
import dy.adapter.CategoryAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AllPositionResp;
import dy.bean.InviteInterResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AnimationController;

import java.util.List;

import unnamed.AppointmentDataHandler;
import unnamed.MerchantSelectListener;
import unnamed.AppointmentKeyListener;
import unnamed.PickerCancelListener;
import unnamed.DialogCancelListener2;
import unnamed.JobCategoryClickListener;
import unnamed.SheetCancelListener;
import unnamed.InviteResultHandler;
import unnamed.PositionListHandler;
import unnamed.AppointmentBackListener;
import unnamed.PositionPickClickListener;
import unnamed.SubmitClickListener;
import unnamed.LocatePickClickListener;
import unnamed.SubmitInterviewClickListener;
import unnamed.ImageSecondClickListener;

/**
 * 邀约面试详情页
 *
 */
public class ChatAppointmentDetailActivity extends BaseActivity {

    /**
     * Created when the activity is constructed. dealSecond takes a controller as a parameter, and
     * getAnimationController hands this one out so callers can pass it back in.
     */
    private AnimationController animationController = new AnimationController(this);
    private ImageView backButton;
    private TextView titleText;
    private TextView jobTitleText;
    private LinearLayout container;
    private ListView primaryList;
    private ListView secondaryList;
    private TextView categoryText;
    private EditText dateEdit;
    private EditText timeEdit;
    private EditText contactEdit;
    private EditText phoneEdit;
    private TextView addressText;
    /**
     * Longitude and latitude strings of the picked location. Only onActivityResult fills them, so
     * both stay null until a location result comes back.
     */
    private String curLng;
    private String curLat;
    /**
     * True while the assign dialog shows its second list. dealSecond reads it to decide whether
     * back returns to the first list or cancels the dialog; showAssignDialog and clearSecondPage
     * reset it to false.
     */
    private boolean secondPageShown;
    /**
     * Replaced by a new Dialog on every showAssignDialog call, so getAssignDialog returns the most
     * recently built one.
     */
    private Dialog assignDialog;
    /**
     * Form values stored as strings through the set methods below; of these, only jobTitle is
     * filled here, by init from the intent.
     */
    private String jobTitle;
    private String date;
    private String time;
    private String contactName;
    private String contactPhone;
    private String placeName;
    /**
     * The defaults equal the literal values get_position_list sends; they change only through
     * setSelectType and setPageId.
     */
    private String selectType = "0";
    private String pageId = "1";
    /**
     * Stored through setPositions and setAddresses. showAssignDialog fills its first list only
     * when addresses is non-null and non-empty.
     */
    private AllPositionResp positions;
    private List<AddressItemBean> addresses;
    private BootstrapButton submitButton;
    private TextView tipText;
    /**
     * Loaded once in onCreate; setAnimatedText replays this same Animation object on whatever view
     * it is given.
     */
    private Animation textAnimation;
    /**
     * Starts as an empty string, so getRemark returns non-null until setRemark stores something
     * else.
     */
    private String remark = "";
    /**
     * Taken from the intent extra apply_id in init.
     */
    private String applyId;
    /**
     * Kept through setInviteResp so that later code can read it back with getInviteResp.
     */
    private InviteInterResp inviteResp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        // Both ids come from the launching intent. jobId is added only when non-empty, so an
        // absent id sends no new job_id; any job_id already in the shared map is sent instead.
        String xmUserId = getIntent().getStringExtra("userId");
        String jobId = getIntent().getStringExtra("jobId");
        if (!TextUtils.isEmpty(jobId)) {
            map.put("job_id", jobId);
        }
        // applyId and jobTitle are assigned only in init, so these keys carry the intent values
        // only if init has run before this point; otherwise the map gets null values.
        map.put("apply_id", applyId);
        map.put("title", jobTitle);
        map.put("xmUserId", xmUserId);
        // Sends the shared map; the reply is parsed as InviteInterResp and delivered to
        // inviteHandler.
        CommonController.getInstance().post("http://api.recruit.example/Company/chatInviteInterview", map, this, inviteHandler, InviteInterResp.class);
    }

    /**
     * Handler fields are field initializers, so Java builds them before onCreate runs, even though
     * they are declared below it; the requests can therefore name them safely.
     */
    private Handler inviteHandler = new AppointmentDataHandler(this) ;

    /**
     * Requests the first page of published jobs with the fixed values select_type 0 and page_id 1,
     * and uses postWithAK instead of post. Both keys stay in the shared map afterwards, so later
     * requests from this activity send them too.
     */
    public void get_position_list() {
        map.put("select_type", "0");
        map.put("page_id", "1");
        CommonController.getInstance().postWithAK("http://jp.recruit.example/jp/app/v1/job/publishJobList", map, this, positionHandler, AllPositionResp.class);
    }

    /**
     * Other classes reach this handler through getDialogHandler.
     */
    private Handler dialogHandler = new InviteResultHandler(this);

    private Handler positionHandler = new PositionListHandler(this);

    @Override
    public void loadViewLayout() {
        // init looks up every view in this layout, so the layout must be set before init runs.
        setContentView(R.layout.activity_position_recommend);
    }

    @Override
    public void init() {
        // Reads title and apply_id from the intent before any view work, so the title check below
        // can use jobTitle.
        jobTitle = getIntent().getStringExtra("title");
        applyId = getIntent().getStringExtra("apply_id");
        backButton = (ImageView) findViewById(R.id.iv_titleBar_left);
        // The back arrow in the title bar is made visible and hands its clicks to
        // AppointmentBackListener.
        backButton.setVisibility(View.VISIBLE);
        titleText = (TextView) findViewById(R.id.tv_titleBar_title);
        titleText.setText("邀约面试");
        backButton.setOnClickListener(new AppointmentBackListener(this));
        jobTitleText = (TextView) findViewById(R.id.tv_invite_position);
        tipText = (TextView) findViewById(R.id.tv_dailog_info);
        submitButton = (BootstrapButton) findViewById(R.id.btn_confirm_invite);
        categoryText = (TextView) findViewById(R.id.tv_job_category);
        dateEdit = (EditText) findViewById(R.id.et_interview_date);
        timeEdit = (EditText) findViewById(R.id.et_interview_time);
        contactEdit = (EditText) findViewById(R.id.et_contact_name);
        phoneEdit = (EditText) findViewById(R.id.et_contact_phone);
        addressText = (TextView) findViewById(R.id.tv_location_name);
        container = (LinearLayout) findViewById(R.id.ll_job_inter);
        // An empty or missing title leaves the layout's own text in the position field.
        if (!TextUtils.isEmpty(jobTitle)) {
            jobTitleText.setText(jobTitle);
        }
        // Each tappable row gets its own listener object, constructed with this activity.
        findViewById(R.id.rl_invite_position).setOnClickListener(new PositionPickClickListener(this));
        findViewById(R.id.rl_job_category).setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.rl_job_location).setOnClickListener(new LocatePickClickListener(this));
        submitButton.setOnClickListener(new SubmitInterviewClickListener(this));
    }

    /**
     * Back handling for the assign dialog. From the second list, it slides that list out to the
     * right and the first list in from the left, both with the arguments 500 and 0, and clears the
     * flag. From the first list, it cancels the whole dialog. Example: with secondPageShown true,
     * one back press animates back and sets the flag to false; the next press cancels.
     */
    public void dealSecond(Dialog dialog, AnimationController animationController, ListView primaryList,
                           ListView secondaryList) {
        if (secondPageShown) {
            animationController.slideRightOut(secondaryList, 500, 0);
            animationController.slideLeftIn(primaryList, 500, 0);
            secondPageShown = false;
        } else {
            dialog.cancel();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 23 with non-null data is handled; any other result leaves the address
        // text and coordinates unchanged. The name is shown on screen, and the coordinates are
        // kept for later reads through getCurLng and getCurLat.
        if (requestCode == 23 && data != null) {
            String name = data.getStringExtra("name");
            curLng = data.getStringExtra("curLng");
            curLat = data.getStringExtra("curLat");
            addressText.setText(name);
        }
        // The superclass call runs for every result, whether handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Shows a full-screen list dialog with the given items and title. Row clicks go to a
     * JobCategoryClickListener, which receives both the activity and the dialog. The method is
     * static and takes the activity, so classes outside this one can open the dialog.
     */
    public static void showCategoryDialog(final ChatAppointmentDetailActivity activity, final List list,
                                          String title) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_simple_listview, null);
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        ListView categoryList = (ListView) dialogView.findViewById(R.id.lv_simple);
        ImageView closeButton = (ImageView) dialogView.findViewById(R.id.iv_titleBar_close);
        RelativeLayout closeLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_titleBar_lrb);
        closeButton.setVisibility(View.VISIBLE);
        TextView titleText = (TextView) dialogView.findViewById(R.id.tv_titleBar_title);
        titleText.setText(title);
        // Two controls close the dialog, each with its own listener: this title-bar area and the
        // sheet cancel view below.
        closeLayout.setOnClickListener(new DialogCancelListener2(activity, dialog));
        CategoryAdapter adapter = new CategoryAdapter(activity, list, new JobCategoryClickListener(activity, dialog));
        categoryList.setAdapter(adapter);

        // requestWindowFeature has to come before setContentView, because Android refuses feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        // Width and height are written into the window's attributes object and then applied
        // through onWindowAttributesChanged, which makes the dialog fill the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        View closeView = dialogView.findViewById(R.id.iv_sheet_cancel);
        closeView.setOnClickListener(new SheetCancelListener(activity, dialog));
        dialog.onWindowAttributesChanged(lp);
        // Touching outside the window also cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Builds the assign dialog and stores it and its two lists on the activity, where dealSecond
     * and the listeners can reach them through getAssignDialog, getPrimaryList and
     * getSecondaryList. Each call builds new views and a new dialog, and resets secondPageShown so
     * that back starts from the first list.
     */
    public static void showAssignDialog(final ChatAppointmentDetailActivity activity) {
        View assignView = activity.getLayoutInflater().inflate(R.layout.layout_assign_type, null);
        activity.assignDialog = new Dialog(activity, R.style.dialog);
        activity.primaryList = (ListView) assignView.findViewById(R.id.lv_simple);
        activity.secondaryList = (ListView) assignView.findViewById(R.id.lv_custom_sections);
        ImageView imageView = (ImageView) assignView.findViewById(R.id.iv_titleBar_left);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.drawable.back);
        TextView titleView = (TextView) assignView.findViewById(R.id.tv_titleBar_title);
        // The whole left title-bar area takes the click, and ImageSecondClickListener is also
        // given the icon view.
        RelativeLayout layout = (RelativeLayout) assignView.findViewById(R.id.rl_titleBar_left);
        titleView.setText("分配方式");
        activity.secondPageShown = false;
        layout.setOnClickListener(new ImageSecondClickListener(activity, imageView));
        // With no addresses, the first list gets no adapter and shows nothing.
        if (activity.addresses != null && activity.addresses.size() > 0) {
            AddressAdapter addressAdapter = new AddressAdapter(activity, activity.addresses, new MerchantSelectListener(activity));
            activity.primaryList.setAdapter(addressAdapter);
        }
        // The key listener sees key events, such as back, that arrive while the dialog has focus.
        activity.assignDialog.setOnKeyListener(new AppointmentKeyListener(activity));
        activity.assignDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.assignDialog.setContentView(assignView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = activity.assignDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        View closeView = assignView.findViewById(R.id.iv_sheet_cancel);
        // Unlike the cancel listener in showCategoryDialog, this listener is given only the
        // activity and not the dialog.
        closeView.setOnClickListener(new PickerCancelListener(activity));
        activity.assignDialog.onWindowAttributesChanged(lp);
        activity.assignDialog.setCanceledOnTouchOutside(true);
        activity.assignDialog.show();
    }


    /**
     * Sets the message and colour, then replays the shared fade-in animation on that view.
     */
    public static void setAnimatedText(ChatAppointmentDetailActivity activity, TextView textView,
                                       String msg, int color) {
        textView.setText(msg);
        textView.setTextColor(color);
        textView.startAnimation(activity.textAnimation);
    }

    /**
     * The static accessors from here on expose private fields to the handler and listener classes;
     * each set method returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static TextView getJobTitleText(ChatAppointmentDetailActivity activity) {
        return activity.jobTitleText;
    }

    public static String setSelectType(ChatAppointmentDetailActivity activity, String selectType) {
        activity.selectType = selectType;
        return selectType;
    }

    public static AllPositionResp getPositions(ChatAppointmentDetailActivity activity) {
        return activity.positions;
    }

    public static EditText getDateEdit(ChatAppointmentDetailActivity activity) {
        return activity.dateEdit;
    }

    public static EditText getTimeEdit(ChatAppointmentDetailActivity activity) {
        return activity.timeEdit;
    }

    public static EditText getContactEdit(ChatAppointmentDetailActivity activity) {
        return activity.contactEdit;
    }

    public static EditText getPhoneEdit(ChatAppointmentDetailActivity activity) {
        return activity.phoneEdit;
    }

    public static TextView getAddressText(ChatAppointmentDetailActivity activity) {
        return activity.addressText;
    }

    public static String getRemark(ChatAppointmentDetailActivity activity) {
        return activity.remark;
    }

    public static String getTime(ChatAppointmentDetailActivity activity) {
        return activity.time;
    }

    public static String getContactName(ChatAppointmentDetailActivity activity) {
        return activity.contactName;
    }

    public static String getContactPhone(ChatAppointmentDetailActivity activity) {
        return activity.contactPhone;
    }

    public static String getPlaceName(ChatAppointmentDetailActivity activity) {
        return activity.placeName;
    }

    public static String getApplyId(ChatAppointmentDetailActivity activity) {
        return activity.applyId;
    }

    public static String getDate(ChatAppointmentDetailActivity activity) {
        return activity.date;
    }

    public static String getCurLat(ChatAppointmentDetailActivity activity) {
        return activity.curLat;
    }

    public static String getCurLng(ChatAppointmentDetailActivity activity) {
        return activity.curLng;
    }

    public static String getPageId(ChatAppointmentDetailActivity activity) {
        return activity.pageId;
    }

    public static String getSelectType(ChatAppointmentDetailActivity activity) {
        return activity.selectType;
    }

    public static InviteInterResp getInviteResp(ChatAppointmentDetailActivity activity) {
        return activity.inviteResp;
    }

    public static Handler getDialogHandler(ChatAppointmentDetailActivity activity) {
        return activity.dialogHandler;
    }

    public static InviteInterResp setInviteResp(ChatAppointmentDetailActivity activity, InviteInterResp inviteResp) {
        activity.inviteResp = inviteResp;
        return inviteResp;
    }

    public static List<AddressItemBean> setAddresses(ChatAppointmentDetailActivity activity, List<AddressItemBean> addresses) {
        activity.addresses = addresses;
        return addresses;
    }

    public static List<AddressItemBean> getAddresses(ChatAppointmentDetailActivity activity) {
        return activity.addresses;
    }

    public static TextView getCategoryText(ChatAppointmentDetailActivity activity) {
        return activity.categoryText;
    }

    public static Dialog getAssignDialog(ChatAppointmentDetailActivity activity) {
        return activity.assignDialog;
    }

    public static AnimationController getAnimationController(ChatAppointmentDetailActivity activity) {
        return activity.animationController;
    }

    public static ListView getPrimaryList(ChatAppointmentDetailActivity activity) {
        return activity.primaryList;
    }

    public static ListView getSecondaryList(ChatAppointmentDetailActivity activity) {
        return activity.secondaryList;
    }

    public static String setPageId(ChatAppointmentDetailActivity activity, String pageId) {
        activity.pageId = pageId;
        return pageId;
    }

    public static AllPositionResp setPositions(ChatAppointmentDetailActivity activity, AllPositionResp positions) {
        activity.positions = positions;
        return positions;
    }

    public static String setRemark(ChatAppointmentDetailActivity activity, String remark) {
        activity.remark = remark;
        return remark;
    }

    public static boolean isSecondPageShown(ChatAppointmentDetailActivity activity) {
        return activity.secondPageShown;
    }

    public static String setDate(ChatAppointmentDetailActivity activity, String date) {
        activity.date = date;
        return date;
    }

    public static String setTime(ChatAppointmentDetailActivity activity, String time) {
        activity.time = time;
        return time;
    }

    public static String setContactName(ChatAppointmentDetailActivity activity, String contactName) {
        activity.contactName = contactName;
        return contactName;
    }

    public static String setContactPhone(ChatAppointmentDetailActivity activity, String contactPhone) {
        activity.contactPhone = contactPhone;
        return contactPhone;
    }

    public static String setPlaceName(ChatAppointmentDetailActivity activity, String placeName) {
        activity.placeName = placeName;
        return placeName;
    }

    /**
     * Every get...Params method returns the inherited map itself, the same object each time.
     * Entries a caller puts or removes there affect every later request this activity sends.
     */
    public static java.util.LinkedHashMap<String, String> getPayloadParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getBodyParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getTitleParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getJobParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getUserParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getContactParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getFormParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getCommonParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getInviteParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getPositionParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getApplyParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getSubmitParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getQueryParams(ChatAppointmentDetailActivity activity) {
        return activity.map;
    }

    /**
     * Sets secondPageShown to false and always returns false.
     */
    public static boolean clearSecondPage(ChatAppointmentDetailActivity activity) {
        activity.secondPageShown = false;
        return false;
    }
}
