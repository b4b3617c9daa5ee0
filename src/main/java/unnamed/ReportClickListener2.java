/*
 * Call-dialog entry that opens DzReportActivity through the fragment's startActivity and then
 * dismisses the call dialog, so the dialog is gone when the user returns.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzReportActivity;
import dy.huanxin.ui.HxEaseChatFragment;

public final class ReportClickListener2 implements View.OnClickListener {
    final HxEaseChatFragment fragment;

    public ReportClickListener2(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), DzReportActivity.class);
        this.fragment.startActivity(intent);
        HxEaseChatFragment.getCallDialog(this.fragment).dismiss();
    }
}
