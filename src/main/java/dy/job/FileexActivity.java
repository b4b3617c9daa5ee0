package dy.job;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.util.MentionUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.FileDeleteClickListener;
import unnamed.FileItemClickListener;
import unnamed.FileItemLongClickListener;
import unnamed.FileOpenClickListener;
import unnamed.FileViewHolder;
import unnamed.FileexBackClickListener;
import unnamed.FileexRefreshClickListener;

/**
 * 下载管理: 浏览推荐应用下载目录里的安装包, 点开安装, 长按删除
 */
public class FileexActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleText;
    private TextView refreshText;
    private ListView listView;
    private Dialog menuDialog;

    // 当前目录及其中文件的完整路径
    private String currentDir;
    private List<String> fileNames = new ArrayList<>();
    private String selectedPath;

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_fileex);
    }

    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new FileexBackClickListener(this));
        titleText = (TextView) findViewById(R.id.header_title);
        titleText.setText("下载管理");
        refreshText = (TextView) findViewById(R.id.header_sign);
        refreshText.setText("刷新");
        refreshText.setOnClickListener(new FileexRefreshClickListener(this));
        listView = (ListView) findViewById(R.id.list);
        listView.setOnItemClickListener(new FileItemClickListener(this));
        listView.setOnItemLongClickListener(new FileItemLongClickListener(this));
        // the directory the recommended-app downloads go to (dy.download.Globals)
        File apkDir = new File(Environment.getExternalStorageDirectory(), "recruitapp/recruitapp_apk");
        setCurrentDir(this, apkDir.getAbsolutePath());
    }

    /**
     * 重新列出当前目录
     */
    public void refresh() {
        fileNames.clear();
        File[] files = new File(currentDir).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                fileNames.add(file.getAbsolutePath());
            }
        }
        listView.setAdapter(new MyAdapter(this, this, currentDir, fileNames));
    }

    /**
     * 长按一个文件: 弹出删除菜单
     */
    public static void showMenuDialog(FileexActivity activity, File file) {
        TextView deleteText = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        deleteText.setPadding(padding, padding, padding, padding);
        deleteText.setText("删除 " + file.getName());
        activity.menuDialog = new Dialog(activity);
        activity.menuDialog.setContentView(deleteText);
        deleteText.setOnClickListener(new FileDeleteClickListener(activity, file));
        activity.menuDialog.show();
    }

    /**
     * 用能打开该类型文件的应用打开, 安装包交给系统安装器
     */
    public static void openFile(FileexActivity activity, File file) {
        String name = file.getName().toLowerCase(Locale.getDefault());
        String type;
        if (name.endsWith(".apk")) {
            type = "application/vnd.android.package-archive";
        } else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (type == null) {
                type = "*/*";
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MentionUtil.showToast(activity, "没有可以打开该文件的应用");
        }
    }

    public static List<String> getFileNames(FileexActivity activity) {
        return activity.fileNames;
    }

    public static ListView getListView(FileexActivity activity) {
        return activity.listView;
    }

    public static String getCurrentDir(FileexActivity activity) {
        return activity.currentDir;
    }

    /**
     * 进入一个目录并列出其中的文件
     */
    public static String setCurrentDir(FileexActivity activity, String currentDir) {
        activity.currentDir = currentDir;
        activity.refresh();
        return currentDir;
    }

    public static String getSelectedPath(FileexActivity activity) {
        return activity.selectedPath;
    }

    public static String setSelectedPath(FileexActivity activity, String selectedPath) {
        activity.selectedPath = selectedPath;
        return selectedPath;
    }

    public static Dialog getMenuDialog(FileexActivity activity) {
        return activity.menuDialog;
    }

    /**
     * 文件列表: 图标、名称、修改时间、大小, 文件另有“打开”按钮
     */
    public static class MyAdapter extends ArrayAdapter<String> {

        public final FileexActivity activity;
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        public MyAdapter(FileexActivity activity, Context context, String dir, List<String> fileNames) {
            super(context, R.layout.item_fileex, fileNames);
            this.activity = activity;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FileViewHolder holder;
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(R.layout.item_fileex, parent, false);
                holder = new FileViewHolder(this, (byte) 0);
                holder.iconView = (ImageView) convertView.findViewById(R.id.file_icon);
                holder.titleView = (TextView) convertView.findViewById(R.id.file_name);
                holder.dateView = (TextView) convertView.findViewById(R.id.file_date);
                holder.statusView = (TextView) convertView.findViewById(R.id.file_size);
                holder.actionButton = (Button) convertView.findViewById(R.id.file_open_btn);
                convertView.setTag(holder);
            } else {
                holder = (FileViewHolder) convertView.getTag();
            }
            File file = new File(getItem(position));
            holder.titleView.setText(file.getName());
            holder.dateView.setText(dateFormat.format(new Date(file.lastModified())));
            if (file.isDirectory()) {
                holder.iconView.setImageResource(android.R.drawable.ic_menu_more);
                holder.statusView.setText("");
                holder.actionButton.setVisibility(View.GONE);
            } else {
                holder.iconView.setImageResource(android.R.drawable.ic_menu_save);
                holder.statusView.setText(String.format(Locale.getDefault(), "%.2fM", file.length() / 1024f / 1024f));
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.actionButton.setOnClickListener(new FileOpenClickListener(this, file));
            }
            return convertView;
        }
    }
}
