/*
 * Builds the header view shown while pulling to refresh. It is a vertical layout with one
 * horizontally centred row holding a 32 dp arrow, a progress bar in a same-sized slot, and an 18
 * dp black label. Only construction happens here. The arrow, progressBar and textView fields are
 * package-visible, so other code can rotate the arrow, swap it for the progress bar, or set the
 * label text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mob.tools.utils.R;

/*******************************************************************
 * 下拉刷新用到的头部视图
 *******************************************************************/
public final class PullToRefreshHeader extends LinearLayout {
    /**下拉和松开用到的箭头*/
    RotatableImageView arrowView;

    /**更新时旋转用的progressBar*/
    ProgressBar progressBar;

    /**标题文本*/
    TextView textView;

    public PullToRefreshHeader(Context context) {
        super(context);

        setOrientation(VERTICAL);
        LinearLayout lyHead = new LinearLayout(context);
        LayoutParams llvp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llvp.gravity = Gravity.CENTER_HORIZONTAL;
        addView(lyHead, llvp);

        // header icon
        arrowView = new RotatableImageView(context);
        // The arrow image is looked up by resource name. A result of 0 or less means it was not
        // found, and the arrow is left without an image.
        int resId = R.getBitmapRes(context, "ssdk_oks_ptr_ptr");
        if (resId > 0) {
            arrowView.setImageResource(resId);
        }

        // Converts 32 dp to pixels for a square slot.
        int mo = R.dipToPx(context, 32);
        llvp = new LayoutParams(mo, mo);
        llvp.gravity = Gravity.CENTER_VERTICAL;
        lyHead.addView(arrowView, llvp);

        progressBar = new ProgressBar(context);
        // Reuses the same layout params, so the progress bar gets the same 32 dp square slot and
        // vertical centring as the arrow.
        lyHead.addView(progressBar, llvp);
        // Starts hidden, so only the arrow shows at first.
        progressBar.setVisibility(View.GONE);

        // header text
        float textSize = 18;
        textView = new TextView(getContext());
        // The size is set in dip rather than sp, so the label does not follow the user's font
        // scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setGravity(Gravity.CENTER);
        int dp = R.dipToPx(getContext(), 10);
        textView.setPadding(dp, dp, dp, dp);
        textView.setTextColor(Color.BLACK);
        // Fresh params are created here so the label wraps its content instead of taking the 32 dp
        // slot.
        llvp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llvp.gravity = Gravity.CENTER_VERTICAL;
        lyHead.addView(textView, llvp);
    }
}
