/*
 * Keeps the activity's character counter in step with its edit box, showing the current text
 * length over a fixed 200.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dy.dz.EditMerchantIntrduceActivity;

public final class IntroduceTextWatcher
    implements TextWatcher {

    public IntroduceTextWatcher(EditMerchantIntrduceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        if(editable != null)
        {
            String s = editable.toString();
            // The length counts UTF-16 chars of the untrimmed text, so "abc " with its trailing
            // space shows 4/200.
            EditMerchantIntrduceActivity.getCountText(activity).setText(s.length() + "/200");
            return;
        } else
        {
            EditMerchantIntrduceActivity.getCountText(activity).setText("0/200");
            return;
        }
    }

    /**
     * Only the after-change callback is needed, so this method and the next one are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence text, int i, int j, int k)
    {
    }

    final EditMerchantIntrduceActivity activity;
}
