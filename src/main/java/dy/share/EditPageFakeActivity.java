package dy.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mob.tools.FakeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import unnamed.ImageLoadTask;

/**
 * 分享编辑页的数据部分：要分享的内容、分享到的平台、内容里的图片（取成位图后显示）。
 */
public class EditPageFakeActivity extends FakeActivity {

    protected HashMap<String, Object> shareParamMap;
    protected List<Platform> platforms;
    private final ArrayList<ImageInfo> imageList = new ArrayList<ImageInfo>();

    /** 要分享的内容 */
    public void setShareData(HashMap<String, Object> shareParamMap) {
        this.shareParamMap = shareParamMap;
    }

    /** 分享到的平台 */
    public void setPlatforms(List<Platform> platforms) {
        this.platforms = platforms;
    }

    public static ArrayList<ImageInfo> imageListOf(EditPageFakeActivity activity) {
        return activity.imageList;
    }

    public static Context contextOf(EditPageFakeActivity activity) {
        return activity.getContext();
    }

    /** 把分享内容里的图片（imageUrl）在后台取成位图，取完交给 callback */
    protected void initImageList(ImageListResultsCallback callback) {
        imageList.clear();
        Object imageUrl = shareParamMap.get("imageUrl");
        if (imageUrl != null && !TextUtils.isEmpty(String.valueOf(imageUrl))) {
            ImageInfo info = new ImageInfo();
            info.srcValue = String.valueOf(imageUrl);
            imageList.add(info);
        }
        new ImageLoadTask(this).execute(callback);
    }

    /** 一张要分享的图片：网址或本地路径，和取到的位图 */
    public static class ImageInfo {
        public String srcValue;
        public Bitmap bitmap;
    }

    /** 图片都取完了 */
    public interface ImageListResultsCallback {
        void onFinish(ArrayList<ImageInfo> results);
    }
}
