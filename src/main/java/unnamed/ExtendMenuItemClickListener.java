/*
 * Routes taps on the chat's extend menu. The fragment's chatFragmentListener gets the first
 * chance. Only when that listener is absent or returns false does the built-in action run for item
 * ids 1 to 3.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.hyphenate.easeui.ui.EaseBaiduMapActivity;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;

import dy.huanxin.ui.HxEaseChatFragment;

public final class ExtendMenuItemClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

  final HxEaseChatFragment chatFragment;

  public ExtendMenuItemClickListener(HxEaseChatFragment chatFragment) {
    this.chatFragment = chatFragment;
  }

  @Override public final void onClick(int itemId, View view) {
    if (chatFragment.chatFragmentListener != null) {
      // Returning true means the listener consumed the tap, so the default action is skipped.
      if (chatFragment.chatFragmentListener.onExtendMenuItemClick(itemId, view)) {
        return;
      }
    }
    switch (itemId) {
      // take picture
      case 1:
        chatFragment.selectPicFromCamera();
        break;
      // pick picture
      case 2: {
        chatFragment.selectPicFromLocal();
      }
      break;
      // location, request code 1
      case 3:
        // The chosen location comes back with request code 1 through the fragment's
        // onActivityResult.
        chatFragment.startActivityForResult(new Intent(chatFragment.getActivity(), EaseBaiduMapActivity.class), 1);
        break;
      // Any id other than 1, 2 or 3 does nothing.
      default:
        break;
    }
  }
}
