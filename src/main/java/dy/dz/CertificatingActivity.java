/*
 * Read-only page that shows a certification's title, expiry time and last time, taken from the
 * launching intent's "title", "expire_time" and "last_time" extras, with a back control handled by
 * CertificatingCloseListener.
 */
package dy.dz;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.BaseActivity;

import unnamed.CertificatingCloseListener;

public class CertificatingActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backView;

    private TextView titleValueView;
    private TextView expireTimeView;
    private TextView lastTimeView;

    private String expireTime;
    private String title;
    private String lastTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Any of these extras may be absent, leaving the field null.
        expireTime = getIntent().getStringExtra("expire_time");
        title = getIntent().getStringExtra("title");
        lastTime = getIntent().getStringExtra("last_time");

        titleView = (TextView) findViewById(R.id.tvTitle);
        titleView.setText("企业认证");

        backView = (ImageView) findViewById(R.id.imageView_left_first);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new CertificatingCloseListener(this));
        titleValueView = (TextView) findViewById(R.id.value1);
        expireTimeView = (TextView) findViewById(R.id.value2);
        lastTimeView = (TextView) findViewById(R.id.value3);
        // Each value is set only when non-empty, so a missing extra leaves the layout's own text
        // in place.
        if(!TextUtils.isEmpty(expireTime))
        expireTimeView.setText(expireTime);
        if(!TextUtils.isEmpty(title))
        titleValueView.setText(title);
        if(!TextUtils.isEmpty(lastTime))
        lastTimeView.setText(lastTime);


    }

    @Override
    public void loadViewLayout() {
        this.setContentView(R.layout.activity_certificating);
    }
}
