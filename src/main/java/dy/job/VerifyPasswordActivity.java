/*
 * Prize screen shown during registration: it fills up to three labels from the Intent extras
 * "one", "two" and "three", shrinks and centres the prize image on small screens, and hands the
 * next and skip buttons to listener objects kept in other classes. Pressing back opens
 * MainActivity and then removes this screen from ScreenManager's stack, which onCreate pushed it
 * onto.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.util.Common;
import dy.util.ScreenManager;

import unnamed.PasswordNextListener;
import unnamed.PasswordCloseListener;

public class VerifyPasswordActivity extends BaseActivity {

    private ImageView prizeImage;
    private BootstrapButton nextButton,skipButton;
    private int screenWidth;
    private int screenHeight;
    private TextView titleText;
    private String firstValue,secondValue,thirdValue;
    private TextView firstLabel,secondLabel,thirdLabel;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
    }

    @Override
    public void init() {
        // Any of these extras may be absent; a null value counts as empty for TextUtils.isEmpty
        // below, so that label keeps the text from the layout.
        firstValue = getIntent().getStringExtra("one");
        secondValue = getIntent().getStringExtra("two");
        thirdValue = getIntent().getStringExtra("three");
        firstLabel = (TextView)findViewById(R.id.prize_first);
        secondLabel = (TextView)findViewById(R.id.prize_second);
        thirdLabel = (TextView)findViewById(R.id.prize_third);
        prizeImage = (ImageView) findViewById(R.id.phone_prize);
        prizeImage = (ImageView) findViewById(R.id.phone_prize);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        Log.i("aab", "widthPixels = "+screenWidth);
        Log.i("aab", "heightPixels = "+screenHeight);


        // Either dimension being small is enough, so a 480x854 screen qualifies through its width
        // alone.
        if(screenWidth <= 480 || screenHeight <= 800){
            // The new params make the image 80 dp square and carry none of the rules from the XML
            // layout, so the margins alone place it.
            RelativeLayout.LayoutParams layoutParams  = new RelativeLayout.LayoutParams(Common.dip2px(this,80)
                    ,Common.dip2px(this,80));
            // Equal left and right margins centre the image horizontally; at a density of 1.5, 80
            // dp is 120 px, so a 480 px wide screen gives (480 - 120) / 2 = 180 px on each side,
            // with a 98 dp top margin.
            int leftOrRight = (screenWidth - Common.dip2px(this,80))/2;
            layoutParams.setMargins(leftOrRight,Common.dip2px(this,98)
                    ,leftOrRight,0);
            prizeImage.setLayoutParams(layoutParams);
        }

        StringBuilder builder = new StringBuilder();

        builder.append("<font color=\"#999999\">");
        builder.append("完善简历即可参加抽奖<br/>抽取iPhone6+100元现金<br/>");
        builder.append("</font>");
        builder.append("<font color=\"#FC3863\">");
        builder.append("亲，中奖率100%!");



        // Each label is only overwritten when its extra is non-empty.
        if(!TextUtils.isEmpty(firstValue)){
            firstLabel.setText(firstValue);
        }
        if(!TextUtils.isEmpty(secondValue)){
            secondLabel.setText(secondValue);
        }if(!TextUtils.isEmpty(thirdValue)){
            thirdLabel.setText(thirdValue);
        }
        nextButton = (BootstrapButton)findViewById(R.id.btn_register_verify);
        skipButton = (BootstrapButton)findViewById(R.id.btn_skip);
        titleText = (TextView)findViewById(R.id.tv_title_hint);
        titleText.setText("注  册");

        nextButton.setOnClickListener(new PasswordNextListener(this));
        skipButton.setOnClickListener(new PasswordCloseListener(VerifyPasswordActivity.this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_prize);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts MainActivity after the default back handling, so back leads to the main screen
        // rather than to whatever screen was below this one.
        Intent intent = new Intent(VerifyPasswordActivity.this,MainActivity.class);
        startActivity(intent);
        ScreenManager.getScreenManager().popActivity(this);


    }



}
