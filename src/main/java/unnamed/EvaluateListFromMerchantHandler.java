package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import dy.bean.EvaluateListResp;
import dy.job.EvaluateListFromMerchantActivity;

public final class EvaluateListFromMerchantHandler extends Handler
{
  final EvaluateListFromMerchantActivity activity;

  public EvaluateListFromMerchantHandler(EvaluateListFromMerchantActivity paramEvaluateListFromMerchantActivity)
  {
    this.activity = paramEvaluateListFromMerchantActivity;
  }

  /**
   * obj must be an EvaluateListResp. A success value of 1 shows the content layout; any other
   * value shows the empty layout.
   */
  public final void handleMessage(Message paramMessage)
  {
    EvaluateListResp localEvaluateListResp = (EvaluateListResp)paramMessage.obj;
    Log.i("aab", "evaluateListResp.success = " + localEvaluateListResp.success);
    if (localEvaluateListResp.success == 1)
    {
      EvaluateListFromMerchantActivity.getContentLayout(this.activity).setVisibility(0);
      EvaluateListFromMerchantActivity.getEmptyLayout(this.activity).setVisibility(8);
      if ((localEvaluateListResp.list != null) && (localEvaluateListResp.list.size() > 0))
      {
        Log.i("aab", "" + localEvaluateListResp.list.size());
        // Page 1 is a fresh load, so earlier comments are dropped before binding. Later pages keep
        // them.
        if ((EvaluateListFromMerchantActivity.getPageId(this.activity) == 1) && (EvaluateListFromMerchantActivity.getCommentList(this.activity) != null))
          EvaluateListFromMerchantActivity.getCommentList(this.activity).clear();
        EvaluateListFromMerchantActivity.bindData(this.activity, localEvaluateListResp);
        return;
      }
      // A success with a null or empty list keeps the content visible and only shows a toast.
      Toast.makeText(this.activity, "加载不成功", 0).show();
      return;
    }
    EvaluateListFromMerchantActivity.getContentLayout(this.activity).setVisibility(8);
    EvaluateListFromMerchantActivity.getEmptyLayout(this.activity).setVisibility(0);
  }
}
