/*
 * Per-row cache of the four child views that VideoGridAdapter binds. It is filled right after
 * inflation and stored as the row view's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import dy.huanxin.widget.RecyclingImageView;

final class ViewHolder2 {
    final VideoGridAdapter adapter;
    RecyclingImageView thumbnail;
    ImageView playIcon;
    TextView durationText;
    TextView sizeText;

    ViewHolder2(VideoGridAdapter adapter){
        this.adapter = adapter;
    }
}
