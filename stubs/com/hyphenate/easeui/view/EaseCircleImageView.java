/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: a round avatar image, here the
 * served CircleImageView.
 */
package com.hyphenate.easeui.view;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

public class EaseCircleImageView extends CircleImageView {

    public EaseCircleImageView(Context context) {
        super(context);
    }

    public EaseCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
