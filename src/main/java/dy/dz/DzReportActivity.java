/*
 * Shows a problem-report form with three selectable options and a free-text box, and hands all
 * click handling and result processing to separate listener and handler classes that each receive
 * this activity. Those classes reach its private views and state only through the static
 * accessors, so `selectedOption`, `reportType` and the input field act as state shared between the
 * activity and them. `init` binds the views, wires the listeners and, when the launching intent
 * has a `type` extra equal to "report", relabels the screen and switches `reportType` from 0 to 3.
 */
package dy.dz;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;

import unnamed.ReportResultHandler;
import unnamed.ReportBackClickListener;
import unnamed.ReportTypeOneClickListener;
import unnamed.ReportTypeTwoClickListener;
import unnamed.ReportTypeThreeClickListener;
import unnamed.ReportSubmitClickListener;

/**
 * 举报
 */
public class DzReportActivity extends BaseActivity{

	private ImageView backView;
	private TextView titleView;
	
	private BootstrapButton submitButton;
	
	
	private ImageView option1Icon;
	private ImageView option2Icon;
	private ImageView option3Icon;
	
	
	private TextView option1Text;
	private TextView option2Text;
	private TextView option3Text;
	
	private EditText inputEdit;
	
	/**
	 * Starts at 0 and is written only through `setSelectedOption`, which the option listeners
	 * reach via the activity passed to them.
	 */
	private int selectedOption = 0;
	
	/**
	 * Stays 0 for the default "遇到问题" form; `init` sets it to 3 only in report mode, and it is read
	 * back through `getReportType`.
	 */
	private int reportType = 0;
	
	/**
	 * Built during construction with this activity, before any view exists; the listeners obtain
	 * it through `getResultHandler`.
	 */
	private Handler handler = new ReportResultHandler(this);
	
	/**
	 * The listener classes live outside this class and cannot touch private fields, so these
	 * static getters and setters are their only way in.
	 */
	public static int getReportType(DzReportActivity activity) {
		return activity.reportType;
	}
	
	public static int setSelectedOption(DzReportActivity activity, int selectedOption) {
		return activity.selectedOption = selectedOption;
	}
	
	public static ImageView getOption1Icon(DzReportActivity activity) {
		return activity.option1Icon;
	}
	
	public static ImageView getOption2Icon(DzReportActivity activity) {
		return activity.option2Icon;
	}
	
	public static ImageView getOption3Icon(DzReportActivity activity) {
		return activity.option3Icon;
	}
	
	public static EditText getInputEdit(DzReportActivity activity) {
		return activity.inputEdit;
	}
	
	public static int getSelectedOption(DzReportActivity activity) {
		return activity.selectedOption;
	}
	
	public static Handler getResultHandler(DzReportActivity activity) {
		return activity.handler;
	}
	
	
	/**
	 * Every `findViewById` here returns null unless `loadViewLayout` has already set the content
	 * view, so the `setText` call on `titleView` would throw if the order were reversed.
	 */
	@Override
	public void init() {

		backView = (ImageView) findViewById(R.id.title_back);
		titleView = (TextView) findViewById(R.id.title_content);
		
		option1Icon = (ImageView) findViewById(R.id.step1_item_icon);
		option2Icon = (ImageView) findViewById(R.id.step2_item_icon);
		option3Icon = (ImageView) findViewById(R.id.step3_item_icon);
		
		option1Text = (TextView) findViewById(R.id.step1_item_title);
		option2Text = (TextView) findViewById(R.id.step2_item_title);
		option3Text = (TextView) findViewById(R.id.step3_item_title);
		
		
		inputEdit = (EditText) findViewById(R.id.input_message);
		
		submitButton = (BootstrapButton) findViewById(R.id.submit_select_btn);
		
		titleView.setText("遇到问题");
		
		
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new ReportBackClickListener(this));
		
		findViewById(R.id.report_option_1).setOnClickListener(new ReportTypeOneClickListener(this));
		findViewById(R.id.report_option_2).setOnClickListener(new ReportTypeTwoClickListener(this));
		findViewById(R.id.report_option_3).setOnClickListener(new ReportTypeThreeClickListener(this));
		
		submitButton.setOnClickListener(new ReportSubmitClickListener(this));
		
		
		Intent intent = getIntent();
		// With no `type` extra, `TextUtils.equals` compares null with "report" and returns false,
		// so the default texts and `reportType` 0 remain.
		if(TextUtils.equals(intent.getStringExtra("type"), "report") ){
			/*举报模式：替换标题、选项和提示文字*/
			titleView.setText("举报有误");
			option1Text.setText("电话打不通");
			option2Text.setText("信息有误");
			option3Text.setText("沟通较差");
			inputEdit.setHint("其他想说的（所有信息将匿名告知对方）");
			
			reportType = 3;
		}
		
	}

	@Override
	public void loadViewLayout() {
		
		setContentView(R.layout.activity_report);
		
	}

}
