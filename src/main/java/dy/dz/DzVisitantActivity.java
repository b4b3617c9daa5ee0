package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.applyResume.GuestInfolist;
import dy.bean.applyResume.GuestResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.DzVisitantResumeHandler;
import unnamed.VisitantCloseListener;
import unnamed.VisitantListAdapter;
import unnamed.VisitantListHandler;

/**
 * 访客: 最近浏览过我的职位的人 (带 jobId 时只看该职位). 点一位访客先取其简历, 有简历才打开人才详情.
 */
public class DzVisitantActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backButton;
    private ListView listView;
    private RelativeLayout emptyContainer;
    private TextView emptyText;
    private BootstrapButton chatButton;
    private DisplayImageOptions imageOptions;

    private VisitantListAdapter adapter;
    private ArrayList<GuestInfolist> guestList = new ArrayList<>();
    private int pageId = 1;
    private int pageCount = 0;
    // 一页请求未回时不再重复请求
    private boolean loading = false;
    private String jobId;
    // 正在查看的访客
    private GuestInfolist selectedGuest;
    private MyResumePreviewInfoResp response;

    private Handler resumeHandler = new DzVisitantResumeHandler(this);
    private Handler guestListHandler = new VisitantListHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.dz_activity_connect);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("访客");
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new VisitantCloseListener(this));
        listView = (ListView) findViewById(R.id.listview);
        emptyContainer = (RelativeLayout) findViewById(R.id.rl_empty);
        emptyText = (TextView) findViewById(R.id.tv_empty);
        emptyText.setText("暂无访客");
        chatButton = (BootstrapButton) findViewById(R.id.bbtn_next);
        chatButton.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.img_loading_broken)
                .showImageForEmptyUri(R.mipmap.img_loading_broken)
                .considerExifParams(true)
                .showImageOnFail(R.mipmap.img_loading_broken)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        jobId = getIntent().getStringExtra("jobId");
        requestGuestList();
    }

    private void requestGuestList() {
        if (loading) {
            return;
        }
        loading = true;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page_id", pageId + "");
        if (jobId != null) {
            params.put("job_id", jobId);
        }
        CommonController.getInstance().post("http://api.app.example/FastRecruit/getGuestbyJob", params, this,
                pageId, guestListHandler, GuestResp.class);
    }

    public static void onGuestListLoaded(DzVisitantActivity activity, GuestResp resp) {
        activity.showGuests(resp);
    }

    private void showGuests(GuestResp resp) {
        loading = false;
        if (resp.success != 1 || (pageId == 1 && (resp.list == null || resp.list.size() == 0))) {
            listView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            return;
        }
        listView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        if (pageCount == 0 && resp.pageInfo != null && resp.pageInfo.num != 0) {
            pageCount = resp.pageInfo.pageCount;
        }
        if (adapter == null) {
            adapter = new VisitantListAdapter(this, this, guestList);
            listView.setAdapter(adapter);
        }
        // 去掉上一页末尾的“正在加载”
        if (pageId != 1 && guestList.size() > 0 && guestList.get(guestList.size() - 1).user_id == null) {
            guestList.remove(guestList.size() - 1);
        }
        if (resp.list != null) {
            guestList.addAll(resp.list);
        }
        if (pageCount > pageId++) {
            guestList.add(new GuestInfolist());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 下一页, 由列表末尾的“正在加载”触发
     */
    public static void loadNextPage(DzVisitantActivity activity) {
        activity.requestGuestList();
    }

    /**
     * 取访客的简历, 结果交给 DzVisitantResumeHandler
     */
    public static void requestResume(DzVisitantActivity activity, GuestInfolist guest) {
        activity.selectedGuest = guest;
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", guest.user_id);
        CommonController.getInstance().post("http://api.recruit.example/User/getResumePreviewInfoV3", params,
                activity, activity.resumeHandler, MyResumePreviewInfoResp.class);
    }

    public static void showResumePreview(DzVisitantActivity activity, MyResumePreviewInfoResp resp) {
        Intent intent = new Intent(activity, DzPersonInfoActivity.class);
        String name = activity.selectedGuest.true_name;
        String logo = activity.selectedGuest.logo;
        if (resp.list != null && resp.list.resumeInfo != null) {
            name = resp.list.resumeInfo.full_name;
            logo = resp.list.resumeInfo.logo_1;
        }
        intent.putExtra("imgUrl", logo);
        intent.putExtra("name", name);
        intent.putExtra("userId", activity.selectedGuest.user_id);
        intent.putExtra("jobId", activity.jobId);
        activity.startActivity(intent);
    }

    public static MyResumePreviewInfoResp getResponse(DzVisitantActivity activity) {
        return activity.response;
    }

    public static MyResumePreviewInfoResp setResponse(DzVisitantActivity activity, MyResumePreviewInfoResp response) {
        activity.response = response;
        return response;
    }

    public static DisplayImageOptions getImageOptions(DzVisitantActivity activity) {
        return activity.imageOptions;
    }
}
