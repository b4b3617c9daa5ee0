package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.card.CardSlidePanel;
import dy.job.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Finding people by swiping their cards (like or pass), the liked people, the one-key broadcast. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SelectPersonActivityTest {

    @Before
    public void setUp() throws Exception {
        EmployerFlow.begin();
    }

    /** Swipes the top card away to one side, as a finger does, and lets its slide finish. */
    private static void swipe(SelectPersonActivity cards, int side) {
        SelectPersonActivity.getCardPanel(cards).vanishOnBtnClick(side);
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void swipingRightLikesAndLeftPasses() {
        EmployerFlow.seeker("李小红");
        EmployerFlow.seeker("张小明");
        EmployerFlow.seeker("赵小军");
        DzMainActivity main = EmployerFlow.register("王店长");
        EmployerFlow.tab(main, R.id.tab_found_layout, R.id.art_search_click_layout);
        main.findViewById(R.id.art_search_click_layout).performClick();
        SelectPersonActivity cards = EmployerFlow.next(main, SelectPersonActivity.class);
        AppDriver.await("the cards", () -> EmployerFlow.find(cards, "李小红") != null && EmployerFlow.find(cards, "张小明") != null);
        // Three cards left: the next page is asked for at once, and its empty answer keeps the cards.
        AppDriver.await("the next page", () -> SelectPersonActivity.getCardListResp(cards).list.isEmpty());
        assertEquals(View.VISIBLE, SelectPersonActivity.getCardPanel(cards).getVisibility());

        String first = SelectPersonActivity.getCardItems(cards).get(0).user_id;
        String second = SelectPersonActivity.getCardItems(cards).get(1).user_id;
        swipe(cards, CardSlidePanel.VANISH_TYPE_RIGHT);
        AppDriver.await("the liked count", () -> EmployerFlow.find(cards, "已喜欢 1 人") != null);
        swipe(cards, CardSlidePanel.VANISH_TYPE_LEFT);
        AppDriver.await("both answers", () -> Backend.records("interest").size() == 2);
        assertEquals("1", Backend.records("interest", "user_id", first).get(0).get("status"));
        assertEquals("2", Backend.records("interest", "user_id", second).get(0).get("status"));

        cards.findViewById(R.id.select_icon_like).performClick();
        ILikePersonActivity liked = EmployerFlow.next(cards, ILikePersonActivity.class);
        List<Map<String, Object>> firstUser = Backend.records("user", "id", first);
        AppDriver.await("the liked person", () -> EmployerFlow.find(liked, firstUser.get(0).get("true_name").toString()) != null);
        assertNull(EmployerFlow.find(liked, "暂无喜欢的人"));
    }

    @Test
    public void broadcastAsksForAJobFirst() {
        String seeker = EmployerFlow.seeker("李小红");
        DzMainActivity main = EmployerFlow.register("王店长");
        EmployerFlow.tab(main, R.id.tab_found_layout, R.id.art_search_click_layout);
        main.findViewById(R.id.art_search_click_layout).performClick();
        SelectPersonActivity cards = EmployerFlow.next(main, SelectPersonActivity.class);
        EmployerFlow.click(cards, "一键广播");
        ScanPeopleNearbyActivity scan = EmployerFlow.next(cards, ScanPeopleNearbyActivity.class);
        scan.findViewById(R.id.broadcast_btn).performClick();
        assertNotNull(EmployerFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "尊敬的用户，您当前并未发布招聘，请发布招聘后再进行广播"));

        // Once a job is posted, the broadcast goes out and the seeker nearby gets its notice.
        EmployerFlow.tab(main, R.id.tab_recruit_layout, R.id.tv_release);
        EmployerFlow.postJob(main);
        EmployerFlow.click(cards, "一键广播");
        EmployerFlow.next(cards, ScanPeopleNearbyActivity.class).findViewById(R.id.broadcast_btn).performClick();
        String seekerId = Backend.userId(seeker);
        AppDriver.await("the seeker's notice", () -> !Backend.records("message", "to_id", seekerId, "kind", "system").isEmpty());
    }
}
