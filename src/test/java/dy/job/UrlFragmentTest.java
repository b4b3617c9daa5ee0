package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import dy.AppDriver;
import dy.activity.StartFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class UrlFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void aPageOpensWithItsTitleAndLinkAndCloses() {
        AboutUsActivity about = AppDriver.open(AboutUsActivity.class, null);
        about.findViewById(R.id.rlUserAgreement).performClick();
        UrlFragmentActivity page = AppDriver.next(about, UrlFragmentActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title_textview)).getText().toString());
        assertEquals("http://api.recruitapp.example/User/privacyPolicy", Shadows.shadowOf(page.webView).getLastLoadedUrl());
        page.findViewById(R.id.action_button).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageFromAPushReturnsToTheMainScreenAndOnlyWebLinksLoad() {
        Intent push = new Intent().putExtra("from", "myPushReceive").putExtra("title", "活动")
                .putExtra("url_string", "javascript:alert(1)");
        UrlFragmentActivity page = AppDriver.open(UrlFragmentActivity.class, push);
        assertNull(Shadows.shadowOf(page.webView).getLastLoadedUrl());
        page.findViewById(R.id.action_button).performClick();
        assertEquals(MainActivity.class.getName(), StartFlow.started(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
