package dy.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.HashMap;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import dy.AppDriver;
import dy.bean.InvitationInfoShare;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.begin();
    }

    @Test
    public void shareTheAppFromTheSettings() {
        String phone = SecondAccount.seeker();
        SecondAccount.installShareClients();
        SettingActivity settings = AppDriver.open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        AppDriver.await("the share text", () -> SettingActivity.getShareResourse(settings) != null);
        settings.findViewById(R.id.ll_setting_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin_share).performClick();
        SecondAccount.settle();
        assertTrue(Backend.records("share").isEmpty());
        settings.findViewById(R.id.ll_setting_share).performClick();
        ShareSDK.setNextResult(Platform.ACTION_SHARE, ShareSDK.RESULT_COMPLETE, new HashMap<String, Object>());
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin_share).performClick();
        AppDriver.await("the share to be counted", () -> !Backend.records("share").isEmpty());
        assertEquals(Backend.userId(phone), String.valueOf(Backend.records("share").get(0).get("user_id")));
    }

    @Test
    public void inviteFriendsWithTheInviteCode() {
        String phone = SecondAccount.seeker();
        SeekerAccount.completeResume("李雷");
        InviteFragmentActivty invite = AppDriver.open(InviteFragmentActivty.class, new Intent(RuntimeEnvironment.getApplication(), InviteFragmentActivty.class));
        AppDriver.await("the invitation", () -> InviteFragmentActivty.getInvitationInfo(invite) != null);
        invite.findViewById(R.id.invite_btn).performClick();
        SendInviteCodeActivity send = AppDriver.next(invite, SendInviteCodeActivity.class);
        assertEquals(Backend.userId(phone), ((TextView) send.findViewById(R.id.tv_code)).getText().toString());
        InvitationInfoShare share = SendInviteCodeActivity.getShareInfo(send);
        assertTrue(share.wechat, share.wechat.contains(Backend.userId(phone)));
        send.findViewById(R.id.rl_wechat).performClick();
        send.findViewById(R.id.rl_message).performClick();
    }
}
