package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The employer sends the business licence for certification; its state shows until it is approved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AuthenticationActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void licenceIsSentAndItsStateShown() throws Exception {
        DzMainActivity main = EmployerFlow.register("王店长");
        String companyId = SharedPreferenceUtil.getInfoString(RuntimeEnvironment.getApplication(), "companyid");
        EmployerFlow.tab(main, R.id.tab_my_layout, R.id.row2_layout);
        main.findViewById(R.id.row2_layout).performClick();
        AuthenticationActivity certification = EmployerFlow.next(main, AuthenticationActivity.class);
        AppDriver.await("the certification states", () -> EmployerFlow.find(certification, "未认证") != null);

        certification.findViewById(R.id.rl_company_certificate).performClick();
        AuthenticationCertificateActivity licence = EmployerFlow.next(certification, AuthenticationCertificateActivity.class);
        licence.findViewById(R.id.btn_certificate).performClick();
        assertEquals("请上传营业执照", AppDriver.toast());
        EmployerFlow.photographLicence(licence);
        licence.findViewById(R.id.btn_certificate).performClick();
        AppDriver.await("the licence sent", licence::isFinishing);
        Map<String, Object> company = Backend.records("company", "id", companyId).get(0);
        assertEquals("1", company.get("is_auth"));
        assertTrue(String.valueOf(company.get("auth_photo1")).startsWith("http://"));

        // While it is being checked, the licence screen can't send another one.
        AuthenticationActivity again = AppDriver.open(AuthenticationActivity.class, null);
        AppDriver.await("the state in review", () -> EmployerFlow.find(again, "审核中") != null
                && AuthenticationActivity.getAuthentication(again) != null);
        again.findViewById(R.id.rl_company_certificate).performClick();
        AuthenticationCertificateActivity inReview = EmployerFlow.next(again, AuthenticationCertificateActivity.class);
        assertFalse(inReview.findViewById(R.id.btn_certificate).isEnabled());
        assertEquals("审核中", EmployerFlow.find(inReview, "审核中").getText().toString());

        Backend.approveCertification(companyId);
        AuthenticationActivity approved = AppDriver.open(AuthenticationActivity.class, null);
        AppDriver.await("the state approved", () -> EmployerFlow.find(approved, "已认证") != null);
    }
}
