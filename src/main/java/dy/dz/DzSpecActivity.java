/*
 * Collects extra profile details, with height and weight chosen from a full-screen wheel dialog.
 * init binds the text views and hands the height, weight, back and finish rows to listener
 * objects. showNumberPicker builds the dialog for a given type, range and start value, and passes
 * the activity, the number label and the dialog to the listeners it attaches. The static accessors
 * and setters let those outside classes reach the height and weight labels and record which of the
 * two has been picked.
 */
package dy.dz;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.util.Common;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

import unnamed.HeightPickerClickListener;
import unnamed.DismissDialogClickListener2;
import unnamed.SpecInputConfirmClickListener;
import unnamed.WheelValueChangeListener;
import unnamed.SpecWheelChangeListener;
import unnamed.WheelItemClickListener2;
import unnamed.WheelScrollValueListener;
import unnamed.SpecFinishClickListener;
import unnamed.WeightPickerClickListener;

/**
 * 更多信息页面，含身高(cm)、体重(kg)的数字选择弹出框.
 */
public class DzSpecActivity extends BaseActivity {

    private ImageView back;
    private TextView title;
    private TextView heightTv;
    private TextView weightTv;
    private TextView ageTv;
    private TextView salaryTv;
    private TextView eduTv;
    private TextView workTv;

    /**
     * Set through setHeightSelect and setWeightSelect; only the weight flag has a reader,
     * isWeightSelected.
     */
    private boolean isHeightSelect = false;
    private boolean isWeightSelect = false;

    public static TextView getHeightTv(DzSpecActivity activity) {
        return activity.heightTv;
    }

    public static boolean setHeightSelect(DzSpecActivity activity, boolean isHeightSelect) {
        activity.isHeightSelect = isHeightSelect;
        return isHeightSelect;
    }

    public static TextView getWeightTv(DzSpecActivity activity) {
        return activity.weightTv;
    }

    public static boolean setWeightSelect(DzSpecActivity activity, boolean isWeightSelect) {
        activity.isWeightSelect = isWeightSelect;
        return isWeightSelect;
    }

    public static boolean isWeightSelected(DzSpecActivity activity) {
        return activity.isWeightSelect;
    }

    @Override
    public void init() {
        back = (ImageView) findViewById(R.id.back_btn);
        title = (TextView) findViewById(R.id.title);
        heightTv = (TextView) findViewById(R.id.height_text);
        weightTv = (TextView) findViewById(R.id.weight_text);
        ageTv = (TextView) findViewById(R.id.age_text);
        salaryTv = (TextView) findViewById(R.id.salary_text);
        eduTv = (TextView) findViewById(R.id.edu_text);
        workTv = (TextView) findViewById(R.id.work_experience_text);

        title.setText("更多信息");
        back.setVisibility(View.VISIBLE);
        // Back and the finish button share the same listener type.
        back.setOnClickListener(new SpecFinishClickListener(this));

        findViewById(R.id.height_layout).setOnClickListener(new HeightPickerClickListener(this));
        findViewById(R.id.weight_layout).setOnClickListener(new WeightPickerClickListener(this));
        findViewById(R.id.finish_btn).setOnClickListener(new SpecFinishClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.dz_fast_more_msg);
    }


    /**
     * Type 4 labels the unit cm and type 5 kg; any other type leaves the layout's own unit text.
     * currentValue must lie between minValue and maxValue for the starting wheel position to be
     * valid.
     */
    public static void showNumberPicker(DzSpecActivity activity, int type, int minValue,int maxValue, int currentValue, String title) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.number_picker_2, null);
        Dialog dialog = new Dialog(activity, R.style.dialog);
        final TextView titleTv = (TextView)dialogView.findViewById(R.id.title);
        titleTv.setText(title);
        final TextView measuresTv = (TextView)dialogView.findViewById(R.id.measures);
        if (type == 4) {
            measuresTv.setText("cm");
        } else if (type == 5) {
            measuresTv.setText("kg");
        }
        dialogView.findViewById(R.id.cancel).setOnClickListener(new DismissDialogClickListener2(activity, dialog));

        final TextView numTv = (TextView)dialogView.findViewById(R.id.number);
        titleTv.setText(title);
        numTv.setTypeface(Common.getTypeFace(activity));
        numTv.setText(String.valueOf(currentValue));
        // The confirm listener receives the number label, the type and the dialog.
        dialogView.findViewById(2131296398).setOnClickListener(new SpecInputConfirmClickListener(activity, numTv, type, dialog));

        final WheelView wheel = (WheelView) dialogView.findViewById(R.id.constellation);
        // Wheel items run from minValue to maxValue inclusive, printed with at least two digits.
        wheel.setViewAdapter(new NumericWheelAdapter(activity, minValue, maxValue, "%02d"));
        // Wheel positions are zero-based offsets from minValue: with minValue 100 and currentValue
        // 170 the wheel starts at item 70.
        wheel.setCurrentItem(currentValue - minValue);
        wheel.addChangingListener(new SpecWheelChangeListener(activity));
        // Both the change and scroll listeners get minValue, the offset that maps a wheel position
        // back to a value (item 70 + 100 = 170), along with the label to show it in.
        wheel.addChangingListener(new WheelValueChangeListener(activity, wheel, minValue, numTv));
        wheel.addClickingListener(new WheelItemClickListener2(activity));
        wheel.addScrollingListener(new WheelScrollValueListener(activity, wheel, minValue, numTv));

        // The no-title feature must be requested before setContentView, or Android throws when the
        // feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The window is widened to full screen after the content is set, and the change is applied
        // through onWindowAttributesChanged.
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.popwin_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(lp);
        // Touching outside the content cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
