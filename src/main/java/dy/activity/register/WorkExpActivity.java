/*
 * Collects one work-experience entry during registration and submits it through
 * registerByStep("work_experience"). The company name is typed in. The industry, the positions and
 * the description come back from sub-screens through onActivityResult, and the start and end
 * months come from wheel pickers. All of these feed the shared params map. On save, a chain of
 * checks stops at the first empty field. Otherwise it sends params, and a success opens the next
 * registration screen with the chosen industry and positions.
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
import dy.bean.PositionListData;
import dy.bean.PositionListItem;
import dy.job.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkExpActivity extends MyBaseActivity {
    /**
     * The request map. The result handlers fill index_id, position_id and position_name, the
     * pickers fill work_start_time and work_end_time, and the save checks fill company_name and
     * work_content. It outlives single presses, so a later value replaces an earlier one.
     */
    private Map<String,String> params = new HashMap<>();
    // key 4: start time selection, key 5: end time selection
    private SparseArray<int[]> pickerSelections = new SparseArray<>();

    @Override
    public int setBaseView() {
        return R.layout.activity_work_exp;
    }

    /**
     * Runs after a successful submit. The industry title is read from the screen, while the ids
     * and the position title come from params, with index_id passed on as industry_id.
     * RegisterHelper.nextRegister chooses the activity that follows this one.
     */
    @Override
    public void showData(Object o) {
        ToastUtil.hideToast();
        Bundle bundle = new Bundle();
        bundle.putString("industry_title",((FontTextView) findViewById(R.id.industry_text)).getText().toString());
        bundle.putString("industry_id",params.get("index_id"));
        bundle.putString("position_title",params.get("position_name"));
        bundle.putString("position_id",params.get("position_id"));
        openActivity(RegisterHelper.getHelper().nextRegister(getClass()),bundle);
    }

    @Override
    public void initView() {
        super.initView();
        Spanned content = Html.fromHtml("(<font color='red' size='20'>" + RegisterHelper.getHelper().getCurrentStep() +"</font>/5)");
        ((FontTextView) findViewById(R.id.register_step)).setText(content);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()){
            case R.id.industry_btn:

                // onActivityResult matches the request codes: 1 is the industry, 2 the work
                // content and 3 the positions.
                openActivity(IndustryActivity.class,1);

                break;
            case R.id.position_btn:
                openActivity(PositionActivity.class,3);
                break;
            case R.id.work_start_time:
                List<String> startItems= new ArrayList<>();
                List<List<String>> secondItems = new ArrayList<>();
                // Year wheel: index 0 is the placeholder "年" and index k is year 1990+k, so 1991
                // to the later of 2018 and this year. Each year gets 13 month entries: index 0 is a
                // placeholder and 1 to 12 are months.
                for(int i=1990;i<=Math.max(2018, Calendar.getInstance().get(Calendar.YEAR));i++){
                    // index 0 is a placeholder entry
                    if(i==1990){

                        startItems.add("年");
                    }else{

                        startItems.add(i+"年");
                    }

                    List<String> month = new ArrayList<>();
                    for (int j = 0; j < 13; j++) {
                        if(j == 0){
                            month.add("月");
                        }else{
                            month.add(j+"月");
                        }

                    }
                    secondItems.add(month);
                }
                // The listener gets wheel indices, and onStartTimePicked maps them back through
                // these same lists. Every wheel of this picker is cyclic, while the end picker's
                // year wheel is not.
                OptionsPickerView startTimeDialog = new OptionsPickerView.Builder(this, (options1, option2, options3, v1) -> {
                    onStartTimePicked(startItems,secondItems,options1,option2,options3,v1);
                })
                        .setCancelText(getString(R.string.cancel_text))
                        .setTitleText("开始时间")
                        .setSubmitText(getString(R.string.submit_text))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setContentTextSize(15)
                        .setCyclic(true, true, true)

                        .build();
                startTimeDialog.setPicker(startItems,secondItems);
                // Restores the last accepted start indices. The year list always starts at 1990,
                // so a saved index points to the same year each time the picker is rebuilt.
                int[] startSelection = pickerSelections.get(4);
                if(startSelection != null){
                    startTimeDialog.setSelectOptions(startSelection[0],startSelection[1]);
                }
                startTimeDialog.show();
                break;
            case  R.id.work_end_time:
                showEndTimePicker();
                break;
            case R.id.work_exp_save_btn:
                ToastUtil.showToastLoading(this,"加载中");
                // Each check tests the value emitted by the step before it and then emits the next
                // field's text. The first empty field stops the chain with its own message, in the
                // order company, industry, position, start time, end time, work content. Only
                // checkCompany and checkWorkContent write to params; the other values must already
                // have been stored by the pickers and result handlers.
                Observable.just(((FontEditText)findViewById(R.id.company_text)).getText().toString().trim())
                        .flatMap(company->this.checkCompany(company))
                        .flatMap(position->this.checkIndustry(position))
                        .flatMap(time->this.checkStartTime(time))
                        .flatMap(time->this.checkEndTime(time))
                        .flatMap(time->this.checkExperience(time))
                        .flatMap(work->this.checkWorkContent(work))
                        .map(params->this.submitRegister(params))

                        .subscribe(this ::addDisposable,new NetErrorAction(e->this.showError(e)));

                break;
            case R.id.work_expirewntce:
                Bundle bundle = new Bundle();
                // The current description is passed along so that the editor opens with it filled
                // in.
                bundle.putString("exp",((FontTextView)findViewById(R.id.work_exp_text)).getText().toString());
                openActivity(WorkContentActivity.class,bundle,2);
                break;
        }
    }

    private void onStartTimePicked(List<String> startItems, List<List<String>> secondItems,int options1,int option2,int options3,View v1){
        // Index 0 on either wheel is the placeholder, so such a pick is rejected and nothing is
        // stored.
        if(options1 == 0 || option2 == 0){
            toast(getString(R.string.warning_text),"请选择有效的日期");
        }else{
            pickerSelections.put(4,new int[]{options1,option2});
            // A new start time invalidates the previous end time, which must be picked again.
            pickerSelections.remove(5);
            ((FontTextView)findViewById(R.id.work_end_time)).setText("");
            params.remove("work_end_time");
            ((FontTextView)findViewById(R.id.work_start_time)).setText(startItems.get(options1)+secondItems.get(options1).get(option2));
            // The stored value is the text on screen. For example, year index 16 with month index
            // 3 gives 1990+16, so "2006年3月".
            params.put("work_start_time", startItems.get(options1)+secondItems.get(options1).get(option2));
        }

    }

    private void showEndTimePicker() {
        String startTime = ((FontTextView) findViewById(R.id.work_start_time)).getText().toString();
        if(StringUtil.isBlank(startTime)){
            toast(getString(R.string.warning_text),"请选择入职时间");
            return;
        }
        // This relies on the start text beginning with the year, as onStartTimePicked writes it:
        // "2006年3月" split at "年" gives "2006".
        int startYear = Integer.valueOf(startTime.split("年")[0]);
        List<String> endItems= new ArrayList<>();
        List<List<String>> secondItems = new ArrayList<>();
        // End years run from the start year to the later of 2019 and this year at indices 1
        // onward; e.g. start 2005 gives 2005 to 2019 at indices 1 to 15. Index 0 is the placeholder.
        for(int i=startYear-1;i<=Math.max(2019, Calendar.getInstance().get(Calendar.YEAR));i++){
            if(i==startYear-1){

                endItems.add("年");
            }else{

                endItems.add(i+"年");
            }

            List<String> month = new ArrayList<>();
            for (int j = 0; j < 13; j++) {
                if(j == 0){
                    month.add("月");
                }else{
                    month.add(j+"月");
                }

            }
            secondItems.add(month);
        }
        OptionsPickerView endTimeDialog = new OptionsPickerView.Builder(this, (options1, option2, options3, v1) -> {
            onEndTimePicked(endItems,secondItems,options1,option2,options3,v1);
        })
                .setCancelText(getString(R.string.cancel_text))
                .setTitleText("结束时间")
                .setSubmitText(getString(R.string.submit_text))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(15)
                .setCyclic(false, true, true)

                .build();
        endTimeDialog.setPicker(endItems,secondItems);
        // Indices, not dates, are kept. They are cleared whenever the start time changes.
        int[] endSelction = pickerSelections.get(5);
        if(endSelction != null){
            endTimeDialog.setSelectOptions(endSelction[0],endSelction[1]);
        }
        endTimeDialog.show();


    }

    private void onEndTimePicked(List<String> endItems, List<List<String>> secondItems, int options1, int option2, int options3, View v1) {
        // The placeholder rule is the same as for the start picker.
        if(options1 == 0 || option2 == 0){
            toast(getString(R.string.warning_text),"请选择有效的日期");
        }else{

            // Key 5 keeps these indices so this picker can restore them, and onStartTimePicked
            // removes them.
            pickerSelections.put(5,new int[]{options1,option2});
            ((FontTextView)findViewById(R.id.work_end_time)).setText(endItems.get(options1)+secondItems.get(options1).get(option2));
            params.put("work_end_time", endItems.get(options1)+secondItems.get(options1).get(option2));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed sub-screen leaves every field and params unchanged.
        if(resultCode != RESULT_OK){
            return;
        }
        switch (requestCode){
            case 1:
                PositionListData industry = (PositionListData) data.getSerializableExtra("industry");
                // The numeric industry id is turned into text for the request map.
                String id = industry.industry_id+"";
                String title = industry.title;
                ((FontTextView)findViewById(R.id.industry_text)).setText(title);
                params.put("index_id",id);
                break;
            case 2:
                ((FontTextView)findViewById(R.id.work_exp_text)).setText(data.getStringExtra("exp"));
                break;
            case 3:
                ArrayList<PositionListItem> positionItems = (ArrayList<PositionListItem>) data.getSerializableExtra("position");
                StringBuilder titles = new StringBuilder();
                StringBuilder ids = new StringBuilder();
                // Titles and ids are joined with commas in the same order. For example, "Cook"/12
                // and "Waiter"/34 give "Cook,Waiter" and "12,34", and an empty list gives an empty
                // string for both.
                for (int i = 0; i < positionItems.size(); i++) {
                    titles.append(positionItems.get(i).title);
                    ids.append(positionItems.get(i).position_id);
                    if(i != positionItems.size()-1){
                        titles.append(",");
                        ids.append(",");
                    }
                }
                ((FontTextView)findViewById(R.id.position_text)).setText(titles.toString());
                params.put("position_id",ids.toString());
                params.put("position_name",titles.toString());

                break;
        }

    }

    private ObservableSource<String> checkCompany(String company) {
        if(StringUtil.isBlank(company)){
            return Observable.error(new Throwable("请输入公司名称"));
        }else{
            params.put("company_name",company);
        }
        // Once the company is accepted, the next value to check is the industry title shown on
        // screen.
        return Observable.just(((FontTextView) findViewById(R.id.industry_text)).getText().toString().trim());
    }



    private ObservableSource<String> checkIndustry(String industry) {
        if(StringUtil.isBlank(industry)){
            return Observable.error(new Throwable("请选择行业"));

        }
        return Observable.just(((FontTextView) findViewById(R.id.position_text)).getText().toString().trim());
    }

    /**
     * Despite its name, this checks the position text and emits the start time.
     */
    private ObservableSource<String> checkStartTime(String position) {
        if(StringUtil.isBlank(position)){
            return Observable.error(new Throwable("请选择职业"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.work_start_time)).getText().toString().trim());
    }

    /**
     * Checks the start time and emits the end time.
     */
    private ObservableSource<String> checkEndTime(String startTime) {
        if(StringUtil.isBlank(startTime)){
            return Observable.error(new Throwable("请选择入职时间"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.work_end_time)).getText().toString().trim());
    }

    /**
     * Checks the end time and emits the work description.
     */
    private ObservableSource<String> checkExperience(String endTime) {
        if(StringUtil.isBlank(endTime)){
            return Observable.error(new Throwable("请选择离职时间"));
        }
        return Observable.just(((FontTextView) findViewById(R.id.work_exp_text)).getText().toString().trim());
    }

    private ObservableSource<Map<String, String>> checkWorkContent(String work) {
        if(StringUtil.isBlank(work)){
            return Observable.error(new Throwable("请填写工作内容"));
        }else{
            params.put("work_content",work);
        }
        // Emits the same params map that submitRegister sends.
        return Observable.just(params);

    }



    /**
     * Ignores its argument and sends the params field, which is the same map that checkWorkContent
     * emitted.
     */
    private Disposable submitRegister(Map params) {

        return Api.getInstance()
                .registerByStep("work_experience",this.params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->this.handleResponse(response),new NetErrorAction(e->this.showError(e)));
    }

    @Override
    public Observable<JobResponse> doRequest() {
        return null;
    }

    private void handleResponse(JobResponse response) {
        // A success flag of 1 leads to showData; any other value is wrapped in an HttpError and
        // goes to showError.
        if(response.getSuccess()==1){
            showData(response);
        }else{
            showError(new HttpError(response.getError()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls RegisterHelper's back() after the base teardown, as SelfEvaluationActivity also
        // does.
        RegisterHelper.getHelper().back();
    }

}
