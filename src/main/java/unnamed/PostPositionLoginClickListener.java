/*
 * Click handler that branches on SharedPreferenceUtil.isLogin for the view's context. When logged
 * in, it opens DzSelectPositionActivity for a result with request code 20 and "from" set to
 * "del_publish", the same request code PostPositionSelectClickListener uses. Otherwise it opens
 * LoginNewActivity with a plain startActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dy.dz.DzSelectPositionActivity;
import dy.dz.LoginNewActivity;
import dy.util.SharedPreferenceUtil;
import dy.view.PostPositionView;

public final class PostPositionLoginClickListener implements View.OnClickListener
{
   final PostPositionView postView;

   public PostPositionLoginClickListener(PostPositionView view)
   {
      postView = view;
   }

   @Override
   public final void onClick(View v)
   {
      if (SharedPreferenceUtil.isLogin(PostPositionView.getContext(postView)))
      {
         // startActivityForResult needs an Activity, so the view's context must be one for the
         // cast below to succeed.
         Intent it = new Intent(PostPositionView.getContext(postView), DzSelectPositionActivity.class);
         it.putExtra("from", "del_publish");
         ((Activity) PostPositionView.getContext(postView)).startActivityForResult(it, 20);
         return;
      }

      Intent intent = new Intent(PostPositionView.getContext(postView), LoginNewActivity.class);
      PostPositionView.getContext(postView).startActivity(intent);
   }
}
