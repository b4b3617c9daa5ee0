/*
 * Sizes and animates one topic row's photo as Universal Image Loader reports progress. On start
 * and on failure, the view gets parent width and TopicHotView2's image height, and failure also
 * hides it. A completed load with a bitmap adds divider-height margins and stretches the image
 * with FIT_XY. It then fades the image in unless loadedUrls already holds the item's photo.
 * Cancellation changes nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.bean.TopicListItem;
import dy.view.TopicHotView2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Sizes the topic photo across load states. Width matches the parent and height always comes
 * from topicHotView, whatever the bitmap size.
 */
final class TopicHotImageListener
    implements ImageLoadingListener
{
    /**
     * A synchronized list, created empty for each listener, of the photo URLs this listener has
     * faded in.
     */
    final List<String> loadedUrls;
    /**
     * The photo view given at bind time. The callbacks size this view, while the fade acts on the
     * view the loader passes in.
     */
    final ImageView imageView;
    final TopicListItem item;
    final TopicHotAdapter adapter;

    TopicHotImageListener(TopicHotAdapter adapter, ImageView imageView, TopicListItem item)
    {
        this.adapter = adapter;
        this.imageView = imageView;
        this.item = item;
        this.loadedUrls = Collections.synchronizedList(new LinkedList<String>());
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view)
    {
        // While loading, CENTER_CROP scales the drawable to cover the full-width, fixed-height
        // box, keeping its aspect ratio and cropping any overflow.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicHotView2.getImageHeight(adapter.topicHotView));
        this.imageView.setLayoutParams(layoutParams);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicHotView2.getImageHeight(adapter.topicHotView));
        this.imageView.setLayoutParams(layoutParams);
        // The view is hidden on failure, so the size set just above only matters once the view is
        // shown again, as getView does for a row that has a photo.
        this.imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        RelativeLayout.LayoutParams layoutParams;
        // A null bitmap leaves the layout and scale type that onLoadingStarted set.
        if (loadedImage != null)
        {
            TopicHotView2.getImageWidth(adapter.topicHotView);
            loadedImage.getHeight();
            loadedImage.getWidth();
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicHotView2.getImageHeight(adapter.topicHotView));
            // The divider height becomes the left, top and right margins, and the bottom margin
            // stays 0. For example, a divider of 8 px insets the photo by 8 px on those three
            // sides.
            layoutParams.leftMargin = TopicHotView2.getDividerHeight(adapter.topicHotView);
            layoutParams.topMargin = TopicHotView2.getDividerHeight(adapter.topicHotView);
            layoutParams.rightMargin = TopicHotView2.getDividerHeight(adapter.topicHotView);
            imageView.setLayoutParams(layoutParams);
            // FIT_XY stretches the bitmap to fill the whole box, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // This local variable shadows the field. It is the view the loader reports, and it is
            // the one that gets the fade.
            ImageView imageView = (ImageView)view;
            // The 500 ms fade runs only when item.photo is not yet in loadedUrls. Adding the URL
            // afterwards makes any repeat completion on this listener skip the fade.
            if (!this.loadedUrls.contains(this.item.photo))
            {
                FadeInBitmapDisplayer.animate(imageView, 500);
                this.loadedUrls.add(this.item.photo);
            }
        }
    }

    /**
     * Nothing is reset on cancel, so the view keeps the size set in onLoadingStarted.
     */
    @Override
    public final void onLoadingCancelled(String imageUri, View view)
    {
    }
}
