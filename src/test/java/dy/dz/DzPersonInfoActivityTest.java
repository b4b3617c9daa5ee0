package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import java.util.LinkedHashMap;

import backend.Backend;
import dy.AppDriver;
import dy.bean.MyResumePreviewInfoResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A seeker's profile seen by an employer: the resume, call, chat about a job, report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DzPersonInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void recommendedSeekersProfileLeadsToCallChatAndReport() {
        EmployerFlow.seeker("李小红");
        DzMainActivity main = EmployerFlow.register("王店长");
        PostSuccessActivity posted = EmployerFlow.postJob(main);
        posted.findViewById(R.id.finish_btn).performClick();
        AppDriver.await("the job on the home", () -> EmployerFlow.find(main, "招聘中的职位1个") != null);
        EmployerFlow.click(main, "李小红");
        DzPersonInfoActivity person = EmployerFlow.next(main, DzPersonInfoActivity.class);
        AppDriver.await("the seeker's resume", () -> EmployerFlow.find(person, "30岁") != null);
        assertNotNull(EmployerFlow.find(person, "服务员"));
        String seekerId = Backend.records("user", "true_name", "李小红").get(0).get("id").toString();

        person.findViewById(R.id.phone).performClick();
        AppDriver.await("the call refused", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && EmployerFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "购买简历套餐后可以联系求职者") != null);
        ShadowDialog.getLatestDialog().dismiss();

        person.findViewById(R.id.contact).performClick();
        Intent chat = EmployerFlow.started(person, ChatActivity.class);
        assertEquals("dy" + seekerId, chat.getStringExtra("userId"));

        person.findViewById(R.id.message).performClick();
        assertEquals("report", EmployerFlow.started(person, DzReportActivity.class).getStringExtra("type"));
    }

    @Test
    public void anAnswerWithoutResumeInfoShowsTheEmptyState() {
        DzPersonInfoActivity person = AppDriver.open(DzPersonInfoActivity.class, new Intent().putExtra("userId", "0"));
        MyResumePreviewInfoResp resp = new MyResumePreviewInfoResp();
        resp.success = 1;
        resp.list = new MyResumePreviewInfoResp.ListData();
        person.initHandler.handleMessage(Message.obtain(null, 0, resp));
        assertEquals(View.VISIBLE, person.findViewById(R.id.no_photo).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resumeOpenedFromAPushShowsTheSeeker() {
        String seeker = EmployerFlow.seeker("李小红");
        // The seeker's past jobs are the resume's tags; the first title is wider than a row.
        String longTitle = "海底捞火锅大堂服务员兼收银员兼外卖配送员兼后厨帮工";
        EmployerFlow.seekerAgain(seeker);
        for (String title : new String[]{longTitle, "收银员"}) {
            LinkedHashMap<String, String> work = new LinkedHashMap<>();
            work.put("title", title);
            EmployerFlow.ask("http://api.jobapp.example/User/updateWorkExperience", work);
        }
        EmployerFlow.signOut();
        EmployerFlow.register("王店长");
        DzJobPerviewResumeActivity resume = AppDriver.open(DzJobPerviewResumeActivity.class,
                new Intent().putExtra("userId", Backend.userId(seeker)));
        AppDriver.await("the seeker's resume", () -> EmployerFlow.find(resume, "李小红") != null);
        assertNotNull(EmployerFlow.find(resume, "服务员"));
        assertNotNull(EmployerFlow.find(resume, longTitle));
        assertNotNull(EmployerFlow.find(resume, "收银员"));
    }
}
