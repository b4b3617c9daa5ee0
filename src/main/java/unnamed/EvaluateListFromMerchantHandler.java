package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dy.bean.EvaluateListResp;
import dy.job.EvaluateListFromMerchantActivity;

public final class EvaluateListFromMerchantHandler extends Handler
{
  final EvaluateListFromMerchantActivity activity;

  public EvaluateListFromMerchantHandler(EvaluateListFromMerchantActivity activity)
  {
    this.activity = activity;
  }

  /**
   * obj must be an EvaluateListResp. A success value of 1 shows the content layout; any other
   * value shows the empty layout.
   */
  public final void handleMessage(Message msg)
  {
    EvaluateListResp evaluateListResp = (EvaluateListResp)msg.obj;
    Log.i("aab", "evaluateListResp.success = " + evaluateListResp.success);
    if (evaluateListResp.success == 1)
    {
      EvaluateListFromMerchantActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
      EvaluateListFromMerchantActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
      if ((evaluateListResp.list != null) && (evaluateListResp.list.size() > 0))
      {
        Log.i("aab", "" + evaluateListResp.list.size());
        // Page 1 is a fresh load, so earlier comments are dropped before binding. Later pages keep
        // them.
        if ((EvaluateListFromMerchantActivity.getPageId(this.activity) == 1) && (EvaluateListFromMerchantActivity.getDisplayList(this.activity) != null))
          EvaluateListFromMerchantActivity.getDisplayList(this.activity).clear();
        EvaluateListFromMerchantActivity.bindData(this.activity, evaluateListResp);
        return;
      }
      // A success with a null or empty list keeps the content visible and only shows a toast.
      Toast.makeText(this.activity, "加载不成功", Toast.LENGTH_SHORT).show();
      return;
    }
    EvaluateListFromMerchantActivity.getContentLayout(this.activity).setVisibility(View.GONE);
    EvaluateListFromMerchantActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
  }
}
