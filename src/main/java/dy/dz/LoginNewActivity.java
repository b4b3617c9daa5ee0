/*
 * Shows the login form. It fills in the phone field from the "user_phone" intent extra. It hands
 * the close, submit, register and agreement views to listener objects, and each listener receives
 * this activity. Those listeners cannot reach private fields, so the activity exposes its views,
 * form values, flags and handler through static getters and setters that take the activity as an
 * argument. The activity registers itself with ScreenManager when it is created.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;
import dy.util.ScreenManager;
import dy.util.Utility;

import unnamed.LoginCloseClickListener;
import unnamed.LoginRegisterClickListener;
import unnamed.LoginResetPasswordClickListener;
import unnamed.LoginResultHandler;
import unnamed.LoginSubmitClickListener;

/**
 * 
 * <p>登录</p>
 *
 */
public class LoginNewActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backView;
    
    private EditText phoneEdit;
    private EditText passwordEdit;
    private BootstrapButton loginButton;
    
    private TextView registerView;
    
    /**是否显示密码*/
    private boolean showPassword=true;
    /**
     * Phone number passed in by the caller; it is used only to fill in the phone field.
     */
    private String userPhone;
    /**手机号码*/
    private String phone;
    /**密码*/
    private String password;
    /**是否同意注册协议*/
    private boolean agreed=false;

    /**
     * Built at field initialization with a reference to this activity; getHandler hands it to
     * outside code.
     */
    private Handler handler = new LoginResultHandler(LoginNewActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this instance with the shared ScreenManager on every creation.
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void init() {
        userPhone = getIntent().getStringExtra("user_phone");

        titleView = (TextView) findViewById(R.id.login_title_tv);
        titleView.setText("登录");
        
        backView = (ImageView) findViewById(R.id.back);
        // The back icon is hidden on this screen, but it still carries the close listener.
        backView.setVisibility(View.GONE);
        backView.setOnClickListener(new LoginCloseClickListener(LoginNewActivity.this));

        phoneEdit = (EditText) findViewById(R.id.login_phone_et);
        passwordEdit = (EditText) findViewById(R.id.login_password_et);
        loginButton = (BootstrapButton) findViewById(R.id.login_submit_btn);
        
        // Null or empty extras are skipped, so the field keeps whatever the layout gave it instead
        // of being cleared.
        if (!TextUtils.isEmpty(userPhone)) {
            phoneEdit.setText(userPhone);
        }
        
        loginButton.setOnClickListener(new LoginSubmitClickListener(LoginNewActivity.this));
        Utility.passwordAddSpace(passwordEdit, loginButton, LoginNewActivity.this,12,5);
        findViewById(R.id.u_dl).setOnClickListener(new LoginRegisterClickListener(LoginNewActivity.this));
        registerView = (TextView) findViewById(R.id.login_agreement_tv);
        // The agreement text view gets the reset-password listener, while the u_dl view carries
        // the register listener.
        registerView.setOnClickListener(new LoginResetPasswordClickListener(LoginNewActivity.this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_login_new);
    }

    /**
     * Static accessors take the activity explicitly so listener classes can read and write its
     * private state; each setter returns the value it stored.
     */
    public static boolean isShowPassword(LoginNewActivity activity) {
        return activity.showPassword;
    }

    public static boolean isAgreed(LoginNewActivity activity) {
        return activity.agreed;
    }

    public static boolean setAgreed(LoginNewActivity activity, boolean agreed) {
        activity.agreed = agreed;
        return agreed;
    }

    public static boolean setShowPassword(LoginNewActivity activity, boolean showPassword) {
        activity.showPassword = showPassword;
        return showPassword;
    }

    public static EditText getPhoneEdit(LoginNewActivity activity) {
        return activity.phoneEdit;
    }

    public static String getPhone(LoginNewActivity activity) {
        return activity.phone;
    }

    public static EditText getPasswordEdit(LoginNewActivity activity) {
        return activity.passwordEdit;
    }

    public static String getPassword(LoginNewActivity activity) {
        return activity.password;
    }

    public static Handler getHandler(LoginNewActivity activity) {
        return activity.handler;
    }

    public static String setPhone(LoginNewActivity activity, String phone) {
        activity.phone = phone;
        return phone;
    }

    public static String setPassword(LoginNewActivity activity, String password) {
        activity.password = password;
        return password;
    }

    public static void openPage(LoginNewActivity activity, Class<?> pClass) {
        activity.openActivity(pClass);
    }
}
