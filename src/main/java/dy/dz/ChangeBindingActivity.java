/*
 * Verifies the user's current phone number with an SMS code. The number comes from the
 * "user_phone" extra and is shown in a field that cannot take focus, so it cannot be edited here.
 * sendSmsCode starts a 60-second countdown on the send button and requests a code, with the result
 * going to sendCodeHandler. verifyCode posts the phone and code to the check endpoint, with the
 * result going to checkCodeHandler. Both requests write into the inherited map, so keys left by
 * one call stay in it for the next.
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

import unnamed.ChangeBindingCodeHandler;
import unnamed.ChangeBindingResultHandler;
import unnamed.ChangeBindingBackListener;
import unnamed.ChangeBindingSubmitListener;
import unnamed.ChangeBindingPhoneListener;

public class ChangeBindingActivity extends BaseActivity {


	private ImageView backView;
	private TextView titleView;
	private BootstrapButton sendCodeButton;
	private BootstrapButton confirmButton;

	private EditText phoneEditText;
	private EditText codeEditText;

	private String phone;
	private String code;
	private String userPhone;
	/**
	 * Empty until setToken stores a value.
	 */
	private String token = "";

    private Handler sendCodeHandler = new ChangeBindingCodeHandler(this);
    private Handler checkCodeHandler = new ChangeBindingResultHandler(this);


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with ScreenManager's stack.
		ScreenManager.getScreenManager().pushActivity(this);

	}

	@Override
    public void onResume() {
        super.onResume();
    }

    @Override
	public void init() {
        userPhone = getIntent().getStringExtra("user_phone");

        phoneEditText = (EditText)findViewById(R.id.et_phone);
        // The number is shown but cannot be edited.
        phoneEditText.setFocusable(false);
        phoneEditText.setText(userPhone);

		sendCodeButton = (BootstrapButton) findViewById(R.id.bt_send_code);
        confirmButton = (BootstrapButton)findViewById(R.id.bt_confirm);
        codeEditText = (EditText) findViewById(R.id.et_code);

        backView = (ImageView) findViewById(R.id.imageView_left_first);

        backView.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.tvTitle);
        titleView.setText("验证手机号");

        backView.setOnClickListener(new ChangeBindingBackListener(this));
        confirmButton.setFocusable(true);
        confirmButton.setEnabled(true);
        confirmButton.setOnClickListener(new ChangeBindingSubmitListener(this));
        sendCodeButton.setEnabled(true);
        sendCodeButton.setFocusable(true);
        sendCodeButton.setOnClickListener(new ChangeBindingPhoneListener(this));

	}

	@Override
    public void loadViewLayout() {
		this.setContentView(R.layout.activity_change_binding);
	}

    public static String getToken(ChangeBindingActivity activity) {
        return activity.token;
    }

    public static void verifyCode(ChangeBindingActivity activity) {
        // Spaces are stripped everywhere, not only at the ends, so "123 4567 8901" is sent as
        // "12345678901".
        activity.phone = activity.phoneEditText.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(activity.phone)) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }
        activity.code = activity.codeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(activity.code)) {
            MentionUtil.showToast(activity, "验证码不能为空");
            return;
        }
        String url = "https://api.recruit.example/company/CheckReplaceMobile";
        // mobile and mCode overwrite any earlier values under the same keys in the shared map.
        activity.map.put("mobile", activity.phone);
        activity.map.put("mCode", activity.code);
        CommonController.getInstance().post(url, activity.map, activity, activity.checkCodeHandler, BaseBean.class);
    }

    public static void sendSmsCode(ChangeBindingActivity activity) {
        // Counts down 60000 ms in 1000 ms steps on the send button.
        BootrapCount bc = new BootrapCount(activity, 60000L, 1000L, activity.sendCodeButton);
        bc.start();


        // Reads activity.phone, not the field, so phone must already be set through setPhone or an
        // earlier verifyCode.
        String timestamp = (System.currentTimeMillis() + "");
        String openudid = Utility.getDeviceId(activity);
        // msg_token is the MD5 of phone + millisecond timestamp + device id + "msg", and the same
        // timestamp and device id are sent beside it. For example, phone "12345678901", timestamp
        // "1700000000000" and device id "abc" hash "123456789011700000000000abcmsg".
        String token = MD5.getMD5(activity.phone + timestamp + openudid + "msg");
        String url = "http://api.recruit.example/Message/send_msg";
        activity.map.put("mobile", activity.phone);
        activity.map.put("msg_token", token);
        activity.map.put("timestamp", timestamp);
        activity.map.put("openudid", openudid);

        // Sent with postNoToken; the reply is parsed as CheckCodeResp for sendCodeHandler.
        CommonController.getInstance().postNoToken(url, activity.map, activity, activity.sendCodeHandler, CheckCodeResp.class);

    }

    public static String setToken(ChangeBindingActivity activity,String token) {
        activity.token = token;
        return token;
    }

    public static String setPhone(ChangeBindingActivity activity,String phone) {
        activity.phone = phone;
        return phone;
    }

    public static EditText getPhoneEditText(ChangeBindingActivity activity) {
        return activity.phoneEditText;
    }

    public static String getPhone(ChangeBindingActivity activity) {
        return activity.phone;
    }

    public static EditText getCodeEditText(ChangeBindingActivity activity) {
        return activity.codeEditText;
    }
}
