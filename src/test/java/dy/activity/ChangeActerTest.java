package dy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dy.AppDriver;
import dy.activity.register.BaseInfoActivity;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.FinishInfoActivity;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeActerTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void aNewAccountChoosesSeekerOrEmployer() {
        AppDriver.signIn();
        ChangeActerActivity roles = (ChangeActerActivity) AppDriver.screen;
        assertEquals(BaseInfoActivity.class, StartFlow.chooseRole(false).getClass());
        assertFalse(SharedPreferenceUtil.getInfoBoolean(roles, "is_dz", true));
        assertTrue(SharedPreferenceUtil.getInfoBoolean(roles, "has_identity", false));

        AppDriver.screen = AppDriver.open(ChangeActerActivity.class, null);
        assertEquals(FinishInfoActivity.class, StartFlow.chooseRole(true).getClass());
        assertTrue(SharedPreferenceUtil.getInfoBoolean(roles, "is_dz", false));
    }

    @Test
    public void signingOutThereLeavesForTheLogin() {
        AppDriver.signIn();
        ChangeActerActivity roles = (ChangeActerActivity) AppDriver.screen;
        roles.findViewById(R.id.tv_agreement).performClick();
        assertEquals(DzCheckCodeLoginActivity.class, AppDriver.next(roles).getClass());
        assertFalse(SharedPreferenceUtil.isLogin(roles));
        assertEquals("", SharedPreferenceUtil.getInfoString(roles, "userId"));

        ChangeActerActivity signedOut = AppDriver.open(ChangeActerActivity.class, null);
        signedOut.findViewById(R.id.dazhuan_btn).performClick();
        assertEquals(DzCheckCodeLoginActivity.class, AppDriver.next(signedOut).getClass());
    }
}
