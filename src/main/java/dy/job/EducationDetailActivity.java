/*
 * Shows a form for adding or editing one education entry of a resume: school name, level, major,
 * start and end year-month, an in-school date and free notes. init fills the form from an
 * EducationListItem passed in the intent bundle, if there is one, and parses its start and end
 * times into the four year and month fields. Without an item the page is in add mode and those
 * fields stay 0. Clicks on level, start date, end date and save go to listener objects that are
 * given this activity. Two static helpers open full-screen dialogs for picking a category or a
 * year and month. The dates, the saving, picking and submitted flags, the views and the handler
 * are private, so the class exposes them through static getters and setters that take the activity
 * as their first argument.
 */
package dy.job;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter;
import dy.bean.EducationListItem;
import dy.util.Common;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.SaveResultHandler;
import unnamed.DialogDismissListener3;
import unnamed.DialogCloseListener2;
import unnamed.DateConfirmClickListener;
import unnamed.DateWheelChangedListener;
import unnamed.WheelItemClickListener6;
import unnamed.DateWheelScrollListener;
import unnamed.EmptyWheelChangedListener;
import unnamed.CloseActivityClickListener;
import unnamed.EducationLevelClickListener;
import unnamed.EntranceDateClickListener;
import unnamed.GraduationDateClickListener;
import unnamed.SaveEducationClickListener;
import unnamed.DismissDialogClickListener6;
import unnamed.CancelDialogClickListener3;
import unnamed.CategoryPickListener3;

public class EducationDetailActivity extends BaseActivity {
	private boolean wheelChanging;

	private TextView pageTitle; // 正文标题控件
	private ImageView backButton; // 返回按钮
	private String resumeId; // 简历id
	private EducationListItem educationItem; // 教育经历对象

	/**
	 * Start and end year and month. A value of 0 means not set: add mode leaves them at 0, and so
	 * does a stored time that has neither a 年 nor a hyphen.
	 */
	private int startYear = 0; // 开始年
	private int startMonth = 0; // 开始月
	private int endYear = 0; // 结束年
	private int endMonth = 0; // 结束月

	/**
	 * Filled in init from the device clock, with the month counted from 1.
	 */
	private int currentYear = 0; // 当前年
	private int currentMonth = 0; // 当前月

	private boolean isFirstLoad = true; // 第一次加载

	private boolean isSaving = false; // 保存中

	/**
	 * Built with this activity when the instance is constructed, before onCreate runs, and handed
	 * out through getHandler.
	 */
	private Handler handler = new SaveResultHandler(this);

	private BootstrapButton saveButton; // 保存按钮
	private EditText schoolNameEdit; // 学校编辑框
	private TextView titleValue; // 学位标题视图
	private TextView startTimeView; // 开始时间视图
	private TextView endTimeView; // 结束时间视图
	private TextView inSchoolDateView; // 在校视图
	private EditText contentEdit; // 备注编辑框
	private boolean isPicking = false; // 是否在选择

	/**
	 * Loaded once in onCreate. showAnimatedText plays it, so that helper needs onCreate to have
	 * run first.
	 */
	private Animation errorAnimation; // 缩放动画
	private boolean isSubmitted = false; // 是否提交过数据

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		errorAnimation = AnimationUtils.loadAnimation(EducationDetailActivity.this, R.anim.error_zoom); // 错误提示缩放动画
		resumeId = getIntent().getStringExtra("resumeid"); // 获得简历id
		// getStringExtra gives null when the intent has no resumeid extra, and that null is what
		// goes into the map inherited from BaseActivity.
		map.put("resume_id", resumeId); // 传递接口参数
	}

	@Override
	public void init() {
		// The item arrives as a Serializable inside a nested bundle stored under the key bundle.
		// When it is absent, educationItem stays null and the page works in add mode.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		if (bundle != null && bundle.containsKey("educationlistItem")) {
			educationItem = (EducationListItem) bundle.getSerializable("educationlistItem");
		}
		pageTitle = (TextView) findViewById(R.id.header_title);
		// Provisional title; both branches below replace it with the edit or the add title.
		pageTitle.setText(getString(R.string.education_experiences_string));

		backButton = (ImageView) findViewById(R.id.header_left_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new CloseActivityClickListener(EducationDetailActivity.this));

		// getYear returns the year minus 1900 and getMonth a 0-based index, so adding 1900 and 1
		// gives the calendar year and a month from 1 to 12.
		Date currentTime = Calendar.getInstance().getTime();
		currentYear = currentTime.getYear() + 1900;
		currentMonth = currentTime.getMonth() + 1;

		saveButton = (BootstrapButton) findViewById(R.id.saveCvButton);
		contentEdit = (EditText) findViewById(R.id.cv_content_edit);
		schoolNameEdit = (EditText) findViewById(R.id.etSchoolName);

		titleValue = (TextView) findViewById(R.id.tvEducationLevel);
		startTimeView = (TextView) findViewById(R.id.tv_start_time_value);
		endTimeView = (TextView) findViewById(R.id.tv_end_time_value);
		inSchoolDateView = (TextView) findViewById(R.id.tvInSchoolDate);

		contentEdit = (EditText) findViewById(R.id.cv_content_edit);

		// Edit mode copies the item's fields into the views. The notes are set only when they are
		// non-empty, so an empty note leaves the layout's own text in place.
		if (educationItem != null) { // 具体的某条经历
			// 填充控件内容
			if (!TextUtils.isEmpty(educationItem.content)) {
				contentEdit.setText(educationItem.content);
			}
			schoolNameEdit.setText(educationItem.school_name);
			titleValue.setText(educationItem.title);

			startTimeView.setText(educationItem.start_time);
			endTimeView.setText(educationItem.end_time);

			inSchoolDateView.setText(educationItem.in_school_date);
			// The major field is not kept as a member; it is looked up here and is only filled in
			// edit mode.
			EditText edtEducationMajor = (EditText) findViewById(R.id.etEducationMajor);
			edtEducationMajor.setText(educationItem.school_major);

			pageTitle.setText(getString(R.string.education_string));

		} else { // 新增
			pageTitle.setText(getString(R.string.add_education_experience_string));
		}

		// Two stored formats are accepted. With 年, the year is the text before 年 and the month the
		// text between 年 and 月, so 2015年9月 gives 2015 and 9. With a hyphen, the first two parts
		// are used, so 2015-09 gives 2015 and 9. A part that is not digits makes parseInt throw
		// NumberFormatException, which nothing here catches.
		if (educationItem != null && !TextUtils.isEmpty(educationItem.start_time)) { // 开始时间
			if (educationItem.start_time.contains("年")) {
				startYear = Integer.parseInt(educationItem.start_time.substring(0, educationItem.start_time.indexOf("年")));
				startMonth = Integer.parseInt(educationItem.start_time.substring(educationItem.start_time.indexOf("年") + 1,
						educationItem.start_time.indexOf("月")));
			} else if (educationItem.start_time.contains("-")) {
				String[] yearArr = educationItem.start_time.split("-");
				startYear = Integer.parseInt(yearArr[0]);
				startMonth = Integer.parseInt(yearArr[1]);
			}
		}

		// Same two-format parsing as the start time, filling endYear and endMonth.
		if (educationItem != null && !TextUtils.isEmpty(educationItem.end_time)) { // 结束时间
			if (educationItem.end_time.contains("年")) {
				endYear = Integer.parseInt(educationItem.end_time.substring(0, educationItem.end_time.indexOf("年")));
				endMonth = Integer.parseInt(educationItem.end_time.substring(educationItem.end_time.indexOf("年") + 1,
						educationItem.end_time.indexOf("月")));
			} else if (educationItem.end_time.contains("-")) {
				String[] yearArr = educationItem.end_time.split("-");
				endYear = Integer.parseInt(yearArr[0]);
				endMonth = Integer.parseInt(yearArr[1]);
			}
		}

		// Each listener is given this activity rather than the views. Since the fields are
		// private, code outside this class reaches them only through the public static methods
		// below.
		findViewById(R.id.rlEducationLevel).setOnClickListener(new EducationLevelClickListener(EducationDetailActivity.this));

		findViewById(R.id.rlStartDate).setOnClickListener(new EntranceDateClickListener(EducationDetailActivity.this));

		findViewById(R.id.rlEndDate).setOnClickListener(new GraduationDateClickListener(EducationDetailActivity.this));

		saveButton.setOnClickListener(new SaveEducationClickListener(EducationDetailActivity.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.educationdetail);
	}

	/**
	 * Adds an EmptyWheelChangedListener to a wheel. showDatePickerDialog calls it for both wheels
	 * before attaching the shared listeners.
	 */
	private void addWheelListeners(WheelView wheel) {
		wheel.addChangingListener(new EmptyWheelChangedListener(EducationDetailActivity.this));
	}

	// 显示类别选择器
	public static void showCategoryDialog(final EducationDetailActivity activity, List categoryList, String title) {
		// Builds a full-screen dialog listing categoryList, which is a raw List passed as is to
		// CategoryAdapter. The header back button, the title and the adapter's pick callback each
		// get a listener that holds this dialog.
		View categoryView = activity.getLayoutInflater().inflate(R.layout.category_list_dialog, null);
		final Dialog categoryDialog = new Dialog(activity, R.style.DialogTheme);
		ListView categoryListView = (ListView) categoryView.findViewById(R.id.lvCategory);
		ImageView backButton = (ImageView) categoryView.findViewById(R.id.header_back_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new DismissDialogClickListener6(activity, categoryDialog));
		TextView pageTitle = (TextView) categoryView.findViewById(R.id.header_title);
		pageTitle.setText(title);
		pageTitle.setOnClickListener(new CancelDialogClickListener3(activity, categoryDialog));
		CategoryAdapter adapter = new CategoryAdapter(activity, categoryList, new CategoryPickListener3(activity, categoryDialog));
		categoryListView.setAdapter(adapter);
		// requestWindowFeature has to come before setContentView, because Android rejects window
		// features once content is set. The window size is then set to MATCH_PARENT both ways and
		// applied with onWindowAttributesChanged, so the dialog fills the screen.
		categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		categoryDialog.setContentView(categoryView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = categoryDialog.getWindow();
		window.setWindowAnimations(R.style.ClaseDialogAnimation);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		categoryDialog.onWindowAttributesChanged(wl);
		categoryDialog.setCanceledOnTouchOutside(true);

		categoryDialog.show();
	}

	// 显示年月选择器
	public static void showDatePickerDialog(final EducationDetailActivity activity, final int type, final int initYear,
			final int initMonth, String title) {
		// type is not read here; it is only passed to DateConfirmClickListener, together with the
		// two value labels and the dialog.
		View dateView = activity.getLayoutInflater().inflate(R.layout.datechoose, null);
		final Dialog dateDialog = new Dialog(activity, R.style.dateDialogTheme);
		ImageView backButton = (ImageView) dateView.findViewById(R.id.header_left_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setImageResource(R.drawable.backbuttonimage);
		backButton.setOnClickListener(new DialogDismissListener3(activity, dateDialog));
		TextView pageTitle = (TextView) dateView.findViewById(R.id.header_title);
		pageTitle.setText(title);
		pageTitle.setOnClickListener(new DialogCloseListener2(activity, dateDialog));
		TextView tv_year_value = (TextView) dateView.findViewById(R.id.tv_year_value);
		TextView tv_month_value = (TextView) dateView.findViewById(R.id.tv_month_value);
		pageTitle.setText(title);

		// The shared typeface from Common is applied to both value labels before they get their
		// initial numbers.
		Typeface typeFace = Common.getTypeFace(activity);
		tv_year_value.setTypeface(typeFace);
		tv_month_value.setTypeface(typeFace);

		// 将初始年月显示出来
		tv_year_value.setText(String.valueOf(initYear));
		tv_month_value.setText(String.valueOf(initMonth));

		dateView.findViewById(R.id.done_button)
				.setOnClickListener(new DateConfirmClickListener(activity, tv_year_value, tv_month_value, type, dateDialog));

		// 初始化滚轮
		WheelView yearWheel = (WheelView) dateView.findViewById(R.id.year);
		// Years run 1989 to the later of the current year and initYear, and months 1 to 12,
		// formatted to at least two digits, so month 9 reads "09".
		yearWheel.setViewAdapter(new NumericWheelAdapter(activity, 1989, Math.max(activity.currentYear, initYear), "%02d"));
		WheelView monthWheel = (WheelView) dateView.findViewById(R.id.month);
		monthWheel.setViewAdapter(new NumericWheelAdapter(activity, 1, 12, "%02d"));

		// 滚轮定位到初始年月
		yearWheel.setCurrentItem(initYear - 1989);
		monthWheel.setCurrentItem(initMonth - 1);

		activity.addWheelListeners(monthWheel);
		activity.addWheelListeners(yearWheel);

		// One changing listener and one scrolling listener are each shared by both wheels. Each
		// holds both wheels and both value labels, so a move on either wheel has the year and the
		// month within reach.
		DateWheelChangedListener wheelListener = new DateWheelChangedListener(activity, yearWheel, monthWheel, tv_year_value,
				tv_month_value);

		yearWheel.addChangingListener(wheelListener);
		monthWheel.addChangingListener(wheelListener);

		// The click listener gets only the activity, not the wheels or the labels.
		WheelItemClickListener6 clickListener = new WheelItemClickListener6(activity);
		yearWheel.addClickingListener(clickListener);
		monthWheel.addClickingListener(clickListener);

		DateWheelScrollListener scrollListener = new DateWheelScrollListener(activity, yearWheel, monthWheel, tv_year_value,
				tv_month_value);

		yearWheel.addScrollingListener(scrollListener);
		monthWheel.addScrollingListener(scrollListener);

		// Same full-screen window setup as the category dialog, but with the date dialog theme.
		dateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dateDialog.setContentView(dateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = dateDialog.getWindow();
		window.setWindowAnimations(R.style.ClaseDialogAnimation);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
		dateDialog.onWindowAttributesChanged(wl);
		dateDialog.setCanceledOnTouchOutside(true);

		dateDialog.show();
	}

	/**
	 * Sets the message and color on the given view and replays errorAnimation on it. The view can
	 * be any TextView passed in, not only a field of this page.
	 */
	public static void showAnimatedText(EducationDetailActivity activity, TextView v, String error, int color) {
		v.setText(error);
		v.setTextColor(color);
		v.startAnimation(activity.errorAnimation);
	}

	/**
	 * Each setter stores the value and returns it, so a caller can assign and use the result in
	 * one expression.
	 */
	public static int setStartYear(EducationDetailActivity activity, int value) {
		activity.startYear = value;
		return activity.startYear;
	}

	public static BootstrapButton getSaveButton(EducationDetailActivity activity) {
		return activity.saveButton;
	}

	public static boolean setFirstLoad(EducationDetailActivity activity, boolean value) {
		activity.isFirstLoad = value;
		return activity.isFirstLoad;
	}

	public static int getStartYear(EducationDetailActivity activity) {
		return activity.startYear;
	}

	public static int setStartMonth(EducationDetailActivity activity, int value) {
		activity.startMonth = value;
		return activity.startMonth;
	}

	public static boolean setSaving(EducationDetailActivity activity, boolean value) {
		activity.isSaving = value;
		return activity.isSaving;
	}

	public static int getStartMonth(EducationDetailActivity activity) {
		return activity.startMonth;
	}

	public static int setEndYear(EducationDetailActivity activity, int value) {
		activity.endYear = value;
		return activity.endYear;
	}

	public static boolean setPicking(EducationDetailActivity activity, boolean value) {
		activity.isPicking = value;
		return activity.isPicking;
	}

	public static int getEndYear(EducationDetailActivity activity) {
		return activity.endYear;
	}

	public static int setEndMonth(EducationDetailActivity activity, int value) {
		activity.endMonth = value;
		return activity.endMonth;
	}

	public static boolean setSubmitted(EducationDetailActivity activity, boolean value) {
		activity.isSubmitted = value;
		return activity.isSubmitted;
	}

	public static int getEndMonth(EducationDetailActivity activity) {
		return activity.endMonth;
	}

	public static TextView getStartTimeView(EducationDetailActivity activity) {
		return activity.startTimeView;
	}

	public static TextView getEndTimeView(EducationDetailActivity activity) {
		return activity.endTimeView;
	}

	public static boolean isFirstLoad(EducationDetailActivity activity) {
		return activity.isFirstLoad;
	}

	public static boolean isSaving(EducationDetailActivity activity) {
		return activity.isSaving;
	}

	public static EditText getSchoolNameEdit(EducationDetailActivity activity) {
		return activity.schoolNameEdit;
	}

	public static TextView getTitleValue(EducationDetailActivity activity) {
		return activity.titleValue;
	}

	public static EditText getContentEdit(EducationDetailActivity activity) {
		return activity.contentEdit;
	}

	public static TextView getInSchoolDateView(EducationDetailActivity activity) {
		return activity.inSchoolDateView;
	}

	public static EducationListItem getEducationItem(EducationDetailActivity activity) {
		return activity.educationItem;
	}

	public static Handler getHandler(EducationDetailActivity activity) {
		return activity.handler;
	}

	public static int getCurrentYear(EducationDetailActivity activity) {
		return activity.currentYear;
	}

	public static int getCurrentMonth(EducationDetailActivity activity) {
		return activity.currentMonth;
	}

	public static boolean isSubmitted(EducationDetailActivity activity) {
		return activity.isSubmitted;
	}

	/**
	 * Reports the isPicking flag; there is no separate scrolling field.
	 */
	public static boolean isScrolling(EducationDetailActivity activity) {
		return activity.isPicking;
	}

	/**
	 * Returns the argument it was given, which is also the value just stored.
	 */
	public static boolean setChanging(EducationDetailActivity activity, boolean wheelChanging) {
		activity.wheelChanging = wheelChanging;
		return wheelChanging;
	}
}
