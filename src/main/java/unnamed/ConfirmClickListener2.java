/*
 * Confirms the store selection. It caches the current merchant response, returns the selected
 * merchant ids and titles to the caller under result code 100, and closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.litesuits.http.log.HttpLog;

import dy.dz.RecruitRelevanceStoreActivity;

public final class ConfirmClickListener2 implements View.OnClickListener {
    final RecruitRelevanceStoreActivity activity;

    public ConfirmClickListener2(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RecruitRelevanceStoreActivity.getSelectedCount(activity);
        RecruitRelevanceStoreActivity.getCache(activity).put("merchantListResp", RecruitRelevanceStoreActivity.getMerchantResp(activity));
        HttpLog.e("merchantIndex==" + RecruitRelevanceStoreActivity.getMerchantIds(activity));
        Intent intent = new Intent();
        intent.putExtra("merchant_id", RecruitRelevanceStoreActivity.getMerchantIds(activity));
        intent.putExtra("merchantTitle", RecruitRelevanceStoreActivity.getSelectedTitles(activity));
        // The calling activity must check for result code 100 in its result callback to read these
        // two extras.
        activity.setResult(100, intent);
        activity.finish();
    }
}
