/*
 * Opens the candidate detail screen for a tapped resume row, passing the adapter's item as the
 * resumeListItem extra and requesting result code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.ResumeListItem;
import dy.dz.DzCandidateDetailActivity_2;
import dy.dz.ResumeActivity;

public final class ResumeItemClickListener implements AdapterView.OnItemClickListener {
    final ResumeActivity activity;

    public ResumeItemClickListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ResumeListItem item = (ResumeListItem) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this.activity, DzCandidateDetailActivity_2.class);
        intent.putExtra("resumeListItem", item);
        // The tapped list position is stored on the item itself before the detail screen is
        // started.
        item.currentPosition = position;
        this.activity.startActivityForResult(intent, 20);
    }
}
