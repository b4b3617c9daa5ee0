package dy.view.vGallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import dy.x.R;

public class GalleryView extends FrameLayout {
    private Gallery gallery;
    private TitleView titleView;

    public GalleryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(getContext(), R.layout.v_gallery, this);

        gallery = (Gallery) findViewById(R.id.gallery);
        titleView = (TitleView) findViewById(R.id.tv_title);

    }

    public void startSmooth() {
        gallery.startSmooth();
        titleView.startSmooth();
    }

    public void addGalleryData(List<GalleryEntity> galleryEntityList, ImageLoader imageLoader) {
        List<String> imageList = new ArrayList<>();
        for (GalleryEntity entity : galleryEntityList) {
            imageList.add(entity.imgUrl);
        }
        gallery.setImgList(imageList, imageLoader);

        List<String> titleList = new ArrayList<>();
        for (GalleryEntity entity : galleryEntityList) {
            titleList.add(entity.title);
        }
        titleView.setTitleList(titleList);
    }

}
