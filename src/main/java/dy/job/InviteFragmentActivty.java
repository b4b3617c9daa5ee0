/*
 * Shows the user's invitation page. init looks up the title bar, the invitation text views and the
 * invite button, and attaches listeners for closing, the rules entry, sharing and the
 * invited-person list. Each time the activity resumes it requests the invitation info again, and
 * invitationInfoHandler receives the response. The handler and listeners reach the views, the
 * response and the invite code through static accessors. showResumeDialog builds a full-screen
 * prompt telling the user to complete their resume before inviting friends.
 */
package dy.job;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.InvitationInfoResp;
import dy.controller.CommonController;

import unnamed.InviteDialogKeyListener;
import unnamed.InviteFragmentCloseClickListener;
import unnamed.InviteFragmentInfoHandler;
import unnamed.InviteFragmentRulesClickListener;
import unnamed.InviteFragmentShareClickListener;
import unnamed.InviteResumeCheckClickListener;
import unnamed.OpenInvitePersonListClickListener;

public class InviteFragmentActivty extends BaseActivity {

    private ImageView backButton;

    private TextView titleView;

    private TextView entryView;

    /**
     * Written only through setInvitationInfo, and read back through getInvitationInfo.
     */
    private InvitationInfoResp invitationInfo;

    private TextView descView;

    private BootstrapButton inviteButton;

    private TextView nameView;

    private TextView jobView;

    private TextView timeView;

    private TextView companyView;

    private TextView phoneView;

    /**
     * Set and read only through setInviteCode and getInviteCode.
     */
    private String inviteCode;

    private Dialog resumeDialog;

    /* Accessors used by the handler and the listeners */
    public static InvitationInfoResp getInvitationInfo(InviteFragmentActivty activity) {
        return activity.invitationInfo;
    }

    public static InvitationInfoResp setInvitationInfo(InviteFragmentActivty activity, InvitationInfoResp info) {
        activity.invitationInfo = info;
        return info;
    }

    public static String setInviteCode(InviteFragmentActivty activity, String code) {
        activity.inviteCode = code;
        return code;
    }

    public static TextView getCompanyView(InviteFragmentActivty activity) {
        return activity.companyView;
    }

    public static TextView getJobView(InviteFragmentActivty activity) {
        return activity.jobView;
    }

    public static TextView getNameView(InviteFragmentActivty activity) {
        return activity.nameView;
    }

    public static TextView getTimeView(InviteFragmentActivty activity) {
        return activity.timeView;
    }

    public static TextView getDescView(InviteFragmentActivty activity) {
        return activity.descView;
    }

    public static TextView getEntryView(InviteFragmentActivty activity) {
        return activity.entryView;
    }

    public static BootstrapButton getInviteButton(InviteFragmentActivty activity) {
        return activity.inviteButton;
    }

    public static String getInviteCode(InviteFragmentActivty activity) {
        return activity.inviteCode;
    }

    public static Dialog getResumeDialog(InviteFragmentActivty activity) {
        return activity.resumeDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.title_txt);
        titleView.setText("邀请");
        backButton = (ImageView) findViewById(R.id.left_action_btn);
        backButton.setVisibility(View.VISIBLE);
        // The title bar's option text acts as the rules entry. It is made visible here and opens
        // through InviteFragmentRulesClickListener.
        entryView = (TextView) findViewById(R.id.option_txt);
        entryView.setVisibility(View.VISIBLE);
        entryView.setOnClickListener(new InviteFragmentRulesClickListener(this));
        descView = (TextView) findViewById(R.id.desc_txt);
        inviteButton = (BootstrapButton) findViewById(R.id.invite_btn);
        nameView = (TextView) findViewById(R.id.name_txt);
        jobView = (TextView) findViewById(R.id.job_txt);
        timeView = (TextView) findViewById(R.id.time_txt);
        companyView = (TextView) findViewById(R.id.company_name_txt);
        phoneView = (TextView) findViewById(R.id.phone_txt);
        backButton.setOnClickListener(new InviteFragmentCloseClickListener(this));
        // Looks up the invite button again by the same id, so the share listener lands on the same
        // view that getInviteButton returns.
        findViewById(R.id.invite_btn).setOnClickListener(new InviteFragmentShareClickListener(this));
        findViewById(R.id.invite_person_layout).setOnClickListener(new OpenInvitePersonListClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted from onResume rather than onCreate, so the invitation info is fetched again each
        // time the user comes back to this screen. The inherited map supplies the parameters, and
        // no progress dialog is shown.
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getMyInvitationInfoV2", map, this, invitationInfoHandler, InvitationInfoResp.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.invite_view);
    }

    /* Handlers */
    private Handler invitationInfoHandler = new InviteFragmentInfoHandler(this);

    /**
     * Creates a new dialog on each call and stores it in resumeDialog, where the key and button
     * listeners find it through getResumeDialog.
     */
    public static void showResumeDialog(InviteFragmentActivty activity) {
        View rootView = activity.getLayoutInflater().inflate(R.layout.dy_common_dialog, null);
        activity.resumeDialog = new Dialog(activity, R.style.dialog_common);
        TextView titleView = (TextView) rootView.findViewById(R.id.title_txt);
        titleView.setText("提示");
        TextView messageView = (TextView) rootView.findViewById(R.id.message_txt);
        messageView.setText("必须完善个人简历才能邀请朋友");
        BootstrapButton resumeButton = (BootstrapButton) rootView.findViewById(R.id.nsr_btn);
        resumeButton.setText("立即完善");
        rootView.findViewById(R.id.nsr_btn).setOnClickListener(new InviteResumeCheckClickListener(activity));
        // Key events while the dialog is open, such as the back key, go to this listener before
        // the dialog's default handling.
        activity.resumeDialog.setOnKeyListener(new InviteDialogKeyListener(activity));
        // Must come before setContentView, which Android enforces by throwing. Without a title
        // bar, the common dialog layout supplies its own title.
        activity.resumeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.resumeDialog.setContentView(rootView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Widens the window to the full screen; the attributes take effect through
        // onWindowAttributesChanged before show.
        WindowManager.LayoutParams lp = activity.resumeDialog.getWindow().getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        activity.resumeDialog.onWindowAttributesChanged(lp);
        activity.resumeDialog.setCanceledOnTouchOutside(true);
        activity.resumeDialog.show();
    }

    /**
     * Returns phoneView, which no other accessor exposes.
     */
    public static TextView getDescViewAlt(InviteFragmentActivty activity) {
        return activity.phoneView;
    }
}
