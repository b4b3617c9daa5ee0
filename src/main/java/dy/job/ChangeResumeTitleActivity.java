/*
 * Edits one text value whose meaning is picked by the "from" extra: a user name, a nickname or one
 * of several resume fields. init prefills the field from the "name" extra and sets a hint for each
 * mode. For the resume modes it also puts the id from the "resumeid" extra into the shared request
 * map. Saving goes through ChangeResumeTitleSaveListener, and the static accessors expose the
 * field, the mode and the handler to the helper classes.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dy.util.ScreenManager;

import unnamed.ChangeResumeTitleHandler;
import unnamed.ChangeResumeTitleBackListener;
import unnamed.ChangeResumeTitleSaveListener;

public class ChangeResumeTitleActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleText;
	private EditText editText;
	private String title;
	private String name;
	private String from;

	public static EditText getEditText(ChangeResumeTitleActivity activity) {
		return activity.editText;
	}

	public static String getFrom(ChangeResumeTitleActivity activity) {
		return activity.from;
	}

	private Handler handler = new ChangeResumeTitleHandler(this);

	public static Handler getHandler(ChangeResumeTitleActivity activity) {
		return activity.handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		title = getIntent().getStringExtra("title");
		name = getIntent().getStringExtra("name");
		from = getIntent().getStringExtra("from");
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ChangeResumeTitleBackListener(this));

		titleText = (TextView) findViewById(R.id.title);
		titleText.setText(title);

		editText = (EditText) findViewById(R.id.et_name);
		editText.setText(name);

		// Moves the cursor to the end of the prefilled text; isEmpty covers both a null and an
		// empty extra.
		if (!TextUtils.isEmpty(this.name)) {
			editText.setSelection(this.name.length());
		}
		// The "from" extra must be present, because equals on a null reference throws. A value
		// matching none of the branches sets no hint and adds no resume_id.
		if (from.equals("true_name")) {
			editText.setHint("请输入用户名");
		} else if (from.equals("nick_name")) {
			editText.setHint("请输入昵称");
		} else if (from.equals("resume_outline")) {
			// Each mode from resume_outline onward adds resume_id to the request map; true_name
			// and nick_name add nothing.
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			editText.setHint("请输入简历名称");
		} else if (from.equals("full_name")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			editText.setHint("请输入姓名");
		} else if (from.equals("from_entry_time")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			editText.setHint("请输入到岗时间");
		} else if (from.equals("from_living")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			editText.setHint("请输入现居住地");
		} else if (from.equals("from_job_site")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			editText.setHint("请输入求职地点");
		} else if (from.equals("from_hope_position")) {
			map.put("resume_id", getIntent().getStringExtra("resumeid"));
			editText.setHint("请输入希望职位");
		}

		findViewById(R.id.btn_save).setOnClickListener(new ChangeResumeTitleSaveListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.change_rs_name);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Keeps ScreenManager's stack in step with the back navigation that has just run.
		ScreenManager.getScreenManager().popActivity(ChangeResumeTitleActivity.this);

	}

}
