package dy.huanxin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseChatPrimaryMenuBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import dy.AppDriver;
import dy.activity.ChangeActerActivity;
import dy.api.Api;
import dy.bean.BaseBean;
import dy.bean.CheckCodeResp;
import dy.dao.CommonDao;
import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzMainActivity;
import dy.dz.EmployerFlow;
import dy.dz.fragment.MyDzConversationFragment;
import dy.huanxin.ui.ChatActivity;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;
import dy.util.Utility;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The accounts the chat and money tests (group D/E) need: an employer with a store and an open job, and a seeker
 * with a resume, each signed in through the app's login screen on this device, one after the other (the app's
 * own logout clears the device's login before the next one signs in).
 */
public final class ChatFlow {

    private ChatFlow() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * {@link AppDriver#begin()}, and what a fresh start of the app forgets: a toast text shown by the test before
     * (MentionUtil does not repeat a text within two seconds).
     */
    public static void begin() throws Exception {
        AppDriver.begin();
        MentionUtil.resetShown();
    }

    /** Logs the phone's account in through the login screen, with a code the server sent to it; returns the next screen. */
    public static Activity logIn(String phone) {
        LinkedHashMap<String, String> ask = new LinkedHashMap<>();
        ask.put("mobile", phone);
        CommonDao.postNoToken("http://api.recruit.example/Message/send_msg", ask, app(), CheckCodeResp.class);
        DzCheckCodeLoginActivity login = AppDriver.open(DzCheckCodeLoginActivity.class, null);
        ((TextView) login.findViewById(R.id.mobileNumber)).setText(phone);
        ((TextView) login.findViewById(R.id.verificationCode)).setText(Backend.lastCode(phone));
        login.findViewById(R.id.registerText).performClick();
        return AppDriver.screen = AppDriver.next(login);
    }

    /** The employer of the phone comes back to this device: logs in, chooses the employer side; the employer main screen. */
    public static DzMainActivity employerBack(String phone) {
        if (!(logIn(phone) instanceof ChangeActerActivity)) {
            throw new AssertionError("not on the role screen after logging in: " + AppDriver.screen);
        }
        return (DzMainActivity) AppDriver.choose(true);
    }

    /** Opens the employer's Messages tab and waits until it shows, its system-message line filled in; the tab. */
    public static MyDzConversationFragment messagesTab(DzMainActivity main) {
        main.findViewById(R.id.tab_message_layout).performClick();
        AppDriver.await("the messages tab", () -> DzMainActivity.getConversationFragment(main) != null
                && DzMainActivity.getConversationFragment(main).isVisible()
                && MyDzConversationFragment.getSystemMessageContent(DzMainActivity.getConversationFragment(main)).length() > 0);
        return DzMainActivity.getConversationFragment(main);
    }

    /** The seeker of the phone comes back to this device: logs in, chooses the seeker side; the seeker main screen. */
    public static MainActivity seekerBack(String phone) {
        if (!(logIn(phone) instanceof ChangeActerActivity)) {
            throw new AssertionError("not on the role screen after logging in: " + AppDriver.screen);
        }
        return (MainActivity) AppDriver.choose(false);
    }

    /** The app's logout: the device forgets the account (Utility.cleanUserData). */
    public static void logOut() {
        Utility.cleanUserData(app(), null, null);
    }

    /**
     * A new employer (the boss named name) of the company, with a store and an open job titled job: signs in,
     * chooses the employer side, sends what the first-profile and store forms send, then logs in again as a
     * returning employer and lands on the employer main screen. Returns the phone.
     */
    public static String employer(String name, String company, String job) {
        String phone = AppDriver.signIn();
        AppDriver.choose(true);
        post("http://api.jobapp.example/FastRecruit/saveMerchant", "company_title", company, "title", company + "一店",
                "address", "北京市朝阳区建国路1号", "lat", "39.9087", "lng", "116.4605");
        post("http://api.recruit.example/FastRecruit/authenticationInfoCompany", "true_name", name, "gender", "1",
                "birthday", "1985-01-01");
        post("http://api.recruit.example/company/createJob", "title", job, "position_id", "", "head_count", "3",
                "base_treatment_min", "4000", "base_treatment_max", "6000", "description", job);
        if (!(logIn(phone) instanceof DzMainActivity)) {
            throw new AssertionError("employer not on the employer main screen: " + AppDriver.screen);
        }
        return phone;
    }

    /**
     * A new seeker named name with a complete resume: signs in, sends the resume wizard's steps, then opens the
     * role screen again and chooses the seeker side, which (with a resume) logs in to chat and opens the seeker
     * main screen. Returns the phone.
     */
    public static String seeker(String name) {
        String phone = AppDriver.signIn();
        Map<String, String> base = new HashMap<>();
        base.put("true_name", name);
        base.put("gender", "1");
        base.put("birthday", "1995-05-05");
        Api.getInstance().registerByStep("base", base).blockingFirst();
        Map<String, String> self = new HashMap<>();
        self.put("self_evaluate", "认真负责");
        Api.getInstance().registerByStep("self_evaluate", self).blockingFirst();
        ChangeActerActivity roles = AppDriver.open(ChangeActerActivity.class, null);
        AppDriver.await("the resume to be known", () -> SharedPreferenceUtil.getInfoBoolean(app(), "hasResume", false));
        AppDriver.screen = roles;
        if (!(AppDriver.choose(false) instanceof MainActivity)) {
            throw new AssertionError("seeker not on the seeker main screen: " + AppDriver.screen);
        }
        return phone;
    }

    /**
     * An employer with an open job and a seeker who opened that job's detail, tapped its chat button and sent the
     * text from the chat screen, then left it; the seeker stays signed in.
     * Returns the employer's and the seeker's phones.
     */
    public static String[] talk(String text) {
        String boss = employer("王经理", "好运餐饮", "服务员");
        Map<String, Object> job = Backend.records("job", "company_id", Backend.companyId(boss)).get(0);
        logOut();
        String me = seeker("李四");
        ChatActivity chat = openFromJob(job);
        send(chat, text);
        leave(chat);
        return new String[]{boss, me};
    }

    /**
     * After {@link #talk}, the employer signs back in and invites the seeker to an interview for the job; the
     * employer stays signed in. Returns the employer's and the seeker's phones.
     */
    public static String[] invitedAfterTalk(String text) {
        String[] phones = talk(text);
        logOut();
        employerBack(phones[0]);
        post("http://api.recruit.example/company/InvitedInterviewV2", "user_id", Backend.userId(phones[1]),
                "job_id", String.valueOf(Backend.records("job").get(0).get("id")), "interview_time", "2030-06-01 10:00",
                "first_salary", "5000", "contact", "王经理", "phone_number", phones[0], "address", "建国路1号");
        return phones;
    }

    /** The seeker opens the job's detail (as the job lists do) and taps its chat button; the chat screen. */
    public static ChatActivity openFromJob(Map<String, Object> job) {
        Intent intent = new Intent();
        intent.putExtra("jobId", String.valueOf(job.get("id")));
        intent.putExtra("merchant_id", String.valueOf(job.get("merchant_ids")));
        JobDetailActivityNewFrist detail = AppDriver.open(JobDetailActivityNewFrist.class, intent);
        AppDriver.await("the job's detail", () -> JobDetailActivityNewFrist.getDetail(detail) != null);
        detail.findViewById(R.id.tv_talk_msg).performClick();
        return AppDriver.next(detail, ChatActivity.class);
    }

    /** After talk: the seeker logs out, the employer (phones[0]) comes back and opens the chat with the seeker (phones[1]). */
    public static ChatActivity employerOpensTheChat(String[] phones) {
        logOut();
        employerBack(phones[0]);
        Intent intent = new Intent();
        intent.putExtra("userId", "dy" + Backend.userId(phones[1]));
        return AppDriver.open(ChatActivity.class, intent);
    }

    /** Presses the confirm button of the dialog on top. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    /** The visible texts of the dialog on top. */
    public static String dialogText() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The user leaves the screen with the back key; it is paused, stopped and destroyed as the system does. */
    public static void leave(Activity screen) {
        // the answers to what the screen asked for when it opened arrive first (a user reads for a moment)
        long end = System.currentTimeMillis() + 500;
        AppDriver.await("a moment", () -> System.currentTimeMillis() > end);
        screen.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
    }

    /** The chat screen's fragment. */
    public static HxEaseChatFragment chat(ChatActivity screen) {
        return (HxEaseChatFragment) screen.getSupportFragmentManager().findFragmentByTag("chat");
    }

    /** Types the text into the chat's input row and presses its send button. */
    public static void send(ChatActivity screen, String text) {
        EaseChatPrimaryMenuBase row = chat(screen).inputMenu.getPrimaryMenu();
        row.setEditText(text);
        row.getChildAt(row.getChildCount() - 1).performClick();
    }

    /** The visible texts of each row of the chat's message list, oldest first (rows made as the list makes them). */
    public static List<String> rows(ChatActivity screen) {
        ListView list = chat(screen).messageList.getListView();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(AppDriver.texts(list.getAdapter().getView(i, null, list)).trim());
        }
        return out;
    }

    /** The row the chat's message list makes for the message at this place. */
    public static View row(ChatActivity screen, int position) {
        ListView list = chat(screen).messageList.getListView();
        return list.getAdapter().getView(position, null, list);
    }

    /** On the employer main screen, opens the My tab and taps the row with the id; the screen it opens. */
    public static Activity myTabRow(DzMainActivity main, int row) {
        main.findViewById(R.id.tab_my_layout).performClick();
        AppDriver.await("the My tab", () -> DzMainActivity.getMyFragment(main) != null && DzMainActivity.getMyFragment(main).isVisible());
        DzMainActivity.getMyFragment(main).getView().findViewById(row).performClick();
        return AppDriver.next(main);
    }

    /** The id of the last order of the kind (hb, resume, recharge) that the employer of the phone made. */
    public static String lastOrder(String phone, String kind) {
        List<Map<String, Object>> orders = Backend.records("order", "kind", kind, "payer_id", Backend.companyId(phone));
        return String.valueOf(orders.get(orders.size() - 1).get("id"));
    }

    /** The signed-in employer's wallet gets the amount: a recharge order as the recharge form makes it, then paid. */
    public static void fund(String phone, String amount) {
        post("http://pay.app.example/api/Order/pay_recharge", "type_work", "dz", "price", amount, "pay_type", "1");
        Backend.markPaid(lastOrder(phone, "recharge"));
    }

    /** Posts a form through the app's own client, as the signed-in account; fails on a refusal. */
    public static BaseBean post(String url, String... keyValues) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return EmployerFlow.ask(url, map);
    }
}
