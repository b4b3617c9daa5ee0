package dy.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像。The round cropping, border and fill come from the served circleimageview library;
 * this class only gives the layouts and casts of the app their own name for it.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
