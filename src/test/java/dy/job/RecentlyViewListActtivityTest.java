package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import dy.AppDriver;
import dy.fragment.FindJobNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecentlyViewListActtivityTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static FindJobNewFragment home(MainActivity main) {
        return (FindJobNewFragment) main.getSupportFragmentManager().findFragmentByTag("dyone");
    }

    /** A job opened from the home page's job list shows under "recently viewed" (My tab); the list can be cleared. */
    @Test
    public void viewedJobsAreListedAndCleared() {
        SeekerAccount.employerJob("王府井店", "收银员");
        SeekerAccount.seeker();
        // The seeker opens the job from the home page's job list.
        SeekerAccount.homeBanner();
        MainActivity main = AppDriver.open(MainActivity.class, null);
        AppDriver.await("the home jobs", () -> FindJobNewFragment.getListView(home(main)) != null
                && SeekerAccount.rows(FindJobNewFragment.getListView(home(main))).contains("收银员"));
        SeekerAccount.tapRow(FindJobNewFragment.getListView(home(main)), "收银员");
        assertEquals(JobDetailActivityNewFrist.class, AppDriver.next(main).getClass());

        main.findViewById(R.id.tab_my_layout).performClick();
        AppDriver.await("the My tab", () -> main.findViewById(R.id.recent_row_layout) != null);
        main.findViewById(R.id.recent_row_layout).performClick();
        RecentlyViewListActtivity recent = AppDriver.next(main, RecentlyViewListActtivity.class);
        ListView viewed = (ListView) recent.findViewById(2131297368);
        assertTrue(SeekerAccount.rows(viewed).contains("收银员"));
        // With a viewed job listed, "暂无浏览" is hidden with its container; once cleared, it shows.
        assertFalse(AppDriver.texts(recent.getWindow().getDecorView()).contains("暂无浏览"));

        recent.findViewById(R.id.btnClear).performClick();
        recent.myDialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals(View.VISIBLE, recent.findViewById(R.id.layoutEmpty).getVisibility());
        assertTrue(AppDriver.texts(recent.getWindow().getDecorView()).contains("暂无浏览"));
        assertEquals(null, recent.mCache.getAsObject("jobListItems"));
    }
}
