/*
 * Collects the education step of a multi-step registration and submits it. The school name,
 * education level, major, entry and end times and school experience are checked in that order by a
 * chain of flatMap steps; each step stores its value in the shared params map and then reads the
 * next field. The entry and end times come from two wheel pickers that write straight into params
 * and remember their wheel positions in pickerSelections. On a successful response the activity
 * opens the next registration screen that RegisterHelper names.
 */
package dy.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.View;

import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.ui.view.font.FontEditText;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.pickerview.OptionsPickerView;
import com.peldavik.base.util.StringUtil;

import dy.activity.MyBaseActivity;
import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.JobResponse;
import dy.util.JobUtils;
import dy.view.dialog.Builder;
import dy.view.dialog.DefaultDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EducationActivity extends MyBaseActivity {

    /**
     * Form values keyed by request field name. The check steps, the two time pickers and
     * submitRegister all write to this one map, and the same instance is what gets submitted.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Last confirmed wheel positions {year row, month row}, keyed 2 for the entry-time picker and
     * 3 for the end-time picker, so a reopened picker starts where the user left it.
     */
    private SparseArray<int[]> pickerSelections = new SparseArray<>();

    private DefaultDialog dialog;

    @Override
    public Observable<JobResponse> doRequest() {
        return null;
    }

    /**
     * Called from handleResponse once the server reports success: hides the loading toast and
     * opens the next registration step.
     */
    @Override
    public void showData(Object response) {
        ToastUtil.hideToast();
        openActivity(RegisterHelper.getHelper().nextRegister(getClass()));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_education;
    }

    @Override
    public void initView() {
        super.initView();
        dialog = new DefaultDialog(this, new Builder());
        // Shows the progress as "(N/5)" with the current step number N in red.
        Spanned style = Html.fromHtml("(<font color='red' size='20'>" + RegisterHelper.getHelper().getCurrentStep() + "</font>/5)");
        ((FontTextView) findViewById(R.id.tv_register_step)).setText(style);
    }

    @Override
    public void onLeftClick() {
        super.onLeftClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register_save:
                // The loading toast stays up until showData hides it on success.
                ToastUtil.showToastLoading(this, "加载中");
                // Each check either fails with a Throwable carrying the prompt for the missing
                // field, which goes to showError through NetErrorAction, or stores its value and
                // emits the text of the next field. The map step starts the request, and the
                // resulting Disposable is handed to addDisposable.
                Observable.just
                        (((FontEditText) findViewById(R.id.et_register_school_name)).getText().toString().trim())

                        .flatMap(this::checkSchoolName)
                        .flatMap(this::checkEducation)
                        .flatMap(this::checkMajor)
                        .flatMap(this::checkEntryTime)
                        .flatMap(this::checkEndTime)
                        .flatMap(this::checkExperience)
                        .map(this::submitRegister)
                        .subscribe(this::addDisposable, new NetErrorAction(this::showError));
                break;
            case R.id.rl_education:
                // The dialog is preselected with the level currently shown, and a new pick
                // replaces that text through onEducationSelected.
                dialog.reBuild(new Builder().setData(Arrays.asList(getResources().getStringArray(R.array.education)))
                        .setTitle("选择学历")
                        .setBuildListener(this::onEducationSelected))
                        .setCurrentSelect(
                                ((FontTextView) findViewById(R.id.tv_register_education)).
                                        getText().toString())
                        .show();
                break;
            case R.id.rl_exp:
                Bundle bundle = new Bundle();
                // The current experience text is passed to the editor screen, which returns the
                // edited text under "exp" with request code 1 (see onActivityResult).
                bundle.putString("exp", ((FontTextView) findViewById(R.id.tv_register_experience)).getText()
                        .toString());
                openActivity(SchoolExpActivity.class, bundle, 1);
                break;
            case R.id.tv_start_time:
                List<String> options1Items1 = new ArrayList<>();
                List<List<String>> options2Items1 = new ArrayList<>();
                // Years 1990 to the later of 2019 and this year. Index 0 holds the bare "年"
                // placeholder instead of 1990, so 1990 itself cannot be chosen.
                for (int i = 1990; i <= Math.max(2019, Calendar.getInstance().get(Calendar.YEAR)); i++) {
                    if (i == 1990) {
                        options1Items1.add("年");
                    } else {
                        options1Items1.add(i + "年");
                    }
                    // Index 0 of every month list is the bare "月" placeholder, and 1 to 12 are the
                    // months. onStartTimePicked rejects row 0 on either wheel.
                    List<String> mounth = new ArrayList<>();
                    for (int j = 0; j < 13; j++) {
                        if (j == 0) {
                            mounth.add("月");
                        } else {
                            mounth.add(j + "月");
                        }
                    }
                    options2Items1.add(mounth);
                }
                OptionsPickerView pvOptionsTime = new OptionsPickerView.Builder(this,
                        (option1, option2, option3, view) -> onStartTimePicked(options1Items1, options2Items1,
                                option1, option2, option3, view))
                        .setCancelText(getString(R.string.cancel))//取消按钮文字
                        .setTitleText("入学时间")
                        .setSubmitText(getString(R.string.enter))//确定按钮文字
                        .setSubmitColor(getResources().getColor(R.color.color_orange_fe6f1d))//确定按钮文字颜色
                        .setContentTextSize(15)//设置选项文字大小
                        .setCyclic(true, true, true)
                        .build();
                pvOptionsTime.setPicker(options1Items1, options2Items1);//设置选项
                // Restores the last confirmed entry-time rows, if any.
                int[] ints = pickerSelections.get(2);
                if (ints != null) {
                    pvOptionsTime.setSelectOptions(ints[0], ints[1]);
                }
                pvOptionsTime.show();
                break;
            case R.id.tv_end_time:
                showEndTimePicker();
                break;
        }
    }

    private void onEducationSelected(String value, String info, int which) {
        ((FontTextView) findViewById(R.id.tv_register_education)).setText(info);
    }

    private ObservableSource<String> checkSchoolName(String schoolName) {
        if (StringUtil.isBlank(schoolName)) {
            return Observable.error(new Throwable("请输入学校名称"));
        }
        // Besides the text fields, params also carries start_time and end_time, which only the
        // pickers write.
        params.put("school_name", schoolName);
        return Observable.just(((FontTextView) findViewById(R.id.tv_register_education)).getText().toString().trim());
    }

    private ObservableSource<String> checkEducation(String education) {
        if (StringUtil.isBlank(education)) {
            return Observable.error(new Throwable("请选择学历"));
        }
        params.put("title", education);
        return Observable.just(((FontEditText) findViewById(R.id.et_register_major)).getText().toString().trim());
    }

    private ObservableSource<String> checkMajor(String major) {
        if (StringUtil.isBlank(major)) {
            return Observable.error(new Throwable("请填写专业"));
        }
        params.put("school_major", major);
        return Observable.just(((FontTextView) findViewById(R.id.tv_start_time)).getText().toString().trim());
    }

    /**
     * The entry time only has to be non-blank here; its value already sits in params under
     * start_time.
     */
    private ObservableSource<String> checkEntryTime(String entryTime) {
        if (StringUtil.isBlank(entryTime)) {
            return Observable.error(new Throwable("请选择入学时间"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.tv_end_time)).getText().toString().trim());
    }

    private ObservableSource<String> checkEndTime(String endTime) {
        if (StringUtil.isBlank(endTime)) {
            return Observable.error(new Throwable("请选择结束时间"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.tv_register_experience)).getText().toString().trim());
    }


    private ObservableSource<Map<String, String>> checkExperience(String experience) {
        if (StringUtil.isBlank(experience)) {
            return Observable.error(new Throwable("请填写在校经历"));
        }
        params.put("content", experience);
        // Emits the shared map itself, so in submitRegister the argument and this.params are the
        // same object.
        return Observable.just(params);
    }

    /**
     * Adds in_school_date before sending. JobUtils.dateDiff gets the picker strings in the
     * "yyyy年M月" pattern, for example "2015年9月" and "2019年6月", and its result gets "天" appended.
     */
    private Disposable submitRegister(Map<String, String> params) {
        params.put("in_school_date", JobUtils.dateDiff(this.params.get("start_time"), this.params.get("end_time"),
                "yyyy年M月") + "天");
        // Results are moved to the main thread because handleResponse updates the UI.
        return Api.getInstance().registerByStep("education", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, new NetErrorAction(this::showError));
    }

    private void handleResponse(JobResponse response) {
        // Only success == 1 advances the flow; any other value turns the server's error into an
        // HttpError for showError.
        if (response.getSuccess() == 1) {
            showData(response);
        } else {
            showError(new HttpError(response.getError()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the SchoolExpActivity launch from onClick. Only a RESULT_OK result
        // replaces the experience text.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ((FontTextView) findViewById(R.id.tv_register_experience)).setText(data.getStringExtra("exp"));
        }
    }

    private void onStartTimePicked(List<String> years, List<List<String>> months, int option1, int option2,
                                   int option3, View v) {
        // Row 0 on either wheel is the "年" or "月" placeholder, so the pick is refused and nothing
        // is stored.
        if (option1 == 0 || option2 == 0) {
            toast(getString(2131689799), "请选择有效的日期");
            return;
        }
        pickerSelections.put(2, new int[]{option1, option2});
        // A new entry time invalidates the previous end time, which must be picked again.
        pickerSelections.remove(3);
        ((FontTextView) findViewById(R.id.tv_end_time)).setText("");
        params.remove("end_time");
        ((FontTextView) findViewById(R.id.tv_start_time)).setText(years.get(option1) + months
                .get(option1).get(option2));
        params.put("start_time", years.get(option1) + months
                .get(option1).get(option2));
    }

    private void showEndTimePicker() {
        // The end picker is built from the entry year, so it cannot open before an entry time is
        // chosen.
        String startTime = ((FontTextView) findViewById(R.id.tv_start_time)).getText().toString();
        if (StringUtil.isBlank(startTime)) {
            toast(getString(2131689799), "请选择入学时间");
            return;
        }
        // Splitting "2015年9月" on "年" gives ["2015", "9月"], so startYear becomes 2015. The 2000
        // default only applies if the part before "年" is blank.
        String[] times = startTime.split("年");
        int startYear = 2000;
        if (StringUtil.isNotBlank(times[0])) {
            startYear = Integer.valueOf(times[0]);
        }
        List<String> options1Items2 = new ArrayList<>();
        List<List<String>> options2Items2 = new ArrayList<>();
        // Builds eleven rows: row 0 is the "年" placeholder in place of startYear, and rows 1 to 10
        // are the following ten years. With a 2015 entry, the end years run from 2016 to 2025.
        for (int i = startYear; i < startYear + 11; i++) {
            if (i == startYear) {
                options1Items2.add("年");
            } else {
                options1Items2.add(i + "年");
            }
            List<String> mounth = new ArrayList<>();
            for (int j = 0; j < 13; j++) {
                if (j == 0) {
                    mounth.add("月");
                } else {
                    mounth.add(j + "月");
                }
            }
            options2Items2.add(mounth);
        }
        OptionsPickerView pvEndOptionsTime = new OptionsPickerView.Builder(this,
                (option1, option2, option3, view) -> onEndTimePicked(options1Items2, options2Items2,
                        option1, option2, option3, view))
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setTitleText("结束时间")
                .setSubmitText(getString(R.string.enter))//确定按钮文字
                .setSubmitColor(getResources().getColor(R.color.color_orange_fe6f1d))//确定按钮文字颜色
                .setContentTextSize(15)//设置选项文字大小
                .setCyclic(true, true, true)
                .build();
        pvEndOptionsTime.setPicker(options1Items2, options2Items2);//设置选项
        // The saved indices are row positions, not years. They are cleared whenever the entry
        // time changes.
        int[] ints = pickerSelections.get(3);
        if (ints != null) {
            pvEndOptionsTime.setSelectOptions(ints[0], ints[1]);
        }
        pvEndOptionsTime.show();
    }

    private void onEndTimePicked(List<String> years, List<List<String>> months, int option1, int option2,
                                 int option3, View v) {
        // Same placeholder rule as the entry picker: row 0 on either wheel is rejected.
        if (option1 == 0 || option2 == 0) {
            toast(getString(2131689799), "请选择有效的日期");
            return;
        }
        // These rows only stay valid for the current entry year, which is why onStartTimePicked
        // removes key 3.
        pickerSelections.put(3, new int[]{option1, option2});
        ((FontTextView) findViewById(R.id.tv_end_time)).setText(years.get(option1) + months.get
                (option1).get(option2));
        params.put("end_time", years.get(option1) + months.get
                (option1).get(option2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs the screen's destruction with back() on the shared registration helper that
        // showData used to go forward.
        RegisterHelper.getHelper().back();
    }
}
