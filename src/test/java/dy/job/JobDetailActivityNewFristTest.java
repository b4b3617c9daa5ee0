package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;
import dy.fragment.FindJobNewFragment;
import dy.huanxin.ui.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityNewFristTest {

    private String jobId;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
    }

    /** The seeker taps the job on the home list; its detail screen once loaded. */
    private JobDetailActivityNewFrist openFromHome() {
        MainActivity main = JobFeedFlow.seeker();
        ListView list = FindJobNewFragment.getListView((FindJobNewFragment) main.getSupportFragmentManager().findFragmentByTag("dyone"));
        AppDriver.await("the home list", () -> JobFeedFlow.row(list, "大堂服务员") != null);
        JobFeedFlow.tap(list, "大堂服务员");
        JobDetailActivityNewFrist detail = AppDriver.next(main, JobDetailActivityNewFrist.class);
        AppDriver.await("the detail", () -> JobDetailActivityNewFrist.getDetail(detail) != null);
        return detail;
    }

    @Test
    public void viewAndFavouriteAJob() {
        jobId = JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        JobDetailActivityNewFrist detail = openFromHome();
        String shown = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("大堂服务员") && shown.contains("5000元/月") && shown.contains("老王饭馆餐饮公司（老王饭馆）")
                && shown.contains("北京市东城区东长安街1号") && shown.contains("包吃") && !shown.contains("招聘已下架"));
        assertEquals("2年", ((android.widget.TextView) detail.findViewById(R.id.tv_job_experience)).getText().toString());

        detail.findViewById(R.id.jod_detail_collect).performClick();
        AppDriver.await("the favourite", () -> "收藏成功".equals(AppDriver.toast()));
        String me = JobFeedFlow.seekerId();
        assertEquals(1, Backend.records("collect", "user_id", me, "link_id", jobId).size());
        assertEquals("已收藏", ((android.widget.TextView) detail.findViewById(R.id.job_collect_text)).getText().toString());

        detail.findViewById(R.id.jod_detail_collect).performClick();
        AppDriver.await("the favourite undone", () -> "取消收藏".equals(AppDriver.toast()));
        assertEquals(0, Backend.records("collect", "user_id", me, "link_id", jobId).size());
    }

    @Test
    public void contactTheEmployerAboutTheJob() {
        jobId = JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        JobDetailActivityNewFrist detail = openFromHome();
        detail.findViewById(R.id.tv_talk_msg).performClick();
        Intent chat = JobFeedFlow.started(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        String company = String.valueOf(Backend.records("job", "id", jobId).get(0).get("company_id"));
        assertEquals("dz" + company, chat.getStringExtra("userId"));
        assertEquals(1, Backend.records("talk", "user", "dy" + JobFeedFlow.seekerId(), "job_id", jobId).size());
    }

    @Test
    public void shareTheJobNeedsWeChatAndTellsTheServer() {
        jobId = JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        JobDetailActivityNewFrist detail = openFromHome();
        detail.findViewById(R.id.jod_detail_share).performClick();
        Dialog share = JobDetailActivityNewFrist.getShareDialog(detail);
        share.findViewById(R.id.Wechat_share).performClick();
        assertEquals("您未安装微信", AppDriver.toast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Shadows.shadowOf(detail.getPackageManager()).installPackage(wechat);
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, null);
        share.findViewById(R.id.Wechat_share).performClick();
        assertEquals("分享成功", AppDriver.toast());
        AppDriver.await("the share on the server", () -> !Backend.records("share", "user_id", JobFeedFlow.seekerId()).isEmpty());
    }

    @Test
    public void anEndedJobShowsTakenDown() {
        JobFeedFlow.employer("老王饭馆");
        String ended = JobFeedFlow.postJob("洗碗工", "101", "3000-3500");
        JobFeedFlow.endJob(ended);
        JobFeedFlow.signOut();
        MainActivity main = JobFeedFlow.seeker();
        // An old link to the job (a favourite, a chat card, a recently viewed job) opens it as the lists do.
        Intent link = new Intent(main, JobDetailActivityNewFrist.class);
        link.putExtra("jobId", ended);
        JobDetailActivityNewFrist detail = AppDriver.open(JobDetailActivityNewFrist.class, link);
        AppDriver.await("the detail", () -> JobDetailActivityNewFrist.getDetail(detail) != null);
        assertTrue(AppDriver.texts(detail.getWindow().getDecorView()).contains("招聘已下架"));
        detail.findViewById(R.id.jod_detail_collect).performClick();
        assertEquals("该招聘已下架", AppDriver.toast());
        assertEquals(0, Backend.records("collect", "link_id", ended).size());
    }

    @Test
    public void aNearbyJobOpensInTheSecondDetailScreen() {
        JobFeedFlow.employer("老王饭馆");
        jobId = JobFeedFlow.postJob("大堂服务员", "101", "4000-5000");
        String cook = JobFeedFlow.postJob("厨师", "102", "6000-8000");
        JobFeedFlow.signOut();
        JobDetailActivityNewFrist detail = openFromHome();
        ListView near = (ListView) detail.findViewById(R.id.lv_near_job);
        android.view.View row = JobFeedFlow.row(near, "厨师");
        JobFeedFlow.tapText(row, "厨师");
        JobDetailActivityNewSecond second = AppDriver.next(detail, JobDetailActivityNewSecond.class);
        assertEquals(cook, second.getIntent().getStringExtra("jobId"));
        AppDriver.await("the nearby job", () -> AppDriver.texts(second.getWindow().getDecorView()).contains("厨师"));
        assertFalse(AppDriver.texts(second.getWindow().getDecorView()).contains("招聘已下架"));
    }
}
