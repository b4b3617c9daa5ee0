package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dy.dz.fragment.RecruitNewFragment;

/**
 * Adds one 500x300 image to the no-data layout, placed from the two sizes passed in.
 */
public final class ImagePlacementPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final RecruitNewFragment fragment;
    final int[] sizes;

    public ImagePlacementPreDrawListener(RecruitNewFragment fragment, int[] sizes) {
        this.fragment = fragment;
        this.sizes = sizes;
    }

    @Override
    public final boolean onPreDraw() {
        // With mode 0 (UNSPECIFIED) the spec value equals the size, so the zero checks below test
        // the sizes themselves.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(this.sizes[0], 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(this.sizes[1], 0);
        if(widthSpec != 0 && heightSpec != 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ImageView imageView = new ImageView(this.fragment.activity);
            params.height = 300;
            params.width = 500;
            imageView.setImageDrawable(this.fragment.getResources().getDrawable(2131231383));
            imageView.setLayoutParams(params);
            // Example: sizes {400, 600} give a left margin of 400 and a top margin of 400.
            params.setMargins(widthSpec, heightSpec - 200, 0, 0);
            RecruitNewFragment.getNoDataLayout(this.fragment).addView(imageView);
            RecruitNewFragment.getNoDataLayout(this.fragment).getViewTreeObserver().removeOnPreDrawListener(this);
            Log.i("aad", "w = " + String.valueOf(widthSpec));
            Log.i("aad", "h = " + String.valueOf(heightSpec));
        }

        // Returning true lets the current draw pass go ahead.
        return true;
    }
}
