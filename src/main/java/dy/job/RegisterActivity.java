/*
 * Collects registration details for the phone number stored in shared preferences under "phone".
 * onCreate pushes the activity onto ScreenManager's stack and loads the shake animation used by
 * showAnimatedText. init binds the form, shows the phone number and wires the back, submit, gender
 * and birthday controls. The category and birthday pickers are full-screen dialogs built fresh on
 * each call, and their listeners write results back through the static setters and accessors.
 * Leaving through the back key always goes through a confirm dialog.
 */
package dy.job;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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
import dy.util.Common;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;
import dy.view.MyDialog;
import dy.view.WheelMain;

import java.util.List;

import unnamed.CheckCodeRegisterHandler;
import unnamed.GenderPickClickListener;
import unnamed.RegisterBackClickListener;
import unnamed.DialogDismissClickListener10;
import unnamed.RegisterCategoryCancelClickListener;
import unnamed.RegisterCategoryCloseClickListener;
import unnamed.RegisterCategoryPickListener;
import unnamed.DatePickConfirmClickListener2;
import unnamed.DateUpdateListener2;
import unnamed.RegisterPopAllClickListener;
import unnamed.RegisterResultHandler;
import unnamed.RegisterStepClickListener;
import unnamed.RegisterSubmitClickListener;

public class RegisterActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleView;
	private TextView phoneView;
	private TextView locationView;
	private TextView birthdayView;
	private Animation animation;
	private EditText nameEdit;
	private EditText codeEdit;
	private EditText passwordEdit;
	private BootstrapButton submitButton;
	/**
	 * selectedCity, selectedCategory, password and checkCode are only written through the static
	 * setters called by collaborator classes.
	 */
	private String selectedCity;
	private WheelMain wheelPicker;
	private String phone;
	private String selectedCategory;
	private String password;
	private String checkCode;
	/**
	 * Neither handler is used by the code in this class; both are handed to collaborators through
	 * the static getters.
	 */
	private Handler registerHandler = new RegisterResultHandler(this);
	private Handler resultHandler = new CheckCodeRegisterHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		// Loaded once and reused by every showAnimatedText call, so all shaking views share the
		// same Animation object.
		animation = AnimationUtils.loadAnimation(this,R.anim.shake_horizontal);
		
	}

	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.ivBack);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new RegisterBackClickListener(this));
		titleView = (TextView) findViewById(R.id.tvTitle);
		phoneView = (TextView) findViewById(R.id.tvPhone);
		locationView = (TextView) findViewById(R.id.tvLocation);
		birthdayView = (TextView) findViewById(R.id.tvBirthday);
		// The phone number is read once and kept in phone, where getPhone returns it to
		// collaborators.
		phone = SharedPreferenceUtil.getInfoString(this, "phone");
		phoneView.setText(phone);
		nameEdit = (EditText) findViewById(R.id.etName);
		codeEdit = (EditText) findViewById(R.id.etCode);
		passwordEdit = (EditText) findViewById(R.id.etPassword);
		titleView.setText("快速注册");
		submitButton = (BootstrapButton) findViewById(R.id.btnSubmit);
		submitButton.setOnClickListener(new RegisterSubmitClickListener(this));
		Utility.passwordAddSpace(passwordEdit, submitButton,this, 20, 5);
		findViewById(R.id.rlGender).setOnClickListener(new GenderPickClickListener(this));
		findViewById(R.id.rlBirthday).setOnClickListener(new RegisterStepClickListener(this));
	}

	/**
	 * Returns "000000" unless the app's manifest meta-data has a non-null value under the given
	 * key. Any value is converted with toString: an integer 1001 becomes "1001". Any exception,
	 * including a missing meta-data bundle, is swallowed and also yields the default.
	 */
	public String getChanel(Context ctx) {
	    String channel = "000000";
	    try {
	      PackageManager pm = ctx.getPackageManager();
	      ApplicationInfo appInfo = pm.getApplicationInfo(ctx.getPackageName(),
	          PackageManager.GET_META_DATA);
	      Object value = appInfo.metaData.get("BaiduMobAd_CHANNEL");
	      if (value != null) {
	        channel = value.toString();
	      }
	    } catch (Exception e) {
	      // Nothing
	    }
	    return channel;

	  }
	
	@Override
	public void loadViewLayout() {
		setContentView(R.layout.register_layout);
	}

	@Override
	public void onBackPressed() {
		showDiscardDialog();
	}

	private void showDiscardDialog() {
		TextView message = new TextView(this);
		message.setText("确认放弃注册吗?");
		message.setTextColor(getResources().getColor(R.color.dark_grey));
		// The dialog is stored in the inherited myDialog field. Confirming is handled by
		// RegisterPopAllClickListener.
		myDialog = new MyDialog(this, "提示", "确认放弃注册吗?", new RegisterPopAllClickListener(this));
		myDialog.show();
	}

	public static void confirmDiscard(RegisterActivity activity) {
		activity.showDiscardDialog();
	}

	public static TextView getLocationView(RegisterActivity activity) {
		return activity.locationView;
	}

	public static TextView getBirthdayView(RegisterActivity activity) {
		return activity.birthdayView;
	}

	public static EditText getNameEdit(RegisterActivity activity) {
		return activity.nameEdit;
	}

	public static EditText getCodeEdit(RegisterActivity activity) {
		return activity.codeEdit;
	}

	public static EditText getPasswordEdit(RegisterActivity activity) {
		return activity.passwordEdit;
	}

	public static BootstrapButton getSubmitButton(RegisterActivity activity) {
		return activity.submitButton;
	}

	public static String getSelectedCity(RegisterActivity activity) {
		return activity.selectedCity;
	}

	public static String setSelectedCity(RegisterActivity activity, String selectedCity) {
		return activity.selectedCity = selectedCity;
	}

	public static String getSelectedCategory(RegisterActivity activity) {
		return activity.selectedCategory;
	}

	public static String setSelectedCategory(RegisterActivity activity, String selectedCategory) {
		return activity.selectedCategory = selectedCategory;
	}	

	/**
	 * Builds a new dialog on each call. The title shows the category text, and tapping it cancels
	 * through RegisterCategoryCancelClickListener. Picking a row is handled by
	 * RegisterCategoryPickListener, and btnOK by RegisterCategoryCloseClickListener; both receive
	 * the dialog so they can act on it.
	 */
	public static void showCategoryPicker(RegisterActivity activity ,List categoryList, String category) {
		View pickerView= activity.getLayoutInflater().inflate( R.layout.picker_layout, null); // 这里的view是dialog的layout  
		Dialog selectCategoryDialog = new Dialog(activity,R.style.SlideDialog);
		ListView listView = (ListView) pickerView.findViewById(2131297334);
		ImageView backBtn = (ImageView) pickerView.findViewById(2131296805);
		backBtn.setVisibility(View.VISIBLE);
		TextView titleView = (TextView) pickerView.findViewById(R.id.tvTitle);
		titleView.setText(category);
		titleView.setOnClickListener(new RegisterCategoryCancelClickListener(activity,selectCategoryDialog));

		listView.setAdapter( new CategoryAdapter(activity, categoryList,new RegisterCategoryPickListener(activity, selectCategoryDialog)));
		// Must come before setContentView, because a window feature cannot be requested once
		// content has been added.
		selectCategoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		selectCategoryDialog.setContentView(pickerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));  
		Window win = selectCategoryDialog.getWindow();  
		win.setWindowAnimations(R.style.AnimBottom);
		// The attributes object from getAttributes is changed in place to fill the screen and is
		// then applied through onWindowAttributesChanged.
		WindowManager.LayoutParams lp = win.getAttributes();  
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;  
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;  
		View btnOK = pickerView.findViewById(R.id.btnOK);  
		btnOK.setOnClickListener(new RegisterCategoryCloseClickListener(activity,selectCategoryDialog));  
		selectCategoryDialog.onWindowAttributesChanged(lp);  
		selectCategoryDialog.setCanceledOnTouchOutside(true);
		selectCategoryDialog.show();
	}
	
	public static WheelMain getWheelPicker(RegisterActivity activity) {
		return activity.wheelPicker;
	}
	
	/**
	 * Builds a new date dialog on each call. The title cancels, and btnSubmit goes to
	 * DatePickConfirmClickListener2, which receives the dialog.
	 */
	public static void showBirthdayPicker(RegisterActivity activity  ) {
		View pickerView= activity.getLayoutInflater().inflate( R.layout.datetimepicker, null); // 这里的view是dialog的layout  
		Dialog selectBirthdayDialog = new Dialog(activity,R.style.SlideDialog);
		
		ImageView backBtn = (ImageView) pickerView.findViewById(2131296805);
		backBtn.setVisibility(View.VISIBLE);
		TextView titleView = (TextView) pickerView.findViewById(R.id.tvTitle);
		titleView.setText("设置生日");
		titleView.setOnClickListener(new DialogDismissClickListener10(activity,selectBirthdayDialog));
		
		TextView dateView = (TextView) pickerView.findViewById(R.id.tvDate);
		dateView.setTypeface(Common.getTypeFace(activity));// 设置日期显示字体

		View confirmBtn = pickerView.findViewById(R.id.btnSubmit);
		confirmBtn.setOnClickListener(new DatePickConfirmClickListener2(activity,selectBirthdayDialog));
		// Each call replaces wheelPicker, so getWheelPicker always returns the picker of the
		// dialog opened most recently. DateUpdateListener2 receives dateView, the picker's date
		// text.
		activity.wheelPicker = new WheelMain(pickerView,new DateUpdateListener2(activity,dateView),activity);
		String birthday = activity.birthdayView.getText().toString();
		// An empty birthday or the prompt text "请选择" starts the wheels at 1990-06-15. The
		// arguments (50, 5, 14) are 1990 − 1940, 6 − 1 and 15 − 1.
		if(TextUtils.isEmpty(birthday) || birthday.equals("请选择"))
		{
			dateView.setText("1990-06-15");
			activity.wheelPicker.initDateTimePicker(50, 5, 14);
		}
		else 
		{
			String[] date = birthday.split("-");
			dateView.setText(birthday);

			// Expects yyyy-MM-dd digits; Integer.parseInt throws on anything else. Example:
			// "1985-03-09" becomes (45, 2, 8), meaning years from 1940 and zero-based month and
			// day.
			activity.wheelPicker.initDateTimePicker(Integer.parseInt(date[0])-1940, Integer.parseInt(date[1])-1, Integer.parseInt(date[2])-1);
		}
	
		selectBirthdayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  
		selectBirthdayDialog.setContentView(pickerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));  
		Window win = selectBirthdayDialog.getWindow();  
		win.setWindowAnimations(R.style.AnimBottom);
		WindowManager.LayoutParams lp = win.getAttributes();  
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;  
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;  
		selectBirthdayDialog.onWindowAttributesChanged(lp);  
		selectBirthdayDialog.setCanceledOnTouchOutside(true);  
		selectBirthdayDialog.show();
	}
	
	/**
	 * Sets the text and colour, then plays the shared shake animation so the change catches the
	 * eye.
	 */
	public static void showAnimatedText(RegisterActivity activity, TextView view, String text,int color) {
		view.setText(text);
		view.setTextColor(color);
		view.startAnimation(activity.animation);
	}

	public static Handler getRegisterHandler(RegisterActivity activity) {
		return activity.registerHandler;
	}

	public static Handler getResultHandler(RegisterActivity activity) {
		return activity.resultHandler;
	}

	public static String getPhone(RegisterActivity activity) {
		return activity.phone;
	}

	/**
	 * The password and check-code setters store the value and return it, like the other static
	 * setters.
	 */
	public static String setPassword(RegisterActivity activity, String password) {
		activity.password = password;
		return password;
	}

	public static String getPassword(RegisterActivity activity) {
		return activity.password;
	}

	public static String setCheckCode(RegisterActivity activity, String checkCode) {
		activity.checkCode = checkCode;
		return checkCode;
	}

	public static String getCheckCode(RegisterActivity activity) {
		return activity.checkCode;
	}
}
