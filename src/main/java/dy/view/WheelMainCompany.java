/*
 * Drives year, month and day wheels found inside a given view, for picking a date from 2016 to
 * 2099. initDateTimePicker must run first: it sets the adapters and start indices, fills the day
 * wheel for the chosen month and attaches one shared change listener to every wheel. That listener
 * reaches the wheels and the UpdateDateEvent through the static getters. getTime returns the
 * selection as a yyyy-MM-dd string, and getAge returns the current year minus the chosen year.
 */
package dy.view;

import android.content.Context;
import android.view.View;

import com.love.xiaomei.xm.R;

import java.util.Calendar;

import kankan.wheel.widget.WheelView;

import unnamed.WheelMainCompanyArrayAdapter;
import unnamed.WheelMainCompanyChangeListener;
import unnamed.WheelMainCompanyNumericAdapter;

public class WheelMainCompany {

	private View view;
	private WheelView wv_year;
	private WheelView wv_month;
	private WheelView wv_day;
	private static int START_YEAR = 2016, END_YEAR = 2099;
	private Context context;
	private int yearIndex;
	private int monthIndex;
	private int dayIndex;
	private UpdateDateEvent listener;

	public static WheelView getYearView(WheelMainCompany company) {
		return company.wv_year;
	}

	public static WheelView getMonthView(WheelMainCompany company) {
		return company.wv_month;
	}

	public static WheelView getDayView(WheelMainCompany company) {
		return company.wv_day;
	}

	public static UpdateDateEvent getUpdateDateEvent(WheelMainCompany company) {
		return company.listener;
	}

	public WheelMainCompany(View view, UpdateDateEvent event, Context context) {
		this.listener = event;
		this.view = view;
		this.context = context;
	}

	/**
	 * Arguments are zero-based wheel indices: year 0 is 2016, month 0 is January and day 0 is the
	 * 1st.
	 */
	public void initDateTimePicker(int year, int month, int day) {
		this.yearIndex = year;
		this.monthIndex = month;
		this.dayIndex = day;
		wv_year = ((WheelView) this.view.findViewById(R.id.year));
		wv_month = ((WheelView) this.view.findViewById(R.id.month));
		wv_day = ((WheelView) this.view.findViewById(R.id.day));
		Calendar calendar = Calendar.getInstance();

		WheelMainCompanyChangeListener listener = new WheelMainCompanyChangeListener(this);

		// MONTH is 0-based.
		int curMonth = calendar.get(Calendar.MONTH);

		String months[] = new String[12];
		months[0] = "01";
		months[1] = "02";
		months[2] = "03";
		months[3] = "04";
		months[4] = "05";
		months[5] = "06";
		months[6] = "07";
		months[7] = "08";
		months[8] = "09";
		months[9] = "10";
		months[10] = "11";
		months[11] = "12";
		WheelMainCompanyArrayAdapter mAdapter = new WheelMainCompanyArrayAdapter(this,
				this.context, months, curMonth);
		this.wv_month.setViewAdapter(mAdapter);
		wv_month.setCurrentItem(monthIndex);
		this.wv_month.addChangingListener(listener);
		calendar.get(Calendar.YEAR);

		WheelMainCompanyNumericAdapter yearAdapter = new WheelMainCompanyNumericAdapter(
				this, this.context, START_YEAR, END_YEAR);
		this.wv_year.setViewAdapter(yearAdapter);
		wv_year.setCurrentItem(yearIndex);
		this.wv_year.addChangingListener(listener);
		// Days are filled only after the year and month are set, so their count matches that
		// month.
		this.updateDays(this.wv_year, this.wv_month, this.wv_day);
		this.wv_day.setCurrentItem(dayIndex);
		this.wv_day.addChangingListener(listener);

	}

	public final void updateDays(WheelView yearView, WheelView monthView,
			WheelView dayView) {
		Calendar calendar = Calendar.getInstance();
		// Today's day is read before the field is set to 1, and its zero-based value goes to the
		// day adapter.
		int curDay = calendar.get(Calendar.DAY_OF_MONTH);
		// Setting the day to 1 first stops rollover; on the 31st, setting April would otherwise
		// land in May.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// the year wheel starts at START_YEAR, as in getTime()
		calendar.set(
				Calendar.YEAR,
				yearView.getCurrentItem()
						+ START_YEAR);
		calendar.set(Calendar.MONTH, monthView.getCurrentItem());
		// For example, year index 8 (2024) with month index 1 gives 29.
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		WheelMainCompanyNumericAdapter mAdapter = new WheelMainCompanyNumericAdapter(this,
				this.context, maxDays, curDay - 1, "%02d");
		dayView.setViewAdapter(mAdapter);

		// Keeps the selected day within range: index 30 in a 28-day month becomes min(28, 31) - 1
		// = 27, the 28th.
		dayView.setCurrentItem(Math.min(maxDays, dayView.getCurrentItem() + 1)
				- 1, true);

	}

	public String getTime() {
		String month

		, day;
		// Indices are one less than the calendar values; index 8 becomes "09".
		if (wv_month.getCurrentItem() + 1 < 10) {
			month = "0" + (wv_month.getCurrentItem() + 1);
		} else {
			month = "" + (wv_month.getCurrentItem() + 1);
		}

		if (wv_day.getCurrentItem() + 1 < 10) {
			day = "0" + (wv_day.getCurrentItem() + 1);
		} else {
			day = "" + (wv_day.getCurrentItem() + 1);
		}

		StringBuffer sb = new StringBuffer();

		// Year index 1, month index 11 and day index 0 give "2017-12-01".
		sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-" + month)
				.append("-" + day);

		return sb.toString();
	}

	/**
	 * The result is the current year minus the chosen year, so it is zero or negative for a chosen
	 * year at or after the current one; an empty string is returned before initDateTimePicker.
	 */
	public String getAge() {
		String tmp = "";
		Calendar calendar = Calendar.getInstance();
		int age = calendar.get(Calendar.YEAR);
		if (wv_year == null) {
			return tmp;
		}
		int shiAge = wv_year.getCurrentItem() + START_YEAR;
		int t = age - shiAge;
		StringBuffer sb = new StringBuffer();
		sb.append(String.valueOf(t));
		return sb.toString();
	}

	/**
	 * Called on every wheel change, so the caller can show the date being picked.
	 */
	public interface UpdateDateEvent {
		void eventType();
	}
}
