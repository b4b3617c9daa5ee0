package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluateListActivityTest {

    private String jobId;

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
        jobId = JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
    }

    private EvaluateListActivity openFromDetail(MainActivity main) {
        Intent link = new Intent(main, JobDetailActivityNewFrist.class);
        link.putExtra("jobId", jobId);
        JobDetailActivityNewFrist detail = AppDriver.open(JobDetailActivityNewFrist.class, link);
        AppDriver.await("the detail", () -> JobDetailActivityNewFrist.getDetail(detail) != null);
        detail.findViewById(R.id.rl_recommand_layout).performClick();
        return AppDriver.next(detail, EvaluateListActivity.class);
    }

    @Test
    public void readTheJobsReviewsAndTheirPhotos() throws Exception {
        MainActivity main = JobFeedFlow.seeker();
        JobFeedFlow.review(jobId, 4, "老板人很好，按时发工资", true);
        EvaluateListActivity reviews = openFromDetail(main);
        ListView list = (ListView) reviews.findViewById(R.id.list);
        AppDriver.await("the reviews", () -> JobFeedFlow.row(list, "按时发工资") != null);
        String row = AppDriver.texts(JobFeedFlow.row(list, "按时发工资"));
        assertTrue(row, row.contains("张三"));
        assertEquals("4.0分", ((TextView) reviews.findViewById(R.id.job_detail_zhiwei_score_tv)).getText().toString());

        View photo = JobFeedFlow.row(list, "按时发工资").findViewById(R.id.first_photo);
        assertEquals(View.VISIBLE, photo.getVisibility());
        photo.performClick();
        EvaluateDetailBig big = AppDriver.next(reviews, EvaluateDetailBig.class);
        assertTrue(big.getIntent().getExtras() != null);
    }

    @Test
    public void aJobWithoutReviewsSaysSo() {
        MainActivity main = JobFeedFlow.seeker();
        EvaluateListActivity reviews = openFromDetail(main);
        AppDriver.await("the answer", () -> reviews.findViewById(R.id.content_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.empty_layout).getVisibility());
        assertTrue(AppDriver.texts(reviews.findViewById(R.id.empty_layout)).contains("暂无职位评价"));
    }

    @Test
    public void readAStoresReviewsFromItsPage() throws Exception {
        MainActivity main = JobFeedFlow.seeker();
        JobFeedFlow.review(jobId, 5, "环境干净，同事友好", false);
        // The store page, as a store list's "more" cell opens it.
        Intent page = new Intent(main, MerchantDetailActivityNew.class);
        page.putExtra("merchant_id", String.valueOf(backend.Backend.records("job", "id", jobId).get(0).get("merchant_ids")));
        MerchantDetailActivityNew store = AppDriver.open(MerchantDetailActivityNew.class, page);
        AppDriver.await("the store", () -> MerchantDetailActivityNew.getMerchantInfo(store) != null);
        String shown = AppDriver.texts(store.getWindow().getDecorView());
        assertTrue(shown, shown.contains("环境干净，同事友好") && shown.contains("查看全部1条评价"));

        store.findViewById(R.id.rl_brand_detail_comment_layout).performClick();
        EvaluateListFromMerchantActivity reviews = AppDriver.next(store, EvaluateListFromMerchantActivity.class);
        ListView list = (ListView) reviews.findViewById(R.id.list);
        AppDriver.await("the reviews", () -> JobFeedFlow.row(list, "环境干净") != null);
        assertEquals("5.0分", ((TextView) reviews.findViewById(R.id.job_detail_zhiwei_score_tv)).getText().toString());
    }

    @Test
    public void moreThanAPageOfReviewsLoadsTheNextPage() throws Exception {
        MainActivity main = JobFeedFlow.seeker();
        for (int i = 1; i <= 11; i++) {
            JobFeedFlow.review(jobId, 3, "第" + i + "条评价", false);
        }
        EvaluateListActivity reviews = openFromDetail(main);
        ListView list = (ListView) reviews.findViewById(R.id.list);
        // Showing the list's last row (the "more" row) asks for the next page.
        AppDriver.await("all eleven reviews", () -> JobFeedFlow.row(list, "第1条评价") != null);
        assertEquals(11, JobFeedFlow.rows(list).size());
    }
}
