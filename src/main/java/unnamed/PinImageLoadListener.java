/*
 * Resizes a brand image view once its bitmap has loaded, so the view keeps a fixed height and a
 * width scaled to the picture's aspect ratio. The cancel, failure and start callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.util.Common;

final class PinImageLoadListener implements ImageLoadingListener {
	final BrandListAdapter owner;
    final ImageView imageView;

    PinImageLoadListener(BrandListAdapter adapter, ImageView imageView) {
    	owner = adapter;
    	this.imageView = imageView;
        
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason reason) {
    }

    @Override
    public final void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    	// 高度固定为110dp，宽度按图片比例计算
    	int w=(int)(loadedImage.getWidth()* Common.dip2px(owner.activity, 110) * 1.0 / loadedImage.getHeight());
    	LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(w, Common.dip2px(owner.activity, 110));
    	// The 1 px side margins keep neighbouring images from touching.
    	layoutParams.leftMargin=1;
    	layoutParams.rightMargin=1;
    	layoutParams.gravity=Gravity.CENTER_HORIZONTAL;
    	imageView.setLayoutParams(layoutParams);
    }
}
