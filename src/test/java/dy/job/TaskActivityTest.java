package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    /**
     * The My tab's task row opens the task page for this seeker (a page the server serves with the seeker's
     * token), offering the 店店 app first.
     */
    @Test
    public void taskPageOfTheSeeker() throws Exception {
        SeekerAccount.operatorApps();
        SeekerAccount.seeker();
        SeekerAccount.completeResume("张三");
        MainActivity main = SeekerAccount.myTab();
        AppDriver.await("the user index", () -> main.findViewById(R.id.task_row_layout).isShown());
        main.findViewById(R.id.task_row_layout).performClick();
        TaskActivity tasks = AppDriver.next(main, TaskActivity.class);

        assertEquals("我的任务", ((TextView) tasks.findViewById(R.id.tv_title_bar)).getText().toString());
        assertTrue(tasks.myDialog.isShowing());
        String page = Shadows.shadowOf(TaskActivity.webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://api.service.example/User/GetUserTask/header_type/1/uid/"));
        // What the page's web view is served: the seeker's tasks (one done: the complete resume).
        try (InputStream in = new URL(page).openStream()) {
            String answer = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(answer, answer.contains("\"success\":1") && answer.contains("\"data\":\"1\""));
        }
    }
}
