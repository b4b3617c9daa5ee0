package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The employer's recruitment news ("招聘快报"): nothing opens the screen in the present code, so it is opened directly. */
@RunWith(RobolectricTestRunner.class)
public class DzMessageListActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** A seeker sent the resume for a job: the employer's recruitment news tell who applied for what. */
    @Test
    public void anApplicationIsRecruitmentNews() {
        String[] phones = ChatFlow.talk("请问周末要上班吗");
        // the seeker sends the resume for the job (as the chat's job card does)
        ChatFlow.post("http://api.recruit.example/User/applyResumeV2", "job_id", String.valueOf(Backend.records("job").get(0).get("id")));
        ChatFlow.logOut();
        ChatFlow.employerBack(phones[0]);
        DzMessageListActivity news = AppDriver.open(DzMessageListActivity.class, new Intent().putExtra("ext", ""));
        ListView list = (ListView) news.findViewById(dy.job.R.id.list);
        AppDriver.await("the news", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("李四\n李四投递了服务员\n", AppDriver.texts(list.getAdapter().getView(0, null, list)));
        assertFalse(AppDriver.texts(news.getWindow().getDecorView()).contains("暂无消息"));
    }
}
