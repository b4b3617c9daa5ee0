package dy.dz.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import backend.Backend;
import dy.AppDriver;
import dy.dz.DzMainActivity;
import dy.dz.EmployerFlow;
import dy.dz.SelectPersonActivity;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The employer's Found tab: articles, the academy, finding people. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DZFoundFragmentTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    @Test
    public void foundTabListsArticlesAndLeadsToTheAcademyAndToFindingPeople() {
        Backend.publish("article", "title", "店长如何招到好员工", "author", "店长学院", "add_time", "2026-12-01",
                "content_url", "http://www.recruit.example/article/hire");
        DzMainActivity main = EmployerFlow.register("王店长");
        EmployerFlow.tab(main, R.id.tab_found_layout, R.id.art_search_click_layout);
        AppDriver.await("the articles", () -> EmployerFlow.find(main, "店长如何招到好员工") != null);

        EmployerFlow.forgetStarted(main);
        EmployerFlow.click(main, "店长如何招到好员工");
        Intent article = EmployerFlow.started(main, dy.job.UrlFragmentActivity.class);
        assertEquals("http://www.recruit.example/article/hire", article.getStringExtra("url_string"));
        assertEquals("店长如何招到好员工", article.getStringExtra("title"));

        EmployerFlow.click(main, "店长学院");
        EmployerFlow.started(main, dy.job.AcademyActivity.class);
        EmployerFlow.click(main, "找人");
        EmployerFlow.started(main, SelectPersonActivity.class);
    }
}
