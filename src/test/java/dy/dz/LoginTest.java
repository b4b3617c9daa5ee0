package dy.dz;

import static org.junit.Assert.assertEquals;

import dy.AppDriver;
import dy.activity.ChangeActerActivity;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void logInWithTheCodeSentToThePhone() {
        String phone = AppDriver.signIn();
        assertEquals(phone, backend.Backend.records("user", "mobile", phone).get(0).get("mobile"));
        assertEquals(backend.Backend.userId(phone), SharedPreferenceUtil.getInfoString(RuntimeEnvironment.getApplication(), "userId"));
        assertEquals(ChangeActerActivity.class, AppDriver.screen.getClass());
    }
}
