/*
 * Registration screen that sends an SMS verification code for the entered phone number and hands
 * its inputs and buttons to listener and handler objects kept in other classes. Those helpers
 * reach the private fields only through the static get/set methods, so mobile, password and
 * verifyCode are filled in by them rather than by this class. sendMsg expects mobile to be set
 * first; it starts a countdown on nextButton, signs the request, and posts it so that the
 * CheckCodeResp reaches sendMsgHandler. init looks up views from activity_verify, the layout
 * loadViewLayout sets, so it only works once that layout is in place.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.util.BootrapCount;
import dy.util.MD5;
import dy.util.ScreenManager;
import dy.util.Utility;

import unnamed.VerifyCodeSentHandler;
import unnamed.VerifyCodeResultHandler;
import unnamed.VerifyCloseListener;
import unnamed.RegisterSubmitListener;
import unnamed.VerifyFieldCheckListener;

public class VerifyActivity extends BaseActivity {

    /**
     * Written only through setPassword; nothing in this class copies pwdInput's text into it.
     */
    private String password;
    private BootstrapButton nextButton;
    private TextView titleText;
    private EditText codeInput;
    private String mobile;
    private String verifyCode;
    private EditText phoneInput,pwdInput;
    private ImageView backIcon;
    private BootstrapButton registerButton;

    /**
     * The static accessors below are how the listener and handler classes read and write this
     * activity's private fields and views.
     */
    public static String getPassword(VerifyActivity activity) {
        return activity.password;
    }

    public static String setMobile(VerifyActivity activity, String mobile) {
        activity.mobile = mobile;
        return mobile;
    }

    public static EditText getPhoneInput(VerifyActivity activity) {
        return activity.phoneInput;
    }

    public static String setVerifyCode(VerifyActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
        return verifyCode;
    }

    public static EditText getPwdInput(VerifyActivity activity) {
        return activity.pwdInput;
    }

    public static String setPassword(VerifyActivity activity, String password) {
        activity.password = password;
        return password;
    }

    public static String getMobile(VerifyActivity activity) {
        return activity.mobile;
    }

    public static String getVerifyCode(VerifyActivity activity) {
        return activity.verifyCode;
    }

    public static EditText getCodeInput(VerifyActivity activity) {
        return activity.codeInput;
    }

    public static Handler getVerifyHandler(VerifyActivity activity) {
        return activity.verifyHandler;
    }

    /**
     * Builds the send-code request in the inherited map, which is shared and reused, so any keys
     * already in it from earlier requests are posted along with these four.
     */
    public static void sendMsg(VerifyActivity activity) {

        // Countdown of 60000 ms ticking every 1000 ms, so 60 one-second steps, bound to
        // nextButton, the same button whose listener leads here.
        new BootrapCount(activity, 60000, 1000, activity.nextButton).start();

        String timestamp = System.currentTimeMillis() + "";
        String openudid = Utility
                .getDeviceId(activity);
        // Token is the MD5 of mobile, timestamp, device id and the literal "msg" joined with no
        // separator in that order; for mobile "123", timestamp "456" and id "abc" the hashed
        // string is "123456abcmsg". The receiver must rebuild the same string, so changing the
        // order or any part breaks it, and a null mobile would be hashed as the text "null".
        String token = MD5.getMD5(activity.mobile + timestamp + openudid + "msg");
        activity.map.put("mobile", activity.mobile);
        activity.map.put("msg_token", token);
        activity.map.put("timestamp", timestamp);
        activity.map.put("openudid", openudid);
        // Sent through the no-token post variant; the reply is parsed as CheckCodeResp and
        // delivered to sendMsgHandler.
        CommonController.getInstance().postNoToken(
                "http://api.jobs.example/Message/send_msg",
                activity.map, activity, activity.sendMsgHandler, CheckCodeResp.class);
    }

    /**
     * Both handlers are created during field initialisation and keep a reference to this activity
     * for their callbacks.
     */
    private Handler sendMsgHandler =new VerifyCodeSentHandler(this);

    private Handler verifyHandler = new VerifyCodeResultHandler(this);
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with ScreenManager's stack; onBackPressed pops it, so the push and pop must
        // stay paired.
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void init() {
        phoneInput = (EditText)findViewById(R.id.register_phone);
        pwdInput = (EditText)findViewById(R.id.register_pwd);
        codeInput = (EditText)findViewById(R.id.register_code);
        nextButton = (BootstrapButton)findViewById(R.id.btn_tonext);
        backIcon = (ImageView)findViewById(R.id.iv_icon_back);
        backIcon.setVisibility(View.VISIBLE);
        registerButton = (BootstrapButton)findViewById(R.id.btn_register_verify);
        titleText = (TextView)findViewById(R.id.tv_title_hint);
        titleText.setText("注册");

        backIcon.setOnClickListener(new VerifyCloseListener(VerifyActivity.this));


        registerButton.setOnClickListener(new RegisterSubmitListener(VerifyActivity.this));

        nextButton.setOnClickListener(new VerifyFieldCheckListener(this));


        // Links each input to the button that acts on it; the phone field is paired with
        // nextButton and the code field with registerButton, each with its own numeric arguments.
        Utility.bankCardNumAddSpace(phoneInput,nextButton,VerifyActivity.this
                ,13,3,8,14);
        Utility.bankCardNumAddSpace(codeInput,registerButton,VerifyActivity.this,
                6,8,10,14);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_verify);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Popped after super.onBackPressed so the activity leaves ScreenManager's stack on the
        // back key as well.
        ScreenManager.getScreenManager().popActivity(this);
    }

}
