package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The employer's stores ("我的企业"): the list by city, editing a store and its type, adding one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class RelevanceStoreActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void storeIsListedEditedAndMoreStoresNeedCertification() {
        PostSuccessActivity posted = EmployerFlow.postJob(EmployerFlow.register("王店长"));
        posted.findViewById(R.id.finish_btn).performClick();
        PositionDetailsActivity details = EmployerFlow.next(posted, PositionDetailsActivity.class);
        details.findViewById(R.id.iv_position_details_relevance).performClick();
        RelevanceStoreActivity stores = EmployerFlow.next(details, RelevanceStoreActivity.class);
        AppDriver.await("the stores", () -> EmployerFlow.find(stores, "前门店") != null);
        assertNotNull(EmployerFlow.find(stores, "北京"));
        assertNotNull(EmployerFlow.find(stores, "北京市东城区前门大街30号"));

        EmployerFlow.click(stores, "前门店");
        EditMerchantActivity edit = EmployerFlow.next(stores, EditMerchantActivity.class);
        AppDriver.await("the store's info", () -> EmployerFlow.find(edit, "全聚德") != null);
        edit.findViewById(R.id.rl_industry).performClick();
        DzSelectedMerchantTypeActivity types = EmployerFlow.next(edit, DzSelectedMerchantTypeActivity.class);
        AppDriver.await("the store types", () -> EmployerFlow.find(types, "中餐") != null);
        EmployerFlow.click(types, "中餐");
        types.findViewById(R.id.confirm).performClick();
        EmployerFlow.giveBack(edit, types);
        assertEquals("餐饮(中餐)", ((TextView) edit.findViewById(R.id.tv_type)).getText().toString());

        ((TextView) edit.findViewById(R.id.et_title)).setText("");
        edit.findViewById(R.id.bt_save).performClick();
        assertEquals("商户名不能为空", AppDriver.toast());
        ((TextView) edit.findViewById(R.id.et_title)).setText("全聚德前门二店");
        edit.findViewById(R.id.bt_save).performClick();
        AppDriver.await("the store saved", edit::isFinishing);
        assertEquals("保存成功", AppDriver.toast());
        Map<String, Object> store = Backend.records("merchant").get(0);
        assertEquals("全聚德前门二店", store.get("full_name"));
        assertEquals("11", store.get("mgIds"));
        assertEquals("北京市东城区前门大街30号", store.get("address"));

        // A second store needs a certified company first.
        stores.findViewById(R.id.check_confirm_button).performClick();
        AppDriver.await("the certification asked for", () -> ShadowDialog.getLatestDialog() != null
                && EmployerFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先完成企业认证，认证后可以添加更多门店") != null);
    }
}
