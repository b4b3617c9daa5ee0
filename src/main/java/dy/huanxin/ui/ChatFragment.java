package dy.huanxin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import unnamed.ExitChatClickListener;
import unnamed.VoiceCallRowProvider;

/**
 * 带通话记录行的聊天页：语音、视频通话的记录（消息属性 is_voice_call / is_video_call）用 ChatRowVoiceCall 显示，
 * 返回时若聊天页是唯一的页面先打开主界面，长按文字或图片消息可转发。
 */
public class ChatFragment extends HxEaseChatFragment implements HxEaseChatFragment.EaseChatFragmentListener {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setChatFragmentListener(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUpView() {
        super.setUpView();
        titleBar.setLeftLayoutClickListener(new ExitChatClickListener(this));
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // 发出的消息不加别的属性
    }

    @Override
    public void onEnterToChatDetails() {
        // 只有单聊，没有群组、聊天室的详情页
    }

    @Override
    public void onAvatarClick(String username) {
        // 头像没有对应的资料页
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // 交给消息行自己处理
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        // 文字、图片消息可以转发给联系人
        if (message.getType() == EMMessage.Type.TXT || message.getType() == EMMessage.Type.IMAGE) {
            Intent intent = new Intent(getActivity(), ForwardMessageActivity.class);
            intent.putExtra("forward_msg_id", message.getMsgId());
            startActivity(intent);
        }
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // 拍照、图片、位置由聊天页处理
        return false;
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new VoiceCallRowProvider(this, (byte) 0);
    }
}
