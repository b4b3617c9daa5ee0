package dy.dz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.JobListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import unnamed.JobListAdapter;
import unnamed.NearJobCloseListener;
import unnamed.NearJobItemClickListener;
import unnamed.NearJobListHandler;

/**
 * 附近的职位示例: 发布职位时参考附近门店的职位, 点一条看示例详情
 */
public class NearJobListNewActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private TextView countView;
    private ListView jobListView;
    private View emptyView;
    private JobListAdapter jobAdapter;
    private DisplayImageOptions imageOptions;

    private Handler listHandler = new NearJobListHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_near_job_list);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_iv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new NearJobCloseListener(this));
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("附近职位");
        countView = (TextView) findViewById(R.id.near_count_tv);
        jobListView = (ListView) findViewById(R.id.near_job_list);
        jobListView.setOnItemClickListener(new NearJobItemClickListener(this));
        emptyView = findViewById(R.id.empty_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image)
                .showImageForEmptyUri(R.drawable.default_image)
                .showImageOnFail(R.drawable.default_image)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();
        CommonController.getInstance().post("http://api.jobapp.example/company/getExampleJobList", map, this,
                listHandler, JobListResp.class);
    }

    public static Context getContext(NearJobListNewActivity activity) {
        return activity;
    }

    public static ListView getJobListView(NearJobListNewActivity activity) {
        return activity.jobListView;
    }

    public static View getEmptyView(NearJobListNewActivity activity) {
        return activity.emptyView;
    }

    public static TextView getCountView(NearJobListNewActivity activity) {
        return activity.countView;
    }

    public static JobListAdapter getJobAdapter(NearJobListNewActivity activity) {
        return activity.jobAdapter;
    }

    public static JobListAdapter setJobAdapter(NearJobListNewActivity activity, JobListAdapter jobAdapter) {
        activity.jobAdapter = jobAdapter;
        return jobAdapter;
    }

    public static DisplayImageOptions getImageOptions(NearJobListNewActivity activity) {
        return activity.imageOptions;
    }
}
