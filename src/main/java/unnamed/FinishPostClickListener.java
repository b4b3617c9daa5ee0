/*
 * Handles the finish button after a post succeeds. It closes the screen, first opening the main
 * screen if the flow began from login. It then broadcasts a MessageEvent tagged
 * "PostSuccessActivity" on the default EventBus so subscribers can react.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.hyphenate.easeui.model.MessageEvent;

import dy.dz.DzMainActivity;
import dy.dz.PostSuccessActivity;

import org.greenrobot.eventbus.EventBus;

public final class FinishPostClickListener implements View.OnClickListener {
    final PostSuccessActivity activity;

    public FinishPostClickListener(PostSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // TextUtils.equals treats a missing "from" extra as unequal, so only an explicit "login"
        // value opens DzMainActivity.
        if (TextUtils.equals(this.activity.getIntent().getStringExtra("from"), "login")) {
            this.activity.startActivity(new Intent(this.activity, DzMainActivity.class));
        }
        this.activity.finish();
        MessageEvent event = new MessageEvent();
        event.resultStatus = "PostSuccessActivity";
        EventBus.getDefault().post(event);
    }
}
