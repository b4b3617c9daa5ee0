package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import dy.AppDriver;
import dy.util.MyExecutorService;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class InviteFragmentActivtyTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    private static InviteFragmentActivty openInvite(MainActivity main) {
        main.findViewById(R.id.invite_row_layout).performClick();
        InviteFragmentActivty invite = AppDriver.next(main, InviteFragmentActivty.class);
        AppDriver.await("the invitation info", () -> InviteFragmentActivty.getInvitationInfo(invite) != null);
        return invite;
    }

    /**
     * The My tab's invite row: without a complete resume the invite button asks for it; with one it shows the
     * invite code to share; the list of invited friends starts empty.
     */
    @Test
    public void inviteFriendsWithTheCode() {
        String userId = Backend.userId(SeekerAccount.seeker());
        MainActivity main = SeekerAccount.myTab();
        InviteFragmentActivty invite = openInvite(main);
        invite.findViewById(R.id.invite_btn).performClick();
        Dialog ask = InviteFragmentActivty.getResumeDialog(invite);
        assertTrue(ask.isShowing());
        assertEquals("必须完善个人简历才能邀请朋友", ((TextView) ask.findViewById(R.id.message_txt)).getText().toString());
        ask.findViewById(R.id.nsr_btn).performClick();
        assertEquals(InputPersonalInitActivity.class.getName(),
                Shadows.shadowOf(invite).getNextStartedActivityForResult().intent.getComponent().getClassName());

        SeekerAccount.completeResume("张三");
        invite = openInvite(main);
        invite.findViewById(R.id.invite_btn).performClick();
        SendInviteCodeActivity code = AppDriver.next(invite, SendInviteCodeActivity.class);
        assertEquals(userId, ((TextView) code.findViewById(R.id.tv_code)).getText().toString());
        // Shared by SMS (the share stand-in reports it cancelled, which the screen ignores).
        code.findViewById(R.id.rl_message).performClick();

        invite.findViewById(R.id.invite_person_layout).performClick();
        InvitePersonListActtivity invited = AppDriver.next(invite, InvitePersonListActtivity.class);
        AppDriver.await("the invited list", () -> invited.findViewById(R.id.invite_list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, invited.findViewById(R.id.rl_empty_layout).getVisibility());
        assertEquals("尚未邀请任何人\n", AppDriver.texts(invited.findViewById(R.id.rl_empty_layout)));
    }

    /** The rules link tapped while the invitation info is still on its way (a slow network) opens nothing. */
    @Test
    public void rulesTappedBeforeTheInfoArrives() throws Exception {
        SeekerAccount.seeker();
        MainActivity main = SeekerAccount.myTab();
        CountDownLatch slowNetwork = new CountDownLatch(1);
        ExecutorService requests = Executors.newSingleThreadExecutor();
        requests.execute(() -> {
            try {
                slowNetwork.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        Field pool = MyExecutorService.class.getDeclaredField("executorService");
        pool.setAccessible(true);
        pool.set(null, requests);
        main.findViewById(R.id.invite_row_layout).performClick();
        InviteFragmentActivty invite = AppDriver.next(main, InviteFragmentActivty.class);
        invite.findViewById(R.id.option_txt).performClick();
        assertNull(Shadows.shadowOf(invite).getNextStartedActivity());
        slowNetwork.countDown();
        AppDriver.await("the invitation info", () -> InviteFragmentActivty.getInvitationInfo(invite) != null);
        requests.shutdown();
    }
}
