/*
 * Shows the company's identity-authentication status and links to the certificate and calling-card
 * screens. init wires the back button and the two rows to listener classes. Each onResume posts
 * two requests with the stored uid: company info goes to companyInfoHandler without a progress
 * dialog, and the authentication list goes to authenticationHandler with one. The static accessors
 * let those handlers and listeners, which live in another package, read and set the two data
 * fields and reach the name and status views.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.Authentication;
import dy.bean.MyFragmentResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.SharedPreferenceUtil;

import unnamed.AuthenticationCloseClickListener;
import unnamed.AuthenticationDataHandler;
import unnamed.AuthenticationStatusHandler;
import unnamed.OpenCallingCardClickListener;
import unnamed.OpenCertificateClickListener;

/**
 * Description:身份认证界面
 */
public class AuthenticationActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backButton;
    private TextView nameView;
    private TextView statusView;

    private MyFragmentResp companyInfo;//企业信息
    private Authentication authentication;//认证信息
    /**
     * Both handlers are built holding this activity and receive the replies of the two requests
     * posted in onResume.
     */
    private Handler companyInfoHandler = new AuthenticationStatusHandler(AuthenticationActivity.this);
    private Handler authenticationHandler = new AuthenticationDataHandler(AuthenticationActivity.this);

    public static Authentication setAuthentication(AuthenticationActivity activity, Authentication authentication) {
        activity.authentication = authentication;
        return authentication;
    }

    public static MyFragmentResp getCompanyInfo(AuthenticationActivity activity) {
        return activity.companyInfo;
    }

    public static MyFragmentResp setCompanyInfo(AuthenticationActivity activity, MyFragmentResp companyInfo) {
        activity.companyInfo = companyInfo;
        return companyInfo;
    }

    public static TextView getNameView(AuthenticationActivity activity) {
        return activity.nameView;
    }

    public static TextView getStatusView(AuthenticationActivity activity) {
        return activity.statusView;
    }

    public static Authentication getAuthentication(AuthenticationActivity activity) {
        return activity.authentication;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        titleView=(TextView) findViewById(R.id.title_general_view); //标题
        nameView= (TextView) findViewById(R.id.tv_name_view);
        statusView= (TextView) findViewById(R.id.tv_status);
        titleView.setText("身份认证");
        backButton= (ImageView) findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        // Each listener is given this activity.
        backButton.setOnClickListener(new AuthenticationCloseClickListener(this));
        findViewById(R.id.rl_company_certificate).setOnClickListener(new OpenCertificateClickListener(this));
        findViewById(R.id.rl_calling_card).setOnClickListener(new OpenCallingCardClickListener(this));
    }


    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_authentication);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the data reloads each time the
        // screen returns to the foreground. The uid comes from shared preferences under "dz_uid",
        // and the same map is sent with both requests.
        map.put("uid", SharedPreferenceUtil.getInfoString(AuthenticationActivity.this, "dz_uid"));
        // The two calls are posted back to back and only the second shows a progress dialog;
        // nothing here orders their replies.
        CommonController.getInstance().postNoProgressDialog("https://api.jobapp.example/FastRecruit/getCompanyInfo", map, AuthenticationActivity.this, companyInfoHandler, MyFragmentResp.class);
        CommonController.getInstance().post("https://api.jobapp.example/FastRecruit/getAuthenticationList", map, AuthenticationActivity.this, authenticationHandler, Authentication.class);
    }

}
