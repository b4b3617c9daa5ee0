/*
 * Form for adding or editing one project-experience entry, holding a name field and a start and an
 * end date. init reads an optional EducationListItem from the intent to prefill the form and parse
 * its dates, then passes the clicks to listener classes built with this activity. showDatePicker
 * opens a full-screen year and month wheel dialog, and its listeners receive the wheels, the texts
 * and the dialog. The public static accessors expose dates, flags, views, the handler and the
 * current date to those classes.
 */
package dy.job;

import android.app.Dialog;
import android.graphics.Typeface;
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
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.EducationListItem;
import dy.util.Common;

import java.util.Calendar;
import java.util.Date;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.ProjectDetailHandler;
import unnamed.ProjectDetailDateChangedListener;
import unnamed.ProjectDetailWheelClickListener;
import unnamed.ProjectDetailWheelScrollListener;
import unnamed.ProjectDetailWheelChangeNoopListener;
import unnamed.ProjectDetailCloseListener;
import unnamed.ProjectDetailStartDateClickListener;
import unnamed.ProjectDetailEndDateClickListener;
import unnamed.ProjectDetailDescriptionClickListener;
import unnamed.ProjectDetailSaveClickListener;
import unnamed.ProjectDetailDialogDismissListener;
import unnamed.ProjectDetailDialogCancelListener;
import unnamed.ProjectDetailDatePickConfirmListener;

/**
 *  添加/编辑项目经验
 */
public class ProjectDetailActivity extends BaseActivity{

	private ImageView backButton;
	private BootstrapButton saveButton;
	
	private TextView titleText;
	
	private EditText schoolNameEdit;
	
	private TextView startTimeText;
	
	private TextView endTimeText;
	
	
	private String resumeId;
	

	/**
	 * Selected start and end year and month; 0 means not set, and init fills them only when the
	 * edited entry has non-empty date text.
	 */
	private int startYear = 0;
	private int startMonth = 0;

	private int endYear = 0;
	private int endMonth = 0;
	
	/**
	 * Today's year and month, set in init; the year wheel's upper bound is never below
	 * currentYear.
	 */
	private int currentYear = 0;
	private int currentMonth = 0;
	
	
	/**
	 * Entry being edited, or null when adding; null selects the add title and leaves the date
	 * fields at 0.
	 */
	private EducationListItem educationItem;
	
	/**
	 * Slide-in animation loaded once in onCreate and played by showText on whichever view it is
	 * given.
	 */
	private Animation slideAnimation;
	
	/**
	 * Start begins pending and end does not; inside this class the two flags are read and changed
	 * only through the static accessors.
	 */
	private boolean startPending = true;
	
	private boolean endPending = false;
	
	
	private Handler handler = new ProjectDetailHandler(ProjectDetailActivity.this);
	
	/**
	 * Wheel state flags, written through setWheelChanged and setWheelScrolling.
	 */
	private boolean wheelChanged = false;
	
	private boolean wheelScrolling = false;
	
	/**
	 * Each setter stores its value on the given activity and returns that same value.
	 */
	public static int setStartYear(ProjectDetailActivity activity, int year) {
		activity.startYear = year;
		return year;
	}
	public static BootstrapButton getSaveButton(ProjectDetailActivity activity) {
		return activity.saveButton;
	}
	public static boolean setStartPending(ProjectDetailActivity activity, boolean pending) {
		activity.startPending = pending;
		return pending;
	}
	public static int getStartYear(ProjectDetailActivity activity) {
		return activity.startYear;
	}
	public static int setStartMonth(ProjectDetailActivity activity, int month) {
		activity.startMonth = month;
		return month;
	}
	public static boolean setEndPending(ProjectDetailActivity activity, boolean pending) {
		activity.endPending = pending;
		return pending;
	}
	public static int getStartMonth(ProjectDetailActivity activity) {
		return activity.startMonth;
	}
	public static int setEndYear(ProjectDetailActivity activity, int year) {
		activity.endYear = year;
		return year;
	}
	public static boolean setWheelChanged(ProjectDetailActivity activity, boolean changed) {
		activity.wheelChanged = changed;
		return changed;
	}
	public static int getEndYear(ProjectDetailActivity activity) {
		return activity.endYear;
	}
	public static int setEndMonth(ProjectDetailActivity activity, int month) {
		activity.endMonth = month;
		return month;
	}
	public static boolean setWheelScrolling(ProjectDetailActivity activity, boolean scrolling) {
		activity.wheelScrolling = scrolling;
		return scrolling;
	}
	public static int getEndMonth(ProjectDetailActivity activity) {
		return activity.endMonth;
	}
	public static TextView getStartTimeText(ProjectDetailActivity activity) {
		return activity.startTimeText;
	}
	public static TextView getEndTimeText(ProjectDetailActivity activity) {
		return activity.endTimeText;
	}
	public static boolean isStartPending(ProjectDetailActivity activity) {
		return activity.startPending;
	}
	public static boolean isEndPending(ProjectDetailActivity activity) {
		return activity.endPending;
	}
	
	public static EditText getSchoolNameEdit(ProjectDetailActivity activity) {
		return activity.schoolNameEdit;
	}
	public static EducationListItem getEducationItem(ProjectDetailActivity activity) {
		return activity.educationItem;
	}
	
	public static Handler getHandler(ProjectDetailActivity activity) {
		return activity.handler;
	}
	public static int getCurrentYear(ProjectDetailActivity activity) {
		return activity.currentYear;
	}
	public static int getCurrentMonth(ProjectDetailActivity activity) {
		return activity.currentMonth;
	}
	public static boolean isWheelScrolling(ProjectDetailActivity activity) {
		return activity.wheelScrolling;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		slideAnimation = AnimationUtils.loadAnimation(ProjectDetailActivity.this, R.anim.tip_in);
		// The resume id from the intent is put into the inherited request map under resume_id.
		resumeId=getIntent().getStringExtra("resumeid");
		map.put("resume_id",resumeId);
	}
	
	@Override
	public void init() {
		// The entry to edit arrives serialized in the "bundle" extra under educationlistItem;
		// without it the screen works in add mode.
		Bundle b=getIntent().getBundleExtra("bundle");
		if(b!=null && b.containsKey("educationlistItem")){
			educationItem=(EducationListItem)b.getSerializable("educationlistItem");
		}
		
		titleText = (TextView) findViewById(R.id.title_content);
		titleText.setText("项目经历");
		
		backButton = (ImageView) findViewById(R.id.btn_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ProjectDetailCloseListener(this));
		
		// Date.getYear counts from 1900 and getMonth from 0, hence +1900 and +1; a getMonth of 0
		// becomes month 1.
		Date t=Calendar.getInstance().getTime();
		currentYear=t.getYear()+1900;
		currentMonth=t.getMonth()+1;
		
		saveButton = (BootstrapButton) findViewById(R.id.btn_save);
		schoolNameEdit=(EditText) findViewById(R.id.et_school);
		startTimeText=(TextView) findViewById(R.id.ks_date);
		endTimeText=(TextView) findViewById(R.id.js_date);
		
		if(educationItem!=null){
			schoolNameEdit.setText(educationItem.school_name);
			startTimeText.setText(educationItem.start_time);
			endTimeText.setText(educationItem.end_time);
			titleText.setText("编辑项目经历");
			
		}else{
			
			titleText.setText("添加项目经历");
		}
		
		// dates are stored as "<year>年<month>月"
		if(educationItem!=null && !TextUtils.isEmpty(educationItem.start_time)){
			// The digits before 年 become the year and those between 年 and 月 become the month, so
			// text ending in 7月 gives month 7. Text missing either marker makes substring or
			// parseInt throw.
			startYear=Integer.parseInt(educationItem.start_time.substring(0,educationItem.start_time.indexOf("年")));
			startMonth=Integer.parseInt(educationItem.start_time.substring(educationItem.start_time.indexOf("年")+1, educationItem.start_time.indexOf("月")));
		}
		if(educationItem!=null && !TextUtils.isEmpty(educationItem.end_time)){
			endYear=Integer.parseInt(educationItem.end_time.substring(0,educationItem.end_time.indexOf("年")));
			endMonth=Integer.parseInt(educationItem.end_time.substring(educationItem.end_time.indexOf("年")+1, educationItem.end_time.indexOf("月")));
		}
		
		findViewById(R.id.ll_ks_date).setOnClickListener(new ProjectDetailStartDateClickListener(this));
		findViewById(R.id.ll_js_date).setOnClickListener(new ProjectDetailEndDateClickListener(this));
		findViewById(R.id.ll_main_course).setOnClickListener(new ProjectDetailDescriptionClickListener(this));
		// Save is handled entirely by the listener, which receives this activity.
		saveButton.setOnClickListener(new ProjectDetailSaveClickListener(this));

	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.edit_work_info_activity);
	}
	/**
	 * Adds a ProjectDetailWheelChangeNoopListener to the wheel; showDatePicker calls this for both
	 * wheels before adding the shared change listener.
	 */
	private void bindWheel(WheelView wheel) {
	        
	        wheel.addChangingListener(new ProjectDetailWheelChangeNoopListener(this));
	        
	    }
    /**
     * flag is passed unchanged to the confirm listener. year and month set the initial texts and
     * wheel positions, and selectTimeValue becomes the dialog title.
     */
    public static void showDatePicker(final ProjectDetailActivity activity,final int flag, int year, int month,String selectTimeValue) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.activity_database_dialog, null);
        final Dialog dlg = new Dialog(activity, R.style.FullHeightDialog);
        ImageView closeButton = (ImageView) view
                .findViewById(R.id.btn_back);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setImageResource(R.drawable.icon_offlineview_yes);

		// The title bar's back button is reused as a close button with the icon_offlineview_yes
		// image, and its listener receives the dialog.
		closeButton.setOnClickListener(new ProjectDetailDialogDismissListener(activity,dlg));
        TextView selectTimeValueText = (TextView) view
                .findViewById(R.id.title_content);
        selectTimeValueText.setText(selectTimeValue);
		selectTimeValueText.setOnClickListener(new ProjectDetailDialogCancelListener(activity,dlg));
        final TextView yearText = (TextView) view.findViewById(R.id.year_text);
        final TextView monthText = (TextView) view.findViewById(R.id.month_text);

        selectTimeValueText.setText(selectTimeValue);
        Typeface typeFace = Common.getTypeFace(activity);
        yearText.setTypeface(typeFace);
        monthText.setTypeface(typeFace);

        yearText.setText(String.valueOf(year));
        monthText.setText(String.valueOf(month));

		// The OK button's listener gets both texts, the flag and the dialog.
		View btn=view.findViewById(R.id.ok_btn);

		btn.setOnClickListener(new ProjectDetailDatePickConfirmListener(activity,yearText,monthText,flag,dlg));
		WheelView yearWheelView = (WheelView) view.findViewById(R.id.year);
		// Years run from 1989 to the later of the current year and the given year, so a stored
		// year after today stays in range; index 0 is 1989, so 2010 is index 21.
		NumericWheelAdapter yearAdapter =
				new NumericWheelAdapter(activity, 1989, Math.max(activity.currentYear, year), "%02d");
		yearWheelView.setViewAdapter(yearAdapter);

        WheelView monthWheelView = (WheelView) view.findViewById(R.id.month);
        // Months run from 1 to 12, so month m sits at index m - 1: month 3 is index 2.
        NumericWheelAdapter monthAdapter =
                new NumericWheelAdapter(activity, 1, 12, "%02d");
        monthWheelView.setViewAdapter(monthAdapter);

        yearWheelView.setCurrentItem(year-1989);
        monthWheelView.setCurrentItem(month - 1);


        activity.bindWheel(monthWheelView);
        activity.bindWheel(yearWheelView);
		// One change listener and one scroll listener instance are each shared by both wheels, and
		// each holds both wheels and both texts.
		ProjectDetailDateChangedListener listener =
				new ProjectDetailDateChangedListener(activity,yearWheelView, monthWheelView, yearText, monthText);
		yearWheelView.addChangingListener(listener);
		monthWheelView.addChangingListener(listener);

		ProjectDetailWheelClickListener dateWheelClick = new ProjectDetailWheelClickListener(activity);
        yearWheelView.addClickingListener(dateWheelClick);
        monthWheelView.addClickingListener(dateWheelClick);


		ProjectDetailWheelScrollListener wheelScrollListener =
				new ProjectDetailWheelScrollListener(activity,yearWheelView, monthWheelView, yearText, monthText);
		yearWheelView.addScrollingListener(wheelScrollListener);
		monthWheelView.addScrollingListener(wheelScrollListener);

        // requestWindowFeature has to come before setContentView, since Android rejects feature
        // requests once content is set.
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = dlg.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // The window is widened to fill the screen and reapplied through
        // onWindowAttributesChanged; touching outside it cancels the dialog.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height =ViewGroup.LayoutParams.MATCH_PARENT;

        dlg.onWindowAttributesChanged(lp);
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();

    }
    
    /**
     * Sets the text and colour and plays the shared slide animation, which exists only after
     * onCreate has run.
     */
    public static void showText(ProjectDetailActivity activity, TextView view,String text,int color) {
        view.setText(text);
        view.setTextColor(color);
        view.startAnimation(activity.slideAnimation);
    }

}
