/*
 * Submits a typed keyword search. Blank input only shows a toast; otherwise JobListActivity opens
 * with the keyword and the search screen closes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.JobListActivity;
import dy.job.SeekActivity;
import dy.util.MentionUtil;

public final class SeekSubmitListener implements View.OnClickListener {
    private final SeekActivity activity;

    public SeekSubmitListener(final SeekActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Testing the trimmed box text also rejects input made only of spaces.
        if (SeekActivity.getKeywordEdit(this.activity).getText().toString().trim().equals("")) {
            MentionUtil.showToast(this.activity, "请输入内容");
            return;
        }
        Intent intent = new Intent(this.activity, JobListActivity.class);
        // The extra comes from the stored keyword, which SeekTextWatcher sets to the trimmed box
        // text on each change.
        intent.putExtra("text", SeekActivity.getKeyword(this.activity));
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
