package dy.album;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dy.job.BaseActivity;

import java.util.ArrayList;

import unnamed.PhotoBackClickListener;
import unnamed.PhotoConfirmClickListener;
import unnamed.PhotoDeleteClickListener;
import unnamed.PhotoPageChangeListener;
import unnamed.PhotoPagerAdapter;

/**
 * 已选图片的预览:左右翻看,可删除当前图片;确认后把修改写回 Bimp 并删除被删图片的文件,
 * 返回则放弃修改。Works on copies of Bimp's lists until confirmed.
 */
public class PhotoActivity extends BaseActivity {

    public ArrayList<Bitmap> bmp = new ArrayList<>();
    public ArrayList<String> drr = new ArrayList<>();
    /**
     * 被删图片的文件名(不含扩展名),确认时删除
     */
    public ArrayList<String> del = new ArrayList<>();
    public int max;
    private ArrayList<View> listViews = new ArrayList<>();
    private ViewPager pager;
    private PhotoPagerAdapter pagerAdapter;
    private int currentPosition = 0;

    // 供翻页和删除监听读写
    public static int getCurrentPosition(PhotoActivity activity) {
        return activity.currentPosition;
    }

    public static void setCurrentPosition(PhotoActivity activity, int position) {
        activity.currentPosition = position;
    }

    public static ArrayList<View> getListViews(PhotoActivity activity) {
        return activity.listViews;
    }

    public static PhotoPagerAdapter getPagerAdapter(PhotoActivity activity) {
        return activity.pagerAdapter;
    }

    public static ViewPager getPager(PhotoActivity activity) {
        return activity.pager;
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.album_photo);
    }

    @Override
    public void init() {
        bmp.addAll(Bimp.bmp);
        drr.addAll(Bimp.drr);
        max = Bimp.max;
        for (Bitmap bitmap : bmp) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setImageBitmap(bitmap);
            listViews.add(imageView);
        }
        pager = (ViewPager) findViewById(R.id.album_photo_pager);
        pagerAdapter = new PhotoPagerAdapter(this, listViews);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new PhotoPageChangeListener(this));

        findViewById(R.id.album_back_button).setOnClickListener(new PhotoBackClickListener(this));
        findViewById(R.id.album_delete_button).setOnClickListener(new PhotoDeleteClickListener(this));
        findViewById(R.id.album_confirm_button).setOnClickListener(new PhotoConfirmClickListener(this));
    }
}
