/*
 * Empty click handler: a view given this listener becomes clickable, so it takes taps itself and
 * they do not pass to the views beneath it.
 */
package unnamed;

import android.view.View;

import dy.dz.RecommendPeopleListActivity;

public final class RecommendNoOpClickListener implements View.OnClickListener {
        //空实现，仅消费点击事件
        final RecommendPeopleListActivity activity;
        public RecommendNoOpClickListener(RecommendPeopleListActivity activity) {
            this.activity = activity;
        }
        public void onClick(View view) {}

    }
