/*
 * Records in the local conversation that the other party's resume was viewed. The resume preview
 * carried by the message is copied field by field into a "look_resume" text message. That message
 * is inserted locally rather than sent, and the list scrolls to show it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMMessage;

import dy.bean.MyResumePreviewInfoResp;
import dy.huanxin.ui.HxEaseChatFragment;

public final class ResumeShareHandler extends Handler {
  final HxEaseChatFragment chatFragment;

  public ResumeShareHandler(HxEaseChatFragment chatFragment) {
    this.chatFragment = chatFragment;
  }

  @Override public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    // Unlike PostResumeHandler, this handler holds the response only in a local variable and does
    // not store it on the fragment.
    final MyResumePreviewInfoResp myResumePreviewInfoResp = (MyResumePreviewInfoResp) msg.obj;
    EMMessage messageOtherSeeResume = EMMessage.createTxtSendMessage("您查看了对方的简历", chatFragment.toChatUsername);
    messageOtherSeeResume.setAttribute("type", "look_resume");
    // list and list.resumeInfo must be non-null, or a NullPointerException is thrown before
    // insertion.
    messageOtherSeeResume.setAttribute("logo_1", myResumePreviewInfoResp.list.resumeInfo.logo_1);
    messageOtherSeeResume.setAttribute("full_name", myResumePreviewInfoResp.list.resumeInfo.full_name);
    messageOtherSeeResume.setAttribute("gender", myResumePreviewInfoResp.list.resumeInfo.gender);
    messageOtherSeeResume.setAttribute("age", myResumePreviewInfoResp.list.resumeInfo.age);
    // is_interview comes from list, while the other fields come from resumeInfo.
    messageOtherSeeResume.setAttribute("is_interview", myResumePreviewInfoResp.list.is_interview);
    messageOtherSeeResume.setAttribute("expected_treatment_min", myResumePreviewInfoResp.list.resumeInfo.expected_treatment_min);
    messageOtherSeeResume.setAttribute("expected_treatment_max", myResumePreviewInfoResp.list.resumeInfo.expected_treatment_max);
    messageOtherSeeResume.setAttribute("work_experience_max", myResumePreviewInfoResp.list.resumeInfo.work_experience_max);
    messageOtherSeeResume.setAttribute("present_city", myResumePreviewInfoResp.list.resumeInfo.present_city);
    // The attribute keys match those PostResumeHandler sets; only the type and the text differ.
    messageOtherSeeResume.setAttribute("notice", myResumePreviewInfoResp.list.resumeInfo.notice);
    // insertMessage adds the entry to the local conversation only.
    chatFragment.conversation.insertMessage(messageOtherSeeResume);
    chatFragment.messageList.refreshSelectLast();
  }
}
