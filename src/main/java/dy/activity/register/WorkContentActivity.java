/*
 * Edits a free-text work description and hands it back to the caller. initData fills the field
 * from the "exp" extra. The save button returns the current text under "exp" with RESULT_OK, and
 * WorkExpActivity opens this screen with request code 2 and shows that text.
 */
package dy.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.peldavik.base.ui.view.font.FontEditText;

import dy.activity.MyBaseActivity;
import dy.bean.JobResponse;
import dy.job.R;

import io.reactivex.Observable;

import unnamed.WorkContentWordCountWatcher;

public class WorkContentActivity extends MyBaseActivity {

    private FontEditText contentEdit;
    @Override
    public int setBaseView() {
        return R.layout.activity_work_content;
    }

    @Override
    public void initView() {
        super.initView();
        contentEdit = (FontEditText) findViewById(R.id.resume_edit);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.save_btn).setOnClickListener(this);
        contentEdit.addTextChangedListener(new WorkContentWordCountWatcher(this));

    }

    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry extras. If it has no "exp" value, the field starts
        // empty.
        Bundle bundle = getIntent().getExtras();
        String exp = bundle.getString("exp");
        if (exp != null) {
            contentEdit.setText(exp);
        }

    }


    @Override
    public Observable<JobResponse> doRequest() {
        return null;
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id){
            case R.id.save_btn:
                // The keyboard is hidden before finishing so that it does not stay over the screen
                // being returned to.
                hideSoftWindow(contentEdit);
                Intent intent = new Intent();
                intent.putExtra("exp", contentEdit.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
