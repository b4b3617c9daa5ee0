/*
 * Runs a phone-number registration screen: the user enters a phone number, asks for an SMS
 * verification code, and submits the code once the agreement box is ticked. loadViewLayout sets
 * the layout and init binds the views, giving each listener object the activity itself. Those
 * listeners reach its state only through the static getters and setters at the bottom of the
 * class. sendVerifyCode starts a 60-second countdown on the send button and posts a signed request
 * whose reply goes to sendCodeHandler. The phone number must be stored with setPhone before that
 * call.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.BootrapCount;
import dy.util.MD5;
import dy.util.ScreenManager;
import dy.util.Utility;

import unnamed.CheckCodeSendHandler;
import unnamed.CheckCodeVerifyHandler;
import unnamed.RegisterCloseClickListener;
import unnamed.RegisterSubmitClickListener2;
import unnamed.AgreementCheckListener2;
import unnamed.RequestCodeClickListener2;
import unnamed.CodeCountdownKeyListener;
import unnamed.UserAgreementSpan2;
import unnamed.PrivacyPolicySpan2;

public class RegisterNewActivity extends BaseActivity {
    private BootstrapButton submitButton;
    /**
     * Replaced by a new instance on every sendVerifyCode call; null until the first code request.
     */
    private BootrapCount countDownTimer;
    // 验证码
    private String verifyCode;
    // 手机号
    private String phone;
    private BootstrapButton sendCodeButton;
    private ImageView backImage;
    private TextView registerText;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView agreementText;
    private ClickableSpan userAgreementSpan;
    private ClickableSpan privacySpan;
    private CheckBox agreeCheckBox;
    /**
     * Mirrors the checkbox and starts true to match the box being checked in init; it changes only
     * through setAgreementChecked.
     */
    private boolean agreed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen on the shared screen stack; onBackPressed pops it again.
        ScreenManager.getScreenManager().pushActivity(this);
    }
    @Override
    public void init() {
        // Every findViewById here depends on the layout set by loadViewLayout; without it each
        // lookup returns null.
        phoneEdit = (EditText) findViewById(R.id.merchant_account_edit);
        agreementText = (TextView) findViewById(R.id.agreement_message_text);
        agreeCheckBox = (CheckBox) findViewById(R.id.agreement_checkbox);
        // Span offsets index this 21-character string: 0–11 is the lead-in, 11–15 the
        // user-agreement words, 15–16 the joining character, 16–20 the privacy-policy words, and
        // the full stop at 20 gets no span.
        SpannableString agreement = new SpannableString("勾选即表示同意悦铺店长用户协议和隐私政策。");
        userAgreementSpan = new UserAgreementSpan2(this, "");
        privacySpan = new PrivacyPolicySpan2(this, "");
        // The lead-in and the joining character are theme green while the two link ranges are
        // white, so the links stand apart by colour.
        agreement.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_green)), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_green)), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable spans cover exactly the white ranges; the LinkMovementMethod set below is
        // what lets taps inside a TextView reach them.
        agreement.setSpan(userAgreementSpan, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(privacySpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(agreement);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        codeEdit = (EditText) findViewById(R.id.id_card_edit);
        sendCodeButton = (BootstrapButton) findViewById(R.id.phone_get_code_button);
        backImage = (ImageView) findViewById(R.id.head_back_image);
        backImage.setVisibility(View.VISIBLE);
        submitButton = (BootstrapButton) findViewById(R.id.next_button);
        registerText = (TextView) findViewById(R.id.head_title_text);
        registerText.setText("注册");

        backImage.setOnClickListener(new RegisterCloseClickListener(this));
        submitButton.setOnClickListener(new RegisterSubmitClickListener2(this));
        // The box is checked before its listener is attached, so this initial state does not reach
        // AgreementCheckListener2.
        agreeCheckBox.setChecked(true);
        agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckListener2(this));
        sendCodeButton.setOnClickListener(new RequestCodeClickListener2(this));
        phoneEdit.setOnKeyListener(new CodeCountdownKeyListener(this));
        Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton, this, 13, 3, 8, 14);
        Utility.bankCardNumAddSpace(codeEdit, submitButton, this, 6, 8, 10, 14);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.register_activity_new);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pops after the default back handling, keeping the screen stack in step with the push in
        // onCreate.
        ScreenManager.getScreenManager().popActivity(this);
    }


    /**
     * 获取验证码
     *
     * @param mRegisterNewActivity Context对象
     */
    public static void sendVerifyCode(RegisterNewActivity mRegisterNewActivity) {
        // 60,000 ms in total with 1,000 ms ticks gives a 60-second countdown on the send button.
        // It starts before the request is posted and does not depend on the reply.
        mRegisterNewActivity.countDownTimer = new BootrapCount(mRegisterNewActivity, 1000 * 60, 1000, mRegisterNewActivity.sendCodeButton);
        mRegisterNewActivity.countDownTimer.start();
        // 获取时间戳
        String timestamp = System.currentTimeMillis() + "";
        // 获取设备Id
        String openudid = Utility.getDeviceId(mRegisterNewActivity);
        // The token input joins phone, timestamp, device id and the literal msg in that order. For
        // example, phone 13800000000, timestamp 1700000000000 and id abc give
        // 138000000001700000000000abcmsg before hashing. A null phone is concatenated as the text
        // null.
        String msg_token = mRegisterNewActivity.phone + timestamp + openudid + "msg";
        String token = MD5.getMD5(msg_token);

        // 参数map 注意顺序
        mRegisterNewActivity.map.put("mobile", mRegisterNewActivity.phone);
        mRegisterNewActivity.map.put("msg_token", token);
        mRegisterNewActivity.map.put("timestamp", timestamp);
        mRegisterNewActivity.map.put("openudid", openudid);
        // The reply is parsed as CheckCodeResp and handed to sendCodeHandler.
        CommonController.getInstance().postNoToken("http://api.shopapp.example/Message/send_msg",
                mRegisterNewActivity.map, mRegisterNewActivity, mRegisterNewActivity.sendCodeHandler,
                CheckCodeResp.class);
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so both handlers
     * already exist when any request is posted.
     */
    private Handler sendCodeHandler = new CheckCodeSendHandler(this);
    private Handler registerHandler = new CheckCodeVerifyHandler(this);

    public static BootrapCount getCountDownTimer(RegisterNewActivity activity) {
        return activity.countDownTimer;
    }

    public static String getPhone(RegisterNewActivity activity) {
        return activity.phone;
    }

    /**
     * getMobileParams, getCodeParams and getRequestParams all return the same inherited map.
     * Entries put through any of them are seen by the others and by sendVerifyCode.
     */
    public static java.util.LinkedHashMap<String, String> getMobileParams(RegisterNewActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getCodeParams(RegisterNewActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getRequestParams(RegisterNewActivity activity) {
        return activity.map;
    }

    public static CheckBox getAgreementCheckBox(RegisterNewActivity activity) {
        return activity.agreeCheckBox;
    }

    /**
     * The setters here return their argument unchanged, so a caller can store and use the value in
     * one expression.
     */
    public static boolean setAgreementChecked(RegisterNewActivity activity, boolean agreed) {
        activity.agreed = agreed;
        return agreed;
    }

    public static boolean isAgreementChecked(RegisterNewActivity activity) {
        return activity.agreed;
    }

    public static BootstrapButton getCodeButton(RegisterNewActivity activity) {
        return activity.sendCodeButton;
    }

    public static EditText getPhoneEdit(RegisterNewActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getCodeEdit(RegisterNewActivity activity) {
        return activity.codeEdit;
    }

    public static String getCheckCode(RegisterNewActivity activity) {
        return activity.verifyCode;
    }

    /**
     * verifyCode is read and written only through getCheckCode and this setter.
     */
    public static String setCheckCode(RegisterNewActivity activity, String verifyCode) {
        activity.verifyCode = verifyCode;
        return verifyCode;
    }

    public static String setPhone(RegisterNewActivity activity, String phone) {
        activity.phone = phone;
        return phone;
    }

    public static Handler getVerifyHandler(RegisterNewActivity activity) {
        return activity.registerHandler;
    }
}
