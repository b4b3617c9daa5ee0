/*
 * Sets up a red-packet head-count screen driven by a circular slider, and can show a full-screen
 * payment detail dialog. init finds the views, wires the back and confirm listeners, styles the
 * slider's border and thumb, and passes slider movement to CircleSliderListener. getAmountView
 * exposes the number text view to outside code. showPaymentDialog inflates the payment layout and
 * attaches listeners to its price area, background, close view and submit button, each built with
 * this activity.
 */
package dy.dz;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;
import dy.util.Utility;
import dy.view.CircularSlider;
import dy.view.seekbar.DiscreteSeekBar;

import unnamed.CircleFinishClickListener;
import unnamed.CircleConfirmClickListener;
import unnamed.CircleSliderListener;
import unnamed.CircleEmptyClickListener;
import unnamed.CircleDialogDismissListener;
import unnamed.CircleDialogCancelListener;
import unnamed.CircleNoOpClickListener;

/**
 * 选择红包的人数
 */
public class SelectLuckyMoneyNumberCircleActivity extends BaseActivity {


    /**
     * submitButton is declared as a plain TextView and bound to the price_text id, so the confirm
     * listener fires on taps of that view.
     */
    private TextView titleView, amountView, submitButton;
    private ImageView backButton;
    private DiscreteSeekBar seekBar;
    private CircularSlider circularSlider;

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.self_define);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.f_title);
        backButton = (ImageView) findViewById(R.id.back_btn);
        circularSlider = (CircularSlider) findViewById(R.id.circular_slider);
        amountView = (TextView) findViewById(R.id.number_text);
        submitButton = (TextView) findViewById(R.id.price_text);
        seekBar = (DiscreteSeekBar) findViewById(R.id.seekbar);

        titleView.setText("红包招人");
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new CircleFinishClickListener(this));
        submitButton.setOnClickListener(new CircleConfirmClickListener(this));

        // Border thickness and thumb size are given as 10 and 25 passed through Utility.dip2px
        // rather than as raw numbers.
        circularSlider.setBorderColor(getResources().getColor(R.color.gray_slide_bar));
        circularSlider.setBorderThickness(Utility.dip2px(this, 10.f));
        circularSlider.setThumbImage(getResources().getDrawable(R.drawable.secondslider_but));
        circularSlider.setThumbSize(Utility.dip2px(this, 25.f));
        // Slider movement is passed to a listener that holds this activity.
        circularSlider.setOnSliderMovedListener(new CircleSliderListener(this));
    }

    /**
     * Exposes the number_text view, stored in amountView, to outside code.
     */
    public static TextView getAmountView(SelectLuckyMoneyNumberCircleActivity selectLuckyMoneyNumberActivity) {
        return selectLuckyMoneyNumberActivity.amountView;
    }

    /**
     * Creates a new dialog on each call. Unlike the other number screen, it fills no title, count
     * or price into the dialog's labels.
     */
    public static void showPaymentDialog(SelectLuckyMoneyNumberCircleActivity selectLuckyMoneyNumberActivity) {
        LayoutInflater inflater = selectLuckyMoneyNumberActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.redpackage_payment_new, null);
        Dialog dialog = new Dialog(selectLuckyMoneyNumberActivity, R.style.MyDialog);
        ((TextView) dialogView.findViewById(R.id.f_title)).setText("支付详情");
        ((RelativeLayout) dialogView.findViewById(R.id.price_layout)).setOnClickListener(new CircleEmptyClickListener(selectLuckyMoneyNumberActivity));
        // A tap on the root view and a tap on the close view each get a listener holding this
        // dialog; the submit button's listener holds only the activity.
        dialogView.setOnClickListener(new CircleDialogDismissListener(selectLuckyMoneyNumberActivity, dialog));
        dialogView.findViewById(R.id.white_bg_close_id).setOnClickListener(new CircleDialogCancelListener(selectLuckyMoneyNumberActivity, dialog));
        ((BootstrapButton) dialogView.findViewById(R.id.submit_btn)).setOnClickListener(new CircleNoOpClickListener(selectLuckyMoneyNumberActivity));
        dialogView.findViewById(R.id.number_text);
        dialogView.findViewById(R.id.price_text);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests made after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        // The window attributes are widened to match parent and applied through
        // onWindowAttributesChanged, so the whole dialog window spans the screen.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.onWindowAttributesChanged(layoutParams);
        // A touch outside the dialog's content also cancels it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
