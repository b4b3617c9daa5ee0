/*
 * Turns a fetched resume preview into a resume card sent to the chat partner. The response is
 * first stored on the fragment. Its candidate fields are then copied into the attributes of a text
 * message with type "post_resume". That message is sent through the fragment, and the list scrolls
 * to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMMessage;

import dy.bean.MyResumePreviewInfoResp;
import dy.huanxin.ui.HxEaseChatFragment;

public final class PostResumeHandler extends Handler {
  final HxEaseChatFragment chatFragment;

  public PostResumeHandler(HxEaseChatFragment chatFragment) {
    this.chatFragment = chatFragment;
  }

  @Override public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    // The response is cached on the fragment first, and every field below is read back through the
    // getter, so those reads see this same object.
    HxEaseChatFragment.setResumePreviewResp(chatFragment, (MyResumePreviewInfoResp) msg.obj);
        /*处理请求到的数据，此处完成发送图文简历消息等过程*/
    EMMessage mMessage = EMMessage.createTxtSendMessage("您好，这是我的简历", chatFragment.toChatUsername);
    mMessage.setAttribute("type", "post_resume");
    // The handler expects list and list.resumeInfo to be present; a null in either throws before
    // anything is sent.
    mMessage.setAttribute("logo_1", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.logo_1);
    mMessage.setAttribute("full_name", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.full_name);
    mMessage.setAttribute("age", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.age);
    // is_interview is taken from list itself, not from resumeInfo.
    mMessage.setAttribute("is_interview", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.is_interview);
    mMessage.setAttribute("expected_treatment_min", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.expected_treatment_min);
    mMessage.setAttribute("expected_treatment_max", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.expected_treatment_max);
    mMessage.setAttribute("notice",HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.notice);
    mMessage.setAttribute("work_experience_max", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.work_experience_max);
    mMessage.setAttribute("present_city", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.present_city);
    mMessage.setAttribute("gender", HxEaseChatFragment.getResumePreviewResp(chatFragment).list.resumeInfo.gender);
    // Unlike ResumeShareHandler, which only inserts locally, this goes through the fragment's send
    // path so the partner receives the card.
    chatFragment.sendHxMessage(mMessage);
    chatFragment.messageList.refreshSelectLast();
  }
}
