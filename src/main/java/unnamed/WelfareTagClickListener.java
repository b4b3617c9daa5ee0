/*
 * Toggles one welfare tag view between states "1" and "0", swapping its background drawable and
 * text colour to the pair WelfareTagHandler uses for that state.
 */
package unnamed;

import android.view.View;

import com.peldavik.base.ui.view.font.FontTextView;

final class WelfareTagClickListener implements View.OnClickListener {
    final WelfareTagHandler handler;
    final FontTextView tagView;

    WelfareTagClickListener(WelfareTagHandler handler, FontTextView tagView)
    {
        this.handler = handler;
        this.tagView = tagView;
    }

    @Override
    public final void onClick(View view) {
        // Any tag other than "1" is treated as "0" and moves to "1". WelfareTagHandler sets a tag
        // on every view before attaching this listener, so getTag() has a value.
        if("1".equals(tagView.getTag().toString()))
        {
            tagView.setBackgroundDrawable(handler.activity.getResources().getDrawable(2131230913));
            tagView.setTag("0");
            tagView.setTextColor(handler.activity.getResources().getColor(2131099929));
        } else
        {
            tagView.setBackgroundDrawable(handler.activity.getResources().getDrawable(2131230915));
            tagView.setTag("1");
            tagView.setTextColor(handler.activity.getResources().getColor(2131100158));
        }
    }
}
