/*
 * Lets the user edit a job's introduction text, prefilled from the "selfIntroduce" intent extra,
 * and shows a running character count against 200. The back, text-change and save behaviour is
 * handled by separate listener classes, which reach the edit box and counter through the two
 * static getters.
 */
package dy.dz;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;

import unnamed.PositionIntroFinishClickListener;
import unnamed.CharCountWatcher;
import unnamed.IntroConfirmClickListener;

public class EditPositionIntrduceActivity extends BaseActivity {

	private TextView titleView;// 标题

	private ImageView imageBackButton;// 返回按钮

	private EditText introduceEdit;// 介绍输入框

	private TextView countView;// 文字个数

	private BootstrapButton saveButton;// 保存按钮

	private String selfIntroduce;// 介绍内容

	/**
	 * Static getters let the watcher and click listeners read this activity's private views.
	 */
	public static TextView getCountView(EditPositionIntrduceActivity editPositionIntrduceActivity)
	{
		return editPositionIntrduceActivity.countView;
	}

	public static EditText getIntroduceEdit(EditPositionIntrduceActivity editPositionIntrduceActivity)
	{
		return editPositionIntrduceActivity.introduceEdit;
	}


	/**
	 * init calls findViewById, so the layout from loadViewLayout must already be set.
	 */
	@Override
	public void init() {
		selfIntroduce = getIntent().getStringExtra("selfIntroduce");
		titleView = (TextView) findViewById(R.id.title_view);
		imageBackButton = (ImageView) findViewById(R.id.return_back_bt);
		introduceEdit = (EditText) findViewById(R.id.nickname_edit);
		countView = (TextView) findViewById(R.id.tv_position_cont);
		saveButton = (BootstrapButton) findViewById(R.id.save_button);
		titleView.setText("职位介绍");
		introduceEdit.setHint("完善职位介绍，让更多求职者了解你的职位");
		introduceEdit.setText(selfIntroduce);
		// TextUtils.isEmpty treats null as empty, so a missing extra also shows "0/200". Otherwise
		// the cursor is put at the end of the prefilled text, and the counter shows its length,
		// for example a 35-character text shows "35/200".
		if(!TextUtils.isEmpty(selfIntroduce))
		{
			introduceEdit.setSelection(selfIntroduce.length());
			countView.setText(selfIntroduce.length() + "/" + "200");
		}
		else
		{
			countView.setText("0/" + "200");
		}
		imageBackButton.setVisibility(View.VISIBLE);
		imageBackButton.setOnClickListener(new PositionIntroFinishClickListener(EditPositionIntrduceActivity.this));
		introduceEdit.addTextChangedListener(new CharCountWatcher(EditPositionIntrduceActivity.this));
		saveButton.setOnClickListener(new IntroConfirmClickListener(EditPositionIntrduceActivity.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_fast_xm_edit_position_introduce);

	}
}
