/*
 * An "About us" screen. onCreate posts a request for the about-us data, and the parsed AboutUsResp
 * goes to AboutUsResultHandler, which holds this activity. The response is kept in a static field,
 * read and written through the static getter and setter. init shows the app version, title and
 * back button, and attaches a click listener to each of the four info rows.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.love.xiaomei.xm.R;

import dy.bean.AboutUsResp;
import dy.controller.CommonController;
import dy.util.Common;

import unnamed.AboutUsResultHandler;
import unnamed.FinishActivityClickListener3;
import unnamed.AboutUsItemClickListener;
import unnamed.OpenAboutLinkClickListener;
import unnamed.UserAgreementClickListener;
import unnamed.PrivacyPolicyClickListener;

public class AboutUsActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView, versionView;

    /**
     * Because it is static, the value outlives any single activity instance and is shared by all
     * of them.
     */
    private static AboutUsResp aboutUsResp;

    private Handler callbackHandler = new AboutUsResultHandler(this);

    public static AboutUsResp getAboutUsResp() {
        return aboutUsResp;
    }

    /**
     * It returns the value just stored, so a caller can assign it and use it in one expression.
     */
    public static AboutUsResp setAboutUsResp(AboutUsResp arr) {
        aboutUsResp = arr;
        return aboutUsResp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // map is not declared here, so it is inherited. The reply is parsed into AboutUsResp and
        // delivered to callbackHandler, not returned.
        CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/getAboutUsList", map, this, callbackHandler, AboutUsResp.class);

    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_aboutus);
    }

    @Override
    public void init() {
        String currentVersion = Common.getVersionName(this);
        versionView = (TextView) findViewById(R.id.tvVersion);
        // The version name is prefixed with "v", so "1.2" is shown as "v1.2".
        versionView.setText("v" + currentVersion);
        titleView = (TextView) findViewById(R.id.backTitle);
        titleView.setText("关于我们");
        backButton = (ImageView) findViewById(R.id.btnBack);
        backButton.setVisibility(View.VISIBLE);
        // The listener is given this activity and is attached to the back button.
        backButton.setOnClickListener(new FinishActivityClickListener3(this));

        // Each row gets its own listener object, built with this activity so it can act on it.
        findViewById(R.id.rlMobile).setOnClickListener(new AboutUsItemClickListener(AboutUsActivity.this));
        findViewById(R.id.rlOfficialWebsite).setOnClickListener(new OpenAboutLinkClickListener(AboutUsActivity.this));

        findViewById(R.id.rlUserAgreement).setOnClickListener(new UserAgreementClickListener(this));
        findViewById(R.id.rlPrivacyPolicy).setOnClickListener(new PrivacyPolicyClickListener(this));
    }


}
