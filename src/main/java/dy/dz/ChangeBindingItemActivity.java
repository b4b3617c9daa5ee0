/*
 * Lets the user enter a new phone number, request an SMS code for it and submit the number and
 * code to the replace endpoint. sendSmsCode starts a 60-second countdown on the send button and
 * requests a code, with the result going to sendCodeHandler. replaceMobile posts the number and
 * code, with the result going to replaceMobileHandler. Unlike the verify screen, the phone field
 * is editable here. Both requests write into the inherited map, and the static accessors let the
 * separate listener and handler classes reach the fields.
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

import unnamed.ChangeBindingItemCodeHandler;
import unnamed.ChangeBindingItemResultHandler;
import unnamed.ChangeBindingItemBackListener;
import unnamed.ChangeBindingItemActionListener;
import unnamed.ChangeBindingItemPhoneListener;

public class ChangeBindingItemActivity extends BaseActivity {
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

    private String originalPhone;
	private Handler sendCodeHandler = new ChangeBindingItemCodeHandler(this);
	private Handler replaceMobileHandler = new ChangeBindingItemResultHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with ScreenManager's stack.
		ScreenManager.getScreenManager().pushActivity(this);

	}

	@Override
	public void init() {
        userPhone = getIntent().getStringExtra("user_phone");

        phoneEditText = (EditText)findViewById(R.id.et_phone);

		sendCodeButton = (BootstrapButton) findViewById(R.id.bt_send_code);
        confirmButton = (BootstrapButton)findViewById(R.id.bt_confirm);
        codeEditText = (EditText) findViewById(R.id.et_code);

        backView = (ImageView) findViewById(R.id.imageView_left_first);

        backView.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.tvTitle);
        titleView.setText("更换手机号");

        backView.setOnClickListener(new ChangeBindingItemBackListener(this));
        confirmButton.setOnClickListener(new ChangeBindingItemActionListener(this));
        sendCodeButton.setOnClickListener(new ChangeBindingItemPhoneListener(this));
        // Each field is passed to Utility.bankCardNumAddSpace together with the controls it
        // relates to; the numeric arguments are passed through as given.
        Utility.bankCardNumAddSpace(phoneEditText,sendCodeButton,this,13,3,8,14);
        Utility.bankCardNumAddSpace(codeEditText,phoneEditText,confirmButton,this,6,8,10,14);

	}

	@Override
	public void loadViewLayout() {
		this.setContentView(R.layout.activity_change_binding_item);
	}


    public static void replaceMobile(ChangeBindingItemActivity activity) {
        // Spaces are removed everywhere in the text, so spaces added to the phone field never
        // reach the request.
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
        String url = "https://api.recruit.example/company/ReplaceMobile";
        // mobile and mCode overwrite any earlier values in the shared map before posting; the
        // reply is parsed as BaseBean.
        activity.map.put("mobile", activity.phone);
        activity.map.put("mCode", activity.code);
        CommonController.getInstance().post(url, activity.map, activity, activity.replaceMobileHandler, BaseBean.class);
    }


    public static void sendSmsCode(ChangeBindingItemActivity activity) {
        // Counts down 60000 ms in 1000 ms steps on the send button.
        BootrapCount bc = new BootrapCount(activity, 60000L, 1000L, activity.sendCodeButton);
        bc.start();


        // Uses activity.phone as already stored, through setPhone or an earlier replaceMobile,
        // rather than reading the field.
        String timestamp = (System.currentTimeMillis() + "");
        String openudid = Utility.getDeviceId(activity);
        // msg_token is the MD5 of phone + millisecond timestamp + device id + "msg". The timestamp
        // and device id used in the hash are sent as their own parameters.
        String token = MD5.getMD5(activity.phone + timestamp + openudid + "msg");
        String url = "http://api.recruit.example/Message/send_msg";
        activity.map.put("mobile", activity.phone);
        activity.map.put("msg_token", token);
        activity.map.put("timestamp", timestamp);
        activity.map.put("openudid", openudid);

        // Sent with postNoToken; the reply is parsed as CheckCodeResp for sendCodeHandler.
        CommonController.getInstance().postNoToken(url, activity.map, activity, activity.sendCodeHandler, CheckCodeResp.class);

    }

    public static String getPhone(ChangeBindingItemActivity activity) {
        return  activity.phone;
    }

    public static String setToken(ChangeBindingItemActivity activity,String token) {
        activity.token = token;
        return token;
    }

    public static EditText getPhoneEditText(ChangeBindingItemActivity activity) {
        return activity.phoneEditText;
    }

    public static String setPhone(ChangeBindingItemActivity activity,String phone) {
        activity.phone = phone;
        return phone;
    }

    public static EditText getCodeEditText(ChangeBindingItemActivity activity) {
        return activity.codeEditText;
    }

    public static String getToken(ChangeBindingItemActivity activity) {
        return activity.token;
    }

    public static String getOriginalPhone(ChangeBindingItemActivity activity) {
        return activity.originalPhone;
    }
}
