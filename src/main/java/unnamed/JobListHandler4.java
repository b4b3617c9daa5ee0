/*
 * Receives the company's job list, caches it on the fragment and chooses how to show it. A single
 * job is sent at once as a position message. Several jobs open a picker, and
 * SendJobPositionListener turns the pick into a message. A missing, failed or empty reply shows a
 * toast instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CategoryItemBean;
import dy.bean.CompanyJobListResp;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public final class JobListHandler4 extends Handler {
  final HxEaseChatFragment chatFragment;

  public JobListHandler4(HxEaseChatFragment chatFragment) {
    this.chatFragment = chatFragment;
  }

  @Override public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    // The response is kept on the fragment because SendJobPositionListener later looks jobs up in
    // it by index.
    HxEaseChatFragment.setCompanyJobListResp(chatFragment, (CompanyJobListResp)msg.obj);
    // The checks run in order, so a null response or null list never reaches size().
    if (HxEaseChatFragment.getCompanyJobListResp(chatFragment)!=null&&HxEaseChatFragment.getCompanyJobListResp(chatFragment).success==1&&HxEaseChatFragment.getCompanyJobListResp(chatFragment).list!=null&&HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.size()>0){
      if (HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.size()==1){
        HxEaseChatFragment.sendLookPositionMessage(chatFragment);
      }else{
        List<CategoryItemBean> data = new ArrayList<>();
        for (int i = 0; i < HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.size(); i++) {
          // Each item's id is its list index as text. For example, three jobs give ids "0", "1"
          // and "2", which the picker's listener parses back to find the job.
          data.add(new CategoryItemBean(0, String.valueOf(i), HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.get(i).job_title));
        }
        HxEaseChatFragment.showCategoryDialog(chatFragment, data,"选择查看职位");
      }
    }else{
      MentionUtil.showToast(chatFragment.getActivity(),"该门店暂无职位");
    }
  }

}
