package dy.album;

import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;

import dy.job.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AcademyCloseClickListener;
import unnamed.AcademyItemClickListener;
import unnamed.AcademyTextCallback;
import unnamed.AcademyUploadClickListener;
import unnamed.AcademyUploadCountHandler;
import unnamed.AcademyUploadResultHandler;

/**
 * 学院发帖的相册内选图。确认后:有 from 则上传,结果码 22/23;否则以结果码 21 返回 picList。
 * Extras: extra_image_list, pic_count, total_count, from.
 */
public class AcademyImageGridActivity extends BaseActivity {

    public ImageGridAdapter adapter;
    public Button confirmButton;
    private List<ImageItem> dataList;
    private String from;
    private int picCount;
    private Handler uploadHandler = new AcademyUploadResultHandler(this);
    private Handler countHandler = new AcademyUploadCountHandler(this);

    // 供监听和 handler 读写
    public static String getFrom(AcademyImageGridActivity activity) {
        return activity.from;
    }

    public static void setFrom(AcademyImageGridActivity activity, String from) {
        activity.from = from;
    }

    public static Handler getUploadHandler(AcademyImageGridActivity activity) {
        return activity.uploadHandler;
    }

    public static int getPicCount(AcademyImageGridActivity activity) {
        return activity.picCount;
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
        picCount = getIntent().getIntExtra("pic_count", 0);

        adapter = new ImageGridAdapter(this, dataList, countHandler, picCount, getIntent().getIntExtra("total_count", 9));
        adapter.setTextCallback(new AcademyTextCallback(this));
        GridView gridView = (GridView) findViewById(R.id.album_image_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AcademyItemClickListener(this));

        confirmButton = (Button) findViewById(R.id.album_confirm_button);
        confirmButton.setOnClickListener(new AcademyUploadClickListener(this));
        findViewById(R.id.album_back_button).setOnClickListener(new AcademyCloseClickListener(this));
    }
}
