package dy.huanxin.ui;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseAlertDialog;

import unnamed.ForwardDialogCallback;

/**
 * 转发消息：选一个联系人，确认后打开和他的聊天并发出 Intent 里 forward_msg_id 那条消息。
 */
public class ForwardMessageActivity extends PickContactNoCheckboxActivity {

    private EaseUser selectUser;
    private String forwardMsgId;

    @Override
    public void init() {
        super.init();
        titleBar.setTitle("转发给");
        forwardMsgId = getIntent().getStringExtra("forward_msg_id");
    }

    public static EaseUser getToChatUser(ForwardMessageActivity activity) {
        return activity.selectUser;
    }

    public static String getForwardMsgId(ForwardMessageActivity activity) {
        return activity.forwardMsgId;
    }

    @Override
    public void onListItemClick(int position) {
        selectUser = contactList.get(position);
        new EaseAlertDialog(this, null, "发送给 " + selectUser.getNick() + "？", null,
                new ForwardDialogCallback(this), true).show();
    }
}
