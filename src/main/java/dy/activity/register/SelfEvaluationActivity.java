/*
 * Registration step that takes a self-evaluation text, checks it and submits it through
 * registerByStep("self_evaluate"). Pressing the next-step button runs checkInput and then
 * submitRegister in one Rx chain, and both a validation failure and a network failure end in
 * showError. When the server returns a success flag of 1, showData stores "hasResume" as true in
 * preferences. It then finishes the activities tracked by TaskManager and opens MainActivity.
 */
package dy.activity.register;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.ui.view.font.FontEditText;
import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.StringUtil;

import dy.activity.MyBaseActivity;
import dy.api.Api;
import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.JobResponse;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.SharedPreferenceUtil;
import dy.util.TaskManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import unnamed.SelfEvaluationWordCountWatcher;

public class SelfEvaluationActivity extends MyBaseActivity {
    private FontEditText evaluationEdit;
    /**
     * This map is reused across presses, so each valid submit overwrites "self_evaluate".
     */
    private Map<String,String> params = new HashMap<>();
    @Override
    public int setBaseView() {
        return R.layout.activity_self_evaluation;
    }

    @Override
    public void showData(Object o) {
        ToastUtil.hideToast();
        SharedPreferenceUtil.putInfoBoolean(this,"hasResume",true);

        TaskManager.getInstance().finshAllActivity();
        openActivity(MainActivity.class);

    }

    @Override
    public void initView() {
        super.initView();
        evaluationEdit = findViewById(R.id.resume_edit);
        // Shows "(n/5)", with the current step number from RegisterHelper drawn in red.
        Spanned content = Html.fromHtml("(<font color='red' size='20'>" + RegisterHelper.getHelper().getCurrentStep() +"</font>/5)");
        ((FontTextView) findViewById(R.id.register_step)).setText(content);
    }

    @Override
    public void initListener() {
        super.initListener();
        evaluationEdit.addTextChangedListener(new SelfEvaluationWordCountWatcher(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.next_step_btn){
            ToastUtil.showToastLoading(this,"加载中");
            // The outer chain sets no scheduler, so checkInput runs synchronously on the click
            // thread. What reaches addDisposable is the Disposable of the network request that
            // submitRegister starts.
            Observable.just(evaluationEdit.getText().toString())
                    .flatMap(text -> this.checkInput(text))
                    .map(params->this.submitRegister(params))
                    .subscribe(this::addDisposable,new NetErrorAction(e->this.showError(e)));
        }
    }

    private ObservableSource<Map<String, String>> checkInput(String text) {
        if(StringUtil.isBlank(text)){
            // Blank input, as judged by StringUtil.isBlank, sends the chain straight to the error
            // handler, so no request is made.
            return Observable.error(new Throwable("请填写自我评价"));
        }else{
            params.put("self_evaluate",text);
        }
        return Observable.just(params);
    }

    private Disposable submitRegister(Map<String, String> params) {

        return Api.getInstance()
                .registerByStep("self_evaluate",params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->this.handleResponse(response),new NetErrorAction(e->this.showError(e)));
    }

    private void handleResponse(JobResponse response) {
        // Any success value other than 1 counts as a failure, and the server's error is wrapped in
        // an HttpError.
        if(response.getSuccess()==1){
            showData(response);
        }else{
            showError(new HttpError(response.getError()));
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before the base teardown, and RegisterHelper's back() is called
        // after it.
        hideSoftWindow(evaluationEdit);
        super.onDestroy();
        RegisterHelper.getHelper().back();
    }

    @Override
    public Observable<JobResponse> doRequest() {
        return null;
    }
}
