/*
 * Shows the withdrawal page for the case with no card: the back button closes it, and the single
 * button starts the add-card flow.
 */
package dy.dz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;

import unnamed.NoCardAddCardClickListener;
import unnamed.NoCardCloseListener;

public class NoCardActivity extends BaseActivity {

    private TextView titleText;
    private ImageView backButton;
    private BootstrapButton withdrawButton;

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.title_bar_title);
        titleText.setText("提现");
        backButton = (ImageView)findViewById(R.id.title_bar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new NoCardCloseListener(NoCardActivity.this));
        withdrawButton = (BootstrapButton) findViewById(R.id.card_for_withdraw_button);
        withdrawButton.setOnClickListener(new NoCardAddCardClickListener(NoCardActivity.this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.no_card_activity);
    }
}
