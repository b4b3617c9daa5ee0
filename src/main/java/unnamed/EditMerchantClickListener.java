/*
 * Opens the merchant editor for the preview's first merchant when the user is logged in; otherwise
 * it opens the code-login screen, and the edit request is not kept.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.EditMerchantActivity;
import dy.dz.RecruitPreviewActivity;
import dy.util.SharedPreferenceUtil;

public final class EditMerchantClickListener implements View.OnClickListener {
    final RecruitPreviewActivity activity;

    public EditMerchantClickListener(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, EditMerchantActivity.class);
            // Only entry 0 of merchant_list is used, so the preview must be loaded and the list
            // non-empty before this tap.
            intent.putExtra("merchant_id", RecruitPreviewActivity.getRecruitPreview(activity).list.merchant_list.get(0).merchant_id);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
