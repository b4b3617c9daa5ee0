/*
 * Edits a free-text experience entry passed in as the "exp" extra and returns the edited text
 * under the same key. Save hides the keyboard, sets RESULT_OK with the text and finishes. A
 * word-count watcher built with this activity observes each edit.
 */
package dy.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.peldavik.base.ui.view.font.FontEditText;

import dy.activity.MyBaseActivity;
import dy.bean.JobResponse;

import io.reactivex.Observable;

import unnamed.SchoolExpWordCountWatcher;

public class SchoolExpActivity extends MyBaseActivity {

    private FontEditText etExp;

    @Override
    public int setBaseView() {
        return R.layout.activity_school_working_exp;
    }

    @Override
    public void initView() {
        super.initView();
        etExp = findViewById(R.id.id_et_exp);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.id_tv_save).setOnClickListener(this);
        etExp.addTextChangedListener(new SchoolExpWordCountWatcher(this));
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras; if the "exp" key is absent the field starts
        // empty.
        String exp = bundle.getString("exp");
        if (exp != null) {
            etExp.setText(exp);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.id_tv_save) {
            // Hides the keyboard before finishing, so it does not stay open over the previous
            // screen.
            hideSoftWindow(etExp);
            Intent it = new Intent();
            // Returns the current text even if it is empty or unchanged; the caller decides what
            // to keep.
            it.putExtra("exp", etExp.getText().toString());
            setResult(Activity.RESULT_OK, it);
            finish();
        }
    }

    @Override
    public void showData(Object data) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<JobResponse> doRequest() {
        return null;
    }
}
