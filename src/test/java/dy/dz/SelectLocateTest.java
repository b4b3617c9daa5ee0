package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import dy.AppDriver;
import dy.util.SharedPreferenceUtil;
import dy.job.R;
import dy.job.SecondAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The store-location picker, as the store forms open it (for a result, no extras). */
@RunWith(RobolectricTestRunner.class)
public class SelectLocateTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @After
    public void tearDown() {
        SecondAccount.forgetLocation();
    }

    @Test
    public void pickANearbyRestaurantOrSearchByName() {
        SecondAccount.locateAt("39.8990", "116.3980", "北京市", "北京市东城区前门大街");
        SelectLocateActivity picker = AppDriver.open(SelectLocateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectLocateActivity.class));
        // Restaurants near the device are listed first; nothing is chosen yet.
        AppDriver.await("the nearby places", () -> AppDriver.texts(picker.findViewById(R.id.poi_listview)).contains("全聚德(前门店)"));
        picker.findViewById(R.id.select).performClick();
        assertEquals("请选择一个门店", AppDriver.toast());
        // A name typed searches the city.
        ((TextView) picker.findViewById(R.id.search_text)).setText("王府井");
        AppDriver.await("the search", () -> AppDriver.texts(picker.findViewById(R.id.poi_listview)).contains("王府井百货大楼"));
        // An emptied box searches the last name near the device: 颐和园 is too far, so the list empties.
        ((TextView) picker.findViewById(R.id.search_text)).setText("颐和园");
        AppDriver.await("the search", () -> AppDriver.texts(picker.findViewById(R.id.poi_listview)).contains("颐和园"));
        ((TextView) picker.findViewById(R.id.search_text)).setText("");
        AppDriver.await("the empty nearby search", () -> AppDriver.texts(picker.findViewById(R.id.poi_listview)).isEmpty());
        ((TextView) picker.findViewById(R.id.search_text)).setText("全聚德");
        AppDriver.await("the search", () -> AppDriver.texts(picker.findViewById(R.id.poi_listview)).contains("全聚德(前门店)"));
        SecondAccount.clickText(picker.findViewById(R.id.poi_listview), "全聚德(前门店)");
        picker.findViewById(R.id.select).performClick();
        AppDriver.await("the choice", picker::isFinishing);
        Intent chosen = Shadows.shadowOf(picker).getResultIntent();
        assertEquals(2, Shadows.shadowOf(picker).getResultCode());
        assertEquals("全聚德", chosen.getStringExtra("company_title"));
        assertEquals("前门店", chosen.getStringExtra("title"));
        assertEquals("北京市东城区前门大街30号", chosen.getStringExtra("address"));
        assertEquals("39.8975", chosen.getStringExtra("currentlat"));
    }

    @Test
    public void aNameIsSearchedInTheCityChosenInTheApp() {
        SharedPreferenceUtil.putInfoString(RuntimeEnvironment.getApplication(), "selectCityName", "上海");
        SecondAccount.locateAt("31.2304", "121.4737", "上海市", "上海市黄浦区人民大道200号");
        SelectLocateActivity picker = AppDriver.open(SelectLocateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectLocateActivity.class));
        AppDriver.await("the nearby places", () -> AppDriver.texts(picker.findViewById(R.id.poi_listview)).contains("南翔馒头店(豫园店)"));
        ((TextView) picker.findViewById(R.id.search_text)).setText("东方明珠");
        AppDriver.await("the search", () -> AppDriver.texts(picker.findViewById(R.id.poi_listview)).contains("东方明珠广播电视塔"));
        // A name found nowhere empties the list.
        ((TextView) picker.findViewById(R.id.search_text)).setText("无名小馆");
        AppDriver.await("the empty search", () -> AppDriver.texts(picker.findViewById(R.id.poi_listview)).isEmpty());
    }

    @Test
    public void pickTheInterviewPlaceNearTheMapCentre() {
        // The last fix the location listeners stored.
        SharedPreferenceUtil.putInfoString(RuntimeEnvironment.getApplication(), "curLat", "39.8990");
        SharedPreferenceUtil.putInfoString(RuntimeEnvironment.getApplication(), "curLng", "116.3980");
        ChangeWishLocateActivity picker = AppDriver.open(ChangeWishLocateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeWishLocateActivity.class));
        AppDriver.await("the places around the map centre", () -> AppDriver.texts(picker.findViewById(R.id.lst_poi)).contains("全聚德(前门店)"));
        // A name lists its place, and a name found nowhere near empties the list.
        ((TextView) picker.findViewById(R.id.edt_search)).setText("全聚德");
        AppDriver.await("the search", () -> AppDriver.texts(picker.findViewById(R.id.lst_poi)).contains("全聚德(前门店)"));
        ((TextView) picker.findViewById(R.id.edt_search)).setText("无名小馆");
        AppDriver.await("the empty search", () -> AppDriver.texts(picker.findViewById(R.id.lst_poi)).isEmpty());
        ((TextView) picker.findViewById(R.id.edt_search)).setText("全聚德");
        AppDriver.await("the search", () -> AppDriver.texts(picker.findViewById(R.id.lst_poi)).contains("全聚德(前门店)"));
        SecondAccount.clickText(picker.findViewById(R.id.lst_poi), "全聚德(前门店)");
        assertTrue(picker.isFinishing());
        Intent chosen = Shadows.shadowOf(picker).getResultIntent();
        assertEquals("全聚德(前门店)", chosen.getStringExtra("name"));
        assertEquals("39.8975", chosen.getStringExtra("curLat"));
        assertEquals("116.3976", chosen.getStringExtra("curLng"));
    }
}
