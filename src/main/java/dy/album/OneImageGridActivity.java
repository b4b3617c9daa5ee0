package dy.album;

import android.os.Handler;
import android.widget.GridView;

import dy.job.BaseActivity;

import java.util.List;

import unnamed.ActivityBackClickListener;
import unnamed.ResumePhotoItemClickListener;
import unnamed.UploadResultHandler;

/**
 * 简历照片:列出设备上的所有图片,点一张即上传;成功后以结果码 21 返回本地路径
 * (photoPath)和服务器返回的数据(photo_path_service)。
 */
public class OneImageGridActivity extends BaseActivity {

    public List<ImageItem> dataList;
    public OneImageGridAdapter adapter;
    private String photoPath;
    /**
     * 上传时的图片名。A single picture is named "0", the way the multi-picture uploads name
     * pictures by index.
     */
    private String imageName = "0";
    private Handler uploadHandler = new UploadResultHandler(this);

    // 供监听和 handler 读写
    public static String getPhotoPath(OneImageGridActivity activity) {
        return activity.photoPath;
    }

    public static void setPhotoPath(OneImageGridActivity activity, String photoPath) {
        activity.photoPath = photoPath;
    }

    public static String getImageName(OneImageGridActivity activity) {
        return activity.imageName;
    }

    public static Handler getUploadHandler(OneImageGridActivity activity) {
        return activity.uploadHandler;
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.album_one_image_grid);
    }

    @Override
    public void init() {
        dataList = AlbumHelper.getAllImages(getContentResolver());
        adapter = new OneImageGridAdapter(this, dataList);
        GridView gridView = (GridView) findViewById(R.id.album_image_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ResumePhotoItemClickListener(this));
        findViewById(R.id.album_back_button).setOnClickListener(new ActivityBackClickListener(this));
    }
}
