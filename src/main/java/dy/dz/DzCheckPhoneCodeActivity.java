/*
 * Runs the phone-number registration screen: init builds the agreement text with two clickable
 * ranges, binds the phone and code fields, and gives every control a listener that receives this
 * activity. Sending a code goes through sendVerifyCode, which starts a 60-second countdown on the
 * send button and posts a signed request whose reply arrives on smsHandler; registration replies
 * arrive on registerHandler. Listeners and handlers share the entered phone, the received SMS code
 * and the agreement flag through the static accessors, and the request map inherited from
 * BaseActivity is filled here before each post.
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

import unnamed.CheckCodeHandler;
import unnamed.CheckCodeResultHandler2;
import unnamed.FinishClickListener;
import unnamed.RegisterClickListener2;
import unnamed.AgreementCheckListener;
import unnamed.SendCodeClickListener;
import unnamed.BackspaceKeyListener;
import unnamed.UserAgreementSpan;
import unnamed.PrivacyPolicySpan;

/*
 * 验证码登录→注册 
 */
public class DzCheckPhoneCodeActivity extends BaseActivity {
    private BootrapCount countDown;
    private EditText phoneEdit,codeEdit;
    private String phone;
    private CheckBox agreeCheck;
    /**
     * Starts true to match the checkbox checked in init; it changes only through setAgreed.
     */
    private boolean agreed = true;
    private TextView agreementText,titleText;
    private ImageView backIcon;
    private ClickableSpan userAgreementSpan, privacySpan;
    private String smsCode;
    private Handler smsHandler = new CheckCodeHandler(this);
    private Handler registerHandler = new CheckCodeResultHandler2(this);
    private BootstrapButton sendCodeButton;
    private BootstrapButton registerButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_phone_code);
    }

    @Override
    public void init() {
        phoneEdit = (EditText)findViewById(R.id.phoneNumber);
        agreementText =  (TextView)findViewById(R.id.agreementText);
        agreeCheck = (CheckBox)findViewById(R.id.checkbox_agree);
        SpannableString span = new SpannableString("勾选即表示同意云店助手用户协议和隐私政策。");
        userAgreementSpan = new UserAgreementSpan(DzCheckPhoneCodeActivity.this, "");
        privacySpan = new PrivacyPolicySpan(DzCheckPhoneCodeActivity.this, "");
        // Offsets count characters of the text above: 0–11 is the lead-in, 11–15 the
        // user-agreement words, 15–16 the joining word and 16–20 the privacy-policy words; the
        // closing full stop at 20 keeps the default colour, and any wording change means
        // recomputing every range.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_login)), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_login)), 15, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_small_grey)), 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_small_grey)), 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The clickable spans cover the same ranges as the grey colour, and they only react to
        // taps because LinkMovementMethod is set on the TextView below.
        span.setSpan(userAgreementSpan, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(privacySpan, 16, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(span);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        codeEdit = (EditText)findViewById(2131296582);
        sendCodeButton = (BootstrapButton)findViewById(R.id.sendCodeButton);
        backIcon = (ImageView) findViewById(R.id.backIcon);
        backIcon.setVisibility(View.VISIBLE);
        registerButton = (BootstrapButton)findViewById(R.id.registerButton);;
        titleText = (TextView)findViewById(R.id.toolbar_title);
        titleText.setText("注册");

        backIcon.setOnClickListener(new FinishClickListener(DzCheckPhoneCodeActivity.this));
        registerButton.setOnClickListener(new RegisterClickListener2(DzCheckPhoneCodeActivity.this));
        // Checked before the listener is attached, so this initial state matches agreed without
        // calling AgreementCheckListener.
        agreeCheck.setChecked(true);
        agreeCheck.setOnCheckedChangeListener(new AgreementCheckListener(DzCheckPhoneCodeActivity.this));
        sendCodeButton.setOnClickListener(new SendCodeClickListener(DzCheckPhoneCodeActivity.this));
        phoneEdit.setOnKeyListener(new BackspaceKeyListener(DzCheckPhoneCodeActivity.this));
        Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton,DzCheckPhoneCodeActivity.this, 11,3, 8, 14);
        Utility.bankCardNumAddSpace(codeEdit, registerButton, DzCheckPhoneCodeActivity.this, 6,8, 10, 14);
    }
    

    @Override
    public void onBackPressed() {
        // Lets the framework finish the screen first, then removes this activity from
        // ScreenManager's stack, matching the push in onCreate.
        super.onBackPressed();
        ScreenManager.getScreenManager().popActivity(DzCheckPhoneCodeActivity.this);
    }
    
    public static void sendVerifyCode(DzCheckPhoneCodeActivity activity){
        // A new countdown is created on every call, running 60000 ms in 1000 ms ticks on the send
        // button, and it starts before the request is posted, so the button counts down whatever
        // the reply.
        activity.countDown = new BootrapCount(activity, 60000, 1000, activity.sendCodeButton);
        activity.countDown.start();
        String timestamp = System.currentTimeMillis()+"";
        String open_udid = Utility.getDeviceId(activity);
        //md5加密，格式为： 手机号timestamp值open_udid值msg
        String msg_token = MD5.getMD5(activity.phone+timestamp+open_udid+"msg");
        // The map is shared with BaseActivity and reused: these four keys overwrite earlier
        // values, and any other keys already in it stay there.
        activity.map.put("mobile",activity.phone);
        activity.map.put("msg_token", msg_token);
        activity.map.put("timestamp", timestamp);
        activity.map.put("openudid", open_udid);
        // Posted without a token; the CheckCodeResp reply is delivered to smsHandler.
        CommonController.getInstance().postNoToken("http://api.shopapp.example/Message/send_msg", activity.map, activity, activity.smsHandler, CheckCodeResp.class);
    }

    public static EditText getPhoneEdit(DzCheckPhoneCodeActivity activity) {
        return activity.phoneEdit;
    }

    public static String getPhone(DzCheckPhoneCodeActivity activity) {
        return activity.phone;
    }

    public static boolean isAgreed(DzCheckPhoneCodeActivity activity) {
        return activity.agreed;
    }

    public static EditText getCodeEdit(DzCheckPhoneCodeActivity activity) {
        return activity.codeEdit;
    }

    /**
     * Holds whatever setSmsCode stored, and is null until then.
     */
    public static String getSmsCode(DzCheckPhoneCodeActivity activity) {
        return activity.smsCode;
    }

    public static Handler getRegisterHandler(DzCheckPhoneCodeActivity activity) {
        return activity.registerHandler;
    }

    public static CheckBox getAgreeCheck(DzCheckPhoneCodeActivity activity) {
        return activity.agreeCheck;
    }

    public static boolean setAgreed(DzCheckPhoneCodeActivity activity, boolean agreed) {
        activity.agreed = agreed;
        return agreed;
    }

    public static BootrapCount getCountDown(DzCheckPhoneCodeActivity activity) {
        return activity.countDown;
    }

    public static BootstrapButton getSendCodeButton(DzCheckPhoneCodeActivity activity) {
        return activity.sendCodeButton;
    }

    public static String setPhone(DzCheckPhoneCodeActivity activity, String phone) {
        activity.phone = phone;
        return phone;
    }

    public static String setSmsCode(DzCheckPhoneCodeActivity activity, String smsCode) {
        activity.smsCode = smsCode;
        return smsCode;
    }

    /**
     * This and the next two accessors all return the same shared map object.
     */
    public static java.util.LinkedHashMap<String, String> getRequestParams(DzCheckPhoneCodeActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getRequestParamsCopy(DzCheckPhoneCodeActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getRequestParamsAlt(DzCheckPhoneCodeActivity activity) {
        return activity.map;
    }

    /**
     * Delegates to BaseActivity.openActivity with the given target class.
     */
    public static void openRegisterPage(DzCheckPhoneCodeActivity activity, Class<?> pClass) {
        activity.openActivity(pClass);
    }
}
