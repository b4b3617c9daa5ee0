/*
 * Runs the phone-number password screen: `init` wires the views and click listeners, and the
 * static helpers let those listener and handler classes read and set this activity's private
 * fields. `sendSmsCode` starts a countdown on the submit button and posts a signed SMS-code
 * request whose reply goes to `sendSmsHandler`. The voice path shows a confirm dialog and then
 * posts through `sendVoiceCode` to `voiceSmsHandler`. `phone`, `code` and `password` must be
 * stored through the setters before the helpers that read them run; `sendSmsCode` signs whatever
 * `phone` holds at call time. The activity registers with `ScreenManager` on create and
 * unregisters on back press.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import dy.view.SplashMyDialog;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import unnamed.CodeSentHandler;
import unnamed.VoiceDialogConfirmClickListener;
import unnamed.DialogDismissClickListener6;
import unnamed.DialogBackKeyListener4;
import unnamed.CallVoiceTipHandler;
import unnamed.ShowViewHandler;
import unnamed.LoginResultHandler2;
import unnamed.ResetPasswordResultHandler;
import unnamed.FinishActivityClickListener;
import unnamed.SetPasswordClickListener2;
import unnamed.SendCodeClickListener4;
import unnamed.ActivityActionClickListener;

public class SetUPUserPasswordActivity extends BaseActivity {
    private String             from;
    private ImageView          backButton;
    private TextView           titleView, resendView, voiceButton;
    private BootstrapButton    submitButton;
    private EditText           codeInput, phoneInput, passwordInput;
    private String             code, password, phone, localIp;
    /**
     * Each handler is built around this activity so a reply can reach its views; which reply lands
     * in which handler is fixed only by the post call that names it.
     */
    private Handler            sendSmsHandler       = new CodeSentHandler(this);
    private Handler            checkCodeHandler     = new LoginResultHandler2(this);
    private Handler            voiceSmsHandler      = new CallVoiceTipHandler(this);
    private Handler            resetHandler         = new ShowViewHandler(this);
    private Handler            voiceCheckHandler    = new ResetPasswordResultHandler(this);
    /**
     * Kept in a field so the dialog's own listeners can reach it through `getVoiceDialog`, for
     * example to dismiss it.
     */
    private SplashMyDialog voiceDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        // Computed once at creation; `sendVoiceCode` later sends this value under the "ip" key.
        localIp = getLocalIpAddress();
    }

    @Override
    public void init() {
        // The title uses the recovery wording only for the exact value "DzCheckCodeLoginActivity";
        // any other value, null included, gets the change-password wording, since `equals` is
        // called on the literal.
        from = getIntent().getStringExtra("from");
        passwordInput = (EditText) findViewById(R.id.et_password);
        titleView = (TextView) findViewById(R.id.tv_title);
        if ("DzCheckCodeLoginActivity".equals(from)) {
            titleView.setText("找回密码");
        } else {
            titleView.setText("修改密码");
        }
        phoneInput = (EditText) findViewById(R.id.et_phone);
        submitButton = (BootstrapButton) findViewById(R.id.bb_submit);
        resendView = (TextView) findViewById(R.id.tv_resend);
        voiceButton = (TextView) findViewById(R.id.tv_voice_action);
        // The voice button starts invisible; `getVoiceButton` exposes it so the listener and
        // handler classes can show it later.
        voiceButton.setVisibility(View.INVISIBLE);
        codeInput = (EditText) findViewById(R.id.et_code);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new FinishActivityClickListener(this));
        resendView.setOnClickListener(new SetPasswordClickListener2(this));
        submitButton.setOnClickListener(new SendCodeClickListener4(this));
        voiceButton.setOnClickListener(new ActivityActionClickListener(this));
        // The phone field is formatted together with the submit button and the code field on its
        // own; both use the numeric settings passed here.
        Utility.bankCardNumAddSpace(phoneInput, submitButton, this, 11, 3, 8, 14);
        Utility.bankCardNumAddSpace(codeInput, this, 4, 8, 10, 14);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_set_user_phone_password);
    }

    // 遍历所有网络接口的地址，但始终返回 null
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
                    .hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                        .hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                }
            }
        } catch (SocketException ex) {
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Undoes the push made in `onCreate`.
        ScreenManager.getScreenManager().popActivity(this);
    }

    // 发送短信验证码
    public static void sendSmsCode(SetUPUserPasswordActivity context) {
        // 发送验证码，开始计时
        BootrapCount smsCount = new BootrapCount(context, 60 * 1000l, 1000L, context.submitButton);
        // The countdown is started before the request is posted, so it runs whatever the reply
        // turns out to be.
        smsCount.start();

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // The same time string goes into both the hash and the timestamp field, so the two always
        // match exactly.
        String time = System.currentTimeMillis() + "";
        String openudid = Utility.getDeviceId(context);
        // The token is the MD5 of phone, time, device id and a fixed suffix joined with no
        // separators; a null `phone` is concatenated as the text "null".
        String msg_token = MD5.getMD5(context.phone + time + openudid + "msg");
        map.put("mobile", context.phone);
        map.put("msg_token", msg_token);
        map.put("timestamp", time);
        map.put("openudid", openudid);
        map.put("code_type", "password");
        // The reply is parsed as `CheckCodeResp` and delivered to `sendSmsHandler`.
        CommonController.getInstance().post("https://api.jobs.example/Message/send_msg", map, context, context.sendSmsHandler, CheckCodeResp.class);
    }

    public static void showVoiceDialog(SetUPUserPasswordActivity context) {
        // The dialog is stored before it is shown, so its confirm and dismiss listeners can
        // already look it up.
        context.voiceDialog = new SplashMyDialog(context, "获取语音验证码", "验证码将以电话形式通知您，请注意查收", new VoiceDialogConfirmClickListener(context), new DialogDismissClickListener6(context));
        context.voiceDialog.setCancelable(true);
        // Because the dialog is cancelable, this key listener decides what the back key does while
        // it is open.
        context.voiceDialog.setOnKeyListener(new DialogBackKeyListener4(context));
        context.voiceDialog.show();
    }

    public static void sendVoiceCode(SetUPUserPasswordActivity context) {
        // Keys are added to the shared map without clearing it first, so entries put there by
        // earlier requests go along with this one.
        context.map.put("mobile", context.phone);
        context.map.put("ip", context.localIp);
        context.map.put("code_type", "password");
        CommonController.getInstance().post("http://api.jobs.example/Message/voiceSms", context.map, context, context.voiceSmsHandler, CheckCodeResp.class);
    }

    /**
     * These static accessors give the listener and handler classes access to private fields; each
     * one returns or assigns the field directly.
     */
    public static SplashMyDialog getVoiceDialog(SetUPUserPasswordActivity activity) {
        return activity.voiceDialog;
    }

    public static EditText getPhoneInput(SetUPUserPasswordActivity activity) {
        return activity.phoneInput;
    }

    public static EditText getPasswordInput(SetUPUserPasswordActivity activity) {
        return activity.passwordInput;
    }

    public static String getPhone(SetUPUserPasswordActivity activity) {
        return activity.phone;
    }

    public static String getPassword(SetUPUserPasswordActivity activity) {
        return activity.password;
    }

    public static EditText getCodeInput(SetUPUserPasswordActivity activity) {
        return activity.codeInput;
    }

    public static Handler getResetHandler(SetUPUserPasswordActivity activity) {
        return activity.resetHandler;
    }

    public static TextView getVoiceButton(SetUPUserPasswordActivity activity) {
        return activity.voiceButton;
    }

    public static String getCode(SetUPUserPasswordActivity activity) {
        return activity.code;
    }

    public static Handler getVoiceCheckHandler(SetUPUserPasswordActivity activity) {
        return activity.voiceCheckHandler;
    }

    /**
     * Each setter returns the value it stored, so a call can be used inline.
     */
    public static String setPhone(SetUPUserPasswordActivity activity, String phone) {
        activity.phone = phone;
        return phone;
    }

    public static String setPassword(SetUPUserPasswordActivity activity, String password) {
        activity.password = password;
        return password;
    }

    public static String setCode(SetUPUserPasswordActivity activity, String code) {
        activity.code = code;
        return code;
    }

    /**
     * All five map getters return the same map object, so a request built through any of them sees
     * and changes the same entries.
     */
    public static LinkedHashMap<String, String> getSmsParamMap(SetUPUserPasswordActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getVoiceParamMap(SetUPUserPasswordActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getResetParamMap(SetUPUserPasswordActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getSubmitParamMap(SetUPUserPasswordActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getFormParamMap(SetUPUserPasswordActivity activity) {
        return activity.map;
    }

    /**
     * Starts the given activity through `openActivity` with no extras.
     */
    public static void launchActivity(SetUPUserPasswordActivity activity, Class<?> pClass) {
        activity.openActivity(pClass);
    }
}
