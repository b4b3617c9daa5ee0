/*
 * Shows one job applicant's résumé and interview state to the employer, and lets the employer act
 * on it. init() builds the ResumeListItem from the launching Intent and binds the views and click
 * listeners, and onCreate() then posts its apply_id to getApplyResumeInfo. Each handler and
 * listener object is built with this activity and reaches its private state through the static
 * accessors at the end of the class. showResumeInfo() fills the views from resumeInfoResp, so that
 * response must already be stored through setResumeInfoResp(). The item's status travels back to
 * the caller as result code 21 when the user presses back.
 */
package dy.dz;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.ApplyResumeInfoResp;
import dy.bean.ResumeListItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.Utility;

import unnamed.ResumeInfoHandler;
import unnamed.DialPhoneClickListener;
import unnamed.ResumeDetailBackListener;
import unnamed.CancelInterviewClickListener;
import unnamed.InterviewAppointmentClickListener;
import unnamed.NoConsiderClickListener;
import unnamed.BackupClickListener;
import unnamed.UpdateStatusResultHandler;
import unnamed.ResumeStatusResultHandler;
import unnamed.ReloadResumeInfoHandler;
import unnamed.CandidateAvatarLoadListener;
import unnamed.CandidateLogoLoadListener;
import unnamed.NoOpClickListener;
import unnamed.CallNumberClickListener;
import unnamed.SetJobRewardsClickListener;

/**
 * The fields below hold per-screen state shared by showResumeInfo, onActivityResult, onBackPressed
 * and the static accessors.
 */
public class CandidateDetailActivity extends BaseActivity {

	/**
	 * The last fetched résumé response. showResumeInfo dereferences it without a null check, so it
	 * must be set before that method runs.
	 */
	private ApplyResumeInfoResp resumeInfoResp;
	/**
	 * Working copy of the résumé status. It starts as "1", is overwritten with resumeItem.rstatus
	 * each time the résumé is shown, and is written back into resumeItem when the user presses
	 * back.
	 */
	private String resumeStatus = "1";
	/**
	 * Identifies the application being viewed. Its apply_id is the request key, and its rstatus
	 * and currentPosition are returned to the caller on back.
	 */
	private ResumeListItem resumeItem;

	// 以下是UI元素
	private TextView nameText, ageText, heightText, weightText, headlineText, statusText, noteText, mobilePhoneText;
	private TextView titleText, jobTitleText, awordText;
	private ImageView backIcon, logoImage, firstLogo, secondLogo, genderIcon;
	private TextView buttonTitleText, expectedSalaryText, salaryText, interviewTimeText, contactText, addressText, routeText, hintText;
	private BootstrapButton primaryButton, secondaryButton, interviewButton;
	private RelativeLayout workLayout, educationLayout, confirmLayout, detailLayout,headerLayout;
	private LinearLayout educationContainer, workContainer, noteContainer;
	private View shadowView;
	private  LinearLayout cancelledLayout,ddLayout;
	private TextView emptyText;
	private RelativeLayout interviewActionLayout;
	private BootstrapButton actionButton;
	private LinearLayout contactLayout;
	private RelativeLayout waitingLayout;
	private ScrollView scrollView;
	private ImageView stampImage;

	// 以下是触发事件
	private Handler resumeInfoHandler = new ResumeInfoHandler(this);
	/**
	 * The four handlers take this activity so their callbacks can reach its fields through the
	 * static accessors below.
	 */
	private Handler interviewHandler = new UpdateStatusResultHandler(this);
	private Handler statusHandler = new ResumeStatusResultHandler(this);
	private Handler callHandler = new ReloadResumeInfoHandler(this);
	// 以下是UIL
	private DisplayImageOptions imageOptions;
	/**
	 * The résumé owner's user_id, copied from the response's info block in showResumeInfo and
	 * exposed only through getUserId.
	 */
	private String userId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A stub drawable appears while loading, when the URI is empty and when loading fails.
		// Results are cached in memory and on disc, and these options apply only to the main logo;
		// the two extra logos use load listeners instead.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub).showImageForEmptyUri(
				R.drawable.ic_stub).showImageOnFail(R.drawable.ic_stub).cacheInMemory(true).cacheOnDisc(true).build();

		// resumeItem is assigned in init(), so init() must have run before this line. Otherwise
		// the apply_id lookup has no item to read.
		map.put("apply_id", resumeItem.apply_id);
		// The response comes back through resumeInfoHandler, decoded as ApplyResumeInfoResp. The
		// same URL and map are posted again in onActivityResult to refresh the screen.
		CommonController.getInstance().post("https://api.recruit.example/company/getApplyResumeInfo", map, this, resumeInfoHandler, ApplyResumeInfoResp.class);
		
		String statusCode = getIntent().getStringExtra("from");
		// Only a launch tagged from=myPushReceive initialises the SDK here. onBackPressed checks
		// the same extra to decide where back navigation goes.
		if(!TextUtils.isEmpty(statusCode)&&statusCode.equals("myPushReceive")){
			Common.initSDK(this);
		}

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_candidate_detail);
	}

	@Override
	public void init() {
		// Callers either pass a whole serialized ResumeListItem or pass the separate extras
		// apply_id, rstatus and currentPosition. In the second case a fresh item is built from
		// them, and currentPosition falls back to 0 when it is absent.
		resumeItem = (ResumeListItem) getIntent().getSerializableExtra("resumeListItem");
		if(resumeItem == null){
			resumeItem = new ResumeListItem();
			resumeItem.apply_id = getIntent().getStringExtra("apply_id");
			resumeItem.rstatus = getIntent().getStringExtra("rstatus");
			resumeItem.currentPosition = getIntent().getIntExtra("currentPosition",0);
			System.out.println("applyId = " + getIntent().getStringExtra("apply_id"));
		}

		awordText = (TextView) findViewById(R.id.awordText);
		// 初始化UI元素
		backIcon = (ImageView) findViewById(R.id.backIcon);
		logoImage = (ImageView) findViewById(R.id.logoImage);

		firstLogo = (ImageView) findViewById(R.id.firstLogo);
		secondLogo = (ImageView) findViewById(R.id.secondLogo);
		stampImage = (ImageView) findViewById(R.id.stampImage);

		backIcon.setVisibility(View.VISIBLE);
		titleText = (TextView) findViewById(R.id.titleText);
		jobTitleText = (TextView) findViewById(R.id.jobTitleText);

		// 基本信息
		nameText = (TextView) findViewById(R.id.nameText);
		ageText = (TextView) findViewById(R.id.ageText);
		heightText = (TextView) findViewById(R.id.heightText);
		weightText = (TextView) findViewById(R.id.weightText);
		headlineText = (TextView) findViewById(R.id.headlineText);
		statusText = (TextView) findViewById(R.id.statusText);
		noteText = (TextView) findViewById(R.id.noteText);
		contactLayout = (LinearLayout) findViewById(R.id.contactLayout);
		ddLayout = (LinearLayout) findViewById(R.id.ddLayout);
		waitingLayout = (RelativeLayout) findViewById(R.id.waitingLayout);

		// 教育背景和工作经历
		educationContainer = (LinearLayout) findViewById(R.id.educationContainer);
		workContainer = (LinearLayout) findViewById(R.id.workContainer);
		cancelledLayout = (LinearLayout) findViewById(R.id.cancelledLayout);
		noteContainer = (LinearLayout) findViewById(R.id.noteContainer);
		detailLayout = (RelativeLayout) findViewById(R.id.detailLayout);
		confirmLayout = (RelativeLayout) findViewById(R.id.confirmLayout);
		educationLayout = (RelativeLayout) findViewById(R.id.educationLayout);
		workLayout = (RelativeLayout) findViewById(R.id.workLayout);

		interviewActionLayout = (RelativeLayout) findViewById(R.id.interviewActionLayout);
		buttonTitleText = (TextView) findViewById(R.id.buttonTitleText);
		interviewButton = (BootstrapButton) findViewById(R.id.interviewButton);

		primaryButton = (BootstrapButton) findViewById(R.id.primaryButton);
		secondaryButton = (BootstrapButton) findViewById(R.id.secondaryButton);
		genderIcon = (ImageView) findViewById(R.id.genderIcon);
		expectedSalaryText = (TextView) findViewById(R.id.expectedSalaryText);

		shadowView = findViewById(R.id.shadowView);
		// setLayerType exists only from Honeycomb on, so older devices skip the call. Software
		// rendering is forced for the shadow view on newer ones.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			shadowView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// primaryButton, secondaryButton and interviewButton each get a listener built with this
		// activity; the listener types decide what a click does.
		primaryButton.setOnClickListener(new NoOpClickListener(this));
		secondaryButton.setOnClickListener(new CallNumberClickListener(this));
		interviewButton.setOnClickListener(new SetJobRewardsClickListener(this));

		// 面试信息
		salaryText = (TextView) findViewById(R.id.salaryText);
		interviewTimeText = (TextView) findViewById(R.id.interviewTimeText);
		contactText = (TextView) findViewById(R.id.contactText);
		addressText = (TextView) findViewById(R.id.addressText);
		routeText = (TextView) findViewById(R.id.routeText);
		mobilePhoneText = (TextView) findViewById(R.id.mobilePhoneText);
		hintText = (TextView) findViewById(R.id.hintText);

		scrollView = (ScrollView) findViewById(R.id.scrollView);
		headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
		emptyText = (TextView) findViewById(R.id.emptyText);
		actionButton = (BootstrapButton) findViewById(R.id.actionButton);
		// The empty-state text is preset here, and the empty view's action button stays hidden.
		emptyText.setText("信息不存在或已失效");
		actionButton.setVisibility(View.GONE);
		// A view keeps a single click listener, so this DialPhoneClickListener replaces the
		// CallNumberClickListener set on secondaryButton above.
		secondaryButton.setOnClickListener(new DialPhoneClickListener(this));
		// 初始化UI内容
		contactLayout.setVisibility(View.GONE);
		waitingLayout.setVisibility(View.GONE);
		titleText.setText("应聘简历");
		backIcon.setOnClickListener(new ResumeDetailBackListener(this));
		// interviewActionLayout gets a click listener here. showResumeInfo later enables the
		// layout only while the interview is in an unrecognised (waiting) status.
		findViewById(R.id.interviewActionLayout).setOnClickListener(new CancelInterviewClickListener(this));
		findViewById(R.id.interviewAppointButton).setOnClickListener(new InterviewAppointmentClickListener(this));
		findViewById(R.id.cancleButton).setOnClickListener(new NoConsiderClickListener(this));
		findViewById(R.id.appointmentButton).setOnClickListener(new BackupClickListener(this));
	}

	/**
	 * Static so that handler code holding only an activity reference can redraw the screen. It
	 * reads every field from resumeInfoResp.list without null checks, so info, resumeInfo and the
	 * strings compared with equals must be present. The method can run more than once, for example
	 * after onActivityResult refetches.
	 */
	public static void showResumeInfo(CandidateDetailActivity activity) {
		// 以下是UI数据填充
		int marginRow = Utility.dip2px(activity, 10);
		int marginRow2 = Utility.dip2px(activity, 10);
		int marginColumn = Utility.dip2px(activity, 15);

		activity.headlineText.setText(activity.resumeInfoResp.list.resumeInfo.resumeAword);
		activity.awordText.setText(activity.resumeInfoResp.list.resumeInfo.aword);
		activity.userId = activity.resumeInfoResp.list.info.user_id;
		activity.imageLoader.displayImage(activity.resumeInfoResp.list.resumeInfo.logo_1, activity.logoImage, activity.imageOptions);
		activity.jobTitleText.setText(activity.resumeInfoResp.list.info.job_title);
		activity.nameText.setText(activity.resumeInfoResp.list.info.full_name);
		activity.expectedSalaryText.setText(activity.resumeInfoResp.list.info.expected_treatment_min);

		activity.ageText.setText(activity.resumeInfoResp.list.info.age);
		// 单位厘米转成米
		float height = 0;
		if (!TextUtils.isEmpty(activity.resumeInfoResp.list.info.height)) {
			height = Float.parseFloat(activity.resumeInfoResp.list.info.height) / 100;
		}

		activity.heightText.setText(String.valueOf(height));
		activity.weightText.setText(activity.resumeInfoResp.list.info.weight);
		// Only the exact value "女" selects the female icon; every other gender value falls through
		// to the male icon.
		if (activity.resumeInfoResp.list.info.gender.equals("女")) {
			activity.genderIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.female));

		} else {

			activity.genderIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.male));
		}
		// The second and third logos load only when their URLs are non-empty. Otherwise those
		// image views keep whatever they showed before.
		if (!TextUtils.isEmpty(activity.resumeInfoResp.list.resumeInfo.logo_2)) {
			activity.imageLoader.displayImage(activity.resumeInfoResp.list.resumeInfo.logo_2, activity.firstLogo, new CandidateAvatarLoadListener(
					activity));
		}
		if (!TextUtils.isEmpty(activity.resumeInfoResp.list.resumeInfo.logo_3)) {
			activity.imageLoader.displayImage(activity.resumeInfoResp.list.resumeInfo.logo_3, activity.secondLogo, new CandidateLogoLoadListener(activity));
		}

		if (activity.resumeInfoResp.list.educationList != null && activity.resumeInfoResp.list.educationList.size() > 0) {

			activity.educationLayout.setVisibility(View.VISIBLE);
			// Earlier rows are removed first, so a refetch does not repeat them. Each entry adds a
			// name view and then a start-time view.
			activity.educationContainer.removeAllViews();
			for (int i = 0; i < activity.resumeInfoResp.list.educationList.size(); i++) {

				TextView name = new TextView(activity);
				name.setText(activity.resumeInfoResp.list.educationList.get(i).school_name);
				name.setPadding(marginColumn, 0, marginRow, marginRow2);
				name.setTextColor(activity.getResources().getColor(R.color.light_gray1));
				name.setTextSize(16);

				activity.educationContainer.addView(name);

				TextView time = new TextView(activity);
				time.setText(activity.resumeInfoResp.list.educationList.get(i).start_time);
				time.setPadding(marginColumn, 0, 0, marginRow2);
				time.setTextColor(activity.getResources().getColor(R.color.light_gray1));
				time.setTextSize(16);

				activity.educationContainer.addView(time);

			}

		} else {
			activity.educationLayout.setVisibility(View.GONE);
		}

		// Same pattern as the education list: clear the old rows, then add a company-name row and
		// a start-time row per entry. A null or empty list hides the whole work section.
		if (activity.resumeInfoResp.list.workList != null && activity.resumeInfoResp.list.workList.size() > 0) {
			activity.workLayout.setVisibility(View.VISIBLE);
			activity.workContainer.removeAllViews();
			for (int i = 0; i < activity.resumeInfoResp.list.workList.size(); i++) {

				TextView name = new TextView(activity);
				name.setText(activity.resumeInfoResp.list.workList.get(i).company_name);
				name.setPadding(marginColumn, 0, marginRow, marginRow);
				name.setTextColor(activity.getResources().getColor(R.color.light_gray1));
				name.setTextSize(16);

				activity.workContainer.addView(name);

				TextView time = new TextView(activity);
				time.setText(activity.resumeInfoResp.list.workList.get(i).start_time);
				time.setPadding(marginColumn, 0, 0, marginRow2);
				time.setTextColor(activity.getResources().getColor(R.color.light_gray1));
				time.setTextSize(16);

				activity.workContainer.addView(time);

			}

		} else {
			activity.workLayout.setVisibility(View.GONE);

		}

		// Resyncs the working status from the item, undoing any local change made since the last
		// fetch.
		activity.resumeStatus = activity.resumeItem.rstatus;

		// Two parallel branches follow, chosen by is_have_dd: "0" hides ddLayout and any other
		// value shows it. Inside each branch, a non-null interviewInfo selects a layout from its
		// status code, and a null one shows the cancelled panel instead.
		if ("0".equals(activity.resumeInfoResp.list.info.is_have_dd)) {

			activity.ddLayout.setVisibility(View.GONE);

			// When an interview exists, its time, first salary, contact name and phone, address
			// and route are filled. The candidate's mobile number is filled too.
			if (activity.resumeInfoResp.list.interviewInfo != null) {
				activity.waitingLayout.setVisibility(View.VISIBLE);
				activity.contactLayout.setVisibility(View.VISIBLE);
				activity.cancelledLayout.setVisibility(View.GONE);
				activity.detailLayout.setVisibility(View.VISIBLE);
				activity.interviewTimeText.setText(activity.resumeInfoResp.list.interviewInfo.interview_time);
				activity.salaryText.setText(activity.resumeInfoResp.list.interviewInfo.first_salary);
				activity.contactText.setText(activity.resumeInfoResp.list.interviewInfo.contact + " " + activity.resumeInfoResp.list.interviewInfo.phone_number);
				activity.addressText.setText(activity.resumeInfoResp.list.interviewInfo.address);
				activity.routeText.setText(activity.resumeInfoResp.list.interviewInfo.route);
				activity.mobilePhoneText.setText(activity.resumeInfoResp.list.resumeInfo.mobile_phone);

				// Status "7" shows interviewButton titled with button_title. is_click "1" draws it
				// in the "default" style and any other value in "inverse"; every other status
				// hides the button.
				if (activity.resumeInfoResp.list.interviewInfo.status.equals("7")) {
					activity.buttonTitleText.setText(activity.resumeInfoResp.list.button_title);
					activity.interviewButton.setVisibility(View.VISIBLE);
					if (activity.resumeInfoResp.list.is_click.equals("1")) {

						activity.interviewButton.setBootstrapType("default");
					} else {

						activity.interviewButton.setBootstrapType("inverse");
					}
					activity.interviewButton.setText(activity.resumeInfoResp.list.button_title);

				} else {

					activity.interviewButton.setVisibility(View.GONE);
				}

				// These three lines set the defaults that the status checks below then override:
				// hint shown, confirm panel hidden, action layout disabled.
				activity.hintText.setVisibility(View.VISIBLE);
				activity.confirmLayout.setVisibility(View.GONE);
				activity.interviewActionLayout.setEnabled(false);

				// 2为已确认
				if (activity.resumeInfoResp.list.interviewInfo.status.equals("2")) {
					activity.hintText.setVisibility(View.VISIBLE);
					activity.confirmLayout.setVisibility(View.VISIBLE);
					activity.hintText.setVisibility(View.GONE);
					activity.statusText.setText("对方已经确认");
					activity.buttonTitleText.setText("对方已经确认面试");

				} else if (activity.resumeInfoResp.list.interviewInfo.status.equals("3")) {

					activity.statusText.setText("您取消了预约面试");
					activity.waitingLayout.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.GONE);
					activity.cancelledLayout.setVisibility(View.VISIBLE);

				} else if (activity.resumeInfoResp.list.interviewInfo.status.equals("4")) {

					activity.stampImage.setVisibility(View.VISIBLE);
					activity.confirmLayout.setVisibility(View.GONE);

					activity.statusText.setText("对方取消面试");
					if (activity.resumeInfoResp.list.interviewInfo.note_aword != null) {

						activity.noteContainer.setVisibility(View.VISIBLE);
						activity.noteText.setText(activity.resumeInfoResp.list.interviewInfo.note_aword.description);
					}
					return;
				} else if (activity.resumeInfoResp.list.interviewInfo.status.equals("7")) {

					activity.stampImage.setVisibility(View.VISIBLE);
					activity.hintText.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.VISIBLE);
				} else {

					activity.interviewActionLayout.setEnabled(true);
					activity.statusText.setText("等待对方确认");
					activity.hintText.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.VISIBLE);

				}
			} else {

				// No interview yet, so the cancelled panel shows and the waiting panel is hidden.
				activity.detailLayout.setVisibility(View.VISIBLE);
				if (activity.resumeInfoResp == null || activity.resumeInfoResp.list == null) {

					activity.hintText.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.VISIBLE);

				} else {
					activity.hintText.setVisibility(View.VISIBLE);
					activity.confirmLayout.setVisibility(View.GONE);
					activity.mobilePhoneText.setText(activity.resumeInfoResp.list.resumeInfo.mobile_phone);
				}

				activity.waitingLayout.setVisibility(View.GONE);
				activity.cancelledLayout.setVisibility(View.VISIBLE);
				// resume_id "100124" forces a fixed layout: salary text "3000", a fixed button
				// title, the action layout disabled and the contact and waiting panels shown. In
				// the is_have_dd branch below, the same case keeps waitingLayout hidden instead.
				if (activity.resumeInfoResp.list.resumeInfo.resume_id.equals("100124")) {

					activity.interviewActionLayout.setEnabled(false);
					activity.salaryText.setText("3000");
					activity.buttonTitleText.setText("演示简历，仅供参考");
					activity.confirmLayout.setVisibility(View.GONE);
					activity.hintText.setVisibility(View.GONE);
					activity.waitingLayout.setVisibility(View.VISIBLE);
					activity.contactLayout.setVisibility(View.VISIBLE);
					activity.cancelledLayout.setVisibility(View.GONE);
					activity.detailLayout.setVisibility(View.VISIBLE);

				}

			}

		} else {

			// The dd branch repeats the logic above, with two differences: waitingLayout stays
			// hidden when an interview exists, and the status "2" case sets the hint visibility
			// once.
			activity.ddLayout.setVisibility(View.VISIBLE);

			if (activity.resumeInfoResp.list.interviewInfo != null) {
				activity.waitingLayout.setVisibility(View.GONE);
				activity.contactLayout.setVisibility(View.VISIBLE);
				activity.cancelledLayout.setVisibility(View.GONE);
				activity.detailLayout.setVisibility(View.VISIBLE);
				activity.interviewTimeText.setText(activity.resumeInfoResp.list.interviewInfo.interview_time);
				activity.salaryText.setText(activity.resumeInfoResp.list.interviewInfo.first_salary);
				activity.contactText.setText(activity.resumeInfoResp.list.interviewInfo.contact + " " + activity.resumeInfoResp.list.interviewInfo.phone_number);
				activity.addressText.setText(activity.resumeInfoResp.list.interviewInfo.address);
				activity.routeText.setText(activity.resumeInfoResp.list.interviewInfo.route);
				activity.mobilePhoneText.setText(activity.resumeInfoResp.list.resumeInfo.mobile_phone);

				if (activity.resumeInfoResp.list.interviewInfo.status.equals("7")) {
					activity.buttonTitleText.setText(activity.resumeInfoResp.list.button_title);
					activity.interviewButton.setVisibility(View.VISIBLE);
					if (activity.resumeInfoResp.list.is_click.equals("1")) {

						activity.interviewButton.setBootstrapType("default");
					} else {

						activity.interviewButton.setBootstrapType("inverse");
					}
					activity.interviewButton.setText(activity.resumeInfoResp.list.button_title);

				} else {

					activity.interviewButton.setVisibility(View.GONE);
				}

				activity.hintText.setVisibility(View.VISIBLE);
				activity.confirmLayout.setVisibility(View.GONE);
				activity.interviewActionLayout.setEnabled(false);

				// 2为已确认
				if (activity.resumeInfoResp.list.interviewInfo.status.equals("2")) {
					activity.hintText.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.VISIBLE);
					activity.statusText.setText("对方已经确认");
					activity.buttonTitleText.setText("对方已经确认面试");

				} else if (activity.resumeInfoResp.list.interviewInfo.status.equals("3")) {

					activity.statusText.setText("您取消了预约面试");
					activity.waitingLayout.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.GONE);
					activity.cancelledLayout.setVisibility(View.VISIBLE);

				} else if (activity.resumeInfoResp.list.interviewInfo.status.equals("4")) {

					activity.stampImage.setVisibility(View.VISIBLE);
					activity.confirmLayout.setVisibility(View.GONE);

					activity.statusText.setText("对方取消面试");
					if (activity.resumeInfoResp.list.interviewInfo.note_aword != null) {

						activity.noteContainer.setVisibility(View.VISIBLE);
						activity.noteText.setText(activity.resumeInfoResp.list.interviewInfo.note_aword.description);
					}
					return;
				} else if (activity.resumeInfoResp.list.interviewInfo.status.equals("7")) {

					activity.stampImage.setVisibility(View.VISIBLE);
					activity.hintText.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.VISIBLE);
				} else {

					activity.interviewActionLayout.setEnabled(true);
					activity.statusText.setText("等待对方确认");
					activity.hintText.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.VISIBLE);

				}
				// Ends the method once the interview-status layout has been applied.
				return;

			} else {
				activity.detailLayout.setVisibility(View.VISIBLE);
				if (activity.resumeInfoResp == null || activity.resumeInfoResp.list == null) {

					activity.hintText.setVisibility(View.GONE);
					activity.confirmLayout.setVisibility(View.VISIBLE);

				} else {
					activity.hintText.setVisibility(View.VISIBLE);
					activity.confirmLayout.setVisibility(View.GONE);
					activity.mobilePhoneText.setText(activity.resumeInfoResp.list.resumeInfo.mobile_phone);
				}

				activity.waitingLayout.setVisibility(View.GONE);
				activity.cancelledLayout.setVisibility(View.VISIBLE);
				// The same fixed override for resume_id "100124" as above, except that
				// waitingLayout is hidden here.
				if (activity.resumeInfoResp.list.resumeInfo.resume_id.equals("100124")) {

					activity.interviewActionLayout.setEnabled(false);
					activity.salaryText.setText("3000");
					activity.buttonTitleText.setText("演示简历，仅供参考");
					activity.confirmLayout.setVisibility(View.GONE);
					activity.hintText.setVisibility(View.GONE);
					activity.waitingLayout.setVisibility(View.GONE);
					activity.contactLayout.setVisibility(View.VISIBLE);
					activity.cancelledLayout.setVisibility(View.GONE);
					activity.detailLayout.setVisibility(View.VISIBLE);

				}

			}

		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 21) {
			contactLayout.setVisibility(View.VISIBLE);
			waitingLayout.setVisibility(View.VISIBLE);
			cancelledLayout.setVisibility(View.GONE);
			resumeStatus = "2";
			resumeItem.rstatus = "2";
			// Reposts the shared map, which still carries the apply_id put in onCreate, so the
			// response again reaches resumeInfoHandler and the screen is redrawn.
			CommonController.getInstance().post("https://api.recruit.example/company/getApplyResumeInfo", map, this, resumeInfoHandler, ApplyResumeInfoResp.class);
		}
	}

	@Override
	public void onBackPressed() {
		String statusCode = getIntent().getStringExtra("from");
		if (!TextUtils.isEmpty(statusCode) && statusCode.equals("myPushReceive")) {
			startActivity(new Intent(CandidateDetailActivity.this, DzMainActivity.class));
		} else {
			Intent data = new Intent();
			resumeItem.rstatus = resumeStatus;
			data.putExtra("resumeListItem", resumeItem);
			setResult(21, data);

		}
		super.onBackPressed();
	}

	/**
	 * Each static accessor below takes the activity explicitly, so an object holding only an
	 * activity reference can read or write its private state. Each setter returns the value it
	 * stored.
	 */
	public static ResumeListItem getResumeItem(CandidateDetailActivity activity) {
		return activity.resumeItem;
	}

	public static ApplyResumeInfoResp getResumeInfoResp(CandidateDetailActivity activity) {
		return activity.resumeInfoResp;
	}

	/**
	 * Stores the dialog in the inherited myDialog field. getDialog and getMyDialog both read that
	 * same field back.
	 */
	public static dy.view.MyDialog setMyDialog(CandidateDetailActivity activity, dy.view.MyDialog myDialog) {
		activity.myDialog = myDialog;
		return myDialog;
	}

	public static dy.view.MyDialog getDialog(CandidateDetailActivity activity) {
		return activity.myDialog;
	}

	public static Handler getInterviewHandler(CandidateDetailActivity activity) {
		return activity.interviewHandler;
	}

	public static String getResumeStatus(CandidateDetailActivity activity) {
		return activity.resumeStatus;
	}

	public static ApplyResumeInfoResp setResumeInfoResp(CandidateDetailActivity activity, ApplyResumeInfoResp resumeInfoResp) {
		activity.resumeInfoResp = resumeInfoResp;
		return resumeInfoResp;
	}

	public static RelativeLayout getHeaderLayout(CandidateDetailActivity activity) {
		return activity.headerLayout;
	}

	public static ScrollView getScrollView(CandidateDetailActivity activity) {
		return activity.scrollView;
	}

	public static String setResumeStatus(CandidateDetailActivity activity, String resumeStatus) {
		activity.resumeStatus = resumeStatus;
		return resumeStatus;
	}

	public static Handler getStatusHandler(CandidateDetailActivity activity) {
		return activity.statusHandler;
	}

	public static dy.view.MyDialog getMyDialog(CandidateDetailActivity activity) {
		return activity.myDialog;
	}

	public static TextView getMobilePhoneText(CandidateDetailActivity activity) {
		return activity.mobilePhoneText;
	}

	public static Handler getCallHandler(CandidateDetailActivity activity) {
		return activity.callHandler;
	}

	/**
	 * Returns firstLogo, the view that showResumeInfo fills from logo_2.
	 */
	public static ImageView getSecondLogo(CandidateDetailActivity activity) {
		return activity.firstLogo;
	}

	public static Handler getResumeInfoHandler(CandidateDetailActivity activity) {
		return activity.resumeInfoHandler;
	}

	/**
	 * Every map getter from here down returns the one request map inherited from the base class.
	 * Entries put through any of them are therefore visible to, and posted by, every later request
	 * that uses it, including the refetch in onActivityResult.
	 */
	public static java.util.LinkedHashMap<String, String> getInterviewMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getContactMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getRequestMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getPostMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getDetailMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getOptionMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getHeaderMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getStateMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getNoteMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getApplyMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getResumeMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getSalaryMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getStatusMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getAgeMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	public static java.util.LinkedHashMap<String, String> getInfoMap(CandidateDetailActivity activity) {
		return activity.map;
	}

	/**
	 * Returns secondLogo, the view that showResumeInfo fills from logo_3.
	 */
	public static ImageView getThirdLogo(CandidateDetailActivity activity) {
		return activity.secondLogo;
	}

	/**
	 * Returns null until showResumeInfo has run at least once, because userId is assigned only
	 * there.
	 */
	public static String getUserId(CandidateDetailActivity activity) {
		return activity.userId;
	}
}
