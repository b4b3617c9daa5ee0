package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import java.util.LinkedHashMap;

import dy.AppDriver;
import dy.dz.EmployerFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void favouriteJobsAreListed() {
        String jobId = SeekerAccount.employerJob("王府井店", "收银员");
        SeekerAccount.seeker();
        // No favourites yet: the list gives way to the empty text.
        CollectActivity none = AppDriver.open(CollectActivity.class, null);
        AppDriver.await("the empty list", () -> none.findViewById(R.id.collect_list).getVisibility() == View.GONE);
        assertEquals("暂无收藏\n", AppDriver.texts(none.findViewById(R.id.loading_content)));

        LinkedHashMap<String, String> fav = new LinkedHashMap<>();
        fav.put("link_id", jobId);
        EmployerFlow.ask("http://api.recruit.example/User/addJobCollect", fav);

        CollectActivity screen = AppDriver.open(CollectActivity.class, null);
        ListView list = (ListView) screen.findViewById(R.id.collect_list);
        AppDriver.await("the favourites", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(AppDriver.texts(row), AppDriver.texts(row).contains("收银员"));
        assertFalse(AppDriver.texts(screen.getWindow().getDecorView()).contains("暂无收藏"));
        row.performClick();
        assertEquals(JobDetailActivityNewFrist.class, AppDriver.next(screen).getClass());
    }
}
