/*
 * Builds share data from the fragment's last share response and opens the fragment's share dialog
 * with it. If no response has been stored yet, it shows a retry toast instead.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.bean.ShareList;
import dy.fragment.MyFragment;
import dy.util.MentionUtil;

public final class ShareClickListener4 implements OnClickListener {
  final MyFragment mf;

  public ShareClickListener4(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    try {
      if(MyFragment.getShareResp(mf) == null){
        MentionUtil.showToast(mf.activity, "暂无数据，稍后重试");
        return;
      }
      ShareList s = new ShareList();
      s.title = MyFragment.getShareResp(mf).list.title;
      s.url = MyFragment.getShareResp(mf).list.url;
      s.content_text = MyFragment.getShareResp(mf).list.content;
      s.imgUrl = MyFragment.getShareResp(mf).list.imgUrl;
      // The combined content is the title, a space, the URL and a trailing space; for example,
      // title "Join" and url "u" give "Join u ". QQShareListener2 sends this text.
      s.content = MyFragment.getShareResp(mf).list.title + " " + MyFragment.getShareResp(mf).list.url + " ";
      MyFragment.showShareDialog(mf, s);
    } catch (Exception e) {
      // Any exception, such as a response whose list is null, is only logged and no dialog opens.
      e.printStackTrace();
    }
  }
}
