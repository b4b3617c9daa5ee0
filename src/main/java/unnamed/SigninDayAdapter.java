/*
 * Draws each day cell of the sign-in month grid and marks days that have a sign date. bindCellView
 * formats the cell's day with SigninActivity.formatDay and looks for a sign date whose day string
 * is equal; a match gets the signed-day background. It then applies the earlier, later and
 * current-day colouring and hides cells from other months.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.activity.SigninActivity;
import dy.calendar.MonthAdapter;

import java.util.Calendar;
import java.util.Locale;

public final class SigninDayAdapter extends MonthAdapter
{

    @Override
    public final View createCellView(ViewGroup parent, int i)
    {
        TextView cell = new TextView(activity);
        cell.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        cell.setGravity(Gravity.CENTER);
        return cell;
    }

    @Override
    public final void bindCellView(ViewGroup parent, View view, int i, Calendar calendar)
    {
        TextView cell = (TextView)view;
        cell.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        Calendar current = Calendar.getInstance(Locale.getDefault());
        current.setTime(SigninActivity.getCurrentDate(activity));
        // Only the day string is compared, so a sign date with the same day in any month marks
        // this cell.
        String day = SigninActivity.formatDay(calendar.get(Calendar.DAY_OF_MONTH));
        int index = 0;
        // A linear scan that stops at the first match or at the end of the list. An empty list
        // leaves the background untouched.
        do
        {
            if(index >= SigninActivity.getSignDates(activity).size())
            {
                break;
            }
            if(TextUtils.equals(SigninActivity.getSignDates(activity).get(index).day, day))
            {
                cell.setBackgroundColor(activity.getResources().getColor(R.color.signed_day_bg));
                Log.e("aab", "day = " + SigninActivity.getSignDates(activity).get(index).day);
                break;
            }
            index++;
        } while(true);
        if(calendar.get(Calendar.DAY_OF_MONTH) < current.get(Calendar.DAY_OF_MONTH))
        {
            cell.setTextColor(activity.getResources().getColor(R.color.grey_text));
        } else
        if(calendar.get(Calendar.DAY_OF_MONTH) > current.get(Calendar.DAY_OF_MONTH))
        {
            cell.setTextColor(activity.getResources().getColor(R.color.picked_text));
        } else
        {
            // On the current day the theme background overwrites any signed-day background set
            // above, so a signed current day looks the same as an unsigned one.
            cell.setBackgroundColor(activity.getResources().getColor(R.color.theme_color));
            cell.setTextColor(activity.getResources().getColor(R.color.white));
        }
        // For example, with the current date on the 3rd, a trailing cell for the 2nd of next month
        // takes the earlier-day colour because 2 < 3, then is hidden by the month check.
        if(calendar.get(Calendar.MONTH) != current.get(Calendar.MONTH))
        {
            // INVISIBLE keeps the cell's space so the grid stays aligned.
            cell.setVisibility(View.INVISIBLE);
        }
    }

    final SigninActivity activity;

    public SigninDayAdapter(SigninActivity activity)
    {
        super();
        this.activity = activity;
    }
}
