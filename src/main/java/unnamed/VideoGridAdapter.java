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

/**
 * Grid adapter whose first cell is a fixed tile and whose remaining cells show fragment.videoList,
 * shifted by one position.
 */
public final class VideoGridAdapter extends BaseAdapter {
    final ImageGridFragment fragment;
    private final Context context;
    int itemHeight = 0;
    RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(-1, -1);

    public VideoGridAdapter(ImageGridFragment fragment, Context context)
    {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final int getCount()
    {
        // The extra cell is the leading tile, so an empty video list still shows one cell.
        return fragment.videoList.size() + 1;
    }

    @Override
    public final Object getItem(int i)
    {
        // Position 0 is the tile, which has no backing entity, so it returns null. Position n maps
        // to videoList entry n-1.
        if (i == 0)
            return null;
        else
            return fragment.videoList.get(i - 1);
    }

    @Override
    public final long getItemId(int i)
    {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        ViewHolder2 holder2;

        View view1;

        // Inflates and wires a new cell only when there is no recycled view. A recycled view
        // already carries its holder in its tag.
        if (view == null) {
            holder2 = new ViewHolder2(this);
            view1 = LayoutInflater.from(context).inflate(R.layout.item_video_grid, viewgroup, false);
            holder2.thumbnail = (RecyclingImageView) view1.findViewById(R.id.thumbnail);
            holder2.playIcon = (ImageView) view1.findViewById(R.id.play_icon);
            holder2.durationText = (TextView) view1.findViewById(R.id.duration_text);
            holder2.sizeText = (TextView) view1.findViewById(R.id.size_text);
            holder2.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder2.thumbnail.setLayoutParams(itemLayoutParams);
            view1.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) view.getTag();
            view1 =  view;
        }
        // Keeps recycled cells in step with the shared itemLayoutParams whenever the thumbnail
        // height differs from itemHeight.
        if (holder2.thumbnail.getLayoutParams().height != itemHeight) {
            holder2.thumbnail.setLayoutParams(itemLayoutParams);
        }
        String s = fragment.getResources().getString(R.string.Video_footage);
        if (i == 0) {
            // The tile hides the play icon and duration, and shows a label in the size field.
            holder2.playIcon.setVisibility(View.GONE);
            holder2.durationText.setVisibility(View.GONE);
            holder2.sizeText.setText(s);
            holder2.thumbnail.setImageResource(R.drawable.video_record_tile);
        } else {
            holder2.playIcon.setVisibility(View.VISIBLE);
            VideoEntity videoentity = fragment.videoList.get(i - 1);
            holder2.durationText.setVisibility(View.VISIBLE);
            holder2.durationText.setText(DateUtils.toTime(videoentity.duration));
            holder2.sizeText.setText(TextFormater.getDataSize(videoentity.size));
            // Shows the placeholder before the async load, so a recycled cell does not keep
            // showing the previous video's thumbnail.
            holder2.thumbnail.setImageResource(R.drawable.video_thumbnail_placeholder);
            ImageGridFragment.getImageLoader(fragment).loadImage(videoentity.filePath, holder2.thumbnail);
        }

        return view1;
    }

}
