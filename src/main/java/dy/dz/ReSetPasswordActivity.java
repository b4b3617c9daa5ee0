/*
 * Runs the change-password or reset-password screen. init picks the wording from the
 * my_account_activity extra, reads a device id, and wires the back, submit and send-code buttons
 * plus input formatting helpers on the mobile, password and code fields. sendVerifyCode starts a
 * timer on the send button and posts the mobile number with a signed token, with replies going to
 * sendCodeHandler, while verifyHandler is held for other callers. The activity is pushed onto
 * ScreenManager in onCreate and popped on back press, and static getters and setters give outside
 * classes access to private fields and the inherited request map.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.BootrapCount;
import dy.util.MD5;
import dy.util.ScreenManager;
import dy.util.Utility;

import java.util.LinkedHashMap;

import unnamed.CheckCodeHandler2;
import unnamed.ResetPasswordSuccessHandler;
import unnamed.CloseClickListener5;
import unnamed.SubmitPasswordClickListener;
import unnamed.RequestCodeClickListener;
import unnamed.ResendCodeKeyListener;

public class ReSetPasswordActivity extends BaseActivity {

    private EditText mobileEdit;
    private EditText passwordEdit;
    private EditText codeEdit;
    private String fromAccount;
    private ImageView backButton;
    private BootrapCount countDownTimer;
    private BootstrapButton sendButton;
    private TextView titleView;
    private BootstrapButton submitButton;
    /**
     * These are filled through the static setters, not read from the EditTexts within this class.
     */
    private String mobile, password, verifyCode;
    /**
     * Set in init from DeviceUtils; it is separate from the uid that sendVerifyCode reads from
     * Utility for its token.
     */
    private String deviceId;
    private Handler sendCodeHandler = new CheckCodeHandler2(this);
    private Handler verifyHandler = new ResetPasswordSuccessHandler(this);

    public static String getVerifyCode(ReSetPasswordActivity activity) {
        return activity.verifyCode;
    }

    public static String setMobile(ReSetPasswordActivity activity, String mobile) {
        activity.mobile = mobile;
        return mobile;
    }

    public static EditText getMobileEdit(ReSetPasswordActivity activity) {
        return activity.mobileEdit;
    }

    public static String setPassword(ReSetPasswordActivity activity, String password) {
        activity.password = password;
        return password;
    }

    public static EditText getPasswordEdit(ReSetPasswordActivity activity) {
        return activity.passwordEdit;
    }

    public static String setVerifyCode(ReSetPasswordActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
        return verifyCode;
    }

    public static String getMobile(ReSetPasswordActivity activity) {
        return activity.mobile;
    }

    public static String getPassword(ReSetPasswordActivity activity) {
        return activity.password;
    }

    public static EditText getCodeEdit(ReSetPasswordActivity activity) {
        return activity.codeEdit;
    }

    /**
     * This and the four accessors below all return the same inherited map, so entries put through
     * one are seen by the others and by sendVerifyCode.
     */
    public static LinkedHashMap getMap(ReSetPasswordActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestMap(ReSetPasswordActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getParamMap(ReSetPasswordActivity activity) {
        return activity.map;
    }

    public static String getDeviceId(ReSetPasswordActivity activity) {
        return activity.deviceId;
    }

    public static LinkedHashMap getParams(ReSetPasswordActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestParams(ReSetPasswordActivity activity) {
        return activity.map;
    }

    public static Handler getVerifyHandler(ReSetPasswordActivity activity) {
        return activity.verifyHandler;
    }

    public static BootrapCount getCountDownTimer(ReSetPasswordActivity activity) {
        return activity.countDownTimer;
    }

    public static BootstrapButton getSendButton(ReSetPasswordActivity activity) {
        return activity.sendButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with popActivity in onBackPressed so the ScreenManager stack stays in step with
        // this screen.
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void init() {
        fromAccount = getIntent().getStringExtra("my_account_activity");
        mobileEdit = (EditText) findViewById(R.id.mobile);
        passwordEdit = (EditText) findViewById(R.id.password);
        codeEdit = (EditText) findViewById(R.id.code);
        sendButton = (BootstrapButton) findViewById(R.id.send_btn);
        backButton = (ImageView) findViewById(R.id.back_arrow);
        backButton.setVisibility(View.VISIBLE);
        submitButton = (BootstrapButton) findViewById(R.id.submit_btn);
        titleView = (TextView) findViewById(R.id.title_text);
        // Only an exact "1" selects the change-password wording; null, empty or any other value
        // selects the reset wording, and the isEmpty check keeps equals away from null.
        if (!TextUtils.isEmpty(fromAccount) && fromAccount.equals("1")) {
            titleView.setText("修改密码");
            submitButton.setText("提交修改");
        } else {
            submitButton.setText("重置密码");
            titleView.setText("找回密码");
        }
        backButton.setOnClickListener(new CloseClickListener5(this));
        deviceId = DeviceUtils.getUniqueDeviceId();
        submitButton.setOnClickListener(new SubmitPasswordClickListener(this));
        if (passwordEdit != null && submitButton != null) {
            Utility.passwordAddSpace(passwordEdit, submitButton, this, 20, 5);
        }
        sendButton.setOnClickListener(new RequestCodeClickListener(this));
        mobileEdit.setOnKeyListener(new ResendCodeKeyListener(this));
        //手机号
        Utility.bankCardNumAddSpace(mobileEdit, sendButton, this, 13, 3, 8, 14);
        //密码
        Utility.passwordAddSpace(passwordEdit, submitButton, this, 12, 5);
        //验证码
        Utility.bankCardNumAddSpace(codeEdit, submitButton, this, 6, 8, 10, 14);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_reset_password);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The pop runs after super, so it happens on every back press that reaches this method.
        ScreenManager.getScreenManager().popActivity(this);
    }

    public static void sendVerifyCode(ReSetPasswordActivity activity) {
        // Each call creates a new timer with 60000 ms and 1000 ms, bound to sendButton, replacing
        // the field. It is started before the request, so it runs even if the post fails.
        activity.countDownTimer = new BootrapCount(activity, 60000L, 1000L, activity.sendButton);
        activity.countDownTimer.start();
        // The same current-millis decimal string goes into both the token and the map, which lets
        // the receiver recompute the token.
        String timestamp = System.currentTimeMillis() + "";
        String uid = Utility.getDeviceId(activity);
        // The token is the MD5 of mobile, timestamp, uid and the literal "msg" joined together;
        // for example, mobile "m", timestamp "t" and uid "u" hash the string "mtumsg". If mobile
        // was never set, the text "null" is hashed instead.
        String token = MD5.getMD5(activity.mobile + timestamp + uid + "msg");
        // These writes go into the shared map, so keys left by earlier requests stay in it.
        activity.map.put("mobile", activity.mobile);
        activity.map.put("msg_token", token);
        activity.map.put("timestamp", timestamp);
        activity.map.put("openudid", uid);
        // Sent without a login token; the reply goes to sendCodeHandler.
        CommonController.getInstance().postNoToken("https://api.recruit.example/Message/send_msg", activity.map, activity, activity.sendCodeHandler, CheckCodeResp.class);
    }





}
