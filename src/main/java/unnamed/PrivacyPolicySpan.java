/*
 * Clickable span for the privacy-policy text on the phone-code screen. It is drawn without an
 * underline, and a tap opens UrlFragmentActivity with the privacy policy title and the page
 * address as extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;
import dy.job.UrlFragmentActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    String label;
    final DzCheckPhoneCodeActivity activity;
    public PrivacyPolicySpan(final DzCheckPhoneCodeActivity activity,
                             final String label) {
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final void updateDrawState(final TextPaint ds) {
        // super is not called, so besides removing the underline the span leaves the paint
        // unchanged and no link colour is applied.
        ds.setUnderlineText(false);
    }

    @Override
    public final void onClick(final View view) {// 跳转页面
        Intent intent = new Intent(activity, UrlFragmentActivity.class);
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url_string", "http://www.shopapp.example"
                + "/Index/privacyPolicy");
        activity.startActivity(intent);
    }
}
