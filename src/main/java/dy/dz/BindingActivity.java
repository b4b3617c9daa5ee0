/*
 * Shows whether the user's phone is bound, using the "user_phone" and "is_binding" extras read in
 * init. When is_binding is "1" it shows the number with the change hint and both buttons.
 * Otherwise it shows a not-bound message and only the primary button, relabelled to bind. The
 * click listeners are separate classes that read the flag and phone through the static accessors.
 */
package dy.dz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;
import dy.util.ScreenManager;

import unnamed.BindingCloseListener;
import unnamed.BindingNextListener;
import unnamed.BindingRemoveListener;

public class BindingActivity extends BaseActivity{

    private BootstrapButton primaryButton, unbindButton;
    private TextView phoneText, changeHint, unboundHint;
    private TextView titleText;
    private String bindingFlag, userPhone;
    private ImageView backIcon;

    // Accessors used by the listener classes
    public static String getBindingFlag(BindingActivity activity) {
        return activity.bindingFlag;
    }

    public static String getUserPhone(BindingActivity activity) {
        return activity.userPhone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen on the shared screen stack.
        ScreenManager.getScreenManager().pushActivity(BindingActivity.this);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_binding);
    }

    @Override
    public void init() {

        userPhone = getIntent().getStringExtra("user_phone");
        bindingFlag = getIntent().getStringExtra("is_binding");

        unboundHint = (TextView) findViewById(R.id.bindingHintUnbound);
        primaryButton = (BootstrapButton) findViewById(R.id.bindingNextButton);
        unbindButton = (BootstrapButton) findViewById(R.id.bindingRemoveButton);
        phoneText = (TextView) findViewById(R.id.bindingUserPhone);
        changeHint = (TextView) findViewById(R.id.bindingHintChange);
        titleText = (TextView) findViewById(R.id.navigationBar_title);
        titleText.setText("绑定手机号");
        backIcon = (ImageView) findViewById(R.id.navigationBar_leftImageView);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new BindingCloseListener(this));

        // A missing "is_binding" extra makes bindingFlag null and this call throws; any value
        // other than "1" takes the not-bound branch.
        if (bindingFlag.equals("1")){
            primaryButton.setVisibility(View.VISIBLE);
            unbindButton.setVisibility(View.VISIBLE);
            changeHint.setVisibility(View.VISIBLE);
            phoneText.setText(userPhone);
        }
        else {
            phoneText.setText("您还没有绑定手机号");
            unboundHint.setVisibility(View.VISIBLE);
            // The primary button is visible in both branches; only here is its text replaced, and
            // unboundHint is only set visible here, so in the bound branch it keeps its layout
            // state.
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText("绑定手机号");
            changeHint.setVisibility(View.GONE);
            unbindButton.setVisibility(View.GONE);
        }

        // Both listeners are attached whatever the flag, though unbindButton is gone when the
        // phone is not bound.
        primaryButton.setOnClickListener(new BindingNextListener(this));

        unbindButton.setOnClickListener(new BindingRemoveListener(this));
    }
}
