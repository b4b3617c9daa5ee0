package dy.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.MDate;
import dy.bean.SignInResp;
import dy.calendar.MonthAdapter;
import dy.calendar.MonthView;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.SigninCalendarAdapter;
import unnamed.SigninCloseClick;
import unnamed.SigninDataHandler;
import unnamed.SigninDayAdapter;
import unnamed.SigninNextMonthClick;
import unnamed.SigninPrevMonthClick;
import unnamed.SigninWeekTitleAdapter;

/**
 * 每日签到: 打开即签到, 月历上标出本月已签到的日子, 可前后翻月
 */
public class SigninActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private TextView monthTitle;
    private MonthView calendarView;

    private Date currentDate = new Date();
    private Calendar calendar = Calendar.getInstance(Locale.getDefault());
    private MonthAdapter monthAdapter;
    // 已签到的日子, 按日排序
    private ArrayList<MDate> signDates = new ArrayList<>();

    private Handler dataHandler = new SigninDataHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_signin);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new SigninCloseClick(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("每日签到");
        monthTitle = (TextView) findViewById(R.id.month_title_tv);
        calendarView = (MonthView) findViewById(R.id.calendar_view);
        findViewById(R.id.prev_month_iv).setOnClickListener(new SigninPrevMonthClick(this));
        findViewById(R.id.next_month_iv).setOnClickListener(new SigninNextMonthClick(this));

        calendar.setTime(currentDate);
        monthTitle.setText(calendar.get(Calendar.YEAR) + "年" + formatMonth(calendar) + "月");
        calendarView.setTitleAdapter(new SigninWeekTitleAdapter(this));
        monthAdapter = new SigninCalendarAdapter(this);
        calendarView.setTime(currentDate.getTime());
        calendarView.setAdapter(monthAdapter);
        calendarView.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonController.getInstance().post("http://api.recruit.example/User/signIn", map, this, dataHandler,
                SignInResp.class);
    }

    /**
     * 服务器给的日期 (如 "2017-05-03") 取出日, 格式同 formatDay
     */
    public static ArrayList<MDate> convertSignDates(SigninActivity activity, ArrayList<String> dates) {
        ArrayList<MDate> result = new ArrayList<>();
        if (dates == null) {
            return result;
        }
        for (String date : dates) {
            String[] parts = date.trim().split("[-/ ]");
            if (parts.length >= 3) {
                MDate mDate = new MDate();
                mDate.day = formatDay(Integer.parseInt(parts[2]));
                result.add(mDate);
            }
        }
        return result;
    }

    public static void sortSignDates(List<MDate> dates) {
        Collections.sort(dates, new Comparator<MDate>() {
            @Override
            public int compare(MDate a, MDate b) {
                return a.day.compareTo(b.day);
            }
        });
    }

    /**
     * 签到数据到了: 换成标出签到日的适配器重画当月
     */
    public static void refreshCalendar(SigninActivity activity) {
        activity.monthAdapter = new SigninDayAdapter(activity);
        activity.calendarView.removeAllViews();
        activity.calendarView.setTime(activity.currentDate.getTime());
        activity.calendarView.setAdapter(activity.monthAdapter);
        activity.calendarView.refresh();
    }

    /**
     * 两位的月份, 如 5 月为 "05"
     */
    public static String formatMonth(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH) + 1;
        return month < 10 ? "0" + month : String.valueOf(month);
    }

    /**
     * 两位的日, 如 3 日为 "03"
     */
    public static String formatDay(int day) {
        return day < 10 ? "0" + day : String.valueOf(day);
    }

    public static ArrayList<MDate> getSignDates(SigninActivity activity) {
        return activity.signDates;
    }

    public static ArrayList<MDate> setSignDates(SigninActivity activity, ArrayList<MDate> signDates) {
        activity.signDates = signDates;
        return signDates;
    }

    public static MonthAdapter getMonthAdapter(SigninActivity activity) {
        return activity.monthAdapter;
    }

    public static Date getCurrentDate(SigninActivity activity) {
        return activity.currentDate;
    }

    public static Calendar getCalendar(SigninActivity activity) {
        return activity.calendar;
    }

    public static TextView getMonthTitle(SigninActivity activity) {
        return activity.monthTitle;
    }

    public static MonthView getCalendarView(SigninActivity activity) {
        return activity.calendarView;
    }
}
