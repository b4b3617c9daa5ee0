/*
 * Bottom-sheet callback that cancels its dialog once the sheet reaches the hidden state, so a
 * swiped-away sheet also runs the dialog's cancel handling; slide progress is ignored.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

public final class BottomSheetCloseCallback extends BottomSheetBehavior.BottomSheetCallback {

    final BottomSheetDialog dialog;

    public BottomSheetCloseCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
