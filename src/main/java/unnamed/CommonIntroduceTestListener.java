/*
 * Fills the introduction field with a fixed sample string and puts the cursor after its last
 * character; the selection uses that same string's length, so it stays inside the text.
 */
package unnamed;

import android.view.View;

import dy.dz.CommonIntrduceActivity;

public final class CommonIntroduceTestListener implements View.OnClickListener {
    final CommonIntrduceActivity activity;
    public CommonIntroduceTestListener(CommonIntrduceActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        CommonIntrduceActivity.getContentEdit(activity).setText("测试");
        CommonIntrduceActivity.getContentEdit(activity).setSelection("测试".length());
    }
}
