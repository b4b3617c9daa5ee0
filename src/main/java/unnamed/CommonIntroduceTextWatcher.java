/*
 * Keeps the length hint and the sample-text view of CommonIntrduceActivity in step with the field.
 * Empty text shows that view and a prompt for at least the minimum number of characters. Non-empty
 * text hides the view. It then shows either how many more characters are needed or, once the
 * minimum is reached, a current/max counter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import dy.dz.CommonIntrduceActivity;

public final class CommonIntroduceTextWatcher implements TextWatcher {
    final CommonIntrduceActivity activity;
    public CommonIntroduceTextWatcher(CommonIntrduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s == null) {
            CommonIntrduceActivity.getTestView(activity).setVisibility(View.VISIBLE);
            CommonIntrduceActivity.getCountView(activity).setText("至少再输入" + CommonIntrduceActivity.getMinLength(activity) + "个字");
        } else {
            if (TextUtils.isEmpty(s.toString())) {
                CommonIntrduceActivity.getTestView(activity).setVisibility(View.VISIBLE);
                CommonIntrduceActivity.getCountView(activity).setText("至少再输入" + CommonIntrduceActivity.getMinLength(activity) + "个字");
            } else {
                CommonIntrduceActivity.getTestView(activity).setVisibility(View.GONE);
                String str = s.toString();
                // Example with a minimum of 10 and a maximum of 200: 4 characters give a prompt
                // for 6 more, and 12 characters show 12/200. Length is counted in String chars.
                if (str.length() >= CommonIntrduceActivity.getMinLength(activity)) {
                    CommonIntrduceActivity.getCountView(activity).setText(str.length() + "/" + CommonIntrduceActivity.getMaxLength(activity));
                } else {
                    int dis = CommonIntrduceActivity.getMinLength(activity) - str.length();
                    CommonIntrduceActivity.getCountView(activity).setText("至少再输入" + dis + "个字");
                }
            }
        }
    }
}
