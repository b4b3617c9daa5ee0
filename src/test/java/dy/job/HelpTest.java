package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import dy.AppDriver;
import dy.activity.StartFlow;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
        StartFlow.operator("addQuestion", "type", "dy", "title", "怎样投递简历？", "answer", "在职位详情里和店长聊一聊，发送简历即可。");
        StartFlow.operator("addQuestion", "type", "dz", "title", "怎样发布职位？", "answer", "在招聘页点发布职位。");
    }

    @Test
    public void aSeekerReadsTheAnswerToAQuestion() {
        HelpActivity help = AppDriver.open(HelpActivity.class, null);
        StartFlow.answered();
        View list = help.findViewById(R.id.help_listview);
        String shown = AppDriver.texts(list);
        assertTrue(shown, shown.contains("怎样投递简历？"));
        assertFalse(shown, shown.contains("怎样发布职位？"));
        assertFalse(shown, shown.contains("发送简历即可"));
        StartFlow.click(list, "怎样投递简历？");
        assertTrue(AppDriver.texts(list).contains("在职位详情里和店长聊一聊，发送简历即可。"));
    }

    @Test
    public void anEmployerSeesTheEmployersQuestions() {
        SharedPreferenceUtil.putInfoBoolean(RuntimeEnvironment.getApplication(), "is_dz", true);
        HelpActivity help = AppDriver.open(HelpActivity.class, null);
        StartFlow.answered();
        String shown = AppDriver.texts(help.findViewById(R.id.help_listview));
        assertEquals("怎样发布职位？\n", shown);
    }
}
