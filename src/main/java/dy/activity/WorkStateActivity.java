/*
 * Lets the user set a job-seeking status and an earliest start time through one reusable picker
 * dialog, then posts the collected fields to updateIntention. Each selection updates its label and
 * also writes into requestParams, so only fields the user has touched are sent. On success the
 * screen closes; otherwise the server's error is shown.
 */
package dy.activity;

import android.view.View;

import com.peldavik.base.ui.view.font.FontTextView;

import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.JobResponse;
import dy.view.dialog.Builder;
import dy.view.dialog.DefaultDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

//求职状态
public class WorkStateActivity extends MyBaseActivity {

    /**
     * A single dialog instance; each row click rebuilds it with that row's list, title and
     * listener, preselecting the label's current text.
     */
    private DefaultDialog pickerDialog;
    /**
     * Starts empty and is filled only by the two selection handlers, so pressing confirm before
     * choosing anything posts an empty map.
     */
    private Map<String, String> requestParams = new HashMap<>();

    @Override
    protected void initView() {
        super.initView();
        pickerDialog = new DefaultDialog(this,new Builder());
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_work_status://求职状态
                pickerDialog.reBuild(new Builder().setData(Arrays.asList(getResources().getStringArray(R.array.research_status)))
                        .setTitle("求职状态").setBuildListener((position, val, pos) -> onIntentionSelected(position, val, pos)))
                        .setCurrentSelect(((FontTextView)findViewById(R.id.font_text_intention_status)).getText().toString()).show();
                break;
            case R.id.ll_panduan_time://最快到岗时间
                pickerDialog.reBuild(new Builder().setData(Arrays.asList(getResources().getStringArray(R.array.reach_work_time)))
                        .setTitle("最快到岗时间").setBuildListener((position, val, pos) -> onEntryTimeSelected(position, val, pos)))
                        .setCurrentSelect(((FontTextView)findViewById(R.id.font_text_entry_time)).getText().toString()).show();
                break;
            case R.id.btn_ok://确定
                final Map<String,String> param = new HashMap<String,String>();

                // NetErrorAction routes transport failures to showError; a reply carrying a
                // failure flag is handled in handleResponse.
                Api.getInstance().updateIntention(requestParams)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleResponse(response), new NetErrorAction(this::showError));
                break;
        }
    }

    @Override
    protected void showData(Object data) {

    }

    /**
     * Choosing the first status also forces the start time to a fixed label with value "1",
     * overwriting any earlier start-time choice. Picking a start time afterwards can change it
     * again.
     */
    private void onIntentionSelected(String position, String val, int pos) {
        ((FontTextView)findViewById(R.id.font_text_intention_status)).setText(val);
        requestParams.put("intention_status",val);
        if (pos == 0){
            ((FontTextView)findViewById(R.id.font_text_entry_time)).setText("随时");
            requestParams.put("entry_time","1");
        }
    }

    private void onEntryTimeSelected(String position, String val, int pos) {
        ((FontTextView)findViewById(R.id.font_text_entry_time)).setText(val);
        // Stores the listener's first string argument, not the display text that was put on the
        // label.
        requestParams.put("entry_time",position);
    }

    private void handleResponse(final JobResponse<String> response) {
        // Success is compared as the number 1 here.
        if (response.getSuccess()==1){
            finish();
        }else {
            showError(new HttpError(response.getError()));
        }
    }

    @Override
    protected int setBaseView() {
        return R.layout.activity_work_status;
    }

    @Override
    protected Observable<JobResponse> doRequest() {
        return null;
    }
}
