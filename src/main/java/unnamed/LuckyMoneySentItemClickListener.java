/*
 * Click listener attached to every sent-list row; it keeps a reference to its adapter and its
 * onClick body is empty.
 */
package unnamed;

import android.view.View;

final class LuckyMoneySentItemClickListener implements View.OnClickListener {

    final LuckyMoneySentDetailAdapter adapter;

    LuckyMoneySentItemClickListener(LuckyMoneySentDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
    }
}
