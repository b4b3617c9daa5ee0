package dy.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;

import unnamed.OldSelfEvaluationBackListener;
import unnamed.OldSelfEvaluationHandler;
import unnamed.OldSelfEvaluationSaveListener;

/**
 * 修改简历里的自我评价 (旧版页面): extra "self" is the current text; saving updates the resume's
 * profile, and the resume screen reloads when it shows again.
 */
public class OldSelfEvaluationActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private EditText editText;

    private Handler saveHandler = new OldSelfEvaluationHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.change_rs_name);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new OldSelfEvaluationBackListener(this));
        titleText = (TextView) findViewById(R.id.title);
        titleText.setText("自我评价");
        editText = (EditText) findViewById(R.id.et_name);
        editText.setHint("介绍一下自己特长、经验吧");
        String self = getIntent().getStringExtra("self");
        editText.setText(self);
        if (!TextUtils.isEmpty(self)) {
            editText.setSelection(self.length());
        }
        findViewById(R.id.btn_save).setOnClickListener(new OldSelfEvaluationSaveListener(this));
    }

    public static EditText getEditText(OldSelfEvaluationActivity activity) {
        return activity.editText;
    }

    public static Handler getSaveHandler(OldSelfEvaluationActivity activity) {
        return activity.saveHandler;
    }
}
