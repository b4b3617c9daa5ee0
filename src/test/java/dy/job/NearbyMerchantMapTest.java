package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.map.MapView;

import dy.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stores with jobs near the seeker, on a map (no present screen opens it; it is opened with no extras). */
@RunWith(RobolectricTestRunner.class)
public class NearbyMerchantMapTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @After
    public void tearDown() {
        SecondAccount.forgetLocation();
    }

    @Test
    public void tapAStoreOnTheMapToSeeItsJobs() {
        String jobId = SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        SecondAccount.seeker();
        SecondAccount.locateAt("39.9200", "116.4400", "北京市", "北京市朝阳区建国路");
        NearbyMerchantMapActivity map = AppDriver.open(NearbyMerchantMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NearbyMerchantMapActivity.class));
        AppDriver.await("the stores", () -> NearbyMerchantMapActivity.getMerchantResp(map) != null);
        MapView mapView = (MapView) map.findViewById(R.id.map);
        mapView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 1080, 1920);
        // One store near the seeker: its marker shows its jobs; a job opens its detail.
        assertEquals(1, mapView.getChildCount());
        mapView.getChildAt(0).performClick();
        String shown = AppDriver.texts(mapView);
        assertTrue(shown, shown.contains("好味餐饮(好味餐厅)") && shown.contains("服务员\n5000~5000元"));
        SecondAccount.clickText(mapView, "服务员");
        Intent detail = SecondAccount.started(map);
        assertEquals(JobDetailActivityNewFrist.class.getName(), detail.getComponent().getClassName());
        assertEquals(jobId, detail.getStringExtra("jobId"));
    }

    @Test
    public void farFromAnyStoreTheMapShowsNone() {
        SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        SecondAccount.seeker();
        SecondAccount.locateAt("31.2304", "121.4737", "上海市", "上海市黄浦区人民大道200号");
        NearbyMerchantMapActivity map = AppDriver.open(NearbyMerchantMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NearbyMerchantMapActivity.class));
        AppDriver.await("the stores", () -> NearbyMerchantMapActivity.getMerchantResp(map) != null);
        assertEquals(0, NearbyMerchantMapActivity.getMerchantResp(map).list.size());
    }
}
