/*
 * Moves the sign-in calendar forward one month and redraws it. It changes the Date returned by
 * getCurrentDate and loads it into the activity's Calendar. It then rebuilds the title from that
 * Calendar, clears the calendar view, and gives it the new time and month adapter before refresh.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.Date;

import dy.activity.SigninActivity;

public final class SigninNextMonthClick implements View.OnClickListener {
    public SigninNextMonthClick(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Log.e("aab", "clickRight");
        Date currentDate = this.activity.getCurrentDate(this.activity);
        int day = currentDate.getDate();
        // Setting day 1 before adding a month stops the lenient Date from rolling over. For
        // example, January 31 with setMonth alone would become February 31, which is early March.
        currentDate.setDate(1);
        currentDate.setMonth(currentDate.getMonth() + 1);
        this.activity.getCalendar(this.activity).setTime(currentDate);
        // getActualMaximum(5) asks for Calendar.DATE, the new month's length. The saved day is
        // clamped to it, so day 31 moving into a 30-day month becomes 30.
        currentDate.setDate(Math.min(day, this.activity.getCalendar(this.activity).getActualMaximum(5)));
        // The Calendar is loaded again after the clamp, so the title below shows the final date.
        this.activity.getCalendar(this.activity).setTime(this.activity.getCurrentDate(this.activity));
        this.activity.getMonthTitle(this.activity).setText(this.activity.getCalendar(this.activity).get(1) + "\u5e74" + SigninActivity.formatMonth(this.activity.getCalendar(this.activity)) + "\u6708");
        this.activity.getCalendarView(this.activity).removeAllViews();
        this.activity.getCalendarView(this.activity).setTime(this.activity.getCurrentDate(this.activity).getTime());
        this.activity.getCalendarView(this.activity).setAdapter(SigninActivity.getMonthAdapter(this.activity));
        this.activity.getCalendarView(this.activity).refresh();
    }

    final SigninActivity activity;
}
