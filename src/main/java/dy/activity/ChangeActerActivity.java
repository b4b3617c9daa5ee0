/*
 * Role-choice screen that, on creation, asks the server which registration step the user reached
 * and records it in RegisterHelper and SharedPreferences. The hasResume flag is first set false
 * and set true only when the step is self_evaluate. Otherwise the mapped step number is stored,
 * and it is 0 for a failed response, missing data or an unknown step. init wires the two role
 * buttons and the underlined agreement text to listener classes built with this activity. The four
 * static openScreen helpers each forward to openActivity, and back presses are ignored.
 */
package dy.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import dy.activity.register.RegisterHelper;
import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.RegisterStepBean;
import dy.job.BaseActivity;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.DzLoginClickListener;
import unnamed.MerchantLoginClickListener;
import unnamed.LogoutClickListener;

public class ChangeActerActivity extends BaseActivity {

    private TextView agreementView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen on ScreenManager's activity stack.
        ScreenManager.getScreenManager().pushActivity(this);
        // On a network error, logError does nothing, so neither hasResume nor the stored step
        // changes; both are written only inside the success handler.
        Api.getInstance()
                .getStepResume()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jobResponse -> {
                    SharedPreferenceUtil.putInfoBoolean(this, "hasResume", false);
                    if (jobResponse.getSuccess() != 1) {
                        RegisterHelper.getHelper().setCurrnetStep(0);
                        return;
                    }
                    RegisterStepBean registerStepBean = jobResponse.getList();
                    RegisterStepBean.UserAppend userAppend = registerStepBean.user_append;
                    if (userAppend == null) {
                        RegisterHelper.getHelper().setCurrnetStep(0);
                        return;
                    }
                    // The school flag comes from comparing first_job_time with a fixed label, and
                    // it swaps the positions of the education and work-experience steps below.
                    boolean isSchool = "在校生".equals(userAppend.first_job_time);
                    RegisterHelper.getHelper().setSchool(isSchool);

                    String registerStep = userAppend.register_step;
                    // Mapping: base gives 1 and intention gives 3. education gives 2 for school
                    // users, else 4; work_experience gives 4 for school users, else 2. For
                    // example, a non-school user at education gets 4. Unmatched values stay 0.
                    int currentStep = 0;
                    if ("base".equals(registerStep)) {
                        currentStep = 1;
                    } else if ("education".equals(registerStep)) {
                        if (isSchool) {
                            currentStep = 2;
                        } else {
                            currentStep = 4;
                        }
                    } else if ("work_experience".equals(registerStep)) {
                        currentStep = isSchool ? 4 : 2;
                    } else if ("intention".equals(registerStep)) {
                        currentStep = 3;
                    } else if ("self_evaluate".equals(registerStep)) {
                        currentStep = 5;
                    }
                    // At step 5 the resume counts as complete, and RegisterHelper's current step
                    // is left as it was.
                    if (currentStep == 5) {
                        SharedPreferenceUtil.putInfoBoolean(this, "hasResume", true);
                    } else {
                        RegisterHelper.getHelper().setCurrnetStep(currentStep);
                    }
                }, new NetErrorAction(ChangeActerActivity::logError));
    }

    private static void logError(HttpError httpError) {
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_change_acter);
    }

    @Override
    public void init() {

        findViewById(R.id.dazhuan_btn).setOnClickListener(new DzLoginClickListener(this));
        findViewById(R.id.shangjai_btn).setOnClickListener(new MerchantLoginClickListener(this));

        agreementView = (TextView) findViewById(R.id.tv_agreement);
        // setFlags replaces all paint flags, which is why anti-aliasing is switched back on right
        // after.
        agreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        agreementView.getPaint().setAntiAlias(true);//抗锯齿
        agreementView.setOnClickListener(new LogoutClickListener(this));
    }

    /**
     * The empty override keeps the user on this screen when back is pressed.
     */
    @Override
    public void onBackPressed() {
    }

    public static void openScreenOne(ChangeActerActivity changeActerActivity, Class activityClass) {
        changeActerActivity.openActivity(activityClass);
    }

    public static void openScreenTwo(ChangeActerActivity changeActerActivity, Class activityClass) {
        changeActerActivity.openActivity(activityClass);
    }

    public static void openScreenThree(ChangeActerActivity changeActerActivity, Class activityClass) {
        changeActerActivity.openActivity(activityClass);
    }

    public static void openScreenFour(ChangeActerActivity changeActerActivity, Class activityClass) {
        changeActerActivity.openActivity(activityClass);
    }
}
