package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.LinkedHashMap;

import backend.Backend;
import dy.AppDriver;
import dy.activity.ChangeActerActivity;
import dy.activity.StartFlow;
import dy.bean.CheckCodeResp;
import dy.dao.CommonDao;
import dy.job.MainActivity;
import dy.job.R;
import dy.job.SeekerAccount;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void logInWithTheCodeSentToThePhone() {
        String phone = Backend.freshPhone();
        LinkedHashMap<String, String> ask = new LinkedHashMap<>();
        ask.put("mobile", phone);
        CommonDao.postNoToken("http://api.recruit.example/Message/send_msg", ask, RuntimeEnvironment.getApplication(),
                CheckCodeResp.class);
        // the phone typed key by key: a twelfth digit is refused; backspace and retyping the last one
        DzCheckCodeLoginActivity login = AppDriver.open(DzCheckCodeLoginActivity.class, null);
        TextView number = (TextView) login.findViewById(R.id.mobileNumber);
        type(number, phone + "0");
        assertEquals("您输入的号码已经超过了限制！", AppDriver.toast());
        number.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        type(number, phone.substring(10));
        assertEquals(phone, number.getText().toString().replace(" ", ""));
        ((TextView) login.findViewById(R.id.verificationCode)).setText(Backend.lastCode(phone));
        login.findViewById(R.id.registerText).performClick();
        assertEquals(ChangeActerActivity.class, AppDriver.next(login).getClass());
        assertEquals(phone, Backend.records("user", "mobile", phone).get(0).get("mobile"));
        assertEquals(Backend.userId(phone), SharedPreferenceUtil.getInfoString(RuntimeEnvironment.getApplication(), "userId"));
    }

    private static void type(TextView field, String digits) {
        for (char c : digits.toCharArray()) {
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
        }
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        DzCheckCodeLoginActivity login = AppDriver.open(DzCheckCodeLoginActivity.class, null);
        login.findViewById(R.id.registerText).performClick();
        assertEquals("输入手机号码", AppDriver.toast());

        String phone = AppDriver.signIn();
        SharedPreferenceUtil.putInfoBoolean(login, "is_login", false); // signed out since
        ((TextView) login.findViewById(R.id.mobileNumber)).setText(phone);
        login.findViewById(R.id.registerText).performClick();
        assertEquals("输入密码", AppDriver.toast());

        ((TextView) login.findViewById(R.id.verificationCode)).setText("000000");
        login.findViewById(R.id.registerText).performClick();
        StartFlow.answered();
        assertEquals("手机号或密码错误", AppDriver.toast());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(SharedPreferenceUtil.isLogin(login));
    }

    @Test
    public void theStoreLoginSendsAfterATapWithAnEmptyPhone() {
        LoginNewActivity login = AppDriver.open(LoginNewActivity.class, null);
        login.findViewById(R.id.login_submit_btn).performClick();
        assertEquals("手机号不能为空", AppDriver.toast());
        ((TextView) login.findViewById(R.id.login_phone_et)).setText(Backend.freshPhone());
        ((TextView) login.findViewById(R.id.login_password_et)).setText("000000");
        AppDriver.await("the click lock", () -> !LoginNewActivity.isAgreed(login));
        login.findViewById(R.id.login_submit_btn).performClick();
        StartFlow.answered();
        assertEquals("该手机号尚未注册", AppDriver.toast());
    }

    @Test
    public void aSeekerWithAResumeLogsBackInToTheSeekersMainScreen() {
        String phone = AppDriver.signIn();
        StartFlow.chooseRole(false);
        SeekerAccount.completeResume("李雷");
        // the session ends; the same user logs in again
        AppDriver.signIn(phone);
        assertEquals(MainActivity.class, AppDriver.screen.getClass());
    }
}
