package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dy.job.AppTuiActivity;

/**
 * Views of one app row, looked up once and kept in the row's tag.
 */
public final class AppTuiViewHolder {
    final AppTuiActivity.GridAdapter adapter;
    public ImageView icon;
    public ImageView starOne;
    public ImageView starTwo;
    public ImageView starThree;
    public ImageView starFour;
    public ImageView starFive;
    public TextView title;
    public TextView downloadCount;
    public Button actionButton;
    public TextView size;
    public TextView des;
    public ProgressBar progressBar;
    public ImageView downloadIcon;

    public AppTuiViewHolder(AppTuiActivity.GridAdapter adapter) {
        this.adapter = adapter;
    }
}
