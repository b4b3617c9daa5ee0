package dy.view.vGallery;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

/**
 * Title part of GalleryView: one line at a time, changing upwards in step with the images.
 */
public class TitleView extends VerticalFlipper {

    public TitleView(Context context) {
        super(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleList(List<String> titleList) {
        stopFlipping();
        removeAllViews();
        for (String title : titleList) {
            TextView textView = new TextView(getContext());
            textView.setText(title);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(0xff333333);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
