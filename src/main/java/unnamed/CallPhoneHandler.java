/*
 * Receives the reply to a request for the chat partner's phone number. It either opens the dialer
 * with that number or shows the server's explanation in a dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.CallPhoneResp;
import dy.huanxin.ui.HxEaseChatFragment;

public final class CallPhoneHandler extends Handler {
  final HxEaseChatFragment chatFragment;

  public CallPhoneHandler(HxEaseChatFragment chatFragment) {
    this.chatFragment = chatFragment;
  }

  @Override
  public final void handleMessage(Message msg) {
    CallPhoneResp callPhoneResp = (CallPhoneResp) msg.obj;
    // A reply whose success is anything other than 1 is ignored, and nothing is shown.
    if (callPhoneResp.success==1){
      // TextUtils.equals also tolerates a null status, which then counts as not equal to "1".
      if (TextUtils.equals(callPhoneResp.list.status,"1")){
        // ACTION_DIAL only fills in the dialer; the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+callPhoneResp.list.mobile));
        chatFragment.startActivity(intent);
      }else{
        HxEaseChatFragment.showCallDialog(chatFragment, callPhoneResp.list.message);
      }
    }
  }

}
