package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.AppsItem;
import dy.bean.AppsResp;
import dy.controller.CommonController;
import dy.download.ApkUtils;
import dy.download.AppEvent;
import dy.download.DownloadManager;
import dy.download.Globals;
import dy.util.Common;
import dy.util.CurrentBottomState_DY;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppTuiBackListener;
import unnamed.AppTuiDataHandler;
import unnamed.AppTuiInstallRefresher;
import unnamed.AppTuiOpenFileListener;
import unnamed.AppTuiRefreshTask;
import unnamed.AppTuiDownloadHandler;

public class AppTuiActivity extends BaseActivity {
    private TextView titleView;
    private TextView manageView;
    private ImageView backButton;
    private ListView gridView;
    public AppTuiActivity$GridAdapter adapter;

    private List<AppsItem> respItems;//网络请求返回的集合
    private List<AppsItem> items;//显示在grid的集合
    public static final String TAG = "mrp";
    DisplayImageOptions displayOptions;
    private long lastActionTime = 0;
    private int pendingIndex;
    private int pageId = 1;
    private int pageCount = 0;
    private Handler dataHandler = new AppTuiDataHandler(this);
    Handler bonusHandler = new AppTuiDownloadHandler(this);

    public static int setPendingIndex(AppTuiActivity activity, int pendingIndex) {
        activity.pendingIndex = pendingIndex;
        return pendingIndex;
    }

    public static List<AppsItem> getItems(AppTuiActivity activity) {
        return activity.items;
    }

    public static int getPendingIndex(AppTuiActivity activity) {
        return activity.pendingIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentBottomState_DY.changeBottomButtonsState_DY(this, 2);
        EventBus.getDefault().register(this);
        Globals.init(this);
        DownloadManager.init();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_icon)
                .showImageForEmptyUri(R.drawable.default_icon)
                .showImageOnFail(R.drawable.default_icon)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(Common.dip2px(this, 12.0F)))
                .build();
        requestPage();
    }

    final void requestPage() {
        map.put("group_id", "14");
        map.put("page_id", pageId + "");
        CommonController.getInstance().post("http://api.appmarket.example/User/getRecommendedAppsDX", map, this, dataHandler, AppsResp.class);
    }

    @Subscribe
    public void onEvent(AppEvent.OnApkStartEvent event) {
        Log.d(TAG, "onEvent:OnApkStartEvent:" + event.getItem().toString());
        refreshList();
    }

    private void refreshList() {
        runOnUiThread(new AppTuiRefreshTask(this));
    }

    @Subscribe
    public void onEvent(AppEvent.OnPkgAddedEvent event) {
        Log.d(TAG, "onEvent:OnPkgAddedEvent:" + event.getPkg());
        for (AppsItem i : items) {
            Log.d(TAG, i.pkg + ":" + event.getPkg());
            if (i.pkg.equals(event.getPkg())) {
                i.progress = 0;
                i.t_install = 2;//修改为已安装
                break;
            }
        }
        refreshList();
    }

    @Subscribe
    public void onEvent(AppEvent.OnDownloadStartEvent event) {
        Log.d(TAG, "onEvent:OnDownloadStartEvent:" + event.getItem().toString());
        updateItem(event.getItem());
        refreshList();
    }

    @Subscribe
    public void onEvent(AppEvent.OnPkgRemovedEvent event) {
        runOnUiThread(new AppTuiInstallRefresher(this));
    }


    @Subscribe
    public void onEvent(AppEvent.OnDownloadingEvent event) {
        updateItem(event.getItem());
        Log.d(TAG, "onEvent:OnDownloadingEvent:" + event.getItem().toString());
        refreshList();
    }

    @Subscribe
    public void onEvent(AppEvent.OnDownloadFinishEvent event) {
        Log.d(TAG, "onEvent:OnDownloadFinishEvent:" + event.getItem().toString());
        updateItem(event.getItem());
        refreshList();
    }

    @Subscribe
    public void onEvent(AppEvent.OnDownloadCancelEvent event) {
        Log.d(TAG, "MarketActivity:onEvent:OnDownloadCancelEvent:" + event.getItem().toString());
        updateItem(event.getItem());
        refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void updateItem(AppsItem item) {
        for (AppsItem i : items) {
            if (i.url.equals(item.url)) {
                i.progress = item.progress;
                System.out.println("i.progress " + i + " " + i.progress);
                i.t_install = item.t_install;
                break;
            }
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_app_tui);
    }

    @Override
    public void init() {
        titleView = (TextView) findViewById(R.id.header_title);
        manageView = (TextView) findViewById(R.id.header_sign);
        titleView.setText("推荐应用");
        manageView.setText("管理");
        gridView = (ListView) findViewById(R.id.list);
        backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setVisibility(View.VISIBLE);
        manageView.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AppTuiBackListener(this));
        manageView.setOnClickListener(new AppTuiOpenFileListener(this));
    }

    public static void addPageData(AppTuiActivity activity, AppsResp resp) {
        Log.i("aab", "addData");
        if (activity.respItems == null) {
            activity.respItems = new ArrayList<AppsItem>();
        }
        if (activity.items == null) {
            activity.items = new ArrayList<AppsItem>();
        }
        if (activity.pageCount == 0) {
            if (resp.pageInfo.num != 0) {
                activity.pageCount = resp.pageInfo.pageCount;
            }
        }
        activity.respItems.clear();
        activity.respItems = resp.list;
        //gridview对象
        if (activity.adapter == null) {
            activity.adapter = new AppTuiActivity$GridAdapter(activity, activity, R.layout.grid_item_like_app, activity.items);
            activity.gridView.setAdapter(activity.adapter);
        }
        if (activity.pageCount != 0) {
            if (activity.pageId != 1) {//添加数据之前先把loading删掉
                // 删除已有的loadview
                activity.adapter.remove(activity.adapter
                        .getItem(activity.adapter.getCount() - 1));
            }
            //添加新数据
            activity.items.addAll(activity.respItems);
            if (activity.pageCount > activity.pageId++) {
                // 添加loadview
                AppsItem item1 = new AppsItem();
                item1.id = -1;
                activity.items.add(item1);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    public static void installApk(AppTuiActivity activity, AppsItem item) {
        item.t_install = 3;
        item.progress = 100;
        EventBus.getDefault().post(new AppEvent.OnApkInstallEvent(item));
        ApkUtils.install(activity.getApplicationContext(),
                ApkUtils.getDownloadFile(item));
    }

}
