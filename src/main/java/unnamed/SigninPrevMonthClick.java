/*
 * Moves the sign-in calendar back one month, the mirror of the next-month listener. It saves the
 * day, sets it to 1, decrements the month, restores the day clamped to that month's length, then
 * rebuilds the title and the calendar view.
 */
package unnamed;

import android.view.View;

import dy.activity.SigninActivity;

public final class SigninPrevMonthClick implements View.OnClickListener {
    public SigninPrevMonthClick(SigninActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int day = this.activity.getCurrentDate(this.activity).getDate();
        this.activity.getCurrentDate(this.activity).setDate(1);
        // Date normalises out-of-range months, so month -1 from January becomes December of the
        // previous year.
        this.activity.getCurrentDate(this.activity).setMonth(this.activity.getCurrentDate(this.activity).getMonth() - 1);
        this.activity.getCalendar(this.activity).setTime(this.activity.getCurrentDate(this.activity));
        // For example, March 31 goes to March 1, then February 1, and the clamp turns 31 into 28
        // or 29 depending on the year.
        this.activity.getCurrentDate(this.activity).setDate(Math.min(day, this.activity.getCalendar(this.activity).getActualMaximum(5)));
        // get(1) is Calendar.YEAR. The title joins the year, a fixed character, the month from
        // formatMonth and another fixed character.
        this.activity.getMonthTitle(this.activity).setText(this.activity.getCalendar(this.activity).get(1) + "\u5e74" + SigninActivity.formatMonth(this.activity.getCalendar(this.activity)) + "\u6708");
        this.activity.getCalendarView(this.activity).removeAllViews();
        this.activity.getCalendarView(this.activity).setTime(this.activity.getCurrentDate(this.activity).getTime());
        this.activity.getCalendarView(this.activity).setAdapter(SigninActivity.getMonthAdapter(this.activity));
        this.activity.getCalendarView(this.activity).refresh();
    }

    final SigninActivity activity;
}
