/*
 * Sets the 账户激活 title and wires the action and cancel buttons to SelectPositionClickListener2 and
 * MainActivityClickListener.
 */
package dy.dz;

import android.content.Intent;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;

import unnamed.MainActivityClickListener;
import unnamed.SelectPositionClickListener2;

/**
 * 完善资料完成界面
 */
public class FinishDoneActivity extends BaseActivity
{
    private TextView titleView;
    private BootstrapButton ac_button;

    private BootstrapButton cancel_button;

    @Override
    public void init()
    {
        titleView = (TextView) findViewById(R.id.txt_title);

        titleView.setText("账户激活");

        ac_button = (BootstrapButton) findViewById(R.id.ac_button);
        ac_button.setOnClickListener(new SelectPositionClickListener2(this));

        cancel_button = (BootstrapButton) findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(new MainActivityClickListener(this));

    }

    @Override
    public void loadViewLayout()
    {
        setContentView(R.layout.activity_dz_finish_done);
    }

    @Override
    public void onBackPressed()
    {
        // Back opens DzMainActivity and finishes this activity, so it is removed instead of
        // returning to the screen that opened it.
        Intent intent = new Intent(this, DzMainActivity.class);
        startActivity(intent);
        finish();
    }

}
