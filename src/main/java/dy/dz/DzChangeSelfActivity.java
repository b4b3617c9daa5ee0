/*
 * Lets the user edit a merchant introduction. init fills an EditText from the selfIntroduce Intent
 * extra, moves the cursor to its end and attaches SaveDescriptionClickListener to the save button.
 * ChangeSelfResultHandler is created with this activity during construction. The listener and
 * handler reach the text box, the shared request map and the handler through the static getters,
 * where getMap, getParams and getRequestParams all return the same map.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;
import dy.job.R;
import dy.util.ScreenManager;

import java.util.LinkedHashMap;

import unnamed.ChangeSelfResultHandler;
import unnamed.BackClickListener2;
import unnamed.SaveDescriptionClickListener;

public class DzChangeSelfActivity extends BaseActivity{
    private EditText introEditText;
    private TextView titleView;
    private ImageView backButton;
    private String selfIntroduce;
    private Handler handler = new ChangeSelfResultHandler(this);

    // Accessors used by the listener and handler classes
    public static EditText getIntroEditText(DzChangeSelfActivity activity) {
        return activity.introEditText;
    }

    public static LinkedHashMap getMap(DzChangeSelfActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getParams(DzChangeSelfActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap getRequestParams(DzChangeSelfActivity activity) {
        return activity.map;
    }

    public static Handler getHandler(DzChangeSelfActivity activity) {
        return activity.handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        selfIntroduce=getIntent().getStringExtra("selfIntroduce");
        backButton=(ImageView)findViewById(R.id.btn_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackClickListener2(this));
        titleView=(TextView)findViewById(R.id.txt_title);
        titleView.setText("商户介绍");
        introEditText=(EditText)findViewById(R.id.edt_self);
        introEditText.setHint("填写商户介绍有助于快速招人");
        introEditText.setText(selfIntroduce);
        // The cursor is moved to the end only for non-empty text; a missing extra leaves the box
        // empty with the hint showing.
        if (!TextUtils.isEmpty(selfIntroduce)) introEditText.setSelection(selfIntroduce.length());
        findViewById(R.id.btn_save).setOnClickListener(new SaveDescriptionClickListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_change_self);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // ScreenManager's popActivity runs after the default back handling, so both happen on
        // every back press.
        ScreenManager.getScreenManager().popActivity(this);
    }


}
