/*
 * Adapter for a video grid. Position 0 is a fixed record tile, and each later position i shows
 * videoList entry i - 1. Row views are reused through a ViewHolder2 stored as the view tag. Each
 * video tile gets a duration, a formatted size, a placeholder image, and a thumbnail load through
 * the fragment's image loader.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.util.DateUtils;
import com.hyphenate.util.TextFormater;

import dy.huanxin.domain.VideoEntity;
import dy.huanxin.ui.ImageGridFragment;
import dy.huanxin.widget.RecyclingImageView;

public final class VideoGridAdapter extends BaseAdapter {
    final ImageGridFragment fragment;
    private final Context context;
    /**
     * Expected thumbnail height: a reused row whose thumbnail height differs gets itemLayoutParams
     * applied again.
     */
    int itemHeight = 0;
    /**
     * One shared params object, given to every thumbnail on creation and whenever the height check
     * fails.
     */
    RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

    public VideoGridAdapter(ImageGridFragment fragment, Context context)
    {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final int getCount()
    {
        // The extra cell is the record tile. Example: 3 videos give 4 cells.
        return fragment.videoList.size() + 1;
    }

    @Override
    public final Object getItem(int i)
    {
        // Position 0 has no video behind it, so it returns null, and callers must allow for that.
        if (i == 0)
            return null;
        else
            return fragment.videoList.get(i - 1);
    }

    @Override
    public final long getItemId(int i)
    {
        // Ids are the raw positions, so the record tile has id 0.
        return i;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent)
    {
        ViewHolder2 holder;

        View view;

        // A view is inflated only when none is offered for reuse. The holder caches the four child
        // views so later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder2(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_video_grid, parent, false);
            holder.thumbnail = (RecyclingImageView) view.findViewById(R.id.thumbnail);
            holder.playIcon = (ImageView) view.findViewById(R.id.play_icon);
            holder.durationText = (TextView) view.findViewById(R.id.duration_text);
            holder.sizeText = (TextView) view.findViewById(R.id.size_text);
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.thumbnail.setLayoutParams(itemLayoutParams);
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
            view =  convertView;
        }
        if (holder.thumbnail.getLayoutParams().height != itemHeight) {
            holder.thumbnail.setLayoutParams(itemLayoutParams);
        }
        String label = fragment.getResources().getString(R.string.Video_footage);
        // The record tile hides the play icon and duration. Video tiles set them visible again
        // because a reused view may have been the record tile.
        if (i == 0) {
            holder.playIcon.setVisibility(View.GONE);
            holder.durationText.setVisibility(View.GONE);
            holder.sizeText.setText(label);
            holder.thumbnail.setImageResource(R.drawable.video_record_tile);
        } else {
            holder.playIcon.setVisibility(View.VISIBLE);
            VideoEntity video = fragment.videoList.get(i - 1);
            holder.durationText.setVisibility(View.VISIBLE);
            holder.durationText.setText(DateUtils.toTime(video.duration));
            holder.sizeText.setText(TextFormater.getDataSize(video.size));
            // The placeholder is set before the load starts, so a reused view does not keep
            // showing the previous video's thumbnail.
            holder.thumbnail.setImageResource(R.drawable.video_thumbnail_placeholder);
            ImageGridFragment.getImageLoader(fragment).loadImage(video.filePath, holder.thumbnail);
        }

        return view;
    }

}
