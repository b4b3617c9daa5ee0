package dy.dz;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;
import dy.activity.ChangeActerActivity;
import dy.activity.StartFlow;
import dy.job.R;
import dy.job.SettingActivity;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetUPUserPasswordTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void aForgottenPasswordIsSetAgainWithACodeAndThenLogsIn() {
        String phone = AppDriver.signIn();
        SharedPreferenceUtil.putInfoBoolean(AppDriver.screen, "is_login", false); // signed out since
        DzCheckCodeLoginActivity login = AppDriver.open(DzCheckCodeLoginActivity.class, null);
        login.findViewById(R.id.chooseToPasswordLogin).performClick();
        SetUPUserPasswordActivity reset = AppDriver.next(login, SetUPUserPasswordActivity.class);
        assertEquals("找回密码", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        ((TextView) reset.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) reset.findViewById(R.id.et_password)).setText("newpass66");
        reset.findViewById(R.id.bb_submit).performClick();
        StartFlow.answered();
        assertEquals("验证码已发送，请等待", AppDriver.toast());
        ((TextView) reset.findViewById(R.id.et_code)).setText(Backend.lastCode(phone));
        reset.findViewById(R.id.tv_resend).performClick();
        StartFlow.answered();
        assertEquals("找回密码成功", AppDriver.toast());
        assertEquals("newpass66", Backend.records("user", "mobile", phone).get(0).get("password"));

        ((TextView) login.findViewById(R.id.mobileNumber)).setText(phone);
        ((TextView) login.findViewById(R.id.verificationCode)).setText("newpass66");
        login.findViewById(R.id.registerText).performClick();
        assertEquals(ChangeActerActivity.class, AppDriver.next(login).getClass());
    }

    @Test
    public void theFormIsCheckedAndOnlyAKnownPhoneWithItsCodeIsChanged() {
        String phone = AppDriver.signIn();
        SettingActivity settings = AppDriver.open(SettingActivity.class, null);
        settings.findViewById(R.id.ll_setting_password).performClick();
        SetUPUserPasswordActivity change = AppDriver.next(settings, SetUPUserPasswordActivity.class);
        assertEquals("修改密码", ((TextView) change.findViewById(R.id.tv_title)).getText().toString());
        change.findViewById(R.id.tv_resend).performClick();
        assertEquals("输入手机号", AppDriver.toast());
        String stranger = Backend.freshPhone();
        ((TextView) change.findViewById(R.id.et_phone)).setText(stranger);
        change.findViewById(R.id.tv_resend).performClick();
        assertEquals("输入密码", AppDriver.toast());
        ((TextView) change.findViewById(R.id.et_password)).setText("newpass66");
        change.findViewById(R.id.tv_resend).performClick();
        assertEquals("输入验证码", AppDriver.toast());
        change.findViewById(R.id.bb_submit).performClick();
        StartFlow.answered();
        assertEquals("该手机号尚未注册", AppDriver.toast());

        ((TextView) change.findViewById(R.id.et_phone)).setText(phone);
        change.findViewById(R.id.bb_submit).performClick();
        StartFlow.answered();
        change.findViewById(R.id.tv_voice_action).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "确定");
        StartFlow.answered();
        assertEquals("请注意接听来电语音", AppDriver.toast());
        ((TextView) change.findViewById(R.id.et_code)).setText(Backend.lastCode(phone).equals("1111") ? "2222" : "1111");
        change.findViewById(R.id.tv_resend).performClick();
        StartFlow.answered();
        assertEquals("验证码错误", AppDriver.toast());
        ((TextView) change.findViewById(R.id.et_code)).setText(Backend.lastCode(phone));
        change.findViewById(R.id.tv_resend).performClick();
        StartFlow.answered();
        assertEquals("修改密码成功", AppDriver.toast());
        assertEquals("newpass66", Backend.records("user", "mobile", phone).get(0).get("password"));
    }
}
