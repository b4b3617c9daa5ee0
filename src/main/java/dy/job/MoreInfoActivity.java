/*
 * Edits extra profile fields, with height and weight chosen in a full-screen wheel dialog. init
 * binds the field views and wires the height and weight rows to click listeners. The open flag for
 * each dialog is exposed through static accessors so those listeners can track it. showValuePicker
 * builds the dialog from a layout, seeds both a text label and a numeric wheel with the current
 * value, and hands the label, wheel, minimum and dialog to listener objects.
 */
package dy.job;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import dy.util.Common;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.DialogDismissClickListener8;
import unnamed.HeightFieldClickListener;
import unnamed.MoreInfoBackClickListener;
import unnamed.MoreInfoNoOpClickListener;
import unnamed.MoreInfoWheelChangedListener;
import unnamed.WeightFieldClickListener;
import unnamed.WheelInputConfirmClickListener;
import unnamed.WheelItemClickedListener;
import unnamed.WheelScrollStateListener;
import unnamed.WheelValueChangedListener2;

/**
 * 更多信息
 */
public class MoreInfoActivity extends BaseActivity {

	private ImageView backButton;
	private TextView titleView;
	private TextView heightText;
	private TextView weightText;
	private TextView birthdayText;
	private TextView educationText;
	private TextView incomeText;
	private TextView hometownText;

	/**
	 * Open flags for the two pickers, set through the static setters; the weight flag is read
	 * through isWeightDialogOpen.
	 */
	private boolean heightDialogOpen = false;
	private boolean weightDialogOpen = false;

	public static TextView getHeightText(MoreInfoActivity activity) {
		return activity.heightText;
	}

	public static boolean setHeightDialogOpen(MoreInfoActivity activity, boolean heightDialogOpen) {
		activity.heightDialogOpen = heightDialogOpen;
		return heightDialogOpen;
	}

	public static TextView getWeightText(MoreInfoActivity activity) {
		return activity.weightText;
	}

	public static boolean setWeightDialogOpen(MoreInfoActivity activity, boolean weightDialogOpen) {
		activity.weightDialogOpen = weightDialogOpen;
		return weightDialogOpen;
	}

	public static boolean isWeightDialogOpen(MoreInfoActivity activity) {
		return activity.weightDialogOpen;
	}

	@Override
	public void init() {
		backButton = (ImageView) findViewById(R.id.backButton);
		titleView = (TextView) findViewById(R.id.titleText);
		heightText = (TextView) findViewById(R.id.heightText);
		weightText = (TextView) findViewById(R.id.weightText);
		birthdayText = (TextView) findViewById(R.id.birthdayText);
		educationText = (TextView) findViewById(R.id.educationText);
		incomeText = (TextView) findViewById(R.id.incomeText);
		// hometownText is bound to the view whose id is emailText.
		hometownText = (TextView) findViewById(R.id.emailText);
		titleView.setText("更多信息");
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MoreInfoBackClickListener(this));
		findViewById(R.id.heightRl).setOnClickListener(new HeightFieldClickListener(this));
		findViewById(R.id.weightRl).setOnClickListener(new WeightFieldClickListener(this));
		findViewById(R.id.birthRl).setOnClickListener(new MoreInfoNoOpClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_more_info);
	}

	/**
	 * 选取身高和体重
	 * @param from 4.身高 5.体重
	 */
	public static void showValuePicker(MoreInfoActivity activity, int from, int min , int max, int current, String title) {
		LayoutInflater inflater = activity.getLayoutInflater();
		final View dialogView = inflater.inflate(R.layout.hospital_wheel_dialog, null);
		final Dialog dialog = new Dialog(activity, R.style.HospitalDialog);
		TextView unit = (TextView) dialogView.findViewById(R.id.unitText);
		TextView text = (TextView) dialogView.findViewById(R.id.titleText);
		text.setText(title);
		// from 4 shows cm and 5 shows kg; any other value leaves the unit text as the layout
		// defines it.
		if (from == 4) {
			unit.setText("cm");
		} else if (from == 5) {
			unit.setText("kg");
		}
		// The empty area around the content gets a listener that holds the dialog, alongside
		// setCanceledOnTouchOutside below.
		dialogView.findViewById(R.id.rl_dialogEmptyLayout).setOnClickListener(new DialogDismissClickListener8(activity, dialog));
		final TextView messageText = (TextView) dialogView.findViewById(R.id.messageText);
		text.setText(title);
		messageText.setTypeface(Common.getTypeFace(activity));
		// The label starts at the current value, so it matches the wheel before any scrolling.
		messageText.setText(String.valueOf(current));
		// The plusImage listener receives the label, the from code and the dialog, so it can read
		// the picked value for either height or weight.
		dialogView.findViewById(R.id.plusImage).setOnClickListener(new WheelInputConfirmClickListener(activity, messageText, from, dialog));
		final WheelView wheel = (WheelView) dialogView.findViewById(R.id.datePicker);
		// Wheel items run from min to max, zero-padded to at least two digits.
		wheel.setViewAdapter(new NumericWheelAdapter(activity, min, max, "%02d"));
		// Wheel positions are offsets from min: with min 100 and current 170 the wheel starts at
		// item 70.
		wheel.setCurrentItem(current - min);
		wheel.addChangingListener(new MoreInfoWheelChangedListener(activity));
		// This listener and the scrolling one both receive the wheel, min and the label.
		wheel.addChangingListener(new WheelValueChangedListener2(activity, wheel,min, messageText));
		wheel.addClickingListener(new WheelItemClickedListener(activity));
		wheel.addScrollingListener(new WheelScrollStateListener(activity, wheel, min, messageText));
		// The title feature must be removed before setContentView, or Android throws an exception.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialogstyle); //添加动画 
		WindowManager.LayoutParams lp = window.getAttributes();
		// Width and height fill the screen, matching the MATCH_PARENT layout params passed to
		// setContentView.
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.FILL_PARENT;
		dialog.onWindowAttributesChanged(lp);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
