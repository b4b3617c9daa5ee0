/*
 * Runs a search from a tapped suggested keyword. It stores the item's title as the current
 * keyword, opens JobListActivity with that keyword as the "text" extra, and closes the search
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.custom.vg.list.OnItemClickListener;

import dy.bean.KeyWordItem;
import dy.job.JobListActivity;
import dy.job.SeekActivity;

public final class SeekItemClickListener implements OnItemClickListener {
    private final SeekActivity activity;

    public SeekItemClickListener(final SeekActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The keyword is set before the intent is built because the extra is read back through
        // getKeyword.
        SeekActivity.setKeyword(this.activity, ((KeyWordItem) SeekActivity.getKeywordAdapter(this.activity).getItem(position)).title);
        Intent intent = new Intent(this.activity, JobListActivity.class);
        intent.putExtra("text", SeekActivity.getKeyword(this.activity));
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
