package dy.share;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.mob.tools.FakeActivity;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 看大图（可缩放），点一下关闭
 */
public class PicViewer extends FakeActivity implements PhotoViewAttacher.OnViewTapListener {

    private Bitmap pic;

    public void setImageBitmap(Bitmap pic) {
        this.pic = pic;
    }

    @Override
    public void onCreate() {
        PhotoView photoView = new PhotoView(getContext());
        photoView.setBackgroundColor(Color.BLACK);
        photoView.setImageBitmap(pic);
        photoView.setOnViewTapListener(this);
        setContentView(photoView);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        finish();
    }
}
