package dy.huanxin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.function.Supplier;

import backend.Backend;
import dy.AppDriver;
import dy.dz.DzMainActivity;
import dy.dz.EmployerFlow;
import dy.huanxin.ChatFlow;
import dy.job.MainActivity;
import dy.job.R;
import dy.view.MyDialogV3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        ChatFlow.begin();
    }

    /** Opens the Messages tab of the main screen and taps the conversation with name there; the chat it opens. */
    private static ChatActivity chatFromTab(Activity main, Supplier<? extends Fragment> tab, String name) {
        main.findViewById(R.id.tab_message_layout).performClick();
        AppDriver.await(name, () -> tab.get() != null && tab.get().getView() != null && AppDriver.texts(tab.get().getView()).contains(name));
        // The conversation list follows the connection-error row; its row 0 is the header.
        ListView list = (ListView) ((ViewGroup) tab.get().getView()).getChildAt(1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        return AppDriver.next(main, ChatActivity.class);
    }

    /** Taps 拉黑 (or 取消拉黑, as the menu reads) in the chat's menu and confirms; waits until the menu reads after. */
    private static void toggleBlock(ChatActivity chat, String after) {
        TextView block = HxEaseChatFragment.getBlacklistTextView(ChatFlow.chat(chat));
        String before = after.equals("拉黑") ? "取消拉黑" : "拉黑";
        AppDriver.await(before, () -> before.equals(block.getText().toString()));
        block.performClick();
        ChatFlow.confirm();
        AppDriver.await(after, () -> after.equals(block.getText().toString()));
    }

    private static String last(ChatActivity chat) {
        return ChatFlow.rows(chat).get(ChatFlow.rows(chat).size() - 1);
    }

    /**
     * The seeker opens a chat from a job: the job card and the server's greeting come first, then what is typed. The
     * employer's call asks for a package; a long press on a message forwards it, to the seeker among the contacts.
     */
    @Test
    public void aMessageReachesTheOtherSide() {
        String[] phones = ChatFlow.talk("请问周末要上班吗");
        ChatActivity again = ChatFlow.openFromJob(Backend.records("job").get(0));
        assertEquals(Arrays.asList("您查看了对方的职位\n服务员\n3个\n6000元/月", "您好，我对贵公司的服务员职位很感兴趣", "请问周末要上班吗"),
                ChatFlow.rows(again));
        ChatFlow.leave(again);

        ChatActivity theirs = ChatFlow.employerOpensTheChat(phones);
        assertEquals(Arrays.asList("您好，我对贵公司的服务员职位很感兴趣", "请问周末要上班吗"), ChatFlow.rows(theirs));
        ChatFlow.send(theirs, "要的，轮休");
        assertEquals("要的，轮休", ChatFlow.rows(theirs).get(2));

        theirs.findViewById(R.id.call_phone_or_interview).performClick();
        AppDriver.await("the package dialog", () -> ChatFlow.dialogText().startsWith("购买简历套餐后可以联系求职者\n购买套餐"));
        ChatFlow.row(theirs, 1).performLongClick();
        ForwardMessageActivity forward = AppDriver.next(theirs, ForwardMessageActivity.class);
        assertEquals("转发给\n李四\n", AppDriver.texts(forward.getWindow().getDecorView()));
    }

    /** Blocking from the chat's menu: neither side can send any more until the block is lifted; either side lifts its own. */
    @Test
    public void aBlockStopsTheChat() {
        String[] phones = ChatFlow.talk("请问周末要上班吗");
        ChatFlow.logOut();
        DzMainActivity boss = ChatFlow.employerBack(phones[0]);
        ChatActivity chat = chatFromTab(boss, () -> DzMainActivity.getConversationFragment(boss), "李四");
        toggleBlock(chat, "取消拉黑");
        ChatFlow.send(chat, "还在吗");
        assertEquals("你已经把对方拉黑", AppDriver.toast());
        assertEquals(2, ChatFlow.rows(chat).size());
        ChatFlow.leave(chat);

        ChatFlow.logOut();
        ChatFlow.seekerBack(phones[1]);
        ChatActivity mine = ChatFlow.openFromJob(Backend.records("job").get(0));
        ChatFlow.send(mine, "在吗");
        assertEquals("对方已把你拉黑", AppDriver.toast());
        assertEquals(3, ChatFlow.rows(mine).size());
        ChatFlow.leave(mine);

        // The employer lifts the block, then the seeker blocks and lifts it: each time the chat sends again.
        ChatFlow.logOut();
        DzMainActivity bossAgain = ChatFlow.employerBack(phones[0]);
        ChatActivity again = chatFromTab(bossAgain, () -> DzMainActivity.getConversationFragment(bossAgain), "李四");
        toggleBlock(again, "拉黑");
        assertEquals("操作成功", AppDriver.toast());
        ChatFlow.send(again, "还在吗");
        assertEquals("还在吗", last(again));
        ChatFlow.leave(again);

        ChatFlow.logOut();
        MainActivity me = ChatFlow.seekerBack(phones[1]);
        ChatActivity mineAgain = chatFromTab(me, () -> MainActivity.getConversationFragment(me), "好运餐饮");
        toggleBlock(mineAgain, "取消拉黑");
        ChatFlow.send(mineAgain, "在吗");
        assertEquals("你已经把对方拉黑", AppDriver.toast());
        toggleBlock(mineAgain, "拉黑");
        assertEquals("操作成功", AppDriver.toast());
        ChatFlow.send(mineAgain, "在吗");
        assertEquals("在吗", last(mineAgain));
    }

    /**
     * Swapping phone numbers: the seeker asks with a number, the employer's chat asks whether to swap, the employer
     * answers with a number, and each side sees the other's; asked again, the chat says it is swapped.
     */
    @Test
    public void aPhoneSwapIsAskedOnce() {
        String[] phones = ChatFlow.talk("请问周末要上班吗");
        ChatActivity chat = ChatFlow.openFromJob(Backend.records("job").get(0));
        chat.findViewById(R.id.more_contact).performClick();
        EmployerFlow.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交换手机号");
        sendNumber("13522223333");
        AppDriver.await("the request", () -> "请求已发送".equals(AppDriver.toast()));
        ChatFlow.leave(chat);

        ChatActivity theirs = ChatFlow.employerOpensTheChat(phones);
        assertEquals("请求交换手机号\n对方想和你交换手机号，\n是否交换？\n忽略\n交换", ChatFlow.rows(theirs).get(2));
        ChatFlow.row(theirs, 2).findViewById(R.id.exchange_contact_text).performClick();
        sendNumber("13688889999");
        AppDriver.await("the swap", () -> ChatFlow.rows(theirs).get(3).endsWith("李四的手机号:13522223333"));
        assertEquals("请求交换手机号\n对方想和你交换手机号，\n是否交换？\n您已交换过", ChatFlow.rows(theirs).get(2));
        ChatFlow.leave(theirs);

        ChatFlow.logOut();
        ChatFlow.seekerBack(phones[1]);
        ChatActivity mine = ChatFlow.openFromJob(Backend.records("job").get(0));
        assertTrue(ChatFlow.rows(mine).get(3).endsWith("好运餐饮的手机号:13688889999"));
        mine.findViewById(R.id.more_contact).performClick();
        EmployerFlow.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "交换手机号");
        AppDriver.await("the answer", () -> "已交换".equals(AppDriver.toast()));
        assertFalse(Backend.plainRequests().toString().toLowerCase().contains("exchangemsg"));
    }

    /** Types the number into the number dialog that opens and confirms it. */
    private static void sendNumber(String number) {
        AppDriver.await("the number dialog", () -> ShadowDialog.getLatestDialog() instanceof MyDialogV3
                && ShadowDialog.getLatestDialog().isShowing());
        MyDialogV3 dialog = (MyDialogV3) ShadowDialog.getLatestDialog();
        dialog.getBootstrapEditText().setText(number);
        dialog.findViewById(R.id.confirm_submit_button).performClick();
    }

    /** The job card in the chat sends the seeker's resume: an application for the job, and the resume card for the employer. */
    @Test
    public void theResumeGoesOutFromTheJobCard() {
        String[] phones = ChatFlow.talk("请问周末要上班吗");
        ChatActivity again = ChatFlow.openFromJob(Backend.records("job").get(0));
        ChatFlow.row(again, 0).findViewById(R.id.post_resume).performClick();
        AppDriver.await("the application", () -> ChatFlow.rows(again).size() == 5);
        System.out.println(ChatFlow.rows(again));
        assertEquals(1, Backend.records("apply", "user_id", Backend.userId(phones[1])).size());
    }
}
