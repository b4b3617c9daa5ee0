/*
 * Form screen with name, phone, email, address, education and salary inputs, a position row and a
 * submit button. onCreate reads the apply, user, resume and position ids from the intent, puts the
 * first three into the inherited request map, and posts them to a company endpoint with
 * permissionHandler as the receiver. init() binds the inputs and attaches listeners to the
 * title-bar image, the position row and the submit button. showPositionDialog builds a full-screen
 * list dialog of position categories. The static accessors hand the inputs, handlers, ids,
 * response objects and the single shared map to code outside the class.
 */
package dy.dz;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.PositionCategoryAdapter;
import dy.bean.BaseBean;
import dy.bean.InviteInterviewListItem;
import dy.bean.InviteInterviewResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.SplashMyDialog;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.InviteResumeStoreHandler;
import unnamed.ResumeStoreDialogCancelListener;
import unnamed.InviteInterviewHandler;
import unnamed.InterviewSuccessHandler;
import unnamed.InterviewResultHandler;
import unnamed.ResumeStoreFinishListener;
import unnamed.ResumeStoreInviteClickListener;
import unnamed.SubmitInviteClickListener;
import unnamed.InterviewDialogCancelListener;
import unnamed.PositionSelectListener;

public class InterviewResumeStoreActivity extends BaseActivity {
    private BootstrapButton submitButton;

    private ImageView backButton;

    private TextView titleView, headerText;

    private EditText nameInput, emailInput, phoneInput, addressInput;

    private EditText educationInput, salaryInput;

    /**
     * Filled from the intent in onCreate. getStringExtra yields null for a missing extra, and that
     * null is what gets put into the map.
     */
    private String applyId, userId, resumeId;

    /**
     * Comes from the positionid extra, or 0 when absent; it is read only through getPositionId.
     */
    private int positionId;

    /**
     * inviteResp and selectedItem are never assigned inside this class itself; they change only
     * through the static setters and are read through the matching getters.
     */
    private InviteInterviewResp inviteResp;

    private InviteInterviewListItem selectedItem;

    public SplashMyDialog myDialog;

    /**
     * Each Handler is built with this activity. dataHandler, positionHandler and refreshHandler
     * are handed out through static getters, while permissionHandler is passed with the request
     * sent in onCreate.
     */
    private Handler dataHandler = new InviteResumeStoreHandler(this);

    private Handler positionHandler = new InviteInterviewHandler(this);

    private Handler permissionHandler = new InterviewSuccessHandler(this);

    private Handler refreshHandler = new InterviewResultHandler(this);

    /**
     * Every LinkedHashMap accessor in this class returns the same inherited map object, whatever
     * its name. Entries put through one are therefore seen through all the others, including
     * apply_id, user_id and resume_id from onCreate, unless those entries are overwritten or
     * removed.
     */
    public static LinkedHashMap getParamsMap(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestMap(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getPostParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static Handler getDataHandler(InterviewResumeStoreActivity activity) {
        return activity.dataHandler;
    }

    public static LinkedHashMap getFormParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getQueryParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getInviteParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getSubmitParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getPermissionParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getPositionParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getInterviewParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getResumeParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getApplyParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getUserParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    /**
     * headerText is bound to the position_input view, not to the title bar.
     */
    public static TextView getHeaderText(InterviewResumeStoreActivity activity) {
        return activity.headerText;
    }

    public static BootstrapButton getSubmitButton(InterviewResumeStoreActivity activity) {
        return activity.submitButton;
    }

    /**
     * The setters return their argument so a caller can store and use the value in one expression.
     */
    public static InviteInterviewListItem setSelectedItem(InterviewResumeStoreActivity activity, InviteInterviewListItem item) {
        activity.selectedItem = item;
        return item;
    }

    public static InviteInterviewResp setInviteResp(InterviewResumeStoreActivity activity, InviteInterviewResp resp) {
        activity.inviteResp = resp;
        return resp;
    }

    public static int getPositionId(InterviewResumeStoreActivity activity) {
        return activity.positionId;
    }

    public static LinkedHashMap getContactParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static Handler getRefreshHandler(InterviewResumeStoreActivity activity) {
        return activity.refreshHandler;
    }

    public static LinkedHashMap getAddressParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static Handler getPositionHandler(InterviewResumeStoreActivity activity) {
        return activity.positionHandler;
    }

    /**
     * The EditText getters return the form fields bound in init(); before init() has run they
     * return null.
     */
    public static EditText getNameInput(InterviewResumeStoreActivity activity) {
        return activity.nameInput;
    }

    public static EditText getEducationInput(InterviewResumeStoreActivity activity) {
        return activity.educationInput;
    }

    public static EditText getPhoneInput(InterviewResumeStoreActivity activity) {
        return activity.phoneInput;
    }

    public static EditText getSalaryInput(InterviewResumeStoreActivity activity) {
        return activity.salaryInput;
    }

    public static EditText getAddressInput(InterviewResumeStoreActivity activity) {
        return activity.addressInput;
    }

    public static EditText getEmailInput(InterviewResumeStoreActivity activity) {
        return activity.emailInput;
    }

    public static InviteInterviewResp getInviteResp(InterviewResumeStoreActivity activity) {
        return activity.inviteResp;
    }

    public static LinkedHashMap getTimeParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRemarkParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static InviteInterviewListItem getSelectedItem(InterviewResumeStoreActivity activity) {
        return activity.selectedItem;
    }

    public static String getApplyId(InterviewResumeStoreActivity activity) {
        return activity.applyId;
    }

    public static LinkedHashMap getDialogParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static String getUserId(InterviewResumeStoreActivity activity) {
        return activity.userId;
    }

    public static LinkedHashMap getCategoryParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getJobParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getListParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRefreshParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getDetailParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getInputParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getSendParams(InterviewResumeStoreActivity activity) {
        return activity.map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The inherited map must exist by this point, because entries go into it immediately after
        // the intent is read.
        super.onCreate(savedInstanceState);

        positionId = getIntent().getIntExtra("positionid", 0);

        applyId = getIntent().getStringExtra("apply_id");
        userId = getIntent().getStringExtra("userId");
        resumeId = getIntent().getStringExtra("resume_id");

        // LinkedHashMap keeps insertion order, so the request carries apply_id, user_id and
        // resume_id in that order. A later put with one of these keys replaces the value but keeps
        // its position.
        map.put("apply_id", applyId);
        map.put("user_id", userId);
        map.put("resume_id", resumeId);
        // permissionHandler and BaseBean.class are passed to the controller so the reply can come
        // back typed and through that handler, not as a return value here.
        CommonController.getInstance().post("http://api.jobapp.example/company/getInvitePermissions", map, this, permissionHandler, BaseBean.class);
    }

    @Override
    public void init() {
        // The right_text image in the title bar is made visible and given
        // ResumeStoreFinishListener, while left_text carries the title.
        backButton = (ImageView) findViewById(R.id.right_text);
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.left_text);
        nameInput = (EditText) findViewById(R.id.name_input);
        headerText = (TextView) findViewById(R.id.position_input);
        phoneInput = (EditText) findViewById(R.id.phone_input);
        emailInput = (EditText) findViewById(R.id.email_input);
        addressInput = (EditText) findViewById(R.id.address_input);
        educationInput = (EditText) findViewById(R.id.education_input);
        salaryInput = (EditText) findViewById(R.id.salary_input);

        submitButton = (BootstrapButton) findViewById(R.id.submit_btn);

        titleView.setText("预约面试");

        backButton.setOnClickListener(new ResumeStoreFinishListener(this));
        // The listener sits on the position_layout container, not on headerText.
        findViewById(R.id.position_layout).setOnClickListener(new ResumeStoreInviteClickListener(this));
        submitButton.setOnClickListener(new SubmitInviteClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_invite);
    }

    /**
     * Builds and shows a new dialog on every call. The list's adapter gets the data list and a
     * PositionSelectListener tied to this dialog. The left_text label shows cateTitle, and both it
     * and none_text get listeners that also receive the dialog; the back image is only made
     * visible.
     */
    public static void showPositionDialog(final InterviewResumeStoreActivity context, final List data, String cateTitle) {
        View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_category_title, null);
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        ListView listView = (ListView) dialogView.findViewById(R.id.city_list_view);

        final ImageView backButton = (ImageView) dialogView.findViewById(R.id.dialog_back_image);
        backButton.setVisibility(View.VISIBLE);
        final TextView cancelButton = (TextView) dialogView.findViewById(R.id.left_text);
        cancelButton.setText(cateTitle);
        cancelButton.setOnClickListener(new InterviewDialogCancelListener(context, dialog));
        PositionCategoryAdapter adapter = new PositionCategoryAdapter(context, data, new PositionSelectListener(context, dialog));
        listView.setAdapter(adapter);

        // Android requires requestWindowFeature before setContentView, otherwise it throws;
        // dropping the title leaves the inflated layout as the whole dialog content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The window attributes are edited in place and then pushed through
        // onWindowAttributesChanged, so the dialog fills the screen's width and height; mystyle
        // supplies the window's open and close animations.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        View noneButton = dialogView.findViewById(R.id.none_text);
        noneButton.setOnClickListener(new ResumeStoreDialogCancelListener(context, dialog));
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


















}
