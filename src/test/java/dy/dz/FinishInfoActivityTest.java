package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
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
import org.robolectric.shadows.ShadowDialog;

/** A new employer finishes the registration (own info, photo, the store picked on the map, position). */
@RunWith(RobolectricTestRunner.class)
public class FinishInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void registeringSavesTheEmployerAndTheStoreAndOpensTheMainScreen() {
        FinishInfoActivity info = EmployerFlow.fillRegistration("王店长");
        assertEquals("全聚德(前门店)", ((TextView) info.findViewById(R.id.finish_company_text)).getText().toString());
        assertEquals("服务员", ((TextView) info.findViewById(R.id.position_text)).getText().toString());
        info.findViewById(R.id.submit_btn).performClick();
        FinishDoneActivity done = EmployerFlow.next(info, FinishDoneActivity.class);
        assertEquals("完善成功", AppDriver.toast());
        assertTrue(EmployerFlow.texts(done).contains("账户激活"));

        String companyId = SharedPreferenceUtil.getInfoString(RuntimeEnvironment.getApplication(), "companyid");
        Map<String, Object> company = Backend.records("company", "id", companyId).get(0);
        assertEquals("王店长", company.get("true_name"));
        assertEquals("男", company.get("gender"));
        assertEquals("1990-06-15", company.get("birthday"));
        assertEquals("101", company.get("position_id"));
        assertTrue(String.valueOf(company.get("logo")).startsWith("http://"));
        List<Map<String, Object>> stores = Backend.records("merchant", "company_id", companyId);
        assertEquals(1, stores.size());
        assertEquals("北京市东城区前门大街30号", stores.get(0).get("address"));
        assertEquals(EmployerFlow.LAT, stores.get(0).get("lat"));
        assertEquals("10000", stores.get(0).get("city_id"));

        // "Post a job now" leads to the position picker of a new employer.
        done.findViewById(R.id.ac_button).performClick();
        DzSelectPositionActivity positions = EmployerFlow.next(done, DzSelectPositionActivity.class);
        assertEquals("login", positions.getIntent().getStringExtra("from"));
    }

    @Test
    public void eachMissingPartIsNamedInTurn() {
        AppDriver.signIn();
        FinishInfoActivity info = (FinishInfoActivity) AppDriver.choose(true);
        info.findViewById(R.id.submit_btn).performClick();
        assertEquals("请上传头像", AppDriver.toast());
        EmployerFlow.pickPhoto(info, info.findViewById(R.id.head_photo_img));
        info.findViewById(R.id.submit_btn).performClick();
        assertEquals("请输入姓名", AppDriver.toast());
        ((TextView) info.findViewById(R.id.name_edit)).setText("王店长的名字有点长吧");
        info.findViewById(R.id.submit_btn).performClick();
        assertEquals("名字不能超过八个字哦", AppDriver.toast());
        ((TextView) info.findViewById(R.id.name_edit)).setText("王店长");
        info.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择生日", AppDriver.toast());
        info.findViewById(R.id.birthday_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_date_btn).performClick();
        info.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择性别", AppDriver.toast());
        info.findViewById(R.id.sex_picker_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.female).performClick();
        info.findViewById(R.id.submit_btn).performClick();
        assertEquals("请选择店铺门店", AppDriver.toast());
        assertTrue(Backend.records("merchant").isEmpty());
    }

    @Test
    public void storeFilledInByHandIsSavedWithItsPhoto() throws Exception {
        EmployerFlow.photosOnTheDevice(4);
        FinishInfoActivity info = EmployerFlow.registrationForm();
        info.findViewById(R.id.finish_company_ll).performClick();
        CreatMerchantByLocateActivity map = EmployerFlow.next(info, CreatMerchantByLocateActivity.class);
        EmployerFlow.click(map, "手动创建");
        CreatMerchantActivity form = EmployerFlow.next(map, CreatMerchantActivity.class);
        ((TextView) form.findViewById(R.id.merchant_name)).setText("全聚德王府井店");
        form.findViewById(R.id.merchant_type_select_layout).performClick();
        DzSelectedMerchantTypeActivity types = EmployerFlow.next(form, DzSelectedMerchantTypeActivity.class);
        AppDriver.await("the store types", () -> EmployerFlow.find(types, "中餐") != null);
        EmployerFlow.click(types, "中餐");
        types.findViewById(R.id.confirm).performClick();
        EmployerFlow.giveBack(form, types);
        form.findViewById(R.id.merchant_address_select_layout).performClick();
        SelectLocateActivity place = EmployerFlow.next(form, SelectLocateActivity.class);
        AppDriver.await("the places near the device", () -> EmployerFlow.find(place, "全聚德(前门店)") != null);
        EmployerFlow.click(place, "全聚德(前门店)");
        place.findViewById(R.id.select).performClick();
        AppDriver.await("the place chosen", place::isFinishing);
        EmployerFlow.giveBack(form, place);

        // The front photo comes from the album.
        form.findViewById(R.id.merchant_photo_layout).performClick();
        dy.job.PhotoSelectActivity album = EmployerFlow.next(form, dy.job.PhotoSelectActivity.class);
        GridView pictures = (GridView) album.findViewById(R.id.grid_view);
        AppDriver.await("the album's pictures", () -> pictures.getChildCount() > 1);
        pictures.getChildAt(1).findViewById(R.id.image).performClick();
        pictures.getChildAt(2).findViewById(R.id.image).performClick();
        album.findViewById(R.id.right_title).performClick();
        MerchantPhotoActivity photos = EmployerFlow.next(album, MerchantPhotoActivity.class);
        // The photo screen goes to the background and comes back; then the second photo is taken off again.
        EmployerFlow.backTo(photos);
        photos.findViewById(R.id.rightActionView).performClick();
        GridView chosen = (GridView) photos.findViewById(R.id.photoGridView);
        AppDriver.await("the chosen photos", () -> chosen.getChildCount() > 1);
        chosen.getChildAt(1).findViewById(R.id.photo_delete_icon).performClick();
        photos.findViewById(R.id.myPhotoView).performClick();
        photos.onBackPressed();
        EmployerFlow.backTo(form);
        form.findViewById(R.id.confirm_submit_button).performClick();
        AppDriver.await("the store taken into the form", () -> "全聚德王府井店".equals(
                ((TextView) info.findViewById(R.id.finish_company_text)).getText().toString()));

        EmployerFlow.fillPerson(info, "王店长");
        info.findViewById(R.id.submit_btn).performClick();
        EmployerFlow.next(info, FinishDoneActivity.class);
        Map<String, Object> store = Backend.records("merchant").get(0);
        assertEquals("全聚德王府井店", store.get("full_name"));
        assertEquals("11", store.get("mgIds"));
        assertEquals("北京市东城区前门大街30号", store.get("address"));
        AppDriver.await("the store's photo", () -> Backend.records("photo", "merchant_id", store.get("id"), "type", "merchant").size() == 1);
    }
}
