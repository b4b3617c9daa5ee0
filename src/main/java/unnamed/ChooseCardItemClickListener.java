package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Returns the tapped card's index to the caller and closes the screen.
 */
final class ChooseCardItemClickListener implements View.OnClickListener {
    final ChooseCardAdapter adapter;
    final int position;
    ChooseCardItemClickListener(ChooseCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // The result code is Activity.RESULT_CANCELED, so the caller has to read "position"
        // without testing for RESULT_OK.
        adapter.activity.setResult(Activity.RESULT_CANCELED, intent);
        adapter.activity.finish();
    }
}
