/*
 * Restarts the merchant search whenever the search field changes. afterTextChanged stores the
 * trimmed text as the keyword. If the keyword is not empty, it clears the loaded items, resets the
 * total-page and page counters, and calls reloadMerchants. The other two TextWatcher callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import dy.dz.ClaimMerchantActivity;

public final class ClaimMerchantTextWatcher implements TextWatcher {
    final ClaimMerchantActivity activity;
    public ClaimMerchantTextWatcher(ClaimMerchantActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ClaimMerchantActivity.setKeyword(activity, ClaimMerchantActivity.getSearchEdit(activity).getText()
                .toString().trim());
        // Clearing the field or typing only spaces returns here, so the previous results and page
        // state are kept rather than reloaded.
        if (TextUtils.isEmpty(ClaimMerchantActivity.getKeyword(activity))) {
            return;
        }
        if (ClaimMerchantActivity.getAllItems(activity) != null) {
            ClaimMerchantActivity.getAllItems(activity).clear();
        }
        ClaimMerchantActivity.resetTotalPages(activity);
        ClaimMerchantActivity.resetPageNum(activity);
        ClaimMerchantActivity.reloadMerchants(activity);
    }
}
