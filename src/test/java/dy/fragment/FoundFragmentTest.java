package dy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import backend.Backend;
import dy.AppDriver;
import dy.job.JobFeedFlow;
import dy.job.MainActivity;
import dy.job.R;
import dy.job.UrlFragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoundFragmentTest {

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
    }

    @Test
    public void readADiscoverArticle() {
        // The operators publish an article.
        String id = Backend.publish("article", "title", "面试技巧十则", "author", "小编",
                "cover_url", "", "content_url", "http://www.recruit.example/article/tips.html");
        MainActivity main = JobFeedFlow.seeker();
        FoundFragment found = JobFeedFlow.found(main);
        ListView articles = (ListView) found.getView().findViewById(R.id.articleList);
        AppDriver.await("the articles", () -> JobFeedFlow.row(articles, "面试技巧十则") != null);
        assertTrue(AppDriver.texts(JobFeedFlow.row(articles, "面试技巧十则")).contains("小编"));

        JobFeedFlow.tap(articles, "面试技巧十则");
        Intent page = JobFeedFlow.started(main);
        assertEquals(UrlFragmentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.recruit.example/article/tips.html", page.getStringExtra("url_string"));
        AppDriver.await("the reading counted", () -> "1".equals(Backend.records("article", "id", id).get(0).get("count_view")));
    }
}
