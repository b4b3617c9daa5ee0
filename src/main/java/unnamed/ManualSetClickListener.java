/*
 * Opens SelectSetActivity when the manual row is tapped. ResumeSetHandler attaches it only while
 * open_manual is exactly "0".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.SelectSetActivity;

final class ManualSetClickListener implements View.OnClickListener {
    final ResumeSetHandler handler;

    ManualSetClickListener(ResumeSetHandler handler) {
        this.handler = handler;
    }

    public final void onClick(View v) {
        Intent intent = new Intent(this.handler.activity, SelectSetActivity.class);
        this.handler.activity.startActivity(intent);
    }
}
