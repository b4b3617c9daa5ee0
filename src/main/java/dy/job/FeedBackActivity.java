/*
 * Shows a feedback form. init reads the app's version name through PackageManager and gives the
 * confirm button a submit listener. It also gives both the return arrow and the cancel view their
 * own back listener, each built with this activity. The static getters expose the text field and
 * the version name to any code holding the activity.
 */
package dy.job;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import unnamed.FeedbackSubmitListener;
import unnamed.FeedbackBackClickListener;

public class FeedBackActivity extends BaseActivity {

	private EditText feedbackEdit;
	private String versionName;
	private PackageManager packageManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void init() {
		TextView titleView = (TextView) this.findViewById(R.id.text_title);
		titleView.setText("用户反馈");
		feedbackEdit = (EditText) this.findViewById(R.id.more_setting_feedback_content);
		// If the lookup throws NameNotFoundException, the trace is printed and versionName stays
		// null, which getVersionName then returns.
		try {
			packageManager = getPackageManager();
			PackageInfo info = packageManager.getPackageInfo(getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		BootstrapButton button = (BootstrapButton) this.findViewById(R.id.confirm);
		button.setOnClickListener(new FeedbackSubmitListener(this));
		ImageView return_arrow = (ImageView) this.findViewById(R.id.return_arrow);
		return_arrow.setVisibility(View.VISIBLE);
		return_arrow.setOnClickListener(new FeedbackBackClickListener(this));
		
		View cancelLayout = this.findViewById(R.id.cancel_setting);
		cancelLayout.setOnClickListener(new FeedbackBackClickListener(this));
	}

	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_feedback);
	}

	/**
	 * Returns the field found in init, so it is null before init runs.
	 */
	public static EditText getFeedbackEdit(FeedBackActivity activity) {
		return activity.feedbackEdit;
	}
	
	public static String getVersionName(FeedBackActivity activity) {
		return activity.versionName;
	}
}
