package dy.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListView;

import dy.job.BaseActivity;
import dy.job.EvaluateActivity;
import dy.job.PostTopicActivity;

import java.util.List;

import unnamed.ChoosePicButtonListener;
import unnamed.ChoosePicItemClickListener;

/**
 * 选择相册:列出设备上的图片相册,点一个进入 ImageGridActivity 选图。
 * Extras: from (上传来源,有则在网格页直接上传), pic_count (已有张数), total_count (最多张数,
 * 默认 9), class_name (发起选图的页面)。
 */
public class ChoosePicActivity extends BaseActivity {

    /**
     * 图片读取失败时显示的占位图
     */
    public static Bitmap bimap;
    public List<ImageBucket> bucketList;
    private String className;

    public static String getClassName(ChoosePicActivity activity) {
        return activity.className;
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.album_choose_pic);
    }

    @Override
    public void init() {
        className = getIntent().getStringExtra("class_name");
        if (bimap == null) {
            // A light grey square; image views stretch it over the cell.
            bimap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            bimap.eraseColor(Color.LTGRAY);
        }
        bucketList = AlbumHelper.getImageBuckets(getContentResolver());
        ListView bucketListView = (ListView) findViewById(R.id.album_bucket_list);
        bucketListView.setAdapter(new ImageBucketAdapter(this, bucketList));
        bucketListView.setOnItemClickListener(new ChoosePicItemClickListener(this));
        findViewById(R.id.album_cancel_button).setOnClickListener(new ChoosePicButtonListener(this));
    }

    /**
     * 网格页(请求码 20)选好后:发帖页和评价页已经关闭,带着选中的图片重新打开;
     * 其他调用方拿到同样的结果码和数据(简历生活照的上传 23 报为 22)。Backing out of the grid stays on the album list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 20 || resultCode == RESULT_CANCELED) {
            return;
        }
        Class<?> reopen = null;
        if (resultCode == 21 && "PostTopicActivity".equals(className)) {
            reopen = PostTopicActivity.class;
        } else if (resultCode == 21 && "EvaluateActivity".equals(className)) {
            reopen = EvaluateActivity.class;
        }
        if (reopen != null) {
            Intent intent = new Intent(this, reopen);
            if (data != null) {
                intent.putExtras(data);
            }
            startActivity(intent);
        } else if (resultCode == 23) {
            // The grid uploaded for the resume photos (from "resumeuploadpic"); that screen reloads on 22.
            setResult(22, data);
        } else {
            setResult(resultCode, data);
        }
        finish();
    }
}
