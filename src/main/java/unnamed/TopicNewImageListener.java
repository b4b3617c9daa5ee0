/*
 * Sizes and animates one new topic row's photo as Universal Image Loader reports progress. On
 * start and on failure, the view gets parent width and TopicNewView2's image height, and failure
 * also hides it. A completed load with a bitmap sets the same height and keeps CENTER_CROP. It
 * then fades the image in unless loadedUrls already holds the item's photo. Cancellation changes
 * nothing.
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
import dy.view.TopicNewView2;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Sizes the new topic photo across load states. Width matches the parent and height always comes
 * from topicNewView.
 */
final class TopicNewImageListener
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
    final TopicNewAdapter adapter;

    TopicNewImageListener(TopicNewAdapter adapter, ImageView imageView, TopicListItem item)
    {
        this.adapter = adapter;
        this.imageView = imageView;
        this.item = item;
        this.loadedUrls = Collections.synchronizedList(new LinkedList<String>());
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view)
    {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicNewView2.getImageHeight(adapter.topicNewView));
        imageView.setLayoutParams(layoutParams);
        // CENTER_CROP scales the drawable to cover the full-width, fixed-height box, keeping its
        // aspect ratio and cropping any overflow.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicNewView2.getImageHeight(adapter.topicNewView));
        imageView.setLayoutParams(layoutParams);
        // The view is hidden on failure, so the size set just above only matters once getView
        // shows the view again for a row that has a photo.
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        // A null bitmap leaves the layout and scale type that onLoadingStarted set.
        if (loadedImage != null)
        {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, TopicNewView2.getImageHeight(this.adapter.topicNewView));
            this.imageView.setLayoutParams(layoutParams);
            // The divider height is written to the left, top and right margins of the params
            // object the view now holds, and the bottom margin stays 0.
            layoutParams.leftMargin = TopicNewView2.getDividerHeight(this.adapter.topicNewView);
            layoutParams.topMargin = TopicNewView2.getDividerHeight(this.adapter.topicNewView);
            layoutParams.rightMargin = TopicNewView2.getDividerHeight(this.adapter.topicNewView);
            // After completion the image keeps CENTER_CROP, so the bitmap keeps its aspect ratio
            // and is cropped to the box.
            this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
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
