/*
 * Image loading callbacks for one photo view on the topic screen, setting the view's size both
 * when loading starts and when it completes. Both sizes come from the first photo's height and
 * weight fields in the stored detail response. The longer side is fixed at 9/16 of the activity's
 * max width and the other is scaled to keep the ratio. Failure and cancellation do nothing, so the
 * size set at start remains.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.TopicDetailActivity;

final class TopicImageLoadingListener implements ImageLoadingListener
{
    /**
     * View whose layout params are set; the handler is kept only to reach its activity.
     */
    final ImageView topicDraweeView;
    final TopicDetailHandler topicDetailHandler;

    TopicImageLoadingListener(TopicDetailHandler topicDetailHandler, ImageView imageView)
    {
        this.topicDetailHandler = topicDetailHandler;
        this.topicDraweeView = imageView;
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view)
    {
        LinearLayout.LayoutParams params;

        // Taller-than-wide case: height is fixed and width is scaled. E.g. max width 1080 gives
        // height 607 (607.5 truncated), and a photo with weight 600 and height 800 gets width
        // 600*607/800 = 455.
        if(TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).height > TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).weight)
        {
            int height = (int)(TopicDetailActivity.getMaxWidth(topicDetailHandler.activity) * 9 * 1.0 / 16);
            int weight = (int) (TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).weight * height * 1.0 / TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).height);

            params = new LinearLayout.LayoutParams(weight, height);

        }
        else
        {
            // Otherwise the first params argument (width) is the fixed value and the second is
            // height*fixed/weight. E.g. weight 800 and height 600 with fixed 607 give 607 wide and
            // 455 tall.
            int height = (int)(TopicDetailActivity.getMaxWidth(topicDetailHandler.activity) * 9 * 1.0 / 16);
            int weight = (int) (TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).height * height * 1.0 / TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).weight);

            params = new LinearLayout.LayoutParams(height, weight);
        }
        topicDraweeView.setLayoutParams(params);
        // FIT_XY stretches the bitmap to fill exactly the computed bounds.
        topicDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {

    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        // A null bitmap leaves the size set in onLoadingStarted unchanged.
        if (loadedImage == null)
        {

        }
        else
        {
            LinearLayout.LayoutParams params;

            // Repeats the start-time sizing after the bitmap arrives, still using the first
            // photo's recorded dimensions instead of the loaded bitmap's.
            if(TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).height > TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).weight)
            {
                int height = (int)(TopicDetailActivity.getMaxWidth(topicDetailHandler.activity) * 9 * 1.0 / 16);
                int weight = (int) (TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).weight * height * 1.0 / TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).height);

                params = new LinearLayout.LayoutParams(weight, height);

            }
            else
            {
                int height = (int)(TopicDetailActivity.getMaxWidth(topicDetailHandler.activity) * 9 * 1.0 / 16);
                int weight = (int) (TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).height * height * 1.0 / TopicDetailActivity.getDetailResp(topicDetailHandler.activity).list.photo.get(0).weight);

                params = new LinearLayout.LayoutParams(height, weight);
            }

            topicDraweeView.setLayoutParams(params);
            topicDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view)
    {

    }
}
