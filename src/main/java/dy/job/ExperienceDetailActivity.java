/*
 * Shows a form for adding or editing one work-experience entry of a resume. init fills the views
 * from a WorkExperienceListItem found in the intent's bundle, parses its start and end times into
 * integer years and months, and attaches to each setting view a listener constructed with this
 * activity. Those listeners and the handler receive the activity itself. The static getter and
 * setter pairs give them, or any other holder, access to its private views, dates and flags, which
 * makes those fields shared state. Two static builders show a category list dialog and a year and
 * month wheel dialog, seeded by their callers.
 */
package dy.job;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import dy.bean.WorkExperienceListItem;
import dy.util.Common;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.ExperienceDetailHandler;
import unnamed.DismissDialogClickListener7;
import unnamed.CancelDialogClickListener4;
import unnamed.DatePickerConfirmClickListener;
import unnamed.DateWheelChangedListener2;
import unnamed.WheelItemClickListener7;
import unnamed.DateWheelScrollListener2;
import unnamed.EmptyWheelChangedListener2;
import unnamed.CloseActivityClickListener2;
import unnamed.OpenMorePositionClickListener;
import unnamed.SalaryOptionsClickListener2;
import unnamed.EntryDateClickListener;
import unnamed.LeaveDateClickListener;
import unnamed.SalaryItemSelectedListener;
import unnamed.SaveExperienceClickListener;

public class ExperienceDetailActivity extends BaseActivity {
	private boolean scrolling;

	private EditText companyEdit;
	private TextView titleView;
	private TextView positionView;
	private TextView treatmentView;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView inCompanyDateView;
	public BootstrapButton submitButton;
	/**
	 * Null unless the intent's bundle carried workExperienceListItem; a null item selects add mode
	 * in init.
	 */
	private WorkExperienceListItem item;
	private ImageView backView;
	public EditText contentEdit;
	/**
	 * Null until a position result arrives in onActivityResult; init never takes it from item.
	 */
	private String positionId;
	private String positionTitle;
	/**
	 * Starts as item.index_id in edit mode and is replaced by each position result.
	 */
	private String indexId;
	/**
	 * Loaded once in onCreate and shared by every setTextAnimated call.
	 */
	private Animation fadeAnimation;
	/**
	 * initialFlag starts true and dataChanged false; these, scrolling, busy and saving are changed
	 * only through the static setters, never by this class's own instance methods.
	 */
	private boolean initialFlag = true;
	private boolean dataChanged = false;
	private String resumeId;
	/**
	 * Start and end year and 1-based month, 0 until init parses the item's times or a setter
	 * stores a picked value.
	 */
	private int startYear = 0;
	private int startMonth = 0;
	private int endYear = 0;
	private int endMonth = 0;
	/**
	 * Today's year and 1-based month, filled in init.
	 */
	private int currentYear = 0;
	private int currentMonth = 0;
	/**
	 * Built with the instance, before onCreate runs, and given this activity.
	 */
	private Handler handler = new ExperienceDetailHandler(this);
	private boolean busy = false;
	private boolean saving = false;

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		Intent intent = getIntent();
		// Only the resumeid extra is read here; the entry itself comes from the bundle read in
		// init.
		resumeId = intent.getStringExtra("resumeid");
		map.put("resume_id", resumeId);
	}

	@Override
	public void init() {
		Intent intent = getIntent();
		Bundle bundle = intent.getBundleExtra("bundle");
		// Both the bundle and its workExperienceListItem key must be present, and the value must
		// deserialize as a WorkExperienceListItem or the cast fails.
		if (bundle != null && bundle.containsKey("workExperienceListItem")) {
			this.item = (WorkExperienceListItem) bundle.getSerializable("workExperienceListItem");
			indexId = item.index_id;
		}
		titleView = (TextView) this.findViewById(R.id.text_title);
		titleView.setText("工作经历");
		backView = (ImageView) this.findViewById(R.id.return_arrow);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new CloseActivityClickListener2(this));
		Calendar calendar = Calendar.getInstance();
		Date mydate = calendar.getTime();
		// Date.getYear counts years since 1900 and getMonth counts months from 0, so 1900 and 1
		// are added; a getMonth of 2 becomes month 3.
		this.currentYear = (1900 + mydate.getYear());
		this.currentMonth = (mydate.getMonth() + 1);
		contentEdit = (EditText) this.findViewById(R.id.experience_description);
		companyEdit = (EditText) this.findViewById(R.id.experience_title);
		positionView = (TextView) this.findViewById(R.id.experience_position);
		treatmentView = (TextView) this.findViewById(R.id.salary);
		startTimeView = (TextView) this.findViewById(R.id.experience_start_time);
		endTimeView = (TextView) this.findViewById(R.id.experience_end_time);
		inCompanyDateView = (TextView) this.findViewById(R.id.experience_in_date);
		View positionLayout = findViewById(R.id.experience_position_setting);
		positionLayout.setOnClickListener(new OpenMorePositionClickListener(this));
		if (item != null) {
			// Content is set only when non-empty, leaving the layout's own text otherwise; the
			// other fields are copied as they are.
			if (!TextUtils.isEmpty(item.content)) {
				contentEdit.setText(item.content);
			}
			companyEdit.setText(item.company_name);
			positionView.setText(item.title);
			treatmentView.setText(item.treatment);
			startTimeView.setText(item.start_time);
			endTimeView.setText(item.end_time);
			inCompanyDateView.setText(item.in_company_date);
			// The leaving-reason view is filled only in edit mode, and no field keeps a reference
			// to it.
			EditText reason = (EditText) this.findViewById(R.id.cause);
			reason.setText(item.leaving_reason);
			titleView.setText("编辑工作经历");
		} else {
			titleView.setText("添加工作经历");
		}

		// Two start-time shapes are accepted. With the year marker 年, the year is the text before
		// it and the month is the text between it and 月, so 2015年3月 gives 2015 and 3; that shape
		// needs 月 after 年 or substring throws. Otherwise a hyphenated 2015-03 splits into 2015 and
		// 3. Text with neither marker leaves both at 0, and non-numeric parts make parseInt throw
		// NumberFormatException.
		if (item != null && !TextUtils.isEmpty(item.start_time)) {
			if (item.start_time.contains("年")) {
				startYear = Integer.parseInt(item.start_time.substring(0,
						item.start_time.indexOf("年")));
				startMonth = Integer.parseInt(item.start_time.substring(
						item.start_time.indexOf("年") + 1,
						item.start_time.indexOf("月")));
			} else if (item.start_time.contains("-")) {
				String[] timeArray = item.start_time.split("-");
				startYear = Integer.parseInt(timeArray[0]);
				startMonth = Integer.parseInt(timeArray[1]);
			}
		}

		// End time follows the same two shapes into endYear and endMonth; an empty or absent end
		// time leaves both at 0.
		if (item != null && !TextUtils.isEmpty(item.end_time)) {
			if (item.end_time.contains("年")) {
				endYear = Integer.parseInt(item.end_time.substring(0,
						item.end_time.indexOf("年")));
				endMonth = Integer
						.parseInt(item.end_time.substring(
								item.end_time.indexOf("年") + 1,
								item.end_time.indexOf("月")));
			} else if (item.end_time.contains("-")) {
				String[] timeArray = item.end_time.split("-");
				endYear = Integer.parseInt(timeArray[0]);
				endMonth = Integer.parseInt(timeArray[1]);
			}
		}

		submitButton = (BootstrapButton) this.findViewById(R.id.submit_button);
		submitButton.setOnClickListener(new SaveExperienceClickListener(this));

		View treatmentLayout = findViewById(R.id.experience_treatment_setting);
		treatmentLayout.setOnClickListener(new SalaryOptionsClickListener2(
				this));
		View startTimeLayout = findViewById(R.id.experience_start_time_setting);
		startTimeLayout.setOnClickListener(new EntryDateClickListener(this));
		View endTimeLayout = findViewById(R.id.experience_end_time_setting);
		endTimeLayout.setOnClickListener(new LeaveDateClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_modify_experience);
	}

	/**
	 * 添加滚轮变化的监听
	 */
	private void addWheelListener(WheelView wheel) {
		// Each call adds a new EmptyWheelChangedListener2 holding this activity;
		// showDatePickerDialog calls it for both wheels.
		wheel.addChangingListener(new EmptyWheelChangedListener2(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 23 with non-null data is handled, whatever the result code. It
		// replaces positionId, the shown position title and indexId, so indexId stops reflecting
		// the edited item's index_id.
		if (requestCode == 23 && data != null) {
			positionId = data.getStringExtra("positionid");
			positionTitle = data.getStringExtra("title");
			indexId = data.getStringExtra("index_id");
			positionView.setText(positionTitle);
		}
		// super runs after the fields are updated, and it runs for every request code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Builds a full-screen dialog that lists dataList through CategoryAdapter. The back arrow, the
	 * title and the adapter's selection listener each receive the same dialog instance. dataList
	 * is a raw List passed to the adapter unchanged.
	 */
	public static void showCategoryDialog(ExperienceDetailActivity activity,
			List dataList, String title) {
		LayoutInflater inflater = activity.getLayoutInflater();
		final View layout = inflater.inflate(R.layout.category_detail, null);
		final Dialog detailDialog = new Dialog(activity,
				R.style.photo_dialog_style);
		ListView categoryListView = (ListView) layout
				.findViewById(R.id.category_list);
		ImageView backView = (ImageView) layout
				.findViewById(R.id.category_return_arrow);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new DismissDialogClickListener7(activity,
				detailDialog));
		TextView titleView = (TextView) layout.findViewById(R.id.text_title);
		titleView.setText(title);
		titleView.setOnClickListener(new CancelDialogClickListener4(activity,
				detailDialog));

		CategoryAdapter adapter = new CategoryAdapter(activity, dataList,
				new SalaryItemSelectedListener(activity, detailDialog));
		categoryListView.setAdapter(adapter);

		// Window features must be requested before setContentView, otherwise Android throws.
		detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		detailDialog.setContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		Window dialogWindow = detailDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.photo_dialog_animation);
		// getAttributes returns the window's own attribute object, so setting both sizes to
		// FILL_PARENT here already resizes the window the dialog shows in.
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.FILL_PARENT;
		detailDialog.onWindowAttributesChanged(params);

		// 设置点击外围解散
		detailDialog.setCanceledOnTouchOutside(true);
		detailDialog.show();
	}

	/**
	 * selection is passed only to the confirm listener, together with both labels and the dialog;
	 * defaultYear and defaultMonth seed the labels and the wheel positions.
	 */
	public static void showDatePickerDialog(
			ExperienceDetailActivity activity, final int selection,
			int defaultYear, int defaultMonth, String title) {
		LayoutInflater inflater = activity.getLayoutInflater();
		final View layout = inflater.inflate(R.layout.date_picker, null);
		final Dialog datePickerDialog = new Dialog(activity,
				R.style.photo_dialog_style2);
		ImageView backView = (ImageView) layout
				.findViewById(R.id.return_arrow);
		backView.setVisibility(View.VISIBLE);
		backView.setImageResource(R.drawable.ic_action_cancel);
		backView.setOnClickListener(new DismissDialogClickListener7(activity,
				datePickerDialog));
		TextView titleView = (TextView) layout.findViewById(R.id.text_title);
		titleView.setText(title);
		titleView.setOnClickListener(new CancelDialogClickListener4(
				activity, datePickerDialog));
		TextView yearView = (TextView) layout.findViewById(R.id.year);
		TextView monthView = (TextView) layout.findViewById(R.id.month);
		titleView.setText(title);

		Typeface tf = Common.getTypeFace(activity);
		yearView.setTypeface(tf);
		monthView.setTypeface(tf);
		// Labels show the defaults unpadded, so month 3 reads 3 while the month wheel draws it as
		// 03 through %02d.
		yearView.setText(String.valueOf(defaultYear));
		monthView.setText(String.valueOf(defaultMonth));
		View confirmButton = layout.findViewById(R.id.date_submit_button);
		confirmButton.setOnClickListener(new DatePickerConfirmClickListener(
				activity, yearView, monthView, selection, datePickerDialog));
		final WheelView year = (WheelView) layout.findViewById(R.id.year_wl);
		// Years 1989 through the later of 2018 and the current year, inclusive. The wheel index is
		// the offset from 1989.
		NumericWheelAdapter yearAdapter = new NumericWheelAdapter(activity,
				1989, Math.max(2018, Calendar.getInstance().get(Calendar.YEAR)), "%02d");
		year.setViewAdapter(yearAdapter);
		final WheelView month = (WheelView) layout.findViewById(R.id.month_wl);
		NumericWheelAdapter monthAdapter = new NumericWheelAdapter(activity, 1,
				12, "%02d");
		month.setViewAdapter(monthAdapter);
		// defaultYear must lie in the adapter's year range and defaultMonth in 1..12. For example, 2015 maps to
		// index 26 and month 3 maps to index 2. A year still at 0 gives index -1989, which is
		// outside the adapter's range.
		year.setCurrentItem(defaultYear - 1989);
		month.setCurrentItem(defaultMonth - 1);
		// Each wheel ends up with four listeners: its own EmptyWheelChangedListener2, a change
		// listener and a scroll listener that are shared by both wheels and hold both wheels and
		// both labels, and a shared click listener holding only the activity.
		activity.addWheelListener(month);
		activity.addWheelListener(year);
		DateWheelChangedListener2 listener = new DateWheelChangedListener2(
				activity, year, month, yearView, monthView);
		year.addChangingListener(listener);
		month.addChangingListener(listener);
		WheelItemClickListener7 clickListener = new WheelItemClickListener7(
				activity);
		year.addClickingListener(clickListener);
		month.addClickingListener(clickListener);
		DateWheelScrollListener2 scrollListener = new DateWheelScrollListener2(
				activity, year, month, yearView, monthView);
		year.addScrollingListener(scrollListener);
		month.addScrollingListener(scrollListener);
		// Same ordering rule and window sizing as in showCategoryDialog.
		datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		datePickerDialog.setContentView(layout, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		Window dialogWindow = datePickerDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.photo_dialog_animation);
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		params.height = WindowManager.LayoutParams.FILL_PARENT;
		datePickerDialog.onWindowAttributesChanged(params);

		// 设置点击外围解散
		datePickerDialog.setCanceledOnTouchOutside(true);
		datePickerDialog.show();
	}

	/**
	 * Sets the text and colour before starting the shared fade_out animation; color is a resolved
	 * colour value rather than a resource id, since setTextColor(int) takes one.
	 */
	public static void setTextAnimated(ExperienceDetailActivity activity,
			TextView textView, String message, int color) {
		textView.setText(message);
		textView.setTextColor(color);
		textView.startAnimation(activity.fadeAnimation);
	}

	/**
	 * The static accessors below take the activity as their first argument and expose its private
	 * fields to any code holding it, such as the listeners and handler built with it; views come
	 * back as the same objects.
	 */
	public static EditText getCompanyEdit(ExperienceDetailActivity activity) {
		return activity.companyEdit;
	}

	public static TextView getPositionView(ExperienceDetailActivity activity) {
		return activity.positionView;
	}

	public static TextView getTreatmentView(ExperienceDetailActivity activity) {
		return activity.treatmentView;
	}

	public static TextView getInCompanyDateView(ExperienceDetailActivity activity) {
		return activity.inCompanyDateView;
	}

	public static TextView getEndTimeView(ExperienceDetailActivity activity) {
		return activity.endTimeView;
	}

	public static TextView getStartTimeView(ExperienceDetailActivity activity) {
		return activity.startTimeView;
	}

	public static String getPositionId(ExperienceDetailActivity activity) {
		return activity.positionId;
	}

	public static String getIndexId(ExperienceDetailActivity activity) {
		return activity.indexId;
	}

	public static int getStartYear(ExperienceDetailActivity activity) {
		return activity.startYear;
	}

	public static int getStartMonth(ExperienceDetailActivity activity) {
		return activity.startMonth;
	}

	public static int getEndYear(ExperienceDetailActivity activity) {
		return activity.endYear;
	}

	public static int getEndMonth(ExperienceDetailActivity activity) {
		return activity.endMonth;
	}

	public static int getCurrentYear(ExperienceDetailActivity activity) {
		return activity.currentYear;
	}

	public static int getCurrentMonth(ExperienceDetailActivity activity) {
		return activity.currentMonth;
	}

	/**
	 * Returns null in add mode.
	 */
	public static WorkExperienceListItem getItem(ExperienceDetailActivity activity) {
		return activity.item;
	}

	/**
	 * Each setter stores its argument and returns it unchanged, so a call can serve as an
	 * expression. None checks ranges, although showDatePickerDialog needs years inside its wheel
	 * range and months 1 to 12.
	 */
	public static int setStartYear(ExperienceDetailActivity activity, int startYear) {
		activity.startYear = startYear;
		return startYear;
	}

	public static int setStartMonth(ExperienceDetailActivity activity, int startMonth) {
		activity.startMonth = startMonth;
		return startMonth;
	}

	public static int setEndYear(ExperienceDetailActivity activity, int endYear) {
		activity.endYear = endYear;
		return endYear;
	}

	public static int setEndMonth(ExperienceDetailActivity activity, int endMonth) {
		activity.endMonth = endMonth;
		return endMonth;
	}

	public static Handler getHandler(ExperienceDetailActivity activity) {
		return activity.handler;
	}

	public static boolean setSaving(ExperienceDetailActivity activity, boolean saving) {
		activity.saving = saving;
		return saving;
	}
	
	public static boolean isSaving(ExperienceDetailActivity activity) {
		return activity.saving;
	}
	
	public static boolean setBusy(ExperienceDetailActivity activity, boolean busy) {
		activity.busy = busy;
		return busy;
	}
	
	/**
	 * Stores its boolean argument in dataChanged and returns it.
	 */
	public static boolean setDataChanged(ExperienceDetailActivity activity, boolean inited) {
		activity.dataChanged = inited;
		return inited;
	}
	
	public static boolean isInitialFlag(ExperienceDetailActivity activity) {
		return activity.initialFlag;
	}
	
	public static boolean isDataChanged(ExperienceDetailActivity activity) {
		return activity.dataChanged;
	}
	
	public static boolean setInitialFlag(ExperienceDetailActivity activity, boolean initialFlag) {
		activity.initialFlag = initialFlag;
		return initialFlag;
	}

	public static boolean isScrolling(ExperienceDetailActivity activity) {
		return activity.scrolling;
	}

	public static boolean setScrolling(ExperienceDetailActivity activity, boolean scrolling) {
		activity.scrolling = scrolling;
		return scrolling;
	}
}
