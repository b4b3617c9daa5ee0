package dy.dz.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;
import dy.activity.ChangeActerActivity;
import dy.activity.CouponActivity;
import dy.dz.ChangeInfoActivity;
import dy.dz.DzMainActivity;
import dy.dz.DzMyInfoActivity;
import dy.dz.EmployerFlow;
import dy.dz.RecruitPositionListActivity;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The employer's My tab: own info and counts, its entries, and logging out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DzMyFragmentTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    private static String text(DzMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheEmployerAndCountsAndLogsOut() {
        DzMainActivity main = EmployerFlow.employerWithApplicants("李小红");
        EmployerFlow.tab(main, R.id.tab_my_layout, R.id.recruit_position);
        AppDriver.await("the employer's info", () -> "王店长".equals(text(main, R.id.name_text)));
        for (String shown : new String[]{"前门店", "1家门店", "服务员", "未通过认证", "0份简历"}) {
            assertNotNull(shown, EmployerFlow.find(main, shown));
        }
        assertEquals("1", text(main, R.id.share_count_text));
        assertEquals("1", text(main, R.id.coupon_count_text));
        assertEquals("1", text(main, R.id.view_count_text));

        main.findViewById(R.id.recruit_position).performClick();
        EmployerFlow.started(main, RecruitPositionListActivity.class);
        main.findViewById(R.id.center_right_layout).performClick();
        EmployerFlow.started(main, CouponActivity.class);

        main.findViewById(R.id.row3_layout).performClick();
        EmployerFlow.started(main, ChangeActerActivity.class);
        assertEquals(false, SharedPreferenceUtil.getInfoBoolean(RuntimeEnvironment.getApplication(), "has_identity", true));
    }

    @Test
    public void aProfileSaveTheServerRefusesIsNotShownAsSaved() {
        DzMainActivity main = EmployerFlow.register("王店长");
        EmployerFlow.tab(main, R.id.tab_my_layout, R.id.row1_layout);
        main.findViewById(R.id.row1_layout).performClick();
        DzMyInfoActivity info = EmployerFlow.next(main, DzMyInfoActivity.class);
        info.findViewById(R.id.change_info_view).performClick();
        ChangeInfoActivity change = EmployerFlow.next(info, ChangeInfoActivity.class);
        AppDriver.await("the employer's profile", () -> "王店长".equals(ChangeInfoActivity.getNameEdit(change).getText().toString()));
        change.findViewById(R.id.rl_gender).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_male).performClick();
        Backend.reset(); // the server no longer knows the sign-in
        change.findViewById(R.id.bt_save_profile).performClick();
        AppDriver.await("the answer", () -> change.isFinishing() || "登录已失效，请重新登录".equals(AppDriver.toast()));
        assertFalse(change.isFinishing());
        assertTrue(ChangeInfoActivity.getSaveButton(change).isEnabled());
    }
}
