/*
 * Month-grid adapter for the sign-in calendar. createCellView builds a plain centred TextView that
 * fills its cell. On each bind, bindCellView writes the day number and styles the cell against
 * SigninActivity's current date, then hides cells whose month differs from that date's month.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.activity.SigninActivity;
import dy.calendar.MonthAdapter;

import java.util.Calendar;
import java.util.Locale;

public final class SigninCalendarAdapter extends MonthAdapter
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
        // The current date is rebuilt from getCurrentDate on every bind, so once the previous and
        // next month listeners change that date, the next bind compares against the new day and
        // month.
        Calendar current = Calendar.getInstance(Locale.getDefault());
        current.setTime(SigninActivity.getCurrentDate(activity));
        // Only day of month is compared. Earlier days, later days and the current day
        // each get their own colours.
        if(calendar.get(Calendar.DAY_OF_MONTH) < current.get(Calendar.DAY_OF_MONTH))
        {
            cell.setTextColor(activity.getResources().getColor(R.color.grey_text));
        } else
        if(calendar.get(Calendar.DAY_OF_MONTH) > current.get(Calendar.DAY_OF_MONTH))
        {
            cell.setTextColor(activity.getResources().getColor(R.color.picked_text));
        } else
        {
            // Only this branch sets a background; the earlier-day and later-day branches leave the
            // view's background as it was.
            cell.setBackgroundColor(activity.getResources().getColor(R.color.theme_color));
            cell.setTextColor(activity.getResources().getColor(R.color.white));
        }
        // For example, with the current date on the 15th, a leading cell for the 28th of the
        // previous month has 28 > 15 and gets the later-day colour. It is then hidden because its
        // month differs.
        if(calendar.get(Calendar.MONTH) != current.get(Calendar.MONTH))
        {
            // Cells outside the current month keep their space in the grid.
            cell.setVisibility(View.INVISIBLE);
        }
    }

    final SigninActivity activity;

    public SigninCalendarAdapter(SigninActivity activity)
    {
        super();
        this.activity = activity;
    }
}
