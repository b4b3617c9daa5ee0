/*
 * Fills SimpleReruitActivity's detail screen from a SimpleRecuitDetailResp in msg.obj. The reply
 * is first stored on the activity, and nothing else happens when it is null. The title, word text,
 * and interview and resume counts are written to text views, and each benefit icon field toggles
 * one view. The time elapsed between update_time and now_time decides whether the delete icon
 * shows as open with a countdown or as closed. A source of "history" always forces the closed
 * state at the end.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.bean.SimpleRecuitDetailResp;
import dy.dz.SimpleReruitActivity;
import dy.util.RefreshCount;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class SimpleRecruitDetailHandler extends Handler {
    final SimpleReruitActivity activity;

    public SimpleRecruitDetailHandler(SimpleReruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The reply is saved even when null, replacing any earlier detail.
        SimpleReruitActivity.setDetail(this.activity, (SimpleRecuitDetailResp) msg.obj);
        if (SimpleReruitActivity.getDetail(this.activity) != null) {
            SimpleReruitActivity.getLocationText(this.activity).setText(SimpleReruitActivity.getDetail(this.activity).list.title);
            SimpleReruitActivity.getExperienceText(this.activity).setText(SimpleReruitActivity.getDetail(this.activity).list.aword);
            // An empty count is shown as a red 0. The label after it uses one grey for the zero
            // case and another grey for a real count.
            if (TextUtils.isEmpty(SimpleReruitActivity.getDetail(this.activity).list.interviewCount)) {
                SimpleReruitActivity.getSalaryText(this.activity).setText(Html.fromHtml("<font color=\"#FC3863\">0</font> <font color=\"#666666\">"+"  个面试"));
            } else {
                SimpleReruitActivity.getSalaryText(this.activity).setText(Html.fromHtml("<font color=\"#FC3863\">" + SimpleReruitActivity.getDetail(this.activity).list.interviewCount + "</font> " + "<font color=\"#9a9a9a\">" + "  个面试"));
            }
            if (TextUtils.isEmpty(SimpleReruitActivity.getDetail(this.activity).list.applyResumeCount)) {
                SimpleReruitActivity.getContactText(this.activity).setText(Html.fromHtml("<font color=\"#FC3863\">0</font> <font color=\"#666666\">"+"  封简历"));
            } else {
                SimpleReruitActivity.getContactText(this.activity).setText(Html.fromHtml("<font color=\"#FC3863\">" + SimpleReruitActivity.getDetail(this.activity).list.applyResumeCount + "</font> " + "<font color=\"#9a9a9a\">" + "  封简历"));
            }
            // Every non-empty icon field shows its view and hides the company name. The company
            // name is shown again only when icons is null, so if icons is present but all its
            // fields are empty, the name keeps its previous visibility.
            if (SimpleReruitActivity.getDetail(this.activity).list.icons != null) {
                if (TextUtils.isEmpty(SimpleReruitActivity.getDetail(this.activity).list.icons.is_bonus)) {
                    SimpleReruitActivity.getBranchLayout(this.activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getBranchLayout(this.activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getCompanyNameText(this.activity).setVisibility(View.GONE);
                }
                // res_time toggles the address view, meals the education view, is_accommodation
                // the age view, work_experience_type the work-time view and insurance the welfare
                // view.
                if (TextUtils.isEmpty(SimpleReruitActivity.getDetail(this.activity).list.icons.res_time)) {
                    SimpleReruitActivity.getAddressText(this.activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getAddressText(this.activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getCompanyNameText(this.activity).setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(SimpleReruitActivity.getDetail(this.activity).list.icons.meals)) {
                    SimpleReruitActivity.getEducationText(this.activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getEducationText(this.activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getCompanyNameText(this.activity).setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(SimpleReruitActivity.getDetail(this.activity).list.icons.is_accommodation)) {
                    SimpleReruitActivity.getAgeText(this.activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getAgeText(this.activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getCompanyNameText(this.activity).setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(SimpleReruitActivity.getDetail(this.activity).list.icons.work_experience_type)) {
                    SimpleReruitActivity.getWorkTimeText(this.activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getWorkTimeText(this.activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getCompanyNameText(this.activity).setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(SimpleReruitActivity.getDetail(this.activity).list.icons.insurance)) {
                    SimpleReruitActivity.getWelfareText(this.activity).setVisibility(View.GONE);
                } else {
                    SimpleReruitActivity.getWelfareText(this.activity).setVisibility(View.VISIBLE);
                    SimpleReruitActivity.getCompanyNameText(this.activity).setVisibility(View.GONE);
                }
            } else {
                SimpleReruitActivity.getCompanyNameText(this.activity).setVisibility(View.VISIBLE);
            }
            // All parts start at 0. If either time fails to parse, they stay 0, and the job is
            // treated as just updated, taking the countdown branch.
            long days = 0;
            long hours = 0;
            long diff = 0;
            long minutes = 0;
            long seconds = 0;
            String startTime = SimpleReruitActivity.getDetail(this.activity).list.update_time;
            String endTime = SimpleReruitActivity.getDetail(this.activity).list.now_time;
            // Both timestamps must follow this pattern; a mismatch or a null makes parse throw,
            // and the catch leaves every value at 0.
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                Date startDate = sd.parse(startTime);
                Date endDate = sd.parse(endTime);
                diff = endDate.getTime() - startDate.getTime();
                // Each unit is what remains after the larger units: diff 9,000,000 ms gives 0
                // days, 2 hours, 30 minutes, 0 seconds. If now_time precedes update_time, diff is
                // negative, so the parts are negative and the active branch runs.
                days = diff / (1000 * 60 * 60 * 24);
                hours = (diff / (1000 * 60 * 60)) - (days * 24);
                minutes = ((diff / (1000 * 60)) - (days * 24 * 60)) - (hours * 60);
                seconds = (((diff / 1000) - (days * 24 * 60 * 60)) - (hours * 60 * 60)) - (minutes * 60);
                System.out.println(days + "天" + hours + "小时" + minutes + "分" + seconds + "秒");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // the recruitment stays active for three hours after the last update
            if (days > 0 || hours >= 3) {
                // days > 0 or hours >= 3 means at least three full hours have passed; 2 h 59 min
                // still counts as active.
                SimpleReruitActivity.getDeleteIcon(this.activity).setImageResource(R.drawable.close_delete);
            } else {
                SimpleReruitActivity.getDeleteIcon(this.activity).setImageResource(R.drawable.open_delete_calling);
                // The countdown gets the time left in the three-hour window: with diff 9,000,000
                // ms it is 10,800,000 − 9,000,000 = 1,800,000 ms, with 1000 ms as the next
                // argument.
                new RefreshCount(this.activity,3 * 60 * 60 * 1000 - diff, 1000L, SimpleReruitActivity.getCountdownText(this.activity), SimpleReruitActivity.getDeleteIcon(this.activity), SimpleReruitActivity.getToggleView(this.activity)).start();
                // The label and its visibility are set only in this branch; the closed branch
                // leaves the countdown text as it was.
                SimpleReruitActivity.getCountdownText(this.activity).setText("进行中");
                SimpleReruitActivity.getCountdownText(this.activity).setVisibility(View.VISIBLE);
                Log.i("TAG", "==============" + SimpleReruitActivity.getCountdownText(this.activity).getText().toString());
            }
            // This runs last, so it overrides the active branch: a history entry always shows the
            // closed icon and cannot be toggled, though a countdown started above is not stopped
            // here.
            if (SimpleReruitActivity.getFromSource(this.activity).equals("history")) {
                SimpleReruitActivity.getDeleteIcon(this.activity).setImageResource(R.drawable.close_delete);
                SimpleReruitActivity.getToggleView(this.activity).setEnabled(false);
            }
        }
    }
}
