package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;


import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GuideRoadActivityTest {

    private GuideRoadActivity road;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        String jobId = JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        MainActivity main = JobFeedFlow.seeker();
        Intent link = new Intent(main, JobDetailActivityNewFrist.class);
        link.putExtra("jobId", jobId);
        JobDetailActivityNewFrist detail = AppDriver.open(JobDetailActivityNewFrist.class, link);
        AppDriver.await("the detail", () -> JobDetailActivityNewFrist.getDetail(detail) != null);
        detail.findViewById(R.id.rl_extra_layout).performClick();
        road = AppDriver.next(detail, GuideRoadActivity.class);
    }

    @Test
    public void routeToTheWorkplaceInAMapApp() {
        String shown = AppDriver.texts(road.getWindow().getDecorView());
        assertTrue(shown, shown.contains("北京市东城区东长安街1号"));
        assertEquals(39.9090, GuideRoadActivity.getBaiduMap(road).getMapStatus().target.latitude, 1e-6);
        AppDriver.await("the device's position", () -> GuideRoadActivity.getLocationLatitude(road) != null);

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        Shadows.shadowOf(road.getPackageManager()).installPackage(baidu);
        road.findViewById(R.id.resume_preview_map_locate).performClick();
        Dialog maps = GuideRoadActivity.getMapTypeDialog(road);
        JobFeedFlow.tap((ListView) maps.findViewById(R.id.map_list), "百度地图");
        Intent route = JobFeedFlow.started(road);
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        String uri = route.toUri(0);
        assertTrue(uri, uri.contains("origin=latlng:39.9087,116.3975") && uri.contains("destination=latlng:39.9090,116.4010"));
    }

    @Test
    public void withoutAMapAppItSaysSo() {
        road.findViewById(R.id.resume_preview_map_locate).performClick();
        assertEquals("您没有安装任何地图软件", AppDriver.toast());
    }
}
