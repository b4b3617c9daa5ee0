package dy.job;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.activity.StartFlow;
import dy.bean.CheckCodeResp;
import dy.dao.CommonDao;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private String phone;

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
        phone = Backend.freshPhone();
    }

    @Test
    public void quickRegistrationThenOnToTheProfile() {
        VerifyPasswordActivity prize = (VerifyPasswordActivity) StartFlow.quickRegistration(phone, "李小梅", "女");
        assertEquals("注册成功", AppDriver.toast());
        Map<String, Object> user = Backend.records("user", "mobile", phone).get(0);
        assertEquals("李小梅", user.get("true_name"));
        assertEquals("女", user.get("gender"));
        assertEquals("1990-06-15", user.get("birthday"));
        assertEquals("secret88", user.get("password"));
        assertEquals(Backend.userId(phone), SharedPreferenceUtil.getInfoString(prize, "userId"));
        prize.findViewById(R.id.btn_register_verify).performClick();
        assertEquals(InputPersonalInitActivity.class.getName(), StartFlow.started(prize).getComponent().getClassName());
    }

    @Test
    public void everyFieldIsAskedForInTurnAndAWrongCodeIsRefused() {
        // the screen before took the phone and had a code sent to it
        LinkedHashMap<String, String> ask = new LinkedHashMap<>();
        ask.put("mobile", phone);
        CommonDao.postNoToken("http://api.recruit.example/Message/send_msg", ask, RuntimeEnvironment.getApplication(),
                CheckCodeResp.class);
        SharedPreferenceUtil.putInfoString(RuntimeEnvironment.getApplication(), "phone", phone);
        RegisterActivity register = AppDriver.open(RegisterActivity.class, null);
        register.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入密码", AppDriver.toast());
        ((TextView) register.findViewById(R.id.etPassword)).setText("secret88");
        register.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入姓名", AppDriver.toast());
        ((TextView) register.findViewById(R.id.etName)).setText("李小梅");
        register.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择性别", AppDriver.toast());
        register.findViewById(R.id.rlGender).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "男");
        register.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择生日", AppDriver.toast());
        register.findViewById(R.id.rlBirthday).performClick();
        StartFlow.click(ShadowDialog.getLatestDialog(), "确定");
        ((TextView) register.findViewById(R.id.etCode)).setText(Backend.lastCode(phone).equals("1111") ? "2222" : "1111");
        register.findViewById(R.id.btnSubmit).performClick();
        AppDriver.await("the refusal", () -> "验证码错误".equals(AppDriver.toast()));
        assertEquals(0, Backend.records("user", "mobile", phone).size());
    }
}
