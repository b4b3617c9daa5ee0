package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;
import dy.activity.StartFlow;
import dy.bean.BaseBean;
import dy.dao.CommonDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static TopicDetailActivity openTopic(String topicId) {
        // As the Academy banner of a topic opens it.
        Intent intent = new Intent().putExtra("topicId", topicId).putExtra("currentPosition", 0);
        TopicDetailActivity detail = AppDriver.open(TopicDetailActivity.class, intent);
        AppDriver.await("the topic", () -> TopicDetailActivity.getDetailResp(detail) != null);
        return detail;
    }

    /** Shares the topic to WeChat friends through the share pages (platform list, then edit page); it completes. */
    private static void share(TopicDetailActivity detail) {
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, new HashMap<String, Object>());
        detail.findViewById(R.id.rl_topic_top_share_layout).performClick();
        Activity platforms = AppDriver.next(detail);
        StartFlow.click(platforms, "微信好友");
        ViewGroup edit = AppDriver.next(platforms).findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) edit.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick(); // 分享
        AppDriver.settle();
    }

    /** Read a topic, comment on it (an empty comment is refused), like it, share it twice and report it. */
    @Test
    public void readCommentLikeAndReport() {
        String topic = Backend.publish("topic", "title", "面试经验", "content", "准时到达很重要", "count_good", "5",
                "count_review", "0", "count_share", "0");
        String userId = Backend.userId(SeekerAccount.seeker());
        TopicDetailActivity detail = openTopic(topic);
        assertEquals("准时到达很重要", TopicDetailActivity.getViewCount(detail).getText().toString());

        detail.findViewById(R.id.tv_topic_publish).performClick();
        assertEquals("请输入评论内容", AppDriver.toast());
        ((TextView) detail.findViewById(R.id.et_topic_content)).setText("说得很对");
        detail.findViewById(R.id.tv_topic_publish).performClick();
        AppDriver.await("the comment", () -> "评论成功".equals(AppDriver.toast()));
        assertEquals("说得很对", Backend.records("review", "topic_id", topic).get(0).get("content"));

        detail.findViewById(R.id.rl_topic_top_layout).performClick();
        TextView likes = (TextView) detail.findViewById(R.id.tv_topic_top_reviewcount);
        AppDriver.await("the like", () -> "6".equals(likes.getText().toString()));
        assertEquals(1, Backend.records("good", "topic_id", topic, "user_id", userId).size());
        assertEquals("6", ((TextView) openTopic(topic).findViewById(R.id.tv_topic_top_reviewcount)).getText().toString());

        share(detail);
        share(detail);
        assertEquals("2", TopicDetailActivity.getShareCount(openTopic(topic)).getText().toString());

        detail.findViewById(R.id.iv_topic_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tv_topic_more_report).performClick();
        AppDriver.await("the report", () -> "举报成功".equals(AppDriver.toast()));
        assertEquals(topic, Backend.records("report", "user_id", userId).get(0).get("topic_id"));
    }

    /** The poster of a topic may delete it; the screen closes and tells its list (result 22). */
    @Test
    public void deleteOwnTopic() {
        SeekerAccount.seeker();
        LinkedHashMap<String, String> post = new LinkedHashMap<>();
        post.put("group_id", "100002");
        post.put("content", "我自己发的话题");
        BaseBean answer = CommonDao.postTopic("http://api.topics.example/UserV2/addCircleTopicV2",
                RuntimeEnvironment.getApplication(), new java.util.ArrayList<>(), post, BaseBean.class);
        assertEquals(1, answer.success);
        String topic = String.valueOf(Backend.records("topic").get(0).get("id"));
        TopicDetailActivity detail = openTopic(topic);

        detail.findViewById(R.id.iv_topic_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_topic_more_delete).performClick();
        AppDriver.await("the deletion", detail::isFinishing);
        assertEquals(22, Shadows.shadowOf(detail).getResultCode());
        assertTrue(Backend.records("topic", "id", topic).isEmpty());
    }
}
