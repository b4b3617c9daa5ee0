/*
 * Opens UrlFragmentActivity from the about screen with a fixed title and a fixed page address,
 * passed as the "title" and "url_string" extras; no server data is involved.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AboutUsActivity;
import dy.job.UrlFragmentActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public PrivacyPolicyClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(activity, UrlFragmentActivity.class);
        i.putExtra("title", "隐私政策");
        i.putExtra("url_string", "http://api.recruitapp.example/User/privacyPolicy");
        activity.startActivity(i);
    }

    final AboutUsActivity activity;
}
