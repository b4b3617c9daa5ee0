package dy.job;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import backend.Backend;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import dy.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A store's place on the map, and its manager's fix of a wrong one (no present screen opens MerchantLocation). */
@RunWith(RobolectricTestRunner.class)
public class MerchantLocationTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @After
    public void tearDown() {
        SecondAccount.forgetLocation();
    }

    private static MerchantLocation storeOnMap(Map<String, Object> store) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantLocation.class);
        intent.putExtra("merchant_id", String.valueOf(store.get("id")));
        intent.putExtra("merchantAddress", store.get("lat") + "," + store.get("lng"));
        intent.putExtra("merchantName", String.valueOf(store.get("title")));
        intent.putExtra("merchantStreet", String.valueOf(store.get("address")));
        intent.putExtra("industry_id", String.valueOf(store.get("industry_id")));
        return AppDriver.open(MerchantLocation.class, intent);
    }

    @Test
    public void theManagerMovesTheStoreToTheRightAddress() {
        SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        Map<String, Object> store = Backend.records("merchant").get(0);
        SecondAccount.locateAt("39.9200", "116.4400", "北京市", "北京市朝阳区建国路");
        MerchantLocation location = storeOnMap(store);
        AppDriver.await("the fix button", () -> location.findViewById(R.id.actionButton).getVisibility() == View.VISIBLE);
        location.findViewById(R.id.actionButton).performClick();
        ResettingMerchantLocation fix = AppDriver.next(location, ResettingMerchantLocation.class);
        assertEquals("北京市朝阳区建国路1号", ((TextView) fix.findViewById(R.id.street_name)).getText().toString());
        ((TextView) fix.findViewById(R.id.street_name)).setText("北京市朝阳区建国门外大街1号");
        fix.findViewById(R.id.confirm).performClick();
        AppDriver.await("the address found", () -> ResettingMerchantLocation.getLatText(fix) != null);
        fix.findViewById(R.id.save).performClick();
        AppDriver.await("the store to move", () -> "提交成功".equals(AppDriver.toast()));
        Map<String, Object> moved = Backend.records("merchant", "id", store.get("id")).get(0);
        assertEquals("39.909", moved.get("lat"));
        assertEquals("116.46", moved.get("lng"));
        assertEquals("北京市朝阳区建国门外大街1号", moved.get("address"));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void aDoubleTapPicksThePointThatIsSaved() {
        SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        Map<String, Object> store = Backend.records("merchant").get(0);
        SecondAccount.locateAt("39.9200", "116.4400", "北京市", "北京市朝阳区建国路");
        MerchantLocation location = storeOnMap(store);
        AppDriver.await("the fix button", () -> location.findViewById(R.id.actionButton).getVisibility() == View.VISIBLE);
        location.findViewById(R.id.actionButton).performClick();
        ResettingMerchantLocation fix = AppDriver.next(location, ResettingMerchantLocation.class);
        ((TextView) fix.findViewById(R.id.street_name)).setText("北京市朝阳区建国门外大街1号");
        fix.findViewById(R.id.confirm).performClick();
        AppDriver.await("the address found", () -> ResettingMerchantLocation.getLatText(fix) != null);
        MapView map = (MapView) fix.findViewById(R.id.bmapView);
        int x = map.getWidth() / 4, y = map.getHeight() / 4;
        LatLng point = map.getMap().getProjection().fromScreenLocation(new Point(x, y));
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now + 150, now + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now + 150, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(point.latitude, ResettingMerchantLocation.getCurrentLatLng(fix).latitude, 0);
        fix.findViewById(R.id.save).performClick();
        AppDriver.await("the store to move", fix::isFinishing);
        Map<String, Object> moved = Backend.records("merchant", "id", store.get("id")).get(0);
        assertEquals(String.valueOf(point.latitude), moved.get("lat"));
        assertEquals(String.valueOf(point.longitude), moved.get("lng"));
    }

    @Test
    public void aSeekerCannotFixAStore() {
        SecondAccount.employerWithJob("服务员", "39.9215", "116.4436");
        Map<String, Object> store = Backend.records("merchant").get(0);
        SecondAccount.seeker();
        SecondAccount.locateAt("39.9200", "116.4400", "北京市", "北京市朝阳区建国路");
        MerchantLocation location = storeOnMap(store);
        SecondAccount.settle();
        assertEquals(View.GONE, location.findViewById(R.id.actionButton).getVisibility());
    }
}
