/*
 * Confirmation screen after a withdrawal: it sets its layout, titles itself 提现成功 and wires the
 * visible back arrow and the done button to listener classes that receive this activity.
 */
package dy.dz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;

import unnamed.GetCashSuccessBackClickListener;
import unnamed.GetCashSuccessDoneClickListener;

public class GetCashSuccessActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backButton;
    private BootstrapButton doneButton;

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_get_cash_success);
    }

    @Override
    public void init() {
        // findViewById returns null unless the layout from loadViewLayout is already the content
        // view, so these lookups depend on that call coming first.
        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText("提现成功");
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new GetCashSuccessBackClickListener(GetCashSuccessActivity.this));

        doneButton = (BootstrapButton) findViewById(R.id.done_btn);
        doneButton.setOnClickListener(new GetCashSuccessDoneClickListener(GetCashSuccessActivity.this));
    }
}
