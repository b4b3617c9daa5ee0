/*
 * A form for inviting an applicant to an on-site interview. onCreate posts the apply id and title
 * with postWithAK to the invite endpoint, passing inviteHandler and InviteInterResp.class. The
 * save button is wired to AppointmentSubmitListener, and submitHandler is exposed for the submit
 * step. The contact, phone, date, time and address strings are never read from the edit fields
 * here; they change only through the static setters. Together with the getters, these setters give
 * the outside handler and listener classes access to the private fields.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.InviteInterResp;
import dy.controller.CommonController;

import unnamed.AppointmentDetailHandler;
import unnamed.AppointmentResultHandler;
import unnamed.AppointmentCloseListener;
import unnamed.AppointmentSubmitListener;

public class InterviewAppointmentDetailActivity extends BaseActivity{

    private TextView title;
    private ImageView close;

    private TextView headerTitle;
    private EditText contactEdit,
            phoneEdit,
            timeEdit,
            addressEdit,
            remarkEdit;
    /**
     * Response stored by setInviteResp; null until that is called.
     */
    private InviteInterResp inviteResp;

    /**
     * title1 and applyId are read from the intent in init; the other strings are assigned only
     * through the setters below.
     */
    private String title1, applyId, contactText, phoneText, timeText, addressText, dateText;


    /**
     * The two handlers keep the initial load and the submit step apart. inviteHandler goes with
     * the request in onCreate, and submitHandler is only handed out by getSubmitHandler.
     */
    private Handler inviteHandler = new AppointmentDetailHandler(this);
    private Handler submitHandler = new AppointmentResultHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // map is inherited; applyId and title1 are filled in init, so they hold intent values here
        // only if init has already run.
        map.put("apply_id",applyId);
        map.put("title",title1);
        CommonController.getInstance().postWithAK("http://jp.jobsite.example/jp/app/v1/interview/inviteInterview", map, this,
                inviteHandler, InviteInterResp.class);
    }
    public static InviteInterResp getInviteResp(InterviewAppointmentDetailActivity activity) {

        return activity.inviteResp;
    }
    public static InviteInterResp setInviteResp(InterviewAppointmentDetailActivity activity, InviteInterResp inviteInterResp) {
        activity.inviteResp = inviteInterResp;
        return activity.inviteResp;
    }


    @Override
    public void init() {

        // Either extra may be missing, and then the field stays null.
        title1 = getIntent().getStringExtra("title");
        applyId = getIntent().getStringExtra("apply_id");

        close = (ImageView) findViewById(R.id.back);
        close.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.header_title);
        title.setText("邀约到店面试");
        close.setOnClickListener(new AppointmentCloseListener(this));

        headerTitle = (TextView) findViewById(R.id.textv);
        contactEdit = (EditText) findViewById(R.id.contact);
        phoneEdit = (EditText) findViewById(R.id.phone);
        timeEdit = (EditText) findViewById(R.id.time);
        addressEdit = (EditText) findViewById(R.id.address);
        remarkEdit = (EditText) findViewById(R.id.remark);

        // A null or empty title leaves the header text defined in the layout.
        if (!TextUtils.isEmpty(title1)) {
            headerTitle.setText(title1);
        }
        findViewById(R.id.save).setOnClickListener(new AppointmentSubmitListener(this));


    }



    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_invitation_appointment_detail);
    }

    /**
     * Returns the view itself, not its current text; callers read the text when they need it.
     */
    public static EditText getContactEdit(InterviewAppointmentDetailActivity activity) {
        return activity.contactEdit;
    }

    public static EditText getTimeEdit(InterviewAppointmentDetailActivity activity) {
        return activity.timeEdit;
    }

    public static EditText getRemarkEdit(InterviewAppointmentDetailActivity activity) {
        return activity.remarkEdit;
    }

    public static EditText getPhoneEdit(InterviewAppointmentDetailActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getAddressEdit(InterviewAppointmentDetailActivity activity) {
        return activity.addressEdit;
    }

    public static String getPhoneText(InterviewAppointmentDetailActivity activity) {
        return activity.phoneText;
    }

    public static String getDateText(InterviewAppointmentDetailActivity activity) {
        return activity.dateText;
    }

    public static String getTimeText(InterviewAppointmentDetailActivity activity) {
        return activity.timeText;
    }

    public static String getContactText(InterviewAppointmentDetailActivity activity) {
        return activity.contactText;
    }

    public static String getAddressText(InterviewAppointmentDetailActivity activity) {
        return activity.addressText;
    }

    /**
     * Each setter stores the value and returns it, so assigning and using it takes one expression.
     */
    public static String setContactText(InterviewAppointmentDetailActivity activity, String contactText) {
        activity.contactText = contactText;
        return activity.contactText;
    }

    public static String setPhoneText(InterviewAppointmentDetailActivity activity, String phoneText) {
        activity.phoneText = phoneText;
        return activity.phoneText;
    }

    public static String setDateText(InterviewAppointmentDetailActivity activity, String dateText) {
        activity.dateText = dateText;
        return  activity.dateText;
    }

    public static String setTimeText(InterviewAppointmentDetailActivity activity, String timeText) {
        activity.timeText = timeText;
        return activity.timeText;
    }

    public static String setAddressText(InterviewAppointmentDetailActivity activity, String addressText) {
        activity.addressText = addressText;
        return  activity.addressText;
    }

    public static TextView getHeaderTitle(InterviewAppointmentDetailActivity activity) {
        return activity.headerTitle;
    }

    public static String getApplyId(InterviewAppointmentDetailActivity activity) {
        return activity.applyId;
    }


    /**
     * Returns the handler built with this activity when the object was constructed; nothing in
     * this class posts with it.
     */
    public static Handler getSubmitHandler(InterviewAppointmentDetailActivity activity) {
        return activity.submitHandler;
    }
}
