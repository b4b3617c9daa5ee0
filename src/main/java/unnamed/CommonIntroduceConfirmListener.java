/*
 * Checks the introduction text and returns it to the caller. On click it trims the edit field. If
 * anything is left, it finishes with RESULT_OK and the trimmed text under selfIntroduce. Otherwise
 * it shows a toast asking for input, built from the activity's title.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.dz.CommonIntrduceActivity;

public final class CommonIntroduceConfirmListener implements View.OnClickListener {
    final CommonIntrduceActivity activity;
    public CommonIntroduceConfirmListener(CommonIntrduceActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        String str = CommonIntrduceActivity.getContentEdit(activity).getText().toString().trim();
        // Because of the trim, whitespace-only input counts as empty; for example, three spaces
        // lead to the toast.
        if (!TextUtils.isEmpty(str)) {
            Intent data = new Intent();
            data.putExtra("selfIntroduce",
                    CommonIntrduceActivity.getContentEdit(activity).getText().toString()
                            .trim());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            Toast.makeText(activity, "请输入" + CommonIntrduceActivity.getTitle(activity), Toast.LENGTH_SHORT).show();
        }
    }
}
