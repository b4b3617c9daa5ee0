/*
 * Shows a paged list of recommended apps fetched from a server and lets the user download, cancel,
 * install or launch each one, keeping every row in step with download and package events.
 * requestPage posts a request whose reply reaches addPageData through dataHandler; addPageData
 * appends the page to items and, while more pages remain, adds a placeholder row with id -1. When
 * GridAdapter.getView renders that placeholder it calls requestPage again, so scrolling to the end
 * drives paging. The loading flag blocks new requests until it is reset through setLoading.
 * EventBus handlers copy state into matching items by url or package and repaint on the UI thread.
 */
package dy.job;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.AppsItem;
import dy.bean.AppsResp;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.download.ApkUtils;
import dy.download.AppEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.Downloader;
import dy.download.Globals;
import dy.util.Common;
import dy.util.CurrentBottomState_DY;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppTuiBackListener;
import unnamed.AppTuiDataHandler;
import unnamed.AppTuiInstallRefresher;
import unnamed.AppTuiItemClickListener;
import unnamed.AppTuiOpenFileListener;
import unnamed.AppTuiRefreshTask;
import unnamed.AppTuiViewHolder;
import unnamed.AppTuiDownloadCallback;
import unnamed.AppTuiDownloadHandler;

public class AppTuiActivity extends BaseActivity {
    private TextView titleView;
    private TextView manageView;
    private ImageView backButton;
    private ListView gridView;
    /**
     * Created on the first response in addPageData and wraps items itself, so changes to items
     * show after notifyDataSetChanged.
     */
    public GridAdapter adapter;

    /**
     * Holds only the most recent page; it is replaced by each response.
     */
    private List<AppsItem> respItems;//网络请求返回的集合
    /**
     * Null until the first response arrives; this is the same list object the adapter shows.
     */
    private List<AppsItem> items;//显示在grid的集合
    public static final String TAG = "mrp";
    DisplayImageOptions displayOptions;
    private long lastActionTime = 0;
    private int pendingIndex;
    /**
     * Next page to request, starting at 1; addPageData increments it after each page is appended.
     */
    private int pageId = 1;
    /**
     * Zero means the total is not yet known; it is set once, from the first response whose num is
     * nonzero.
     */
    private int pageCount = 0;
    private boolean loading;//页面请求中，回来之前不再请求
    /**
     * Receives the reply to requestPage's post.
     */
    private Handler dataHandler = new AppTuiDataHandler(this);
    /**
     * Receives the reply to the downloadEarnMoney post made in openApp.
     */
    Handler bonusHandler = new AppTuiDownloadHandler(this);

    /**
     * Static accessors let helper classes read and write private state; each setter returns the
     * value it stored.
     */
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

    public static boolean setLoading(AppTuiActivity activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentBottomState_DY.changeBottomButtonsState_DY(this, 2);
        // Registered before the first request and unregistered in onDestroy, so the activity stops
        // getting events once it is destroyed.
        EventBus.getDefault().register(this);
        // Download support is initialised here, before any row can start a download.
        Globals.init(this);
        DownloadManager.init();
        // Icons use default_icon while loading, for an empty uri and on failure, are cached in
        // memory and on disk, and get 12dp rounded corners converted to pixels.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_icon)
                .showImageForEmptyUri(R.drawable.default_icon)
                .showImageOnFail(R.drawable.default_icon)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .displayer(new RoundedBitmapDisplayer(Common.dip2px(this, 12.0F)))
                .build();
        // Loads the first page; later pages are requested from the adapter's placeholder row.
        requestPage();
    }

    /**
     * Uses the inherited map, which openApp also fills, so keys such as app_id set there are sent
     * with later page requests too.
     */
    final void requestPage() {
        if (loading) {
            return;
        }
        loading = true;
        map.put("group_id", "14");
        // pageId is sent as text, for example "1" on the first call.
        map.put("page_id", pageId + "");
        CommonController.getInstance().post("http://api.appmarket.example/User/getRecommendedAppsDX", map, this, dataHandler, AppsResp.class);
    }

    @Subscribe
    public void onEvent(AppEvent.OnApkStartEvent event) {
        Log.d(TAG, "onEvent:OnApkStartEvent:" + event.getItem().toString());
        refreshList();
    }

    /**
     * greenrobot EventBus calls these handlers on the posting thread by default, so the repaint is
     * posted to the UI thread.
     */
    private void refreshList() {
        runOnUiThread(new AppTuiRefreshTask(this));
    }

    @Subscribe
    public void onEvent(AppEvent.OnPkgAddedEvent event) {
        Log.d(TAG, "onEvent:OnPkgAddedEvent:" + event.getPkg());
        // Matches by package name and stops at the first match; the app is marked installed (2)
        // with its progress cleared.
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
        // The list items are not changed here; the refresher runs on the UI thread.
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

    /**
     * Matches by download url, stops at the first match, and copies only progress and t_install.
     * When the event carries the list's own object, as startDownload and cancelDownload post it,
     * the copy changes nothing and only the refresh matters.
     */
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
        // The back button and the manage label get their click handlers here.
        backButton.setOnClickListener(new AppTuiBackListener(this));
        manageView.setOnClickListener(new AppTuiOpenFileListener(this));
    }

    /**
     * Example with pageCount 3. First reply: pageId 1, items gets page 1, 3 > 1 adds a
     * placeholder, and pageId becomes 2. Second reply: the placeholder is removed, page 2 is
     * added, 3 > 2 adds a new one, and pageId becomes 3. Third reply: the placeholder is removed,
     * page 3 is added, 3 > 3 is false, and no placeholder is added, so paging stops.
     */
    public static void addPageData(AppTuiActivity activity, AppsResp resp) {
        Log.i("aab", "addData");
        if (activity.respItems == null) {
            activity.respItems = new ArrayList<AppsItem>();
        }
        if (activity.items == null) {
            activity.items = new ArrayList<AppsItem>();
        }
        // If the first reply reports num 0, pageCount stays 0 and the block at the end adds
        // nothing, so no rows and no placeholder appear.
        if (activity.pageCount == 0) {
            if (resp.pageInfo.num != 0) {
                activity.pageCount = resp.pageInfo.pageCount;
            }
        }
        // Clears the previous reply's list, whose elements were already copied into items by
        // addAll, so the visible rows are kept.
        activity.respItems.clear();
        activity.respItems = resp.list;
        //gridview对象
        if (activity.adapter == null) {
            // The activity is passed both as the owner and as the Context that supplies the
            // inflater.
            activity.adapter = new GridAdapter(activity, activity, R.layout.grid_item_like_app, activity.items);
            activity.gridView.setAdapter(activity.adapter);
        }
        if (activity.pageCount != 0) {
            // From the second page on, the last row is the placeholder added by the previous call,
            // so it is removed before new rows are appended.
            if (activity.pageId != 1) {//添加数据之前先把loading删掉
                // 删除已有的loadview
                activity.adapter.remove(activity.adapter
                        .getItem(activity.adapter.getCount() - 1));
            }
            //添加新数据
            activity.items.addAll(activity.respItems);
            // The post-increment compares the current page and then advances pageId, so the
            // placeholder appears only while unread pages remain.
            if (activity.pageCount > activity.pageId++) {
                // 添加loadview
                AppsItem item1 = new AppsItem();
                item1.id = -1;
                activity.items.add(item1);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the item to state 3 at 100 percent, which getView draws as an install button, posts the
     * install event, and then passes the downloaded file to ApkUtils.install.
     */
    public static void installApk(AppTuiActivity activity, AppsItem item) {
        item.t_install = 3;
        item.progress = 100;
        EventBus.getDefault().post(new AppEvent.OnApkInstallEvent(item));
        ApkUtils.install(activity.getApplicationContext(),
                ApkUtils.getDownloadFile(item));
    }

    /**
     * Binds each AppsItem row. A row with id -1 is the loading placeholder and triggers the next
     * page request.
     */
    public static class GridAdapter extends ArrayAdapter<AppsItem> {
        protected static final String TAG = "mrp";
        int layoutResId;
        Activity hostContext;
        LayoutInflater inflater;
        public final AppTuiActivity activity;
        private final int columnCount;

        public GridAdapter(AppTuiActivity activity, Context context, int resource, List<AppsItem> objects) {
            super(context, resource, objects);
            this.activity = activity;
            columnCount = 2;
            this.layoutResId = resource;
            // The context must be an Activity, or this cast throws ClassCastException.
            inflater = ((Activity) context).getLayoutInflater();
            hostContext = (Activity) activity;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final AppsItem item = getItem(position);
            Log.d(TAG, "getView:" + item);

            AppTuiViewHolder holder;
            // Views are inflated once per recycled row, and their children are cached in the tag
            // so later binds skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(layoutResId, parent, false);
                holder = new AppTuiViewHolder(this);
                convertView.setTag(holder);
                holder.icon = (ImageView) convertView.findViewById(R.id.app_icon);
                holder.starOne = (ImageView) convertView.findViewById(R.id.iv_star_1);
                holder.starTwo = (ImageView) convertView.findViewById(R.id.iv_star_2);
                holder.starThree = (ImageView) convertView.findViewById(R.id.iv_star_3);
                holder.starFour = (ImageView) convertView.findViewById(R.id.iv_star_4);
                holder.starFive = (ImageView) convertView.findViewById(R.id.iv_star_5);
                holder.title = (TextView) convertView.findViewById(R.id.app_name);
                holder.downloadCount = (TextView) convertView.findViewById(R.id.tv_count);
                holder.actionButton = (Button) convertView.findViewById(R.id.downloadbutton);
                holder.size = (TextView) convertView.findViewById(R.id.app_size);
                holder.des = (TextView) convertView.findViewById(R.id.app_des);
                holder.progressBar = (ProgressBar) convertView.findViewById(R.id.downloadProgressbar);
                holder.downloadIcon = (ImageView) convertView.findViewById(R.id.download_icon);
                holder.des.setMaxLines(2);
            } else {
                holder = (AppTuiViewHolder) convertView.getTag();
            }
            // Calling requestPage on every bind of the placeholder is harmless, because the
            // loading flag drops repeat calls. The method returns early because the placeholder
            // has no app fields to bind.
            if (item.id == -1) {//最后一条，显示加载视图
                activity.requestPage();
                convertView.findViewById(R.id.content_layout).setVisibility(View.GONE);
                convertView.findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);

                return convertView;
            } else {
                // A recycled view may have been the placeholder before, so both visibilities are
                // reset.
                convertView.findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.pb_loading).setVisibility(View.GONE);
            }
            // A bonus of "0.00" shows the bare title; otherwise the amount is appended, for
            // example bonus "1.50" gives the title followed by "(奖 1.50 元)".
            if (TextUtils.equals("0.00", item.bonus))
                holder.title.setText(item.title);
            else
                holder.title.setText(item.title + "(奖 " + item.bonus + " 元)");
            holder.size.setText("( " + item.size + " )");
            holder.des.setText(item.des);
            holder.downloadCount.setText(item.download_count + "人下载");
            activity.imageLoader.displayImage(item.icon, holder.icon, activity.displayOptions);
            // db_star values "1" to "5" fill that many stars; any other value leaves whatever
            // images the recycled view already had.
            if (TextUtils.equals("1", item.db_star)) {
                holder.starOne.setImageResource(R.drawable.down_star);
                holder.starTwo.setImageResource(R.drawable.no_down_star);
                holder.starThree.setImageResource(R.drawable.no_down_star);
                holder.starFour.setImageResource(R.drawable.no_down_star);
                holder.starFive.setImageResource(R.drawable.no_down_star);
            } else if (TextUtils.equals("2", item.db_star)) {
                holder.starOne.setImageResource(R.drawable.down_star);
                holder.starTwo.setImageResource(R.drawable.down_star);
                holder.starThree.setImageResource(R.drawable.no_down_star);
                holder.starFour.setImageResource(R.drawable.no_down_star);
                holder.starFive.setImageResource(R.drawable.no_down_star);
            } else if (TextUtils.equals("3", item.db_star)) {
                holder.starOne.setImageResource(R.drawable.down_star);
                holder.starTwo.setImageResource(R.drawable.down_star);
                holder.starThree.setImageResource(R.drawable.down_star);
                holder.starFour.setImageResource(R.drawable.no_down_star);
                holder.starFive.setImageResource(R.drawable.no_down_star);
            } else if (TextUtils.equals("4", item.db_star)) {
                holder.starOne.setImageResource(R.drawable.down_star);
                holder.starTwo.setImageResource(R.drawable.down_star);
                holder.starThree.setImageResource(R.drawable.down_star);
                holder.starFour.setImageResource(R.drawable.down_star);
                holder.starFive.setImageResource(R.drawable.no_down_star);
            } else if (TextUtils.equals("5", item.db_star)) {
                holder.starOne.setImageResource(R.drawable.down_star);
                holder.starTwo.setImageResource(R.drawable.down_star);
                holder.starThree.setImageResource(R.drawable.down_star);
                holder.starFour.setImageResource(R.drawable.down_star);
                holder.starFive.setImageResource(R.drawable.down_star);
            }
            // States 0 and 4 show a download button, 1 shows the progress bar with a cancel
            // button, 2 shows launch or claim, and 3 shows install. Other values leave the
            // recycled view's state unchanged.
            switch (item.t_install) {
                case 0:
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.des.setVisibility(View.VISIBLE);
                    holder.des.setTextColor(Color.parseColor("#999999"));
                    holder.actionButton.setText("下载");
                    holder.actionButton.setBackgroundResource(R.drawable.shape_update_radius);
                    break;
                case 1:
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.progressBar.setProgress(item.progress);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.des.setVisibility(View.VISIBLE);
                    holder.des.setText(item.progress + "%");
                    holder.des.setTextColor(Color.RED);
                    holder.actionButton.setText("取消");
                    holder.actionButton.setBackgroundResource(R.drawable.shape_update_radius);
                    break;
                case 2:
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.des.setVisibility(View.VISIBLE);
                    holder.des.setTextColor(Color.parseColor("#999999"));
                    // The claim label shows only when is_download is "0" and the bonus is not
                    // "0.00"; otherwise the button launches the app.
                    if (TextUtils.equals("0", item.is_download) && !TextUtils.equals("0.00", item.bonus)) {
                        holder.actionButton.setText("领奖");
                    } else {
                        holder.actionButton.setText("启动");
                    }
                    holder.actionButton.setBackgroundResource(R.drawable.bt_shape_install);
                    break;
                case 3:
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.des.setVisibility(View.VISIBLE);
                    holder.des.setTextColor(Color.parseColor("#999999"));
                    holder.actionButton.setText("安装");
                    holder.actionButton.setBackgroundResource(R.drawable.bt_shape_install);
                    break;
                case 4:
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.des.setVisibility(View.VISIBLE);
                    holder.des.setTextColor(Color.parseColor("#999999"));
                    holder.actionButton.setText("下载");
                    holder.actionButton.setBackgroundResource(R.drawable.shape_update_radius);
                    break;
            }
            // A new listener is set on every bind so that a recycled button acts on the item and
            // position now shown.
            holder.actionButton.setOnClickListener(new AppTuiItemClickListener(this, item, position));
            return convertView;
        }

        /**
         * Sets state 4 and progress 0 and posts the cancel event before stopping the download. A
         * downloader must be registered for the url, then it is cancelled and removed from
         * DownloadManager.
         */
        public static void cancelDownload(AppsItem item) {
            item.t_install = 4;
            item.progress = 0;
            EventBus.getDefault().post(new AppEvent.OnDownloadCancelEvent(item));
            Downloader downloader = DownloadManager.getDownloader(item.url);
            downloader.cancel();
            DownloadManager.remove(item.url);
        }

        /**
         * The state is set and the start event posted before the exists check. A second tap on a
         * url that is already downloading only resets the shown progress to 0 and does not start a
         * second downloader.
         */
        public static void startDownload(GridAdapter adapter, AppsItem item) {
            item.t_install = 1;
            item.progress = 0;
            EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(item));
            File file = ApkUtils.getDownloadFile(item);
            System.out.println("url = " + item.url);
            if (DownloadManager.exist(item.url)) {
                return;
            }
            // The callback is built before the downloader exists, so the downloader is attached to
            // it afterwards; DownloadManager keeps one downloader per url.
            AppTuiDownloadCallback callback = new AppTuiDownloadCallback(adapter, item, file);
            Downloader downloader = DownloadUtils.start(adapter.hostContext, file, item.url, callback);
            callback.downloader = downloader;
            DownloadManager.add(item.url, downloader);
        }

        /**
         * When is_download is "0", app_id is added to the activity's shared map and the reward
         * request is posted, with its reply going to bonusHandler. The item is then marked
         * installed, its package is launched, and the start event is posted.
         */
        public static void openApp(GridAdapter adapter, AppsItem item) {
            if (TextUtils.equals("0", item.is_download)) {
                adapter.activity.map.put("app_id", item.id + "");
                CommonController.getInstance().post("http://api.appmarket.example/User/downloadEarnMoney", adapter.activity.map, adapter.activity, adapter.activity.bonusHandler, BaseBean.class);
            }
            item.t_install = 2;
            item.progress = 0;
            ApkUtils.runPackge(adapter.hostContext, item.pkg);
            EventBus.getDefault().post(new AppEvent.OnApkStartEvent(item));
        }
    }
}
