package dy.activity;

import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.view.View;

import backend.Backend;
import dy.AppDriver;
import dy.dz.DzMainActivity;
import dy.dz.EmployerFlow;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The employer's coupons, in two tabs: those it may still use and those it used. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CouponActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void usableAndUsedCouponsAreInTheirTabs() {
        DzMainActivity main = EmployerFlow.register("王店长");
        String companyId = SharedPreferenceUtil.getInfoString(RuntimeEnvironment.getApplication(), "companyid");
        // Coupons are given by the operators of the backend.
        Backend.publish("coupon", "company_id", companyId, "used", "0", "price", "20", "limit_price", "满100可用",
                "end_time", "2027-01-31 23:59:59");
        Backend.publish("coupon", "company_id", companyId, "used", "1", "price", "50", "limit_price", "满300可用",
                "end_time", "2026-11-30 23:59:59");

        EmployerFlow.tab(main, R.id.tab_my_layout, R.id.center_right_layout);
        main.findViewById(R.id.center_right_layout).performClick();
        CouponActivity coupons = EmployerFlow.next(main, CouponActivity.class);
        View usable = coupons.getSupportFragmentManager().getFragments().get(0).getView();
        AppDriver.await("the usable coupon", () -> EmployerFlow.find(usable, "满100可用") != null
                && EmployerFlow.find(usable, "2027-01-31到期") != null);
        assertNull(EmployerFlow.find(usable, "满300可用"));

        ((ViewPager) coupons.findViewById(R.id.viewpager)).setCurrentItem(1);
        View used = coupons.getSupportFragmentManager().getFragments().get(1).getView();
        AppDriver.await("the used coupon", () -> EmployerFlow.find(used, "满300可用") != null);
        assertNull(EmployerFlow.find(used, "满100可用"));
    }
}
