/*
 * Collects a job seeker's intention as one registration step: job status, earliest start time,
 * industry, positions, salary range and work city. initData loads city.json from assets into lists
 * indexed by province for the location picker. Dialogs, pickers and child-screen results write
 * each choice into a TextView and the shared params map. On "next", an RxJava chain reads the
 * fields in a fixed order and stops at the first blank one with a prompt message. Otherwise it
 * posts params through registerByStep, and on success it opens the step that RegisterHelper picks
 * after this class.
 */
package dy.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.pickerview.OptionsPickerView;
import com.peldavik.base.util.StringUtil;

import dy.activity.MyBaseActivity;
import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.CityListItem;
import dy.bean.CityListItemDetail;
import dy.bean.JobResponse;
import dy.bean.PositionListData;
import dy.bean.PositionListItem;
import dy.event.CityInfoListEvent;
import dy.util.JobUtils;
import dy.view.dialog.Builder;
import dy.view.dialog.DefaultDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.IntentionCityPickListener;

public class IntentionActivity extends MyBaseActivity {

    /**
     * Province titles in city.json order; first wheel of the location picker.
     */
    private List<String> provinceTitles = new ArrayList<>();
    /**
     * City names per province, with the same outer index as provinceTitles; second wheel of the
     * location picker.
     */
    private List<List<String>> cityNames = new ArrayList<>();
    private List<CityListItem> cityItems = new ArrayList<>();
    /**
     * Detail entries per province, parallel to cityNames, so a (province, city) index pair names
     * the same entry in both lists.
     */
    private List<List<CityListItemDetail>> cityDetails = new ArrayList<>();
    /**
     * Request body for registerByStep. Intent extras, dialogs, pickers and results all write into
     * it, and a later write to a key replaces the earlier value.
     */
    private Map<String, String> params = new HashMap<>();
    private DefaultDialog dialog;
    /**
     * Last picker wheel positions, used to restore a picker when it reopens: key 3 holds salary
     * (min index, max index) and key 4 holds location.
     */
    private SparseArray<int[]> selectedOptions = new SparseArray<>();

    /**
     * These static accessors return the live collections held by the activity, so changes made
     * through them are seen here too.
     */
    public static List getProvinceTitles(IntentionActivity activity) {
        return activity.provinceTitles;
    }

    public static List<List<String>> getCityNames(IntentionActivity activity) {
        return activity.cityNames;
    }

    public static List<List<CityListItemDetail>> getCityDetails(IntentionActivity activity) {
        return activity.cityDetails;
    }

    public static Map getParams(IntentionActivity activity) {
        return activity.params;
    }

    public static SparseArray getSelectedOptions(IntentionActivity activity) {
        return activity.selectedOptions;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_intention_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Steps the shared counter back by one as this screen goes away, so the previous screen's
        // step number applies again.
        RegisterHelper.getHelper().back();
    }

    @Override
    public void initView() {
        super.initView();
        dialog = new DefaultDialog(this, new Builder());
        // Renders "(N/5)" with N in red, for example "(3/5)" at step 3; 5 matches the length of
        // each step order in RegisterHelper.
        Spanned spanned = Html.fromHtml("(<font color='red' size='20'>" + RegisterHelper.getHelper().getCurrentStep() + "</font>/5)");
        FontTextView steps = findViewById(R.id.id_tv_steps);
        steps.setText(spanned);
    }

    @Override
    public void initData() {
        super.initData();

        //地区列表
        cityItems = JSONArray.parseArray(JobUtils.getFromAssets(this, "city.json"), CityListItem.class);
        //初始化详细地区数据
        for (int i = 0; i < cityItems.size(); i++) {
            // Copies each province's detail list, so index i here lines up with index i in
            // provinceTitles and cityNames.
            List<CityListItemDetail> tempDetailList = new ArrayList<>();
            for (int j = 0; j < cityItems.get(i).list.size(); j++) {
                tempDetailList.add(cityItems.get(i).list.get(j));
            }
            cityDetails.add(tempDetailList);
        }

        for (int i = 0; i < cityItems.size(); i++) {
            provinceTitles.add(cityItems.get(i).info.title);
        }

        for (int i = 0; i < cityItems.size(); i++) {
            List<String> tempCityList = new ArrayList<>();
            for (int j = 0; j < cityItems.get(i).list.size(); j++) {
                tempCityList.add(cityItems.get(i).list.get(j).city);
            }
            cityNames.add(tempCityList);
        }

        // Extras are optional. When present they carry a preset industry and position, and their
        // ids go into params so the form can submit without reopening those screens.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String industry_title = bundle.getString("industry_title");
            FontTextView tv_industry = findViewById(R.id.id_tv_industry);
            tv_industry.setText(industry_title);
            params.put("expected_job_position_index_id", bundle.getString("industry_id"));
            String expected_job_position = bundle.getString("position_title");
            FontTextView tv_position = findViewById(R.id.id_tv_position);
            tv_position.setText(expected_job_position);
            params.put("expected_job_position_id", bundle.getString("position_id"));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.id_tv_next:
                // Loading toast stays up until showData hides it after a successful submit.
                ToastUtil.showToastLoading(this, "加载中");
                // Each require step checks the value it receives and, if it is not blank, emits
                // the text of the next field: status, entry time, industry, position, salary, then
                // area. The last step emits params, map submits them and returns the request's
                // Disposable, and subscribe passes that Disposable to addDisposable.
                Observable.just(((FontTextView) findViewById(R.id.id_tv_intention_status)).getText().toString().trim())
                        .flatMap(this::requireIntentionStatus)
                        .flatMap(this::requireEntryTime)
                        .flatMap(this::requireIndustry)
                        .flatMap(this::requirePosition)
                        .flatMap(this::requireSalary)
                        .flatMap(this::requireCity)
                        .map(this::submitRegister)
                        .subscribe(this::addDisposable, new NetErrorAction(this::showError));
                break;
            case R.id.id_rl_industry:
                // Request codes 1 and 2 are matched in onActivityResult.
                openActivity(IndustryActivity.class, 1);
                break;
            case R.id.id_rl_position:
                openActivity(PositionActivity.class, 2);
                break;
            case R.id.id_rl_intention_status:
                // The dialog preselects whatever the status view shows now, so reopening it keeps
                // the earlier pick.
                dialog.reBuild(new Builder()
                        .setData(Arrays.asList(getResources().getStringArray(R.array.intention_statuses)))
                        .setTitle("求职状态")
                        .setBuildListener(this::onIntentionStatusSelected))
                        .setCurrentSelect(((FontTextView) findViewById(R.id.id_tv_intention_status)).getText().toString())
                        .show();
                break;
            case R.id.id_rl_entry_time:
                dialog.reBuild(new Builder()
                        .setData(Arrays.asList(getResources().getStringArray(R.array.entry_times)))
                        .setTitle("最快到岗时间")
                        .setBuildListener(this::onEntryTimeSelected))
                        .setCurrentSelect(((FontTextView) findViewById(R.id.id_tv_entry_time)).getText().toString())
                        .show();
                break;
            case R.id.id_rl_expect_salary:
                // Every minimum row gets the same list of maximums, so the second wheel does not
                // depend on the first.
                List<String> items1 = Arrays.asList(getResources().getStringArray(R.array.min_salaries));

                List<List<String>> items2 = new ArrayList<>();
                for (int i = 0; i < items1.size(); i++) {
                    items2.add(Arrays.asList(getResources().getStringArray(R.array.max_salaries)));
                }

                // Values compare as integers after removing "k", and a reversed pair is swapped:
                // picking 10k then 5k shows "5k-10k" and stores min 5k and max 10k.
                OptionsPickerView salaryPicker = new OptionsPickerView.Builder(this, (options1, options2, options3, v1) -> {
                    String min = items1.get(options1);
                    String max = items2.get(options1).get(options2);
                    if (Integer.valueOf(min.replace("k", "")) > Integer.valueOf(max.replace("k", ""))) {
                        String temp = min;
                        min = max;
                        max = temp;
                    }
                    // Saves the raw wheel indexes before any swap, so reopening shows the wheels
                    // exactly as they were turned.
                    selectedOptions.put(3, new int[]{options1, options2});
                    ((FontTextView) findViewById(R.id.id_tv_expect_salary)).setText(min + "-" + max);
                    params.put("expected_treatment_min", min);
                    params.put("expected_treatment_max", max);
                }).setCancelText(getString(R.string.dy_cancel)).setTitleText("期望薪资").setSubmitText(getString(R.string.dy_confirm)).setSubmitColor(getResources().getColor(R.color.color_price)).setContentTextSize(15).setCyclic(true, true, true).build();
                salaryPicker.setPicker(items1, items2);

                int[] salaryPositions = (int[]) getSelectedOptions(this).get(3);
                if (salaryPositions != null) {
                    salaryPicker.setSelectOptions(salaryPositions[0], salaryPositions[1]);
                }

                salaryPicker.show();
                break;
            case R.id.id_tv_location:
                // Location selection is handled by the listener, which receives this activity.
                OptionsPickerView cityPicker = new OptionsPickerView.Builder(this, new IntentionCityPickListener(this))
                        .setContentTextSize(15)
                        .setCancelText(getString(R.string.dy_cancel))
                        .setTitleText("工作地点")
                        .setSubmitText(getString(R.string.dy_confirm))
                        .setSubmitColor(getResources().getColor(R.color.color_price))
                        .setOutSideCancelable(false)
                        .build();

                // Both columns come from the lists built in initData, so a picked index pair maps
                // straight back into cityDetails.
                cityPicker.setPicker(getProvinceTitles(this), getCityNames(this));

                int[] selectedPosition = (int[]) getSelectedOptions(this).get(4);
                if (selectedPosition != null) {
                    cityPicker.setSelectOptions(selectedPosition[0], selectedPosition[1]);
                }

                cityPicker.show();
                break;
        }
    }

    /**
     * i is the index in intention_statuses; index 0 also sets entry time to "随时" in both the view
     * and params, replacing any earlier pick.
     */
    private void onIntentionStatusSelected(String position, String data, int i) {
        ((FontTextView) findViewById(R.id.id_tv_intention_status)).setText(data);
        params.put("intention_status", data);
        //选中第一个状态时，到岗时间设为随时
        if (i == 0) {
            ((FontTextView) findViewById(R.id.id_tv_entry_time)).setText("随时");
            params.put("entry_time", "随时");
        }
    }

    private void onEntryTimeSelected(String position, String data, int i) {
        ((FontTextView) findViewById(R.id.id_tv_entry_time)).setText(data);
        params.put("entry_time", data);
    }

    /**
     * Each require method either fails with a message naming its field or emits the trimmed text
     * of the field checked next in the chain.
     */
    private ObservableSource<String> requireIntentionStatus(String value) {
        if (StringUtil.isBlank(value)) {
            return Observable.error(new Throwable("请选择求职状态"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.id_tv_entry_time)).getText().toString().trim());
    }

    private ObservableSource<String> requireEntryTime(String value) {
        if (StringUtil.isBlank(value)) {
            return Observable.error(new Throwable("请选择到岗时间"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.id_tv_industry)).getText().toString().trim());
    }

    private ObservableSource<String> requireIndustry(String value) {
        if (StringUtil.isBlank(value)) {
            return Observable.error(new Throwable("请选择行业"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.id_tv_position)).getText().toString().trim());
    }

    private ObservableSource<String> requirePosition(String value) {
        if (StringUtil.isBlank(value)) {
            return Observable.error(new Throwable("请选择职位"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.id_tv_expect_salary)).getText().toString().trim());
    }

    private ObservableSource<String> requireSalary(String value) {
        if (StringUtil.isBlank(value)) {
            return Observable.error(new Throwable("请选择薪资"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.id_tv_area)).getText().toString().trim());
    }

    /**
     * Final check. It also stores the displayed position titles, joined by commas, in params, then
     * emits the whole map for submission.
     */
    private ObservableSource<Map<String, String>> requireCity(String value) {
        if (StringUtil.isBlank(value)) {
            return Observable.error(new Throwable("请选择城市"));
        }
        params.put("expected_job_position", ((FontTextView) findViewById(R.id.id_tv_position)).getText().toString());
        return Observable.just(params);
    }

    /**
     * Runs inside map, so the network request starts right away and its Disposable goes back up
     * the outer chain; the response is handled on the main thread.
     */
    private Disposable submitRegister(Map map) {
        return Api.getInstance()
                .registerByStep("intention", map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse((JobResponse) response),
                        new NetErrorAction(this::showError));
    }

    private void handleResponse(JobResponse response) {
        // A success value of 1 counts as accepted; any other value has its error wrapped in
        // HttpError and shown.
        if (response.getSuccess() == 1) {
            showData(response);
        } else {
            showError(new HttpError(response.getError()));
        }
    }

    @Override
    public void showData(Object data) {
        ToastUtil.hideToast();
        // nextRegister also updates the shared step counter, which the next screen reads for its
        // "(N/5)" label.
        openActivity(RegisterHelper.getHelper().nextRegister(getClass()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Result from IndustryActivity; its industry id replaces any industry id set from
                // extras.
                PositionListData positionListData = (PositionListData) data.getSerializableExtra("industry");

                String id = positionListData.industry_id + "";

                String title = positionListData.title;
                ((FontTextView) findViewById(R.id.id_tv_industry)).setText(title);
                params.put("expected_job_position_index_id", id);
                break;
            case 2:
                // Example: picks (A, id 5, index 2), (B, id 7, index 2) and (C, id 9, index 4)
                // give the text "A,B,C", the ids "5,7,9" and the index ids "2,4".
                ArrayList<PositionListItem> list = (ArrayList<PositionListItem>) data.getSerializableExtra("position");
                StringBuilder sb = new StringBuilder();
                StringBuilder ids = new StringBuilder();
                StringBuilder index_ids = new StringBuilder();
                //职位名称与职位id以逗号分隔，行业id去重后以逗号分隔
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i).title);
                    ids.append(list.get(i).position_id);
                    if (i != list.size() - 1) {
                        sb.append(",");
                        ids.append(",");
                    }
                    // Wrapping both sides in commas matches whole tokens only, so id 1 is not
                    // found inside "12".
                    if (!("," + index_ids + ",").contains("," + list.get(i).index_id + ",")) {
                        if (index_ids.length() > 0) {
                            index_ids.append(",");
                        }
                        index_ids.append(list.get(i).index_id);
                    }
                }
                ((FontTextView) findViewById(R.id.id_tv_position)).setText(sb.toString());
                params.put("expected_job_position_id", ids.toString());
                // The industry ids derived from the picked positions replace any value from
                // request code 1.
                params.put("expected_job_position_index_id", index_ids.toString());
                break;
        }
    }

    @Override
    public Observable<JobResponse> doRequest() {
        return null;
    }

    @Subscribe
    public void onEventMainThread(CityInfoListEvent event) {

    }
}
