package dy.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tag label of a job or a resume (work type, welfare, skill), one per tag.
 */
public class LabelViewJob extends LabelTextView {

    public LabelViewJob(Context context) {
        super(context, null);
    }

    public LabelViewJob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
