/*
 * Binds a mobile number to the signed-in user: it shows the user's name and rounded avatar from
 * the intent, can prefill the phone field, and leaves every click, dialog and network reply to
 * handler and listener classes built with this activity. Those classes reach the private fields
 * only through the static accessors below, so a new field they need must get one too. The
 * send-code flow runs one way: a listener stores the number with setMobile and calls
 * sendVerifyCode. That call starts a countdown on the send button, fills the inherited map with a
 * signed request and posts it, and sendMsgHandler takes the reply. showVoiceCodeDialog keeps the
 * dialog it builds, so its listeners can fetch it with getVoiceDialog.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.BootrapCount;
import dy.util.Common;
import dy.util.MD5;
import dy.util.ScreenManager;
import dy.util.Utility;
import dy.view.SplashMyDialog;

import java.util.LinkedHashMap;

import unnamed.BindMobileCodeSentHandler;
import unnamed.BindMobileDismissDialogListener;
import unnamed.BindMobileCloseDialogListener;
import unnamed.BindMobileKeyListener;
import unnamed.BindMobileCallWarningHandler;
import unnamed.BindMobileCheckCodeHandler;
import unnamed.BindMobileShowViewHandler;
import unnamed.BindMobileCloseListener;
import unnamed.BindMobileSubmitListener;
import unnamed.BindMobileToLoginListener;
import unnamed.BindMobileSendCodeListener;
import unnamed.BindMobileActionListener;

public class BindMobileActivity extends BaseActivity{

    private EditText phoneInput, codeInput;
    private BootstrapButton bindButton, sendCodeButton;
    private String mobile, intentPhone, pendingCode;
    private TextView titleText, loginLink, voiceCodeText;
    private ImageView backIcon, avatarImage;

    private TextView userNameText;
    /**
     * Each handler holds this activity from construction; sendMsgHandler takes the send_msg reply
     * in sendVerifyCode, and the other three are only handed to outside classes, two of them
     * through getResultHandler and getResponseHandler.
     */
    private Handler sendMsgHandler = new BindMobileCodeSentHandler(this), verifyCodeHandler = new BindMobileCallWarningHandler(this);
    private Handler resultHandler = new BindMobileCheckCodeHandler(this), responseHandler = new BindMobileShowViewHandler(this);
    private DisplayImageOptions displayOptions;
    private SplashMyDialog voiceDialog;

    // Accessors used by the handler and listener classes
    public static EditText getPhoneInput(BindMobileActivity activity) {
        return activity.phoneInput;
    }

    public static String setMobile(BindMobileActivity activity, String mobile) {
        activity.mobile = mobile;
        return mobile;
    }

    public static TextView getVoiceCodeText(BindMobileActivity activity) {
        return activity.voiceCodeText;
    }

    public static String setPendingCode(BindMobileActivity activity, String pendingCode) {
        activity.pendingCode = pendingCode;
        return pendingCode;
    }

    public static String getMobile(BindMobileActivity activity) {
        return activity.mobile;
    }

    public static EditText getCodeInput(BindMobileActivity activity) {
        return activity.codeInput;
    }

    public static String getPendingCode(BindMobileActivity activity) {
        return activity.pendingCode;
    }

    /**
     * This and the eight getters after it all return the same inherited map, so a value put
     * through one is seen through every other and is sent with the next request that posts the
     * map.
     */
    public static LinkedHashMap getMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getParamMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getPostMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getFormMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getQueryMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getArgsMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getFieldMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getBodyMap(BindMobileActivity activity) {
        return activity.map;
    }

    public static Handler getResultHandler(BindMobileActivity activity) {
        return activity.resultHandler;
    }

    public static Handler getResponseHandler(BindMobileActivity activity) {
        return activity.responseHandler;
    }

    public static SplashMyDialog getVoiceDialog(BindMobileActivity activity) {
        return activity.voiceDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns 14 dp into pixels for this device, which sets the corner radius of the rounded
        // avatar; the default user image is shown while loading, for an empty URI and on failure.
        int cornerRadius = Common.dip2px(BindMobileActivity.this, 14.0F);
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_default)
                .showImageForEmptyUri(R.drawable.user_default)
                .showImageOnFail(R.drawable.user_default)
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(cornerRadius))
                .build();
        // Pushed on the shared screen stack here and popped in onBackPressed, so the two calls
        // must stay paired.
        ScreenManager.getScreenManager().pushActivity(BindMobileActivity.this);
        // userNameText and avatarImage are only assigned in init, so init must already have run
        // when these lines execute or they throw NullPointerException.
        userNameText.setText(getIntent().getStringExtra("user_name"));
        imageLoader.displayImage(getIntent().getStringExtra("icon"), avatarImage, displayOptions);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_bind_mobile);
    }

    @Override
    public void init() {

        intentPhone = getIntent().getStringExtra("phone");

        codeInput = (EditText) findViewById(R.id.bindMobileCodeInput);
        sendCodeButton = (BootstrapButton) findViewById(R.id.bindMobileSendCodeButton);
        phoneInput = (EditText) findViewById(R.id.bindMobilePhoneInput);

        // Only with a phone extra is the field filled and the send button switched to the
        // "default" style and enabled; with none, the button keeps its layout state.
        if (intentPhone != null){
            phoneInput.setText(intentPhone);
            sendCodeButton.setBootstrapType("default");
            sendCodeButton.setEnabled(true);
        }

        loginLink = (TextView) findViewById(R.id.bindMobileLoginLink);
        userNameText = (TextView) findViewById(R.id.bindMobileUserName);
        backIcon = (ImageView) findViewById(R.id.navigationBar_leftImageView);
        backIcon.setVisibility(View.VISIBLE);
        avatarImage = (ImageView) findViewById(R.id.bindMobileAvatar);
        bindButton = (BootstrapButton) findViewById(R.id.bindMobileButton);
        voiceCodeText = (TextView) findViewById(R.id.bindMobileVoiceCodeText);
        voiceCodeText.setVisibility(View.INVISIBLE);
        titleText = (TextView) findViewById(R.id.navigationBar_title);
        titleText.setText("绑定手机号");

        backIcon.setOnClickListener(new BindMobileCloseListener(this));

        bindButton.setOnClickListener(new BindMobileSubmitListener(this));

        loginLink.setText(Html.fromHtml("<font color=\"#a9a9a9\">" + "已有账号，请" + "</font>" + "<font color=\"#3696e3\">" + "登录"));
        loginLink.setOnClickListener(new BindMobileToLoginListener(this));

        sendCodeButton.setOnClickListener(new BindMobileSendCodeListener(this));

        voiceCodeText.setOnClickListener(new BindMobileActionListener(this));

        // The same helper is given each input with the button paired to it: the phone field with
        // the send-code button, the code field with the bind button.
        Utility.bankCardNumAddSpace(phoneInput, sendCodeButton, BindMobileActivity.this, 11, 3, 8, 14);
        Utility.bankCardNumAddSpace(codeInput, bindButton, BindMobileActivity.this, 4, 8, 10, 14);
    }

    /**
     * Builds a new dialog on every call and replaces the stored one, so getVoiceDialog always
     * returns the latest; it can be cancelled, and a key listener is attached before it is shown.
     */
    public static void showVoiceCodeDialog(BindMobileActivity activity){
        activity.voiceDialog = new SplashMyDialog(activity, "获取语音验证码", "验证码将以电话形式通知您，请注意查收",
                new BindMobileDismissDialogListener(activity), new BindMobileCloseDialogListener(activity));
        activity.voiceDialog.setCancelable(true);
        activity.voiceDialog.setOnKeyListener(new BindMobileKeyListener(activity));
        activity.voiceDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pops this activity from the screen stack after the default back handling.
        ScreenManager.getScreenManager().popActivity(BindMobileActivity.this);
    }

    public static void startTargetActivity(BindMobileActivity activity, Class<?> targetClass){activity.openActivity(targetClass);}
    /**
     * Needs mobile to be set first through setMobile; a null number still goes into the token and
     * the map, as the text "null" in the token.
     */
    public static void sendVerifyCode(BindMobileActivity activity){

        // 60000 ms in 1000 ms steps gives 60 ticks on the send button; it starts before the
        // request, so the countdown runs even when sending fails.
        new BootrapCount(activity, 60000L, 1000L, activity.sendCodeButton).start();

        String timestamp = System.currentTimeMillis()+"";
        String mid = Utility.getDeviceId(activity);
        // The token is the MD5 of number, timestamp, device id and the suffix "msg" joined with no
        // separator, e.g. "138…" + "1234" + "abc" + "msg"; the server can only check it if the
        // timestamp and openudid sent below are the same values.
        String msgToken = MD5.getMD5(activity.mobile+timestamp+mid+ "msg");
        // These keys overwrite their earlier values on the shared map, but any other entries
        // already in it are posted as well.
        activity.map.put("mobile", activity.mobile);
        activity.map.put("msg_token", msgToken);
        activity.map.put("timestamp", timestamp);
        activity.map.put("openudid", mid);
        activity.map.put("code_type", "register");

        CommonController.getInstance().post("http://api.jobapp.example/Message/send_msg", activity.map, activity,
                activity.sendMsgHandler, CheckCodeResp.class);
    }

    public static void noOp() {}







}
