/*
 * Lets the user edit a phone number passed in the intent extra "name". Saving is handed to
 * ChangePhoneSubmitListener, and ChangePhoneHandler, reachable through getHandler, is the callback
 * handler. init fills the title, back button and edit field from the extras; onBackPressed also
 * removes the activity from ScreenManager's stack.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.util.ScreenManager;

import unnamed.ChangePhoneHandler;
import unnamed.ChangePhoneBackListener;
import unnamed.ChangePhoneSubmitListener;

/**
 * 更改电话
 */
public class ChangePhoneActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleText;
	private EditText phoneEdit;
	private BootstrapButton saveButton;
	private String title;
	private String phone;
	private String resumeId;

	public static EditText getPhoneEdit(ChangePhoneActivity activity) {
		return activity.phoneEdit;
	}

	private Handler handler = new ChangePhoneHandler(this);

	public static Handler getHandler(ChangePhoneActivity activity) {
		return activity.handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		title = getIntent().getStringExtra("title");
		phone = getIntent().getStringExtra("name");
		resumeId = getIntent().getStringExtra("resumeid");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChangePhoneBackListener(this));

		titleText = (TextView) findViewById(R.id.title);
		titleText.setText(title);

		saveButton = (BootstrapButton) findViewById(R.id.btn_save);

		phoneEdit = (EditText) findViewById(R.id.et_name);
		phoneEdit.setText(phone);

		// Moves the cursor after the prefilled number; skipped when the extra is null or empty,
		// since length() would throw on null.
		if (!TextUtils.isEmpty(this.phone)) {
			phoneEdit.setSelection(this.phone.length());
		}
		phoneEdit.setHint("输入手机号");

		findViewById(R.id.btn_save).setOnClickListener(new ChangePhoneSubmitListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.change_phone);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the default back handling so that ScreenManager's stack drops the activity
		// that is finishing.
		ScreenManager.getScreenManager().popActivity(ChangePhoneActivity.this);

	}

}
