package dy.huanxin.ui;

import android.os.Bundle;

import dy.job.BaseActivity;

/**
 * 聊天页：放一个 ChatFragment，Intent 的 extras 原样作为它的参数
 * （userId 对方的聊天用户名，nickName，error，job_id，extra_say_hello，forward_msg_id ...）。
 */
public class ChatActivity extends BaseActivity {

    private static final String FRAGMENT_TAG = "chat";

    /** 正在显示的聊天页，没有时为 null */
    public static ChatActivity activityInstance;
    /** 对方的聊天用户名 */
    public String toChatUsername;
    private HxEaseChatFragment chatFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityInstance = this;
    }

    @Override
    public void loadViewLayout() {
        // 聊天碎片直接放进 android.R.id.content，没有自己的布局
    }

    @Override
    public void init() {
        toChatUsername = getIntent().getStringExtra("userId");
        chatFragment = (HxEaseChatFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (chatFragment == null) {
            chatFragment = new ChatFragment();
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, chatFragment, FRAGMENT_TAG).commit();
        }
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    @Override
    public void onBackPressed() {
        chatFragment.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityInstance == this) {
            activityInstance = null;
        }
    }
}
