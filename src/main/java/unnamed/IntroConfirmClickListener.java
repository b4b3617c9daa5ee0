/*
 * Sends the trimmed introduction text back to the screen that opened the introduction editor, then
 * closes this screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dy.dz.EditPositionIntrduceActivity;

public final class IntroConfirmClickListener implements View.OnClickListener {
    final EditPositionIntrduceActivity activity;

    public IntroConfirmClickListener(EditPositionIntrduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("selfIntroduce", EditPositionIntrduceActivity.getIntroduceEdit(activity).getText().toString().trim());
        // The text goes back under the key selfIntroduce together with result code
        // RESULT_CANCELED, so the caller gets the extra with that code.
        activity.setResult(Activity.RESULT_CANCELED, intent);
        activity.finish();
    }
}
