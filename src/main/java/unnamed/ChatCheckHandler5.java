/*
 * Handles the reply to a chat check on the job detail screen and decides whether to open the chat
 * screen. Success codes 1 and 2 both open ChatActivity for the job's company, with its name and
 * job info. Code 1 adds the server's greeting, and code 2 passes the error text instead. Any other
 * code only shows the error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;

public final class ChatCheckHandler5 extends Handler {
   final JobDetailActivityNewSecond activity;

   public ChatCheckHandler5(JobDetailActivityNewSecond activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      super.handleMessage(message);
      CheckChatResp resp = (CheckChatResp)message.obj;
      // The greeting comes from the reply's list, so this branch reads resp.list and needs it to
      // be present.
      if(resp.success == 1) {
         Intent intent = new Intent(this.activity, ChatActivity.class);
         intent.putExtra("userId", "dz" + JobDetailActivityNewSecond.getDetail(this.activity).list.company_id);
         intent.putExtra("nickName", JobDetailActivityNewSecond.getDetail(this.activity).list.true_name);
         intent.putExtra("extra_say_hello", resp.list.hello_msg);
         intent.putExtra("exitra_job_info", JobDetailActivityNewSecond.getDetailResp(this.activity).list);
         this.activity.startActivity(intent);
      } else if(resp.success == 2) {
         Intent errorIntent = new Intent(this.activity, ChatActivity.class);
         errorIntent.putExtra("userId", "dz" + JobDetailActivityNewSecond.getDetail(this.activity).list.company_id);
         errorIntent.putExtra("nickName", JobDetailActivityNewSecond.getDetail(this.activity).list.true_name);
         errorIntent.putExtra("exitra_job_info", JobDetailActivityNewSecond.getDetailResp(this.activity).list);
         errorIntent.putExtra("error", resp.error);
         this.activity.startActivity(errorIntent);
      } else {
         MentionUtil.showToast(this.activity, resp.error);
      }

   }
}
