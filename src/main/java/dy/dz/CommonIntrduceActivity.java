/*
 * Sets up a shared text-entry screen: the "type" extra picks the header title and hint, the
 * "selfIntroduce" extra prefills the box, and a count line shows either how many characters are
 * still needed or the length against the maximum. The static accessors let the handler, text
 * watcher and click listeners, which live in other classes, read this activity's views, limits and
 * title. init looks views up by id, so the layout set in loadViewLayout has to be in place before
 * it runs.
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

import unnamed.CommonIntroduceCloseListener;
import unnamed.CommonIntroduceConfirmListener;
import unnamed.CommonIntroduceHandler;
import unnamed.CommonIntroduceTestListener;
import unnamed.CommonIntroduceTextWatcher;

/**
 * 通用编辑自我介绍
 */
public class CommonIntrduceActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backView;
    private EditText contentEdit;
    private TextView countView;
    private TextView testView;
    private BootstrapButton confirmButton;
    private String selfIntroduce;
    /**
     * Below 20 characters the count line asks for the remainder; from 20 on it shows length over
     * 200.
     */
    private int minLength = 20;
    private int maxLength = 200;
    private String title;
    /**
     * Bound to this activity when the object is constructed, before init runs.
     */
    private Handler handler = new CommonIntroduceHandler(this);
    private String type;

    @Override
    public void loadViewLayout() {
        setContentView(2131492905);

    }

    public static EditText getContentEdit(CommonIntrduceActivity activity) {
        return activity.contentEdit;
    }

    public static TextView getTestView(CommonIntrduceActivity activity) {
        return activity.testView;
    }

    public static int getMinLength(CommonIntrduceActivity activity) {
        return activity.minLength;
    }

    public static int getMaxLength(CommonIntrduceActivity activity) {
        return activity.maxLength;
    }

    public static TextView getCountView(CommonIntrduceActivity activity) {
        return activity.countView;
    }

    /**
     * Static so the helper classes outside this activity can read it; it stays null when the type
     * extra matches none of the three cases below.
     */
    public static String getTitle(CommonIntrduceActivity activity) {
        return activity.title;
    }

    @Override
    public void init() {

        selfIntroduce = getIntent().getStringExtra("selfIntroduce");
        type = getIntent().getStringExtra("type");

        titleView = (TextView) findViewById(R.id.tv_header_title);
        backView = (ImageView) findViewById(R.id.iv_header_back);
        contentEdit = (EditText) findViewById(R.id.common_content);
        countView = (TextView) findViewById(R.id.common_textcount);
        testView = (TextView) findViewById(R.id.common_testdes);
        confirmButton = (BootstrapButton) findViewById(2131296398);

        // An unknown or missing type leaves title null and keeps the header text and hint that the
        // layout defines.
        if (TextUtils.equals(type,"simpleIntr")) {
            title = "一句话描述";
            titleView.setText(title);
            contentEdit.setHint("用一句话简单描述自己，如\n \n严谨活泼是我的态度，勤奋好学是我的秉持。");
        } else if (TextUtils.equals(type,"projectDes")) {
            title = "项目描述";
            titleView.setText(title);
            contentEdit.setHint("1、项目概况：\n2、人员分工：\n3、我的职责：");
        } else if (TextUtils.equals(type,"postRecruit")) {
            title = "职位描述";
            titleView.setText(title);
            contentEdit.setHint("输入岗位职责、任职要求等，建议使用如下模板：\n \n岗位职责：\n1、\n2、\n任职要求：\n1、\n2、");
        }

        contentEdit.setText(selfIntroduce);
        // 有自我介绍则显示自我介绍
        if (!TextUtils.isEmpty(selfIntroduce)) {
            // 设置光标距离字符串结尾
            contentEdit.setSelection(selfIntroduce.length());
            testView.setVisibility(View.GONE);
            // Example: a 12-character text gives remain = 20 - 12 = 8, so the line reads
            // "至少再输入8个字"; a 25-character text shows "25/200".
            if (selfIntroduce.length() >= minLength) {
                countView.setText(selfIntroduce.length() + "/" + maxLength);
            } else {
                int remain = minLength - selfIntroduce.length();
                countView.setText("至少再输入" + remain + "个字");
            }
        } else {
            testView.setVisibility(View.VISIBLE);
            countView.setText("至少再输入" + minLength + "个字");
        }

        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new CommonIntroduceCloseListener(this));
        testView.setOnClickListener(new CommonIntroduceTestListener(this));
        // Added after setText above, so the watcher is not notified of the prefilled text; the
        // count line set just before covers that initial state.
        contentEdit.addTextChangedListener(new CommonIntroduceTextWatcher(this));
        confirmButton.setOnClickListener(new CommonIntroduceConfirmListener(this));
    }


}
