package dy.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Label of a merchant type on the interview status screen.
 */
public class LabelViewInterview extends LabelTextView {

    public LabelViewInterview(Context context) {
        super(context, null);
    }

    public LabelViewInterview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
