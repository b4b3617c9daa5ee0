/*
 * Handles the recommend-people response on the main thread. Code 1 hands the response to the
 * activity for display and toasts any server message. Any other code shows the root layout and
 * hides the list container.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.RecommendPersonResp;
import dy.dz.RecommendPeopleListActivity;

public final class RecommendPersonHandler2 extends Handler {
            final RecommendPeopleListActivity activity;
            public RecommendPersonHandler2(RecommendPeopleListActivity activity) {
                this.activity = activity;
            }
            @Override
            public void handleMessage( Message msg) {
                  RecommendPersonResp resp = (RecommendPersonResp) msg.obj;
                  if(resp.code==1) {
                      RecommendPeopleListActivity.showRecommendPeople(activity, resp);
                      // A null or empty msg gives no toast, so a success can be silent.
                      if (!TextUtils.isEmpty(resp.msg)) {
                                  Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                      }

                  } else {
                                // A failure changes only visibility; whatever list data the
                                // activity already holds is left as it was.
                                RecommendPeopleListActivity.getRootLayout(activity).setVisibility(View.VISIBLE);
                                RecommendPeopleListActivity.getListContainer(activity).setVisibility(View.GONE);


                  }
                 }
                  }
