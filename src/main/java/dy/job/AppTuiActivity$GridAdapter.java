package dy.job;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dy.bean.AppsItem;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.download.ApkUtils;
import dy.download.AppEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.Downloader;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppTuiDownloadCallback;
import unnamed.AppTuiItemClickListener;
import unnamed.AppTuiViewHolder;

public class AppTuiActivity$GridAdapter extends ArrayAdapter<AppsItem> {
    protected static final String TAG = "mrp";
    int layoutResId;
    Activity hostContext;
    LayoutInflater inflater;
    public final AppTuiActivity activity;
    private final int columnCount;

    public AppTuiActivity$GridAdapter(AppTuiActivity activity, Context context, int resource, List<AppsItem> objects) {
        super(context, resource, objects);
        this.activity = activity;
        columnCount = 2;
        this.layoutResId = resource;
        inflater = ((Activity) context).getLayoutInflater();
        hostContext = (Activity) activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AppsItem item = getItem(position);
        Log.d(TAG, "getView:" + item);

        AppTuiViewHolder holder;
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
        if (item.id == -1) {//最后一条，显示加载视图
            activity.requestPage();
            convertView.findViewById(R.id.content_layout).setVisibility(View.GONE);
            convertView.findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);

            return convertView;
        } else {
            convertView.findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.pb_loading).setVisibility(View.GONE);
        }
        if (TextUtils.equals("0.00", item.bonus))
            holder.title.setText(item.title);
        else
            holder.title.setText(item.title + "(奖 " + item.bonus + " 元)");
        holder.size.setText("( " + item.size + " )");
        holder.des.setText(item.des);
        holder.downloadCount.setText(item.download_count + "人下载");
        activity.imageLoader.displayImage(item.icon, holder.icon, activity.displayOptions);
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
        holder.actionButton.setOnClickListener(new AppTuiItemClickListener(this, item, position));
        return convertView;
    }

    public static void cancelDownload(AppsItem item) {
        item.t_install = 4;
        item.progress = 0;
        EventBus.getDefault().post(new AppEvent.OnDownloadCancelEvent(item));
        Downloader downloader = DownloadManager.getDownloader(item.url);
        downloader.cancel();
        DownloadManager.remove(item.url);
    }

    public static void startDownload(AppTuiActivity$GridAdapter adapter, AppsItem item) {
        item.t_install = 1;
        item.progress = 0;
        EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(item));
        File file = ApkUtils.getDownloadFile(item);
        System.out.println("url = " + item.url);
        if (DownloadManager.exist(item.url)) {
            return;
        }
        AppTuiDownloadCallback callback = new AppTuiDownloadCallback(adapter, item, file);
        Downloader downloader = DownloadUtils.start(adapter.hostContext, file, item.url, callback);
        callback.downloader = downloader;
        DownloadManager.add(item.url, downloader);
    }

    public static void openApp(AppTuiActivity$GridAdapter adapter, AppsItem item) {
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
