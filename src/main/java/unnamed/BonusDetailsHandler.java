/*
 * Takes a BonusDetails response on the handler's thread, stores it on the activity, and picks one
 * of three outcomes. A failed response shows its error as a toast and leaves the views unchanged.
 * An empty list hides the list and shows the empty layout. A non-empty list gets a new
 * BonusDetailsAdapter bound to the list view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BonusDetails;
import dy.job.BonusDetailsActivity;
import dy.util.MentionUtil;

public final class BonusDetailsHandler extends Handler {
    final BonusDetailsActivity activity;

    public BonusDetailsHandler(BonusDetailsActivity bonusDetailsActivity) {
        this.activity = bonusDetailsActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Stored first, so every later check reads the same response through getDetails.
        BonusDetailsActivity.setDetails(this.activity, (BonusDetails) message.obj);
        if (BonusDetailsActivity.getDetails(this.activity).success != 1) {
            MentionUtil.showToast(this.activity, BonusDetailsActivity.getDetails(this.activity).error);
        } else if (BonusDetailsActivity.getDetails(this.activity).list == null || BonusDetailsActivity.getDetails(this.activity).list.size() <= 0) {
            // A null list counts as empty.
            BonusDetailsActivity.getListView(this.activity).setVisibility(View.GONE);
            BonusDetailsActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
        } else {
            BonusDetailsActivity.getListView(this.activity).setVisibility(View.VISIBLE);
            BonusDetailsActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
            // A fresh adapter is built for each successful response instead of replacing the old
            // adapter's data.
            BonusDetailsActivity.setAdapter(this.activity, new BonusDetailsAdapter(this.activity, this.activity, BonusDetailsActivity.getDetails(this.activity).list));
            BonusDetailsActivity.getListView(this.activity).setAdapter(BonusDetailsActivity.getAdapter(this.activity));
        }
    }
}
