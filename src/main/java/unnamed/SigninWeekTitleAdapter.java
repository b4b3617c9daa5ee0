/*
 * Supplies the seven weekday headings for the sign-in month grid. createTitleView builds a
 * full-size, centred TextView with white text, and bindTitleView gives each column index its own
 * fixed single-character label.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.activity.SigninActivity;
import dy.calendar.MonthTitleAdapter;

public final class SigninWeekTitleAdapter extends MonthTitleAdapter
{

    @Override
    public final View createTitleView(ViewGroup parent)
    {
        TextView textview = new TextView(activity);
        // Fills the cell and centres the text.
        textview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        textview.setGravity(Gravity.CENTER);
        textview.setTextColor(activity.getResources().getColor(R.color.white));
        return textview;
    }

    @Override
    public final void bindTitleView(View view, int i)
    {
        TextView textview = (TextView)view;
        switch(i)
        {
        // Indices 0 to 6 each map to one label, so this switch alone decides which heading tops
        // each column.
        case 0:
            textview.setText("\u65E5");
            // Each case returns at once. Case 6 uses break instead, which has the same effect
            // because nothing follows the switch.
            return;
        case 1:
            textview.setText("\u4E00");
            return;
        case 2:
            textview.setText("\u4E8C");
            return;
        case 3:
            textview.setText("\u4E09");
            return;
        case 4:
            textview.setText("\u56DB");
            return;
        case 5:
            textview.setText("\u4E94");
            return;
        case 6:
            textview.setText("\u516D");
            break;
        // An index outside 0 to 6 leaves the view's text as it was.
        default:
            break;
        }
    }

    final SigninActivity activity;

    public SigninWeekTitleAdapter(SigninActivity activity)
    {
        super();
        this.activity = activity;
    }
}
