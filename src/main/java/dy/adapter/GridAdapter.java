package dy.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.AppsItem;
import dy.download.ApkUtils;
import dy.download.AppEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.Downloader;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.GridItemClickListener;
import unnamed.GridViewHolder;

/**
 * 推荐应用网格:每格一个应用,按钮随 t_install 状态变化
 * (0 下载, 1 下载中/暂停, 2 已下载/安装, 3 已安装/打开, 4 已暂停/继续)。
 */
public class GridAdapter extends android.widget.BaseAdapter {

    private Context context;
    public List<AppsItem> items;

    public GridAdapter(Context context, List<AppsItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        if (convertView == null) {
            holder = new GridViewHolder(this);
            convertView = createCell(holder);
            convertView.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
        }
        AppsItem item = items.get(position);
        ImageLoader.getInstance().displayImage(item.icon, holder.iconView);
        holder.titleText.setText(item.title);
        holder.subtitleText.setText(item.size);
        holder.progressBar.setVisibility(item.t_install == 1 || item.t_install == 4 ? View.VISIBLE : View.GONE);
        holder.progressBar.setProgress(item.progress);
        holder.statusIconView.setVisibility(item.t_install == 3 ? View.VISIBLE : View.GONE);
        switch (item.t_install) {
            case 1:
                holder.actionButton.setText(item.progress + "%");
                break;
            case 2:
                holder.actionButton.setText("安装");
                break;
            case 3:
                holder.actionButton.setText("打开");
                break;
            case 4:
                holder.actionButton.setText("继续");
                break;
            default:
                holder.actionButton.setText("下载");
                break;
        }
        holder.actionButton.setOnClickListener(new GridItemClickListener(this, position));
        return convertView;
    }

    /**
     * Icon, name, size, progress bar and the action button, one under the other.
     */
    private View createCell(GridViewHolder holder) {
        float density = context.getResources().getDisplayMetrics().density;
        int iconSize = (int) (56 * density + 0.5f);
        int padding = (int) (8 * density + 0.5f);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(padding, padding, padding, padding);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.iconView = new ImageView(context);
        cell.addView(holder.iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        holder.statusIconView = new ImageView(context);
        holder.statusIconView.setImageResource(android.R.drawable.checkbox_on_background);
        cell.addView(holder.statusIconView);
        holder.titleText = new TextView(context);
        holder.titleText.setSingleLine(true);
        cell.addView(holder.titleText);
        holder.subtitleText = new TextView(context);
        holder.subtitleText.setTextSize(12);
        cell.addView(holder.subtitleText);
        holder.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        holder.progressBar.setMax(100);
        cell.addView(holder.progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.actionButton = new Button(context);
        cell.addView(holder.actionButton);
        return cell;
    }

    /**
     * 开始(或继续)下载。A url already downloading is left alone.
     */
    public static void startDownload(GridAdapter adapter, AppsItem item) {
        if (DownloadManager.exist(item.url)) {
            return;
        }
        item.t_install = 1;
        item.progress = 0;
        EventBus.getDefault().post(new AppEvent.OnDownloadStartEvent(item));
        File file = ApkUtils.getDownloadFile(item);
        GridDownloadListener listener = new GridDownloadListener(adapter, item, file);
        Downloader downloader = DownloadUtils.start(adapter.context, file, item.url, listener);
        listener.downloader = downloader;
        DownloadManager.add(item.url, downloader);
        adapter.notifyDataSetChanged();
    }

    /**
     * 暂停下载。The partial file is dropped; continuing downloads it again from the start.
     */
    public static void pauseDownload(AppsItem item) {
        item.t_install = 4;
        Downloader downloader = DownloadManager.getDownloader(item.url);
        if (downloader != null) {
            downloader.cancel();
        }
        DownloadManager.remove(item.url);
        EventBus.getDefault().post(new AppEvent.OnDownloadCancelEvent(item));
    }

    /**
     * 打开安装界面
     */
    public static void installApp(GridAdapter adapter, AppsItem item) {
        EventBus.getDefault().post(new AppEvent.OnApkInstallEvent(item));
        ApkUtils.install(adapter.context, ApkUtils.getDownloadFile(item));
    }

    /**
     * 启动已安装的应用
     */
    public static void openApp(GridAdapter adapter, AppsItem item) {
        ApkUtils.runPackge(adapter.context, item.pkg);
        EventBus.getDefault().post(new AppEvent.OnApkStartEvent(item));
    }

    /**
     * Keeps the cell's state and progress in step with its download.
     */
    private static final class GridDownloadListener implements DownloadUtils.DownloadListener {
        private final GridAdapter adapter;
        private final AppsItem item;
        private final File file;
        private Downloader downloader;

        GridDownloadListener(GridAdapter adapter, AppsItem item, File file) {
            this.adapter = adapter;
            this.item = item;
            this.file = file;
        }

        @Override
        public void onStart(int contentLength) {
        }

        @Override
        public void onProgress(int downloaded, float progress) {
            // A paused item ignores progress that was already on its way.
            if (item.t_install != 1) {
                return;
            }
            item.progress = (int) progress;
            EventBus.getDefault().post(new AppEvent.OnDownloadingEvent(item));
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFinish() {
            item.t_install = 2;
            item.progress = 100;
            DownloadManager.remove(item.url);
            EventBus.getDefault().post(new AppEvent.OnDownloadFinishEvent(item));
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCancel() {
            Downloader current = DownloadManager.getDownloader(item.url);
            if (current != null && current != downloader) {
                // A newer download of this url is running; leave it alone.
                return;
            }
            file.delete();
            DownloadManager.remove(item.url);
            if (item.t_install == 1) {
                // Stopped by a failure rather than by pause: back to "下载".
                item.t_install = 0;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
