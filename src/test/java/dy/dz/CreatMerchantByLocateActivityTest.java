package dy.dz;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;

/** A certified employer adds a store picked on the map; the store form names what it lacks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CreatMerchantByLocateActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    /** A registered employer whose licence, sent through the app, an operator has approved; returns its stores. */
    private static RelevanceStoreActivity certifiedEmployersStores() throws Exception {
        DzMainActivity main = EmployerFlow.register("王店长");
        EmployerFlow.tab(main, R.id.tab_my_layout, R.id.row2_layout);
        main.findViewById(R.id.row2_layout).performClick();
        AuthenticationActivity certification = EmployerFlow.next(main, AuthenticationActivity.class);
        certification.findViewById(R.id.rl_company_certificate).performClick();
        AuthenticationCertificateActivity licence = EmployerFlow.next(certification, AuthenticationCertificateActivity.class);
        EmployerFlow.photographLicence(licence);
        licence.findViewById(R.id.btn_certificate).performClick();
        AppDriver.await("the licence sent", licence::isFinishing);
        Backend.approveCertification(SharedPreferenceUtil.getInfoString(RuntimeEnvironment.getApplication(), "companyid"));
        RelevanceStoreActivity stores = AppDriver.open(RelevanceStoreActivity.class, null);
        AppDriver.await("the stores", () -> EmployerFlow.find(stores, "前门店") != null);
        return stores;
    }

    @Test
    public void storePickedOnTheMapIsAdded() throws Exception {
        RelevanceStoreActivity stores = certifiedEmployersStores();
        stores.findViewById(R.id.check_confirm_button).performClick();
        CreatMerchantByLocateActivity map = EmployerFlow.next(stores, CreatMerchantByLocateActivity.class);
        AppDriver.await("the places near the device", () -> EmployerFlow.find(map, "全聚德(前门店)") != null);
        map.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择一个门店", AppDriver.toast());
        ((TextView) map.findViewById(R.id.creat_merchant_by_locate_input)).setText("王府井");
        AppDriver.await("the places found in the city", () -> EmployerFlow.find(map, "王府井百货大楼") != null);
        EmployerFlow.click(map, "王府井百货大楼");
        map.findViewById(R.id.submit_btn).performClick();
        AppDriver.await("the store added", map::isFinishing);
        assertEquals("添加成功", AppDriver.toast());

        List<Map<String, Object>> added = Backend.records("merchant", "full_name", "王府井百货大楼");
        assertEquals(1, added.size());
        assertEquals("北京市东城区王府井大街255号", added.get(0).get("address"));
        assertEquals("39.9142", added.get(0).get("lat"));
        assertEquals("10000", added.get(0).get("city_id"));
    }

    @Test
    public void storeFormNamesWhatItLacks() throws Exception {
        RelevanceStoreActivity stores = certifiedEmployersStores();
        stores.findViewById(R.id.check_confirm_button).performClick();
        CreatMerchantByLocateActivity map = EmployerFlow.next(stores, CreatMerchantByLocateActivity.class);
        EmployerFlow.click(map, "手动创建");
        CreatMerchantActivity form = EmployerFlow.next(map, CreatMerchantActivity.class);
        form.findViewById(R.id.confirm_submit_button).performClick();
        assertEquals("商户名不能为空", AppDriver.toast());
        ((TextView) form.findViewById(R.id.merchant_name)).setText("全聚德王府井店");
        form.findViewById(R.id.confirm_submit_button).performClick();
        assertEquals("门店类型不能为空", AppDriver.toast());

        form.findViewById(R.id.merchant_type_select_layout).performClick();
        DzSelectedMerchantTypeActivity types = EmployerFlow.next(form, DzSelectedMerchantTypeActivity.class);
        AppDriver.await("the store types", () -> EmployerFlow.find(types, "中餐") != null);
        EmployerFlow.click(types, "中餐");
        types.findViewById(R.id.confirm).performClick();
        EmployerFlow.giveBack(form, types);
        form.findViewById(R.id.confirm_submit_button).performClick();
        assertEquals("门店地址不能为空", AppDriver.toast());

        form.findViewById(R.id.merchant_address_select_layout).performClick();
        SelectLocateActivity place = EmployerFlow.next(form, SelectLocateActivity.class);
        AppDriver.await("the places near the device", () -> EmployerFlow.find(place, "全聚德(前门店)") != null);
        EmployerFlow.click(place, "全聚德(前门店)");
        place.findViewById(R.id.select).performClick();
        AppDriver.await("the place chosen", place::isFinishing);
        EmployerFlow.giveBack(form, place);
        assertEquals("北京市东城区前门大街30号", ((TextView) form.findViewById(R.id.merchant_address)).getText().toString());
        form.findViewById(R.id.confirm_submit_button).performClick();
        assertEquals("请至少上传一张前台图", AppDriver.toast());
        assertEquals(1, Backend.records("merchant").size());
        ShadowDialog.reset();
    }
}
