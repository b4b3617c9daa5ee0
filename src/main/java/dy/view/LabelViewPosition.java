package dy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Color;

/**
 * Label of a position a guest asked about; a highlighted position is drawn filled in the accent
 * colour with white text, the others in a gray frame.
 */
public class LabelViewPosition extends LabelTextView {
    private static final int HIGHLIGHT_COLOR = 0xffFC3863;

    public LabelViewPosition(Context context) {
        super(context, null);
    }

    public LabelViewPosition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftTextBg(boolean highlight) {
        if (highlight) {
            setFrame(HIGHLIGHT_COLOR, HIGHLIGHT_COLOR);
            setTextColor(Color.WHITE);
        } else {
            setFrame(BORDER_COLOR, 0);
            setTextColor(TEXT_COLOR);
        }
    }
}
