package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.PreviewResumeInfo;
import dy.bean.ResumePhotoListItem;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Utility;
import dy.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloseClickListener;
import unnamed.PhotoGridClickListener;
import unnamed.ResumePreviewHandler;

/**
 * 聊天中查看求职者简历 (只读): 基本信息、求职意向、自我介绍和照片
 */
public class DzCandidateDetailActivityChat extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private View contentView;
    private View emptyView;
    private TextView nameText;
    private TextView baseInfoText;
    private TextView positionText;
    private TextView salaryText;
    private TextView addressText;
    private TextView profileText;
    private MyGridView photoGrid;
    private DisplayImageOptions photoOptions;

    private MyResumePreviewInfoResp previewResp;
    private List<ResumePhotoListItem> photoList = new ArrayList<>();

    private Handler previewHandler = new ResumePreviewHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_candidate_detail_chat);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.iv_titlebar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new CloseClickListener(this));
        titleText = (TextView) findViewById(R.id.tv_titlebar_title);
        titleText.setText("简历详情");
        contentView = findViewById(R.id.sv_preview_resume);
        emptyView = findViewById(R.id.empty_layout);
        nameText = (TextView) findViewById(R.id.tv_preview_resume_name);
        baseInfoText = (TextView) findViewById(R.id.tv_gongzuoyuexin);
        positionText = (TextView) findViewById(R.id.tv_address_2);
        salaryText = (TextView) findViewById(R.id.tv_age_2);
        addressText = (TextView) findViewById(R.id.tv_job_address);
        profileText = (TextView) findViewById(R.id.tv_perviewresume_profile);
        photoGrid = (MyGridView) findViewById(R.id.photo_grid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_place_holder_mystore)
                .showImageForEmptyUri(R.drawable.icon_place_holder_mystore)
                .showImageOnFail(R.drawable.icon_place_holder_mystore)
                .cacheInMemory(true).cacheOnDisk(true).build();
        map.put("user_id", getIntent().getStringExtra("userId"));
        CommonController.getInstance().post("http://api.recruit.example/User/getResumePreviewInfoV3", map,
                this, previewHandler, MyResumePreviewInfoResp.class);
    }

    public static void bindPreviewResp(DzCandidateDetailActivityChat activity, MyResumePreviewInfoResp resp) {
        PreviewResumeInfo info = resp.list.resumeInfo;
        if (info == null) {
            activity.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        activity.nameText.setText(info.full_name);
        activity.baseInfoText.setText(info.baseInfo);
        activity.positionText.setText(info.expected_job_position);
        activity.salaryText.setText("\uffe5" + info.expected_treatment_min + "~" + info.expected_treatment_max);
        activity.addressText.setText(info.expected_job_address);
        activity.profileText.setText(info.profile);
        activity.photoList.clear();
        if (info.photoList != null) {
            activity.photoList.addAll(info.photoList);
        }
        activity.photoGrid.setAdapter(new MyGridAdapter(activity));
    }

    public static MyResumePreviewInfoResp getPreviewResp(DzCandidateDetailActivityChat activity) {
        return activity.previewResp;
    }

    public static MyResumePreviewInfoResp setPreviewResp(DzCandidateDetailActivityChat activity, MyResumePreviewInfoResp previewResp) {
        activity.previewResp = previewResp;
        return previewResp;
    }

    public static View getContentView(DzCandidateDetailActivityChat activity) {
        return activity.contentView;
    }

    public static View getEmptyView(DzCandidateDetailActivityChat activity) {
        return activity.emptyView;
    }

    public static List<ResumePhotoListItem> getPhotoList(DzCandidateDetailActivityChat activity) {
        return activity.photoList;
    }

    /**
     * 简历照片, 三列; 点任一张打开大图浏览
     */
    public static class MyGridAdapter extends BaseAdapter {

        public final DzCandidateDetailActivityChat activity;

        public MyGridAdapter(DzCandidateDetailActivityChat activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.photoList.size();
        }

        @Override
        public Object getItem(int position) {
            return activity.photoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(activity);
                int width = (Utility.getScreenWidth(activity) - Utility.dip2px(activity, 62)) / 3;
                imageView.setLayoutParams(new AbsListView.LayoutParams(width, width));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            activity.imageLoader.displayImage(activity.photoList.get(position).content, imageView,
                    activity.photoOptions);
            imageView.setOnClickListener(new PhotoGridClickListener(this));
            return imageView;
        }
    }
}
