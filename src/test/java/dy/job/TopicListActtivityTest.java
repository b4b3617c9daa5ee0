package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.album.ImageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TopicListActtivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static ListView topics(View page) {
        return (ListView) page.findViewById(R.id.shequ_fragment_listview);
    }

    /** The titled topic's row, reused for the untitled one as a scrolled list does, shows no share title left over. */
    private static void reuseTheTitledRow(ListView rows) {
        int titled = 0, untitled = 0;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            String text = AppDriver.texts(rows.getAdapter().getView(i, null, rows));
            titled = text.contains("欢迎来到") ? i : titled;
            untitled = text.contains("第一次面试") ? i : untitled;
        }
        View reused = rows.getAdapter().getView(titled, null, rows);
        assertEquals(AppDriver.texts(rows.getAdapter().getView(untitled, null, rows)),
                AppDriver.texts(rows.getAdapter().getView(untitled, reused, rows)));
    }

    /** A seeker posts a topic in a course (a too short text is refused first); it then heads both lists. */
    @Test
    public void postATopicAndSeeItListed() {
        String course = Backend.publish("course", "title", "面试技巧");
        Backend.publish("topic", "course_id", course, "title", "欢迎", "content", "欢迎来到面试技巧课堂",
                "count_good", "3", "addtime", "2020-01-01 00:00:00");
        SeekerAccount.seeker();
        Intent open = new Intent().putExtra("courseId", course).putExtra("title", "面试技巧");
        TopicListActtivity list = AppDriver.open(TopicListActtivity.class, open);
        AppDriver.await("the list", () -> AppDriver.texts(TopicListActtivity.getNewPageView(list)).contains("欢迎来到面试技巧课堂"));
        assertFalse(AppDriver.texts(TopicListActtivity.getNewPageView(list)).contains("暂无最新帖子"));

        // The post button of the title bar (PostTopicClickListener; init hides it, see the report).
        list.findViewById(R.id.title_left_btn).performClick();
        Intent asked = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        PostTopicActivity post = AppDriver.open(PostTopicActivity.class, asked);
        assertEquals("发布到 面试技巧", ((TextView) post.findViewById(R.id.tv_course)).getText().toString());
        ((TextView) post.findViewById(R.id.et_sendmessage)).setText("太短了");
        post.findViewById(R.id.tv_nav_edit).performClick();
        assertEquals("亲，请输入至少6个文字哦！", AppDriver.toast());
        // The back key with unsent text asks first and leaves the screen open.
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(post.isFinishing());
        assertTrue(PostTopicActivity.getExitDialog(post).isShowing());
        PostTopicActivity.getExitDialog(post).dismiss();
        ((TextView) post.findViewById(R.id.et_sendmessage)).setText("第一次面试就成功了，分享一下经验");
        post.findViewById(R.id.tv_nav_edit).performClick();
        AppDriver.await("the topic to be posted", post::isFinishing);
        assertEquals("发表成功", AppDriver.toast());
        List<Map<String, Object>> topics = Backend.records("topic", "content", "第一次面试就成功了，分享一下经验");
        assertEquals("100002", topics.get(0).get("group_id"));

        Shadows.shadowOf(list).receiveResult(asked, 23, null);
        AppDriver.await("the new list", () -> SeekerAccount.rows(topics(TopicListActtivity.getNewPageView(list)))
                .matches("(?s).*第一次面试就成功了.*欢迎来到面试技巧课堂.*"));
        reuseTheTitledRow(topics(TopicListActtivity.getNewPageView(list)));

        // The hot list puts the liked topic first.
        list.findViewById(R.id.tab_rank_text).performClick();
        AppDriver.await("the hot list", () -> TopicListActtivity.getHotPageView(list) != null
                && SeekerAccount.rows(topics(TopicListActtivity.getHotPageView(list))).matches("(?s).*欢迎来到面试技巧课堂.*第一次面试就成功了.*"));
        assertFalse(AppDriver.texts(TopicListActtivity.getHotPageView(list)).contains("暂无热门帖子"));
        reuseTheTitledRow(topics(TopicListActtivity.getHotPageView(list)));
    }

    /** A photo under 20 KB is refused and not sent; taken out of the grid, the topic goes without it. */
    @Test
    public void aPhotoUnder20KbIsNotSent() throws Exception {
        SeekerAccount.seeker();
        File small = new File(RuntimeEnvironment.getApplication().getCacheDir(), "small.jpg");
        Files.write(small.toPath(), new byte[1024]);
        ImageItem photo = new ImageItem();
        photo.imagePath = small.getPath();
        PostTopicActivity post = AppDriver.open(PostTopicActivity.class, new Intent().putExtra("photo", photo).putExtra("title", "面试技巧"));
        ((TextView) post.findViewById(R.id.et_sendmessage)).setText("第一次面试就成功了，分享一下经验");
        post.findViewById(R.id.tv_nav_edit).performClick();
        assertEquals("上传图片中含有小于20K的图片，请重新上传", AppDriver.toast());
        // The photo's cell takes it out of the grid.
        ((GridView) post.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        post.findViewById(R.id.tv_nav_edit).performClick();
        AppDriver.await("the topic to be posted", post::isFinishing);
        assertTrue(((List<?>) Backend.records("topic").get(0).get("photo")).isEmpty());
    }
}
