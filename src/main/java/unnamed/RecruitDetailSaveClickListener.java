/*
 * Copies the six requirement texts shown on the activity into its recruit detail object. It then
 * stores that object in the activity's cache under "recuit_detail" and closes the activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.MoreSelectActivity;

public final class RecruitDetailSaveClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public RecruitDetailSaveClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        // Each field is copied only when its text is non-empty. A blank field keeps the value the
        // detail object already held and does not clear it.
        String height = MoreSelectActivity.getHeightText(activity).getText().toString();
        if (!TextUtils.isEmpty(height))
            MoreSelectActivity.getRecuitDetail(activity).height = height;
        String weight = MoreSelectActivity.getWeightText(activity).getText().toString();
        if (!TextUtils.isEmpty(weight))
            MoreSelectActivity.getRecuitDetail(activity).weight = weight;
        String face = MoreSelectActivity.getFaceText(activity).getText().toString();
        if (!TextUtils.isEmpty(face))
            MoreSelectActivity.getRecuitDetail(activity).face = face;
        String houseHold = MoreSelectActivity.getHouseHoldText(activity).getText().toString();
        if (!TextUtils.isEmpty(houseHold))
            MoreSelectActivity.getRecuitDetail(activity).house_hold = houseHold;
        String certificate = MoreSelectActivity.getCertificateText(activity).getText().toString();
        if (!TextUtils.isEmpty(certificate))
            MoreSelectActivity.getRecuitDetail(activity).certificate = certificate;
        String language = MoreSelectActivity.getLanguageText(activity).getText().toString();
        if (!TextUtils.isEmpty(language))
            MoreSelectActivity.getRecuitDetail(activity).language = language;
        // The object goes into the cache after all six fields are updated and before finish is
        // called, so the cache entry holds every copied value.
        MoreSelectActivity.getCache(activity).put("recuit_detail", MoreSelectActivity.getRecuitDetail(activity));
        activity.finish();
    }
}
