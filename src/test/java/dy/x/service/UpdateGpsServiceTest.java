package dy.x.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.job.SecondAccount;
import dy.util.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.GpsTimerTask;

/** The background location upload (no present code starts the service; it is started as the system would). */
@RunWith(RobolectricTestRunner.class)
public class UpdateGpsServiceTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @After
    public void tearDown() {
        SecondAccount.forgetLocation();
    }

    @Test
    public void theServiceReportsWhereTheSeekerIs() {
        String phone = SecondAccount.seeker();
        SecondAccount.locateAt("31.2304", "121.4737", "上海市", "上海市黄浦区人民大道200号");
        UpdateGpsService service = Robolectric.buildService(UpdateGpsService.class).create().get();
        AppDriver.await("the fix", () -> !SharedPreferenceUtil.getInfoString(service, "curLat").isEmpty());
        assertEquals("上海市黄浦区人民大道200号", SharedPreferenceUtil.getInfoString(service, "address"));
        // What the two-minute timer runs.
        new GpsTimerTask(service).run();
        AppDriver.await("the upload", () -> "31.2304".equals(Backend.records("user", "mobile", phone).get(0).get("lat")));
        Map<String, Object> seeker = Backend.records("user", "mobile", phone).get(0);
        assertEquals("121.4737", seeker.get("lng"));
        assertEquals("android", seeker.get("platform"));
        service.onDestroy();
    }

    @Test
    public void withoutAFixNothingIsReported() {
        String phone = SecondAccount.seeker();
        UpdateGpsService service = Robolectric.buildService(UpdateGpsService.class).create().get();
        // The location stand-in reports on the main loop: a failed fix.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        new GpsTimerTask(service).run();
        assertEquals("", SharedPreferenceUtil.getInfoString(RuntimeEnvironment.getApplication(), "curLat"));
        assertTrue(Backend.records("user", "mobile", phone).get(0).get("lat") == null);
        service.onDestroy();
    }
}
