/*
 * Shows an invite code passed in the "invite_code" extra and offers sharing by SMS, WeChat or QQ.
 * onCreate keeps the serializable "invite_share" extra, which the share listeners can read through
 * getShareInfo.
 */
package dy.job;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.InvitationInfoShare;

import unnamed.InviteCodeCloseListener;
import unnamed.InviteShareSmsListener;
import unnamed.InviteShareWechatListener;
import unnamed.InviteShareQqListener;

public class SendInviteCodeActivity extends BaseActivity {

    private TextView titleText;
    private TextView codeText;
    private ImageView backImage;
    private String inviteCode;
    private InvitationInfoShare shareInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // codeText is assigned only in init, so setting it here depends on init having run inside
        // super.onCreate.
        inviteCode = getIntent().getStringExtra("invite_code");
        // The extra is cast to InvitationInfoShare and is null if it is absent.
        shareInfo = (InvitationInfoShare) getIntent().getSerializableExtra("invite_share");
        codeText.setText(inviteCode);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_invite_code);
    }

    @Override
    public void init() {
        titleText = (TextView) findViewById(R.id.id_top_title);
        codeText = (TextView) findViewById(R.id.tv_code);
        titleText.setText("邀请");
        backImage = (ImageView) findViewById(R.id.id_left_back);
        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener(new InviteCodeCloseListener(this));
        findViewById(R.id.rl_message).setOnClickListener(new InviteShareSmsListener(this));
        findViewById(R.id.rl_wechat).setOnClickListener(new InviteShareWechatListener(this));
        findViewById(R.id.rl_qq).setOnClickListener(new InviteShareQqListener(this));
    }

    public static InvitationInfoShare getShareInfo(SendInviteCodeActivity activity) {
        return activity.shareInfo;
    }
}
