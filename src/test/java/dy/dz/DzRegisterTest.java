package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;
import dy.activity.ChangeActerActivity;
import dy.activity.StartFlow;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DzRegisterTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /** From the login screen, with the phone typed there, to the register screen. */
    static DzRegisterActivityNew openFromLogin(String phone) {
        DzCheckCodeLoginActivity login = AppDriver.open(DzCheckCodeLoginActivity.class, null);
        ((TextView) login.findViewById(R.id.mobileNumber)).setText(phone);
        login.findViewById(R.id.loginByPwdText).performClick();
        return AppDriver.next(login, DzRegisterActivityNew.class);
    }

    @Test
    public void registerWithTheSmsCodeAndAPassword() {
        String phone = Backend.freshPhone();
        DzRegisterActivityNew register = openFromLogin(phone);
        assertEquals(phone, ((TextView) register.findViewById(R.id.phoneEdit)).getText().toString().replace(" ", ""));
        register.findViewById(R.id.register).performClick();
        StartFlow.answered();
        ((TextView) register.findViewById(R.id.bankCardEdit)).setText(Backend.lastCode(phone));
        ((TextView) register.findViewById(R.id.codeEdit)).setText("secret88");
        register.findViewById(R.id.voiceLink).performClick();
        assertEquals(ChangeActerActivity.class, AppDriver.next(register).getClass());
        assertEquals("注册成功", AppDriver.toast());
        assertEquals("secret88", Backend.records("user", "mobile", phone).get(0).get("password"));
        assertEquals(Backend.userId(phone), SharedPreferenceUtil.getInfoString(register, "userId"));
        assertTrue(SharedPreferenceUtil.isLogin(register));
    }

    @Test
    public void theFormIsCheckedAndAVoiceCodeCanBeAsked() {
        DzRegisterActivityNew register = AppDriver.open(DzRegisterActivityNew.class, null);
        register.findViewById(R.id.register).performClick();
        assertEquals("手机号不能为空", AppDriver.toast());

        String phone = AppDriver.signIn();
        ((TextView) register.findViewById(R.id.phoneEdit)).setText(phone);
        AppDriver.await("the number checked", () -> "该手机号已注册，请直接登录".equals(AppDriver.toast()));

        String fresh = Backend.freshPhone();
        ((TextView) register.findViewById(R.id.phoneEdit)).setText(fresh);
        ((TextView) register.findViewById(R.id.codeEdit)).setText("abc");
        register.findViewById(R.id.voiceLink).performClick();
        assertEquals("密码最少设置6位", AppDriver.toast());
        ((TextView) register.findViewById(R.id.codeEdit)).setText("secret88");
        register.findViewById(R.id.voiceLink).performClick();
        assertEquals("验证码不能为空", AppDriver.toast());

        register.findViewById(R.id.errorText).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "确定");
        StartFlow.answered();
        assertEquals("请注意接听来电语音", AppDriver.toast());
        String code = Backend.lastCode(fresh);
        ((TextView) register.findViewById(R.id.bankCardEdit)).setText(code.equals("1111") ? "2222" : "1111");
        register.findViewById(R.id.voiceLink).performClick();
        StartFlow.answered();
        assertEquals(0, Backend.records("user", "mobile", fresh).size());
        ((TextView) register.findViewById(R.id.bankCardEdit)).setText(code);
        register.findViewById(R.id.voiceLink).performClick();
        assertEquals(ChangeActerActivity.class, AppDriver.next(register).getClass());
    }
}
