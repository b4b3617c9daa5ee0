/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the layout that holds the
 * contact list (EaseContactListFragment puts its ListView in it).
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EaseContactList extends LinearLayout {

    public EaseContactList(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EaseContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
