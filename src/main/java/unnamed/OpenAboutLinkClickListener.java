/*
 * Opens UrlFragmentActivity with a title and an address. When no AboutUsResp has been stored yet,
 * fixed fallback values are used; otherwise the first entry of the stored list supplies them.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AboutUsActivity;
import dy.job.UrlFragmentActivity;

public final class OpenAboutLinkClickListener implements View.OnClickListener {

  public OpenAboutLinkClickListener(AboutUsActivity aboutUsActivity) {
    this.activity = aboutUsActivity;
  }

  @Override
  public final void onClick(View v) {
    if (AboutUsActivity.getAboutUsResp() == null) {
      Intent i = new Intent(activity, UrlFragmentActivity.class);
      i.putExtra("title", "产品简介");
      i.putExtra("url_string", "http://www.recruitapp.example/Index/introduction");
      activity.startActivity(i);
      // Returning here keeps the list lookup below from dereferencing the null response.
      return;
    }

    // An empty list opens nothing.
    if (AboutUsActivity.getAboutUsResp().list.size() > 0) {
      Intent i = new Intent(activity, UrlFragmentActivity.class);
      i.putExtra("title", AboutUsActivity.getAboutUsResp().list.get(0).title);
      i.putExtra("url_string", AboutUsActivity.getAboutUsResp().list.get(0).url);
      activity.startActivity(i);
    }
  }

  final AboutUsActivity activity;
}
