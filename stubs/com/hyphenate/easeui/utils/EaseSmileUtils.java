/*
 * Stand-in for the Hyphenate EaseUI kit's emoji helper, which no registry serves. The kit's emoji
 * images are not part of this stand-in, so the text is shown as it is.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, String text) {
        return new SpannableString(text == null ? "" : text);
    }
}
