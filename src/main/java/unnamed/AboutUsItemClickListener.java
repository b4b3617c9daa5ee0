package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.job.AboutUsActivity;

/**
 * The phone row opens the dialer with the customer service number; the user places the call.
 */
public final class AboutUsItemClickListener implements View.OnClickListener {

  public AboutUsItemClickListener(AboutUsActivity aboutUsActivity) {
    this.activity = aboutUsActivity;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
    activity.startActivity(intent);
  }

  final AboutUsActivity activity;
}
