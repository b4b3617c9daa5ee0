/*
 * Opens ContactListActivity when clicked, tagging the intent with a "from" extra. It waits for a
 * result under request code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ContactListActivity;
import dy.dz.MerchantInfoActivity;

public final class ContactPickClickListener implements View.OnClickListener
{
    final MerchantInfoActivity activity;
    
    public ContactPickClickListener(final MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.activity, ContactListActivity.class);
        intent.putExtra("from", "AddMerchantSubbranchActivity");
        // Request code 20 tells the activity which call this result belongs to when it comes back.
        this.activity.startActivityForResult(intent, 20);
    }
}
