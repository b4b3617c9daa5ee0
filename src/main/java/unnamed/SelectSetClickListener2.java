/*
 * Call-dialog entry that opens SelectSetActivity through the fragment's startActivity and then
 * dismisses the call dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.SelectSetActivity;
import dy.huanxin.ui.HxEaseChatFragment;

public final class SelectSetClickListener2 implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public SelectSetClickListener2(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), SelectSetActivity.class);
        this.fragment.startActivity(intent);
        HxEaseChatFragment.getCallDialog(this.fragment).dismiss();
    }
}
