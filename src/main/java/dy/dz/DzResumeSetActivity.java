/*
 * Displays a resume-settings page of seven text items, six row layouts and a submit button, and
 * fetches its data from a server each time the screen comes to the foreground. `init` binds the
 * views and attaches a close listener and a select listener, both built with this activity.
 * `onResume` posts the request with the inherited `map` field and this screen's handler, asking
 * for the reply as `ResumeSetResp`. The handler and listeners are separate classes, so the static
 * getters are how they read or fill the item texts, rows and button. The views must be bound in
 * `init` before a reply arrives, or the getters hand back null.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.ResumeSetResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import unnamed.ResumeSetHandler;
import unnamed.ResumeSetCloseClickListener;
import unnamed.ResumeSetSelectClickListener;

/**
 * 简历设置
 */
public class DzResumeSetActivity extends BaseActivity{
	private TextView titleView;
	private ImageView backView;

	private TextView firstItemText;
	private TextView secondItemText;
	private TextView thirdItemText;
	private TextView fourthItemText;
	private TextView fifthItemText;
	private TextView sixthItemText;
	private TextView seventhItemText;
	
	private BootstrapButton submitButton;
	
	private RelativeLayout row1Layout;
	private RelativeLayout row2Layout;
	private RelativeLayout row3Layout;
	private RelativeLayout row4Layout;
	private RelativeLayout row5Layout;
	private RelativeLayout row6Layout;
	

	/**
	 * Created with this activity during construction and passed to every request in `onResume`;
	 * the reply reaches the views through the static getters below.
	 */
	private Handler handler = new ResumeSetHandler(this);

	/**
	 * Each getter returns a view bound in `init`, so it yields null if called before `init` has
	 * run.
	 */
	public static TextView getFirstItemText(DzResumeSetActivity activity) {
		return activity.firstItemText;
	}

	public static TextView getSecondItemText(DzResumeSetActivity activity) {
		return activity.secondItemText;
	}

	public static TextView getThirdItemText(DzResumeSetActivity activity) {
		return activity.thirdItemText;
	}

	public static TextView getFourthItemText(DzResumeSetActivity activity) {
		return activity.fourthItemText;
	}

	public static TextView getFifthItemText(DzResumeSetActivity activity) {
		return activity.fifthItemText;
	}

	public static TextView getSixthItemText(DzResumeSetActivity activity) {
		return activity.sixthItemText;
	}

	public static TextView getSeventhItemText(DzResumeSetActivity activity) {
		return activity.seventhItemText;
	}

	public static BootstrapButton getSubmitButton(DzResumeSetActivity activity) {
		return activity.submitButton;
	}

	public static RelativeLayout getRow1Layout(DzResumeSetActivity activity) {
		return activity.row1Layout;
	}

	public static RelativeLayout getRow2Layout(DzResumeSetActivity activity) {
		return activity.row2Layout;
	}

	public static RelativeLayout getRow3Layout(DzResumeSetActivity activity) {
		return activity.row3Layout;
	}

	public static RelativeLayout getRow4Layout(DzResumeSetActivity activity) {
		return activity.row4Layout;
	}

	public static RelativeLayout getRow5Layout(DzResumeSetActivity activity) {
		return activity.row5Layout;
	}

	public static RelativeLayout getRow6Layout(DzResumeSetActivity activity) {
		return activity.row6Layout;
	}

	@Override
	public void loadViewLayout() {

		/*显示界面布局*/
		setContentView(R.layout.activity_resume_set);

	}

	/**
	 * The lookups depend on `loadViewLayout` having already installed `activity_resume_set`;
	 * before that, each `findViewById` call returns null.
	 */
	@Override
	public void init() {

		/*初始化控件*/
		titleView = (TextView) findViewById(R.id.title_content);
		backView = (ImageView) findViewById(R.id.title_back);

		firstItemText = (TextView) findViewById(R.id.resume_setting_item1);
		secondItemText = (TextView) findViewById(R.id.resume_setting_item2);
		thirdItemText = (TextView) findViewById(R.id.resume_setting_item3);
		fourthItemText = (TextView) findViewById(R.id.resume_setting_item4);
		fifthItemText = (TextView) findViewById(R.id.resume_setting_item5);
		sixthItemText = (TextView) findViewById(R.id.resume_setting_item6);
		seventhItemText = (TextView) findViewById(R.id.resume_setting_item7);
		
		submitButton = (BootstrapButton) findViewById(R.id.submit_select_btn);
		
		row1Layout = (RelativeLayout) findViewById(R.id.resume_setting_row1);
		row2Layout = (RelativeLayout) findViewById(R.id.resume_setting_row2);
		row3Layout = (RelativeLayout) findViewById(R.id.resume_setting_row3);
		row4Layout = (RelativeLayout) findViewById(R.id.resume_setting_row4);
		row5Layout = (RelativeLayout) findViewById(R.id.resume_setting_row5);
		row6Layout = (RelativeLayout) findViewById(R.id.resume_setting_row6);
		

		/*初始化处理*/
		titleView.setText("我的套餐");
		// The back button is shown only here; its listener receives the activity so it can act on
		// this screen.
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ResumeSetCloseClickListener(this));
		
		submitButton.setOnClickListener(new ResumeSetSelectClickListener(this));
		

	}

	/**
	 * Adds nothing beyond the base class, so setup runs through `loadViewLayout` and `init`, and
	 * loading starts in `onResume`.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Because this runs in `onResume` and not in `onCreate`, the request is sent again every
		// time the user comes back to this screen, not only on first launch.
		String url = "https://api.recruit.example/FastRecruit/getMyRedpacke";

		// The parameters are the inherited `map` field, which this class never fills; the reply is
		// parsed into `ResumeSetResp` and delivered to `handler`.
		CommonController.getInstance().post(url, map, this, handler, ResumeSetResp.class);
	}

	
}
