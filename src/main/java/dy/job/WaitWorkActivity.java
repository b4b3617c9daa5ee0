/*
 * Screen for the waiting-for-work settings: onCreate posts a request whose WaittingWorkResp
 * reaches workHandler, and init wires five selectable rows, an on/off switch and the submit and
 * back buttons to listener objects kept in other classes. Those listeners, the two handlers and
 * the dialogs share state through the static accessors: waitingWork, the
 * selectedText/selectedValue pair and the waitWorkOpen flag. The switch starts from the
 * ISOPENWAITWORK preference, and finishWithResult returns the flag to the caller with result code
 * 100. showCategoryDialog picks an item through a per-item listener, while showSelectDialog keeps
 * its adapter in dialogAdapter and confirms through a submit button.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;
import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.view.SlipButton;

import java.util.List;

import unnamed.WaitWorkHandler;
import unnamed.DutyTimeClickListener;
import unnamed.WaitWorkDialogCancelListener;
import unnamed.WaitWorkCategorySelectListener;
import unnamed.WaitWorkPopupCancelListener;
import unnamed.WaitWorkSheetCancelListener;
import unnamed.JobSelectConfirmListener;
import unnamed.DialogCancelListener9;
import unnamed.WaitWorkHandler2;
import unnamed.WaitWorkCloseListener;
import unnamed.ResumeSubmitListener;
import unnamed.CheckToggleListener;
import unnamed.CurrentStatusPickListener;
import unnamed.WorkModePickListener;
import unnamed.ExpectedPositionPickListener;
import unnamed.ExpectedSalaryPickListener;
import unnamed.PositionListAdapter2;

public class WaitWorkActivity extends BaseActivity {

	private TextView titleText;
	private ImageView backIcon;
	private SlipButton waitSwitch;
	private boolean waitWorkOpen;
	/**
	 * Field names do not match the rows they hold: salary* is bound to the work-status row,
	 * industry* to work nature, position* to expected salary and type* to industry, so go by the
	 * findViewById calls in init when changing a row.
	 */
	private RelativeLayout cityLayout,salaryLayout,industryLayout,positionLayout,typeLayout;
	private TextView cityText,salaryText,industryText,positionText,typeText;

	private Animation shakeAnimation;
	private WaittingWorkResp waitingWork;

	public static WaittingWorkResp getWaitingWork(WaitWorkActivity activity) {
		return activity.waitingWork;
	}

	public static WaittingWorkResp setWaitingWork(WaitWorkActivity activity, WaittingWorkResp waitingWork) {
		activity.waitingWork = waitingWork;
		return waitingWork;
	}

	public static String setSelectedValue(WaitWorkActivity activity, String selectedValue) {
		activity.selectedValue = selectedValue;
		return selectedValue;
	}

	public static boolean setWaitWorkOpen(WaitWorkActivity activity, boolean waitWorkOpen) {
		activity.waitWorkOpen = waitWorkOpen;
		return waitWorkOpen;
	}

	public static TextView getCityText(WaitWorkActivity activity) {
		return activity.cityText;
	}

	public static String setSelectedText(WaitWorkActivity activity, String selectedText) {
		activity.selectedText = selectedText;
		return selectedText;
	}

	public static TextView getSalaryText(WaitWorkActivity activity) {
		return activity.salaryText;
	}

	public static String getSelectedValue(WaitWorkActivity activity) {
		return activity.selectedValue;
	}

	public static TextView getIndustryText(WaitWorkActivity activity) {
		return activity.industryText;
	}

	public static TextView getPositionText(WaitWorkActivity activity) {
		return activity.positionText;
	}

	public static TextView getTypeText(WaitWorkActivity activity) {
		return activity.typeText;
	}

	public static SlipButton getWaitSwitch(WaitWorkActivity activity) {
		return activity.waitSwitch;
	}

	public static String getSelectedText(WaitWorkActivity activity) {
		return activity.selectedText;
	}

	public static boolean isWaitWorkOpen(WaitWorkActivity activity) {
		return activity.waitWorkOpen;
	}

	public static Handler getWaitingHandler(WaitWorkActivity activity) {
		return activity.waitingHandler;
	}

	public static Handler getWorkHandler(WaitWorkActivity activity) {
		return activity.workHandler;
	}

	/**
	 * istextBlack is passed straight to setTextColor, so it must be a colour int, not a flag; the
	 * shake relies on shakeAnimation, which init loads.
	 */
	public static void setTextWithAnimation(WaitWorkActivity activity,TextView tv,String text,int istextBlack){
		tv.setText(text);
		tv.setTextColor(istextBlack);
		tv.startAnimation(activity.shakeAnimation);
	}

	/**
	 * workHandler receives the initial settings request from onCreate; waitingHandler is only
	 * exposed through getWaitingHandler for other classes.
	 */
	private Handler workHandler = new WaitWorkHandler(this);
	private Handler waitingHandler = new WaitWorkHandler2(this);



	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Posts the inherited map unchanged; the reply is parsed as WaittingWorkResp and delivered
		// to workHandler.
		CommonController.getInstance().post("http://api.jobs.example/User/getWaittingWork", map,
				WaitWorkActivity.this, workHandler, WaittingWorkResp.class);
	}

	@Override
	public void init() {
		shakeAnimation = AnimationUtils.loadAnimation(this,
				R.anim.translat_anim);
		titleText = (TextView)findViewById(R.id.tv_title_hint);
		titleText.setText("等工作");
		backIcon = (ImageView)findViewById(R.id.iv_icon_back);
		backIcon.setVisibility(View.VISIBLE);
		cityLayout = (RelativeLayout)findViewById(R.id.lay_select_city);
		// The five rows each get their own picker listener below; typeLayout uses
		// DutyTimeClickListener.
		salaryLayout = (RelativeLayout)findViewById(R.id.lay_select_work_status);
		industryLayout = (RelativeLayout)findViewById(R.id.lay_select_work_nature);
		positionLayout = (RelativeLayout)findViewById(R.id.lay_select_expect_salary);
		typeLayout = (RelativeLayout)findViewById(R.id.lay_select_industry);
		cityText = (TextView)findViewById(R.id.tv_city);
		salaryText = (TextView)findViewById(R.id.tv_work_status);
		industryText = (TextView)findViewById(R.id.tv_work_nature);
		positionText = (TextView)findViewById(R.id.tv_expect_salary);
		typeText = (TextView) findViewById(R.id.tv_industry);

		backIcon.setOnClickListener(new WaitWorkCloseListener(this));


		findViewById(R.id.btnSumbit).setOnClickListener(new ResumeSubmitListener(this));


		waitSwitch = (SlipButton) findViewById(R.id.isopen);
		waitSwitch.setOnClickListener(new CheckToggleListener(this));

		cityLayout.setOnClickListener(new CurrentStatusPickListener(this));

		salaryLayout.setOnClickListener(new WorkModePickListener(this));

		industryLayout.setOnClickListener(new ExpectedPositionPickListener(this));

		positionLayout.setOnClickListener(new ExpectedSalaryPickListener(this));

		typeLayout.setOnClickListener(new DutyTimeClickListener(this));





		// A missing preference defaults to false, so the switch starts unchecked on first use;
		// waitWorkOpen itself is not set here.
		if (SharedPreferenceUtil.getInfoBoolean(WaitWorkActivity.this,
				"ISOPENWAITWORK", false)) {
			waitSwitch.setChecked(true);
		} else {
			waitSwitch.setChecked(false);
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_sp_waiting_work);
	}


	/**
	 * Returns waitWorkOpen, as last set through setWaitWorkOpen, under the ISOPENWAITWORK key with
	 * result code 100, then closes the screen.
	 */
	public static void finishWithResult(WaitWorkActivity activity){

		Intent data = new Intent();

		data.putExtra("ISOPENWAITWORK", activity.waitWorkOpen);
		activity.setResult(100, data);
		activity.finish();
	}

	/**
	 * Full-screen list dialog; tapping the title text or the cancel button dismisses it through
	 * their listeners, and choosing an item goes through WaitWorkCategorySelectListener, which
	 * gets both the activity and the dialog.
	 */
	public static void showCategoryDialog(WaitWorkActivity activity, final List pcs,String dialogTitle) {
		// 显示类别列表对话框
		View categoryView = activity.getLayoutInflater().inflate(
				R.layout.dialog_layout_member, null);
		final Dialog dialog = new Dialog(activity, R.style.MyDialog);
		ListView szListView = (ListView) categoryView
				.findViewById(R.id.listview);
		ImageView closeView = (ImageView) categoryView
				.findViewById(R.id.iv_icon_back);
		closeView.setVisibility(View.VISIBLE);

		TextView titleText = (TextView)categoryView.findViewById(R.id.tv_title_hint);
		titleText.setText(dialogTitle);

		titleText.setOnClickListener(new WaitWorkDialogCancelListener(activity,dialog));

		CategoryAdapter adapter = new CategoryAdapter(activity,pcs,new WaitWorkCategorySelectListener(activity,dialog));
		szListView.setAdapter(adapter);
		// The no-title feature has to be requested before setContentView, which Android enforces
		// for window features.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(categoryView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.DialogInAndOut);
		// lp is the window's own attribute object, changed in place to MATCH_PARENT in both
		// directions and then passed to onWindowAttributesChanged before show.
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		categoryView.findViewById(R.id.btnCancel).setOnClickListener(new WaitWorkPopupCancelListener(activity,dialog));
		dialog.onWindowAttributesChanged(lp);
		// Touching outside the content also cancels, besides the title and cancel-button
		// listeners.
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}

	/**
	 * selectedValue and selectedText change only through their static setters, called by the
	 * picker listeners.
	 */
	private String selectedValue;
	private String selectedText ;
	/**
	 * Replaced on every showSelectDialog call, so it always holds the adapter of the most recently
	 * opened select dialog.
	 */
	private PositionListAdapter2 dialogAdapter;
	public static void showSelectDialog(WaitWorkActivity activity, final List pcs,String dialogTitle) {
		// 选择类型对话框
		View dialogView = activity.getLayoutInflater().inflate(
				R.layout.dialog_layout_select_ti, null);
		final Dialog dialog = new Dialog(activity, R.style.MyDialog);
		ListView szListView = (ListView) dialogView
				.findViewById(R.id.listview);
		ImageView closeView = (ImageView) dialogView
				.findViewById(R.id.iv_icon_back);
		closeView.setVisibility(View.VISIBLE);
		RelativeLayout titleLayout = (RelativeLayout)dialogView.findViewById(R.id.ll_top);

		TextView titleText = (TextView)dialogView.findViewById(R.id.tv_title_hint);
		titleText.setText(dialogTitle);


		// The whole top bar, not only the title text, dismisses this dialog.
		titleLayout.setOnClickListener(new WaitWorkSheetCancelListener(activity,dialog));
		// The confirm listener receives the same list pcs given to the adapter, plus the dialog so
		// it can close it.
		dialogView.findViewById(R.id.btnSumbit).setOnClickListener(new JobSelectConfirmListener(activity,
				pcs,dialog));

		activity.dialogAdapter = new PositionListAdapter2(activity,activity,pcs);
		szListView.setAdapter(activity.dialogAdapter);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.DialogInAndOut);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialogView.findViewById(R.id.btnCancel).setOnClickListener(new DialogCancelListener9(activity,dialog));
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}


}
