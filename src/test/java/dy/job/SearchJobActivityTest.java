package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchJobActivityTest {

    private SearchJobActivity search;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        MainActivity main = JobFeedFlow.seeker();
        JobFeedFlow.home(main).findViewById(R.id.more_layout).performClick();
        search = AppDriver.next(main, SearchJobActivity.class);
    }

    @Test
    public void searchJobsByKeyword() {
        ((EditText) search.findViewById(R.id.et_search_keyword)).setText("服务员");
        AppDriver.await("the matching positions", () -> JobFeedFlow.row(SearchJobActivity.getResultList(search), "1个结果") != null);
        assertTrue(JobFeedFlow.row(SearchJobActivity.getResultList(search), "客房服务员") != null);

        JobFeedFlow.tap(SearchJobActivity.getResultList(search), "1个结果");
        JobListActivity jobs = AppDriver.next(search, JobListActivity.class);
        assertEquals("101", jobs.getIntent().getStringExtra("positionid"));
        AppDriver.await("the job", () -> JobListActivity.getJobListView(jobs).getAdapter() != null
                && JobFeedFlow.row(JobListActivity.getJobListView(jobs), "大堂服务员") != null);
    }

    @Test
    public void noMatchSaysSoAndTheSearchKeyRemembersTheBestMatch() {
        EditText keyword = (EditText) search.findViewById(R.id.et_search_keyword);
        keyword.setText("飞行员");
        AppDriver.await("no result", () -> search.findViewById(R.id.rl_result).getVisibility() == View.VISIBLE);
        assertTrue(AppDriver.texts(search.findViewById(R.id.rl_result)).contains("没有找到相关职位"));

        keyword.setText("厨");
        AppDriver.await("the matching position", () -> JobFeedFlow.row(SearchJobActivity.getResultList(search), "厨师") != null);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        JobListActivity jobs = AppDriver.next(search, JobListActivity.class);
        assertEquals("102", jobs.getIntent().getStringExtra("positionid"));
        assertEquals("厨", jobs.getIntent().getStringExtra("head_title"));

        SearchJobActivity again = AppDriver.open(SearchJobActivity.class, search.getIntent());
        assertTrue(JobFeedFlow.row((android.widget.ListView) again.findViewById(R.id.lv_recent), "厨师") != null);
    }

    @Test
    public void recentSearchesKeepTheNewestThree() {
        EditText keyword = (EditText) search.findViewById(R.id.et_search_keyword);
        for (String term : new String[] {"厨师", "收银员", "店长", "导购"}) {
            keyword.setText(term);
            AppDriver.await(term, () -> JobFeedFlow.row(SearchJobActivity.getResultList(search), term) != null);
            keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppDriver.next(search, JobListActivity.class);
        }
        android.widget.ListView recent = (android.widget.ListView) AppDriver.open(SearchJobActivity.class, search.getIntent()).findViewById(R.id.lv_recent);
        assertTrue(JobFeedFlow.row(recent, "店长") != null);
        assertTrue(JobFeedFlow.row(recent, "厨师") == null);
    }
}
