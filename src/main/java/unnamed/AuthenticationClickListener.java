/*
 * Opens the authentication screen from the prompt dialog that the merchant check shows for result
 * code 2, then dismisses the activity's authentication dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AuthenticationActivity;
import dy.dz.RelevanceStoreActivity;

final class AuthenticationClickListener
    implements View.OnClickListener
{

    AuthenticationClickListener(CheckMerchantMsgHandler handler)
    {
        super();
        this.handler = handler;
    }

    public final void onClick(View view)
    {
        // The activity comes from the handler that built this listener, so the new screen starts
        // over the relevance store screen.
        Intent intent = new Intent(handler.activity, AuthenticationActivity.class);
        handler.activity.startActivity(intent);
        RelevanceStoreActivity.getAuthenticationDialog(handler.activity).dismiss();
    }

    final CheckMerchantMsgHandler handler;
}
