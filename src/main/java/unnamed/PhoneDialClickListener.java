/*
 * Reads the number shown in the activity's mobile phone text view and trims it. It hands the
 * number as a tel: URI to ACTION_DIAL, which opens the dialer prefilled without starting the call
 * itself.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.dz.DzCandidateDetailActivity;

/**
 * 拨打对方电话
 */
public final class PhoneDialClickListener implements View.OnClickListener {
    final DzCandidateDetailActivity activity;

    public PhoneDialClickListener(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String phoneString = DzCandidateDetailActivity.getMobilePhoneText(activity).getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneString));
        activity.startActivity(intent);
    }
}
