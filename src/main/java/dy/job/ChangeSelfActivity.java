/*
 * Edits a self-introduction prefilled from the "selfIntroduce" extra. The save click goes to
 * ChangeSelfSubmitListener, and ChangeSelfHandler is the callback handler. It reuses the
 * change_rs_name layout of the title editor, so the field id is et_name; the "from" mode and the
 * edit field are exposed through static accessors.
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

import unnamed.ChangeSelfHandler;
import unnamed.ChangeSelfBackListener;
import unnamed.ChangeSelfSubmitListener;

/**
 * 自我介绍
 */
public class ChangeSelfActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleText;
	private EditText editText;
	private BootstrapButton saveButton;
	/**
	 * The empty initial value is replaced in init by the extra, which may be null.
	 */
	private String selfIntro = new String();
	private String resumeId;
	private String from;

	public static String getFrom(ChangeSelfActivity activity) {
		return activity.from;
	}

	public static EditText getEditText(ChangeSelfActivity activity) {
		return activity.editText;
	}

	private Handler handler = new ChangeSelfHandler(this);

	public static Handler getHandler(ChangeSelfActivity activity) {
		return activity.handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		selfIntro = getIntent().getStringExtra("selfIntroduce");
		resumeId = getIntent().getStringExtra("resumeid");
		from = getIntent().getStringExtra("from");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChangeSelfBackListener(this));

		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("自我介绍");

		saveButton = (BootstrapButton) findViewById(R.id.btn_save);

		editText = (EditText) findViewById(R.id.et_name);
		editText.setHint("介绍一下自己特长、经验吧");
		editText.setText(selfIntro);

		// Moves the cursor to the end of the existing text; isEmpty guards against both null and
		// empty.
		if (!TextUtils.isEmpty(this.selfIntro)) {
			editText.setSelection(this.selfIntro.length());
		}

		findViewById(R.id.btn_save).setOnClickListener(new ChangeSelfSubmitListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.change_rs_name);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Removes this activity from ScreenManager's stack once back handling has run.
		ScreenManager.getScreenManager().popActivity(ChangeSelfActivity.this);

	}

}
