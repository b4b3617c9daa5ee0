/*
 * An interview detail screen that binds a long set of text and image views from its layout and
 * offers a full-screen category picker dialog. The activity is pushed onto the ScreenManager stack
 * in onCreate and popped in onBackPressed. init sets the header title and wires the back, adjust
 * and add-resume clicks to outside listener classes. showCategoryDialog is static and takes the
 * activity. Each call builds a new Dialog with a CategoryAdapter over the given list.
 */
package dy.job;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;
import dy.util.ScreenManager;

import java.util.List;

import unnamed.InterviewPublishHandler;
import unnamed.InterviewCloseListener;
import unnamed.InterviewNoopListener;
import unnamed.ResumeChooserListener;
import unnamed.DialogCancelListener8;
import unnamed.InterviewDetailCategoryClickListener;
import unnamed.InterviewDetailClickListener;

public class InterviewDetailActivity extends BaseActivity{

    private ImageView close;
    /**
     * All of these are looked up in init; in this class only title gets its text set.
     */
    private TextView title, state, time, place, salary, company, position, phone, email, contact,
            status, demand, age, gender, education, experience, welfare, remark, date, hr, notice,
            address, source, remark_two, pitch, result;
    private TextView extraA, extraB, extraC, extraD;
    private ImageView image, image2, image3;
    private Handler detailHandler = new InterviewPublishHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with popActivity in onBackPressed.
        ScreenManager.getScreenManager().pushActivity(this);

    }

    @Override
    public void init() {
        title = (TextView) findViewById(R.id.header_title);
        state = (TextView) findViewById(R.id.state);
        time = (TextView) findViewById(R.id.interview_time);
        place = (TextView) findViewById(R.id.interview_place);
        salary = (TextView) findViewById(R.id.salary);
        company = (TextView) findViewById(R.id.company);
        position = (TextView) findViewById(R.id.position);
        status = (TextView) findViewById(R.id.status);
        phone = (TextView) findViewById(R.id.tv_phone);
        email = (TextView) findViewById(R.id.email);
        contact = (TextView) findViewById(R.id.tv_contact);
        demand = (TextView) findViewById(R.id.demand);
        age = (TextView) findViewById(R.id.age);
        gender = (TextView) findViewById(R.id.gender);
        education = (TextView) findViewById(R.id.education);
        experience = (TextView) findViewById(R.id.experience);
        welfare = (TextView) findViewById(R.id.welfare);
        remark = (TextView) findViewById(R.id.tv_remark);
        date = (TextView) findViewById(R.id.date);
        hr = (TextView) findViewById(R.id.hr);
        notice = (TextView) findViewById(R.id.notice);
        address = (TextView) findViewById(R.id.tv_address);
        source = (TextView) findViewById(R.id.source);
        remark_two = (TextView) findViewById(R.id.remark_two);
        pitch = (TextView) findViewById(R.id.pitch);
        result = (TextView) findViewById(R.id.result);
        extraA = (TextView) findViewById(R.id.extra_a);
        extraB = (TextView) findViewById(R.id.extra_b);
        extraC = (TextView) findViewById(R.id.extra_c);
        extraD = (TextView) findViewById(R.id.extra_d);
        image2 = (ImageView) findViewById(R.id.image2);
        image3 = (ImageView) findViewById(R.id.image3);
        image = (ImageView) findViewById(R.id.image1);
        close = (ImageView) findViewById(R.id.back);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new InterviewCloseListener(this));
        // The adjust and add_resume views are looked up inline and not kept in fields; only their
        // listeners refer to them.
        findViewById(R.id.adjust).setOnClickListener(new InterviewNoopListener(this));
        findViewById(R.id.add_resume).setOnClickListener(new ResumeChooserListener(this));
        title.setText("面试详情");
    }



    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_interview_detail);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The pop runs after super.onBackPressed has done the system's back handling.
        ScreenManager.getScreenManager().popActivity(this);
    }

    /**
     * Builds and shows a new Dialog on every call from the category_list layout, titled with
     * categoryName. The dialog is a local variable, so the activity keeps no reference to it after
     * this method returns.
     */
    public static void showCategoryDialog(final InterviewDetailActivity activity, List list, String categoryName) {
        View view = activity.getLayoutInflater().inflate(R.layout.category_list, null);
        String title = categoryName;
        final Dialog dialog = new Dialog(activity, R.style.Theme_dialog_bg);
        ListView listView = (ListView) view.findViewById(R.id.list);
        ImageView close = (ImageView) view.findViewById(R.id.dialog_back);
        close.setVisibility(View.VISIBLE);
        TextView text_header = (TextView) view.findViewById(R.id.header_title);
        text_header.setText(title);
        // Of the listeners set here, this one on the header text is the only one given the dialog
        // instance.
        text_header.setOnClickListener(new DialogCancelListener8(activity, dialog));
        listView.setAdapter(new CategoryAdapter(activity, list, new InterviewDetailCategoryClickListener(activity)));
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.DialogRightTheme);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height are set on the window's own attributes object, and the call below
        // passes that object back to the dialog.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The listener on the complete button receives only the activity, not the dialog.
        view.findViewById(R.id.selected_complete).setOnClickListener(new InterviewDetailClickListener(activity));

        //应用全屏窗口属性
        dialog.onWindowAttributesChanged(lp);
        //设置触摸对话框意外的地方取消对话框
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }
}
