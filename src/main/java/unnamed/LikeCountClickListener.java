/*
 * Opens ILikePersonActivity when clicked. LikeCountHandler attaches it to the like icon once a
 * non-empty like list arrives, and it borrows that handler's activity for the Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.ILikePersonActivity;

final class LikeCountClickListener implements OnClickListener {
    final LikeCountHandler handler;

    LikeCountClickListener(LikeCountHandler likeCountHandler) {
        handler = likeCountHandler;
    }

    @Override
    public void onClick(View v) {
        final Intent iLikePersonIntent = new Intent(handler.activity,
                ILikePersonActivity.class);
        handler.activity.startActivity(iLikePersonIntent);
    }
}
