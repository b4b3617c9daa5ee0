package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.Arrays;

import backend.Backend;
import dy.AppDriver;
import dy.huanxin.ChatFlow;
import dy.huanxin.ui.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectTalkPositionActivityTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** An employer with two jobs picks the one to talk about: the chat opens with that job's greeting. */
    @Test
    public void theChosenJobStartsTheChat() {
        String seeker = ChatFlow.seeker("李四");
        ChatFlow.logOut();
        ChatFlow.employer("王经理", "好运餐饮", "服务员");
        ChatFlow.post("http://api.recruit.example/company/createJob", "title", "厨师", "head_count", "1",
                "base_treatment_min", "6000", "base_treatment_max", "8000", "description", "厨师");
        Intent intent = new Intent();
        intent.putExtra("userId", Backend.userId(seeker));
        intent.putExtra("name", "李四");
        SelectTalkPositionActivity pick = AppDriver.open(SelectTalkPositionActivity.class, intent);
        ListView list = SelectTalkPositionActivity.getListView(pick);
        AppDriver.await("the jobs", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        System.out.println(AppDriver.texts(list));
        int chef = AppDriver.texts(list.getAdapter().getView(0, null, list)).contains("厨师") ? 0 : 1;
        list.getAdapter().getView(chef, null, list).performClick();
        ChatActivity chat = AppDriver.next(pick, ChatActivity.class);
        assertEquals(Arrays.asList("您好，我们正在招聘厨师，欢迎了解"), ChatFlow.rows(chat));
        assertEquals("厨师", Backend.records("job", "id", Backend.records("talk").get(0).get("job_id")).get(0).get("title"));
    }

    /** With eleven jobs the list ends in a "loading" row; a job's row reused for it picks no job when tapped. */
    @Test
    public void theLoadingRowPicksNoJob() {
        ChatFlow.employer("王经理", "好运餐饮", "服务员");
        for (int i = 1; i <= 10; i++) {
            ChatFlow.post("http://api.recruit.example/company/createJob", "title", "厨师" + i, "head_count", "1",
                    "base_treatment_min", "6000", "base_treatment_max", "8000", "description", "厨师");
        }
        SelectTalkPositionActivity pick = AppDriver.open(SelectTalkPositionActivity.class,
                new Intent().putExtra("userId", "1").putExtra("name", "李四"));
        ListView list = SelectTalkPositionActivity.getListView(pick);
        AppDriver.await("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 11);
        View reused = list.getAdapter().getView(0, null, list);
        list.getAdapter().getView(10, reused, list).performClick();
        assertNull(SelectTalkPositionActivity.getJobId(pick));
    }
}
