package dy.album;

import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;

import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageGridCloseClickListener;
import unnamed.ImageGridCountHandler;
import unnamed.ImageGridItemClickListener;
import unnamed.ImageGridTextCallback;
import unnamed.ImageGridUploadClickListener;
import unnamed.ImageGridUploadResultHandler;

/**
 * 相册内选图。确认后:有 from 则上传选中的图片,结果码 22/23;否则把选中的图片
 * (picList 或 eva_picList)以结果码 21 返回。
 * Extras: extra_image_list, pic_count, total_count, class_name, from.
 */
public class ImageGridActivity extends BaseActivity {

    public ImageGridAdapter adapter;
    public Button confirmButton;
    private List<ImageItem> dataList;
    private String from;
    private String className;
    private int picCount;
    private int totalCount;
    private Handler uploadHandler = new ImageGridUploadResultHandler(this);
    /**
     * Shows the "too many" toast when the adapter sends it message 0.
     */
    private Handler countHandler = new ImageGridCountHandler(this);

    // 供监听和 handler 读写
    public static String getFrom(ImageGridActivity activity) {
        return activity.from;
    }

    public static void setFrom(ImageGridActivity activity, String from) {
        activity.from = from;
    }

    public static String getClassName(ImageGridActivity activity) {
        return activity.className;
    }

    public static Handler getUploadHandler(ImageGridActivity activity) {
        return activity.uploadHandler;
    }

    public static int getPicCount(ImageGridActivity activity) {
        return activity.picCount;
    }

    public static int getTotalCount(ImageGridActivity activity) {
        return activity.totalCount;
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.album_image_grid);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        dataList = (List<ImageItem>) getIntent().getSerializableExtra("extra_image_list");
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        from = getIntent().getStringExtra("from");
        className = getIntent().getStringExtra("class_name");
        picCount = getIntent().getIntExtra("pic_count", 0);
        totalCount = getIntent().getIntExtra("total_count", 9);

        adapter = new ImageGridAdapter(this, dataList, countHandler, picCount, totalCount);
        adapter.setTextCallback(new ImageGridTextCallback(this));
        GridView gridView = (GridView) findViewById(R.id.album_image_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ImageGridItemClickListener(this));

        confirmButton = (Button) findViewById(R.id.album_confirm_button);
        confirmButton.setOnClickListener(new ImageGridUploadClickListener(this));
        findViewById(R.id.album_back_button).setOnClickListener(new ImageGridCloseClickListener(this));
    }
}
