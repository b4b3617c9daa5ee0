/*
 * Opens DzSelectPositionActivity for a result with request code 20 from the view's context, which
 * must be an Activity. Unlike PostPositionLoginClickListener, it checks no login state and sets no
 * "from" extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dy.dz.DzSelectPositionActivity;
import dy.view.PostPositionView;

public final class PostPositionSelectClickListener implements View.OnClickListener
{
   final PostPositionView postView;

   public PostPositionSelectClickListener(PostPositionView view)
   {
      postView = view;
   }

   @Override
   public final void onClick(View v)
   {
      Intent it = new Intent(PostPositionView.getContext(postView), DzSelectPositionActivity.class);
      ((Activity) PostPositionView.getContext(postView)).startActivityForResult(it, 20);
   }
}
