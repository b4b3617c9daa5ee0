package unnamed;

import android.view.View;
import android.widget.ScrollView;

import dy.dz.AuthenticationCallingCardActivity;

/**
 * Tapping the tip scrolls the page down to the photo and the submit button.
 */
public final class CallingCardTitleClickListener
    implements android.view.View.OnClickListener
{

    public CallingCardTitleClickListener(AuthenticationCallingCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AuthenticationCallingCardActivity.getScrollView(activity).fullScroll(ScrollView.FOCUS_DOWN);
    }

    final AuthenticationCallingCardActivity activity;
}
