/*
 * Edits a company introduction. init reads the current text from the selfIntroduce extra, fills
 * the edit box with the cursor at its end and shows the length against 200. Back, text changes and
 * save are handled by outside listener and watcher classes. These reach the edit box, the counter,
 * the result handler and the parameter map through the static accessors.
 */
package dy.dz;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.job.BaseActivity;

import unnamed.IntroduceResultHandler;
import unnamed.IntroduceCloseClickListener;
import unnamed.IntroduceTextWatcher;
import unnamed.IntroduceSubmitClickListener;

public class EditMerchantIntrduceActivity extends BaseActivity {

    private TextView titleText;
    private ImageView backButton;

    private TextView countText;
    private EditText introEdit;

    private BootstrapButton saveButton;

    private String introduce;
    /**
     * Receives the save result and is handed out through getHandler.
     */
    private Handler handler = new IntroduceResultHandler(EditMerchantIntrduceActivity.this);

    @Override
    public void init() {
        // Example: "abc" puts the cursor at position 3 and shows "3/200". A null or empty extra
        // shows "0/200", and the selection is only set when there is text to end on.
        introduce = getIntent().getStringExtra("selfIntroduce");

        titleText = (TextView) findViewById(R.id.tv_title);
        backButton = (ImageView) findViewById(R.id.iv_back);
        introEdit = (EditText) findViewById(R.id.et_intro);
        countText = (TextView) findViewById(R.id.tv_count);
        saveButton = (BootstrapButton) findViewById(R.id.bt_save);

        titleText.setText("企业介绍");
        introEdit.setHint("完善企业介绍，让更多求职者了解你的企业");
        introEdit.setText(introduce);
        if (!TextUtils.isEmpty(introduce)) {
            introEdit.setSelection(introduce.length());
            countText.setText(introduce.length()+"/200");
        } else {
            countText.setText("0/200");
        }

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new IntroduceCloseClickListener(EditMerchantIntrduceActivity.this));

        introEdit.addTextChangedListener(new IntroduceTextWatcher(EditMerchantIntrduceActivity.this));
        saveButton.setOnClickListener(new IntroduceSubmitClickListener(EditMerchantIntrduceActivity.this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_edit_intro);
    }

    public static EditText getIntroEdit(EditMerchantIntrduceActivity activity) {
        return activity.introEdit;
    }

    public static Handler getHandler(EditMerchantIntrduceActivity activity) {
        return activity.handler;
    }

    public static TextView getCountText(EditMerchantIntrduceActivity activity) {
        return activity.countText;
    }

    /**
     * getFormParams and getRequestParams both return the same inherited map object, so a write
     * through one is seen through the other.
     */
    public static java.util.LinkedHashMap<String, String> getFormParams(EditMerchantIntrduceActivity activity) {
        return activity.map;
    }

    public static java.util.LinkedHashMap<String, String> getRequestParams(EditMerchantIntrduceActivity activity) {
        return activity.map;
    }
}
