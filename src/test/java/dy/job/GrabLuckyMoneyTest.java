package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GrabLuckyMoneyTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void grabARedPacketThenSeeItAndTheHistory() {
        String jobId = SecondAccount.employerWithJob("厨师", "39.9215", "116.4436");
        SecondAccount.paidRedPacket(jobId, "厨师");
        String phone = SecondAccount.seeker();
        // The home screen's grab entry opens the game with no extras.
        GrabLuckyMoneyActivity game = AppDriver.open(GrabLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the grab button", () -> "抢红包".equals(text(game, R.id.countdown_button)));
        assertEquals("本时段还可抢1次", text(game, R.id.hint));
        game.findViewById(R.id.countdown_button).performClick();
        AppDriver.await("the success dialog", () -> GrabLuckyMoneyActivity.getSuccessDialog(game) != null);
        List<Map<String, Object>> grabs = Backend.records("grab", "user_id", Backend.userId(phone));
        assertEquals(1, grabs.size());
        assertEquals("本时段还可抢0次", text(game, R.id.hint));
        SecondAccount.clickText(GrabLuckyMoneyActivity.getSuccessDialog(game).getWindow().getDecorView(), "查看");
        GrabLuckyMoneySuccessActivity success = AppDriver.next(game, GrabLuckyMoneySuccessActivity.class);
        AppDriver.await("the amount", () -> text(success, R.id.red_work).length() > 0);
        assertEquals(grabs.get(0).get("amount"), text(success, R.id.red_work));
        assertEquals("厨师", text(success, R.id.to_thank));
        // The history lists the packet.
        game.findViewById(R.id.red_list).performClick();
        GrabLuckyMoneyHistoryActivity history = AppDriver.next(game, GrabLuckyMoneyHistoryActivity.class);
        AppDriver.await("the history", () -> GrabLuckyMoneyHistoryActivity.getHistoryResp(history) != null);
        String shown = AppDriver.texts(history.getWindow().getDecorView());
        assertTrue(shown, shown.contains("好味餐饮\n5000\n" + grabs.get(0).get("amount")));
        assertFalse(shown, shown.contains("暂无红包"));
    }

    @Test
    public void withoutRedPacketsTheButtonWaitsForTheNextRound() {
        SecondAccount.seeker();
        GrabLuckyMoneyActivity game = AppDriver.open(GrabLuckyMoneyActivity.class, new Intent());
        AppDriver.await("the countdown", () -> text(game, R.id.countdown_button).endsWith("秒之后开启新一轮"));
        assertFalse(game.findViewById(R.id.countdown_button).isEnabled());
        assertEquals("本时段还可抢0次", text(game, R.id.hint));
        // Backing out of the job picker returns no intent; the screen keeps its job.
        String job = text(game, R.id.expected_job_text);
        game.findViewById(R.id.expected_job_layout).performClick();
        Intent asked = Shadows.shadowOf(game).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(game).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(job, text(game, R.id.expected_job_text));
    }
}
