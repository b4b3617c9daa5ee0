/*
 * Binds a mobile number to the account in two steps, requesting an SMS code and then submitting
 * the number with that code. Listener classes trigger sendCode and bindMobile. Replies go to
 * sendCodeHandler and bindHandler, which read and write this page's state through the static
 * accessors. Both requests fill the same inherited map, which is never cleared here, so keys from
 * a code request are still present when the binding request is posted.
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

import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.BootrapCount;
import dy.util.MD5;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.Utility;

import unnamed.NewBindingCloseListener;
import unnamed.NewBindingCodeHandler;
import unnamed.NewBindingResultHandler;
import unnamed.NewBindingSendCodeListener;
import unnamed.NewBindingSubmitListener;

public class NewBindingActivity extends BaseActivity {
    private String lastError;
    private EditText phoneEdit;
    private EditText codeEdit;
    private String phone;
    private String code;
    private ImageView backButton;
    private TextView titleText;
    private BootstrapButton sendCodeButton;
    private BootstrapButton submitButton;
    /**
     * Starts as an empty string and changes only through setToken.
     */
    private String token = "";
    private Handler sendCodeHandler = new NewBindingCodeHandler(this);
    private Handler bindHandler = new NewBindingResultHandler(this);

    public static String getPhone(NewBindingActivity page) {
        return page.phone;
    }

    public static String setToken(NewBindingActivity page, String token) {
        page.token = token;
        return token;
    }

    public static String getToken(NewBindingActivity page) {
        return page.token;
    }

    public static String setPhone(NewBindingActivity page, String phone) {
        page.phone = phone;
        return phone;
    }

    public static EditText getPhoneEdit(NewBindingActivity page) {
        return page.phoneEdit;
    }

    public static EditText getCodeEdit(NewBindingActivity page) {
        return page.codeEdit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this page with the shared ScreenManager instance as soon as it is created.
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void init() {
        this.phoneEdit = ((EditText) findViewById(R.id.phoneEdit));
        this.sendCodeButton = ((BootstrapButton) findViewById(R.id.sendMobileBtn));
        this.submitButton = ((BootstrapButton) findViewById(R.id.submitBtn));
        this.codeEdit = ((EditText) findViewById(R.id.codeEdit));
        this.backButton = ((ImageView) findViewById(R.id.title_bar_back));
        this.backButton.setVisibility(View.VISIBLE);
        this.titleText = ((TextView) findViewById(R.id.title_bar_title));
        this.titleText.setText("绑定手机号");
        this.backButton.setOnClickListener(new NewBindingCloseListener(this));
        this.submitButton.setOnClickListener(new NewBindingSubmitListener(this));
        sendCodeButton.setOnClickListener(new NewBindingSendCodeListener(this));
        // Both inputs are wired to the same formatting helper, with the neighbouring views passed
        // along.
        Utility.bankCardNumAddSpace(phoneEdit, sendCodeButton, this, 13, 3, 8, 14);
        Utility.bankCardNumAddSpace(codeEdit, phoneEdit, submitButton, this, 6, 8, 10, 14);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.new_binding_activity);
    }

    /**
     * Validates both inputs in order and stops with a toast at the first empty one; the request is
     * sent only when both are present. All spaces are removed from the phone so the number is sent
     * as digits only.
     */
    public static void bindMobile(NewBindingActivity page) {
        page.phone = page.phoneEdit.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(page.phone)) {
            MentionUtil.showToast(page, "手机号不能为空");
            return;
        }
        page.code = page.codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(page.code)) {
            MentionUtil.showToast(page, "验证码不能为空");
            return;
        }
        page.map.put("mobile", page.phone);
        page.map.put("mCode", page.code);
        // The result is delivered to bindHandler, parsed as BaseBean.
        CommonController.getInstance().post("https://api.jobapp.example/company/BindingMobile", page.map, page, page.bindHandler, BaseBean.class);
    }

    /**
     * Uses page.phone as it already stands and does not read phoneEdit, so the number must have
     * been stored first, for example through setPhone. The 60-second countdown, ticking every
     * second, starts before the request is sent.
     */
    public static void sendCode(NewBindingActivity page) {
        new BootrapCount(page, 60 * 1000, 1000, page.sendCodeButton).start();
        String msgTimestamp = System.currentTimeMillis()+"";
        String openUdid = Utility.getDeviceId(page);
        // The token is the MD5 of phone, timestamp, device id and the literal "msg" joined in that
        // order. The same timestamp and device id go into the map, so both values sent match the
        // ones that were hashed.
        String msgToken = MD5.getMD5(page.phone+msgTimestamp+openUdid+"msg");

        page.map.put("mobile", page.phone);
        page.map.put("msg_token",msgToken);
        page.map.put("timestamp",msgTimestamp);
        page.map.put("openudid",openUdid);
        // Posted without the token variant, and the reply goes to sendCodeHandler as
        // CheckCodeResp.
        CommonController.getInstance().postNoToken("http://api.jobapp.example/Message/send_msg", page.map, page, page.sendCodeHandler, CheckCodeResp.class);
    }

    public static String getLastError(NewBindingActivity activity) {
        return activity.lastError;
    }

    public static String setLastError(NewBindingActivity activity, String lastError) {
        activity.lastError = lastError;
        return lastError;
    }
}
