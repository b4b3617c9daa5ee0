/*
 * Clickable span for the privacy policy text on the registration screen. A tap opens
 * UrlFragmentActivity with a title and a page address in its extras, and the span draws without an
 * underline.
 */
package unnamed;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import dy.dz.RegisterNewActivity;
import dy.job.UrlFragmentActivity;

public final class PrivacyPolicySpan2 extends ClickableSpan
{

    public PrivacyPolicySpan2(RegisterNewActivity activity, String text)
    {
        super();
        this.activity = activity;
        this.text = text;
    }

    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, UrlFragmentActivity.class);
        intent.putExtra("title", "\u9690\u79C1\u653F\u7B56");
        intent.putExtra("url_string", "http://www.shop.example/Index/privacyPolicy");
        activity.startActivity(intent);
    }

    /**
     * The base ClickableSpan draw state is never applied, so the span gets neither the underline
     * nor the link color and keeps the surrounding text style.
     */
    public final void updateDrawState(TextPaint paint)
    {
        paint.setUnderlineText(false);
    }

    final RegisterNewActivity activity;
    String text;
}
