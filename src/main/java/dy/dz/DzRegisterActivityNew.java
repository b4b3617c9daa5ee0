/*
 * Runs the phone-verification step of registration. init fills the phone field from the "phone"
 * intent extra, wires the links, error text and next button to listener objects, and watches phone
 * input; those listeners call the static helpers here. sendCode starts a 60-second countdown and
 * posts a signed SMS-code request, sendVoiceCode posts a voice-code request, and
 * showVoiceCodeDialog builds the prompt around it. registerDevice posts device details using its
 * own map, while the code requests use the inherited shared map and read mobile, which must be set
 * through setMobile first.
 */
package dy.dz;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.blankj.utilcode.util.DeviceUtils;

import dy.bean.CheckCodeResp;
import dy.bean.GetDidResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.BootrapCount;
import dy.util.Common;
import dy.util.MD5;
import dy.util.ScreenManager;
import dy.util.Utility;
import dy.view.SplashMyDialog;

import java.util.LinkedHashMap;
import java.util.TimeZone;

import unnamed.NewRegisterResponseHandler;
import unnamed.NewDialogDismissClickListener;
import unnamed.DismissDialogClickListener;
import unnamed.DismissDialogKeyListener;
import unnamed.KeyboardLayoutListener2;
import unnamed.PhoneNumberTextWatcher;
import unnamed.VoiceCodeResponseHandler;
import unnamed.BaseResponseHandler;
import unnamed.RegisterSuccessHandler;
import unnamed.RegisterProgressHandler;
import unnamed.RegisterSubmitClickListener;
import unnamed.CheckCodeLoginClickListener;
import unnamed.SendCodeClickListener3;
import unnamed.GetCodeClickListener;

public class DzRegisterActivityNew extends BaseActivity {
    private EditText phoneEdit;    // 手机号
    private EditText bankCardEdit;// 银行卡
    private EditText codeEdit;    // 手机验证码
    private TextView titleText;  // 标题
    private TextView errorText;     // 提示语
    private BootstrapButton nextButton;               // 下一步
    private TextView voiceLink;     // 语音验证码
    /**
     * sessionId and deviceId are only stored and read through their static accessors; no method
     * here uses them.
     */
    private String sessionId;
    /**
     * Set only through setMobile, and read by sendCode and sendVoiceCode, so it must be set before
     * either runs.
     */
    private String mobile;
    private String deviceId;
    private String phone;
    /**
     * Replaced by a new dialog each time showVoiceCodeDialog runs; getVoiceDialog returns
     * whichever one was built last.
     */
    private SplashMyDialog voiceDialog;
    private ScrollView scrollView;
    private TextView agreementLink; // 用户协议链接

    private Handler sendCodeHandler = new NewRegisterResponseHandler(this);// 发送验证码
    private Handler voiceSmsHandler = new VoiceCodeResponseHandler(this);
    private Handler pushHandler = new BaseResponseHandler(this);
    private Handler verifyHandler = new RegisterSuccessHandler(this);
    private Handler voiceDialogHandler = new RegisterProgressHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed onto the ScreenManager stack here; onBackPressed pops it.
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void init() {
        phone = this.getIntent().getStringExtra("phone");
        bankCardEdit = (EditText) findViewById(R.id.bankCardEdit);
        nextButton = (BootstrapButton) findViewById(R.id.register);
        phoneEdit = (EditText) findViewById(R.id.phoneEdit);
        codeEdit = (EditText) findViewById(R.id.codeEdit);
        // A prefilled phone enables the next button with the "default" style immediately; without
        // one, the button keeps its layout state until the PhoneNumberTextWatcher added below acts
        // on it.
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            nextButton.setBootstrapType("default");
            nextButton.setEnabled(true);
        }
        voiceLink = (TextView) findViewById(R.id.voiceLink);
        agreementLink = (TextView) findViewById(R.id.agreementLink);
        errorText = (TextView) findViewById(R.id.errorText);
        // INVISIBLE rather than GONE keeps the error line's space in the layout, so showing it
        // later does not shift the form.
        errorText.setVisibility(View.INVISIBLE);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.getPaint().setFakeBoldText(true);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // A global-layout listener fires on every layout pass of the scroll view's tree, including
        // the resize when the soft keyboard opens or closes.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener2(this));
        voiceLink.setOnClickListener(new RegisterSubmitClickListener(this));
        agreementLink.setOnClickListener(new CheckCodeLoginClickListener(this));
        nextButton.setOnClickListener(new SendCodeClickListener3(this));
        errorText.setOnClickListener(new GetCodeClickListener(this));
        phoneEdit.addTextChangedListener(new PhoneNumberTextWatcher(this, phoneEdit, nextButton));
        Utility.bankCardNumAddSpace(bankCardEdit, this,
                4, 8, 10, 14);
    }

    /**
     * 获取当前渠道
     */
    public String getChanel(Context context) {
        // Same fallback rules as the quick-registration screen: "000000" when the meta-data key is
        // missing or any exception occurs. Only the meta-data key it reads differs.
        String channelName = "000000";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            Object channel = appInfo.metaData
                    .get("InstallChannel");
            if (channel != null) {
                channelName = channel.toString();
            }
        } catch (Exception e) {
        }

        return channelName;
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_dzregister_new);
    }

    @Override
    public void onBackPressed() {
        ScreenManager.getScreenManager().popActivity(this);
    }

    /**
     * 注册设备
     */
    public static void registerDevice(DzRegisterActivityNew activity, String mobile) {
        // Builds a fresh local map instead of the shared one, so these device fields never mix
        // with the SMS request entries.
        String os = Build.VERSION.RELEASE;
        String deviceModel = Build.MODEL;
        // 获取uuid
        String uuid = DeviceUtils.getUniqueDeviceId();
        TimeZone timeZone = TimeZone.getDefault();// 获取时区
        timeZone.getID();

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("openudid", uuid);
        map.put("client_type", "android");
        map.put("os", os);
        // The channel is passed through Common.encode before sending; the version comes from
        // Common.getVersionName.
        map.put("channel", Common.encode(activity.getChanel(activity)));
        map.put("zone", timeZone.getID());
        map.put("device", deviceModel);
        map.put("version", Common.getVersionName(activity));
        // Mobile is optional; when present, its spaces are removed, so "123 4567" is sent as
        // "1234567".
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile.replace(" ", ""));
        }

        // The reply goes to a plain new Handler, not to any of the handler fields.
        CommonController.getInstance().postNoToken("https://api.registerapp.example/System/pushDevice",
                map, activity, new Handler(),
                GetDidResp.class);
    }

    /**
     * 发送验证码
     */
    public static void sendCode(DzRegisterActivityNew activity) {
        // The countdown lasts 60000 ms with 1000 ms ticks, so 60 ticks on nextButton. It starts
        // before the request is posted, so it runs even when the request fails.
        new BootrapCount(activity, 60000, 1000, activity.nextButton).start();

        String timeStamp = System.currentTimeMillis() + "";
        String openudid = Utility.getDeviceId(activity);
        // The token is the MD5 of mobile, timestamp, openudid and "msg" concatenated in that
        // order. For example, mobile "123", timestamp "1000" and openudid "abc" give the MD5 of
        // "1231000abcmsg". The timestamp and openudid sent below must be the same values used
        // here.
        String msg_token = MD5.getMD5(activity.mobile + timeStamp + openudid + "msg");
        activity.map.put("mobile", activity.mobile);
        activity.map.put("msg_token", msg_token);
        activity.map.put("timestamp", timeStamp);
        activity.map.put("openudid", openudid);
        // Marks the code as a registration code; sendVoiceCode sends the same code_type.
        activity.map.put("code_type", "register");
        CommonController.getInstance().post("https://api.registerapp.example/Message/send_msg", activity.map,
                activity, activity.sendCodeHandler, CheckCodeResp.class);
    }

    /**
     * 显示语音验证码对话框
     */
    public static void showVoiceCodeDialog(DzRegisterActivityNew activity) {
        // The two click listeners and the key listener each receive only the activity; they reach
        // the dialog through getVoiceDialog.
        activity.voiceDialog = new SplashMyDialog(activity, "获取语音验证码", "验证码将以电话形式通知您，请注意接听",
                new NewDialogDismissClickListener(activity),
                new DismissDialogClickListener(activity));
        // Cancelable so back and outside touches can close it; the key listener sees key events
        // before the default handling.
        activity.voiceDialog.setCancelable(true);
        activity.voiceDialog.setOnKeyListener(new DismissDialogKeyListener(activity));
        activity.voiceDialog.show();
    }

    /**
     * 发送语音验证码
     */
    public static void sendVoiceCode(DzRegisterActivityNew activity) {
        // Unlike sendCode, it adds no token or timestamp and starts no countdown; its reply goes
        // to voiceSmsHandler.
        activity.map.put("mobile", activity.mobile);
        activity.map.put("code_type", "register");
        CommonController.getInstance().post("https://api.registerapp.example/Message/voiceSms", activity.map, activity, activity.voiceSmsHandler, CheckCodeResp.class);
    }

    public static EditText getPhoneEdit(DzRegisterActivityNew activity) {
        return activity.phoneEdit;
    }

    public static EditText getCodeEdit(DzRegisterActivityNew activity) {
        return activity.codeEdit;
    }

    public static EditText getBankCardEdit(DzRegisterActivityNew activity) {
        return activity.bankCardEdit;
    }

    public static String getMobile(DzRegisterActivityNew activity) {
        return activity.mobile;
    }

    public static String setMobile(DzRegisterActivityNew activity, String mobile) {
        activity.mobile = mobile;
        return mobile;
    }

    public static String getDeviceId(DzRegisterActivityNew activity) {
        return activity.deviceId;
    }

    public static String setDeviceId(DzRegisterActivityNew activity, String deviceId) {
        activity.deviceId = deviceId;
        return deviceId;
    }

    public static String getSessionId(DzRegisterActivityNew activity) {
        return activity.sessionId;
    }

    public static String setSessionId(DzRegisterActivityNew activity, String sessionId) {
        activity.sessionId = sessionId;
        return sessionId;
    }

    /**
     * Exposed so a listener can pass it to its own request; no method in this class posts with it.
     */
    public static Handler getVerifyHandler(DzRegisterActivityNew activity) {
        return activity.verifyHandler;
    }

    /**
     * The register request is built in the activity's one request map, whichever name the caller
     * uses for the step it fills.
     */
    public static LinkedHashMap<String, String> getSmsParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getVoiceParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getRegisterParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getCheckParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getLoginParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getPushParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getResetParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getCodeParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getVoiceSmsParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getBindParams(DzRegisterActivityNew activity) {
        return activity.map;
    }

    public static ScrollView getScrollView(DzRegisterActivityNew activity) {
        return activity.scrollView;
    }

    public static TextView getErrorText(DzRegisterActivityNew activity) {
        return activity.errorText;
    }

    public static Handler getPushHandler(DzRegisterActivityNew activity) {
        return activity.pushHandler;
    }

    public static SplashMyDialog getVoiceDialog(DzRegisterActivityNew activity) {
        return activity.voiceDialog;
    }

    /**
     * Returns voiceDialogHandler, not voiceSmsHandler, which is the handler that sendVoiceCode
     * posts with.
     */
    public static Handler getVoiceCodeHandler(DzRegisterActivityNew activity) {
        return activity.voiceDialogHandler;
    }
}
