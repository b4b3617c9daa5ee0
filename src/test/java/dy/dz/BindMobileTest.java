package dy.dz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import com.hyphenate.chat.EMClient;
import dy.AppDriver;
import dy.activity.StartFlow;
import dy.fragment.FindJobNewFragment;
import dy.huanxin.ChatFlow;
import dy.huanxin.ui.ChatActivity;
import dy.job.JobFeedFlow;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindMobileTest {

    @Before
    public void setUp() throws Exception {
        JobFeedFlow.begin();
    }

    /** Signs in with WeChat on the login screen, the WeChat account being the given one. */
    static Intent weChatSignIn(String openId) {
        HashMap<String, Object> account = new HashMap<>();
        account.put("userId", openId);
        account.put("userName", "微信小王");
        account.put("userGender", "m");
        account.put("token", "wx-token");
        ShareSDK.setNextResult(Platform.ACTION_USER_INFOR, ShareSDK.RESULT_COMPLETE, account);
        DzCheckCodeLoginActivity login = AppDriver.open(DzCheckCodeLoginActivity.class, null);
        login.findViewById(R.id.wechatLogin).performClick();
        return StartFlow.started(login);
    }

    @Test
    public void aNewWeChatAccountBindsAPhoneAndThenSignsInDirectly() {
        JobFeedFlow.employerJob("老王饭馆", "大堂服务员", "101", "4000-5000");
        // on this phone an employer signed in and out (the role flag stays on the employer's side)
        assertTrue(SharedPreferenceUtil.getInfoBoolean(RuntimeEnvironment.getApplication(), "is_dz", false));
        BindMobileActivity bind = AppDriver.open(BindMobileActivity.class, weChatSignIn("wx-openid-1"));
        assertEquals("微信小王", ((TextView) bind.findViewById(R.id.bindMobileUserName)).getText().toString());
        String phone = Backend.freshPhone();
        ((TextView) bind.findViewById(R.id.bindMobilePhoneInput)).setText(phone);
        bind.findViewById(R.id.bindMobileSendCodeButton).performClick();
        StartFlow.answered();
        assertEquals("验证码已发送，请等待", AppDriver.toast());
        ((TextView) bind.findViewById(R.id.bindMobileCodeInput)).setText(Backend.lastCode(phone));
        bind.findViewById(R.id.bindMobileButton).performClick();
        Intent home = StartFlow.started(bind);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // signed in: the seeker's home (opened again once chat is signed in) lists the jobs, and a chat opens
        MainActivity main = AppDriver.next(AppDriver.open(MainActivity.class, home), MainActivity.class);
        assertEquals("dy" + Backend.userId(phone), EMClient.getInstance().getCurrentUser());
        ListView list = FindJobNewFragment.getListView((FindJobNewFragment) main.getSupportFragmentManager().findFragmentByTag("dyone"));
        AppDriver.await("the home list", () -> JobFeedFlow.row(list, "大堂服务员") != null);
        JobFeedFlow.row(list, "大堂服务员").findViewById(R.id.talk).performClick();
        ChatActivity chat = AppDriver.next(main, ChatActivity.class);
        ChatFlow.send(chat, "你好");
        assertEquals("你好", ChatFlow.rows(chat).get(ChatFlow.rows(chat).size() - 1));
        Map<String, Object> user = Backend.records("user", "mobile", phone).get(0);
        assertEquals("wx-openid-1", user.get("third_2"));
        assertEquals("微信小王", user.get("true_name"));

        assertEquals(DzMainActivity.class.getName(), weChatSignIn("wx-openid-1").getComponent().getClassName());
        assertEquals(Backend.userId(phone), SharedPreferenceUtil.getInfoString(bind, "userId"));
    }

    @Test
    public void bindingNeedsThePhoneAndTheRightCode() {
        BindMobileActivity bind = AppDriver.open(BindMobileActivity.class, weChatSignIn("wx-openid-2"));
        bind.findViewById(R.id.bindMobileButton).performClick();
        assertEquals("手机号不能为空", AppDriver.toast());
        String phone = Backend.freshPhone();
        ((TextView) bind.findViewById(R.id.bindMobilePhoneInput)).setText(phone);
        bind.findViewById(R.id.bindMobileButton).performClick();
        assertEquals("验证码不能为空", AppDriver.toast());
        bind.findViewById(R.id.bindMobileSendCodeButton).performClick();
        StartFlow.answered();
        String wrong = Backend.lastCode(phone).equals("1111") ? "2222" : "1111";
        ((TextView) bind.findViewById(R.id.bindMobileCodeInput)).setText(wrong);
        bind.findViewById(R.id.bindMobileButton).performClick();
        StartFlow.answered();
        assertEquals("验证码错误", AppDriver.toast());
        assertEquals(0, Backend.records("user", "mobile", phone).size());
    }
}
