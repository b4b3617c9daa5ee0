/*
 * Runnable that shows a short toast of a fixed string resource through its ToastHost's context,
 * which needs a thread with a Looper.
 */
package unnamed;

import android.widget.Toast;

final class ToastRunnableTwo implements Runnable {
    final ToastHost owner;

    ToastRunnableTwo(ToastHost toastHost) {
        this.owner = toastHost;
    }

    @Override
    public final void run() {
        Toast.makeText(owner.context, owner.context.getResources().getString(2131689521), Toast.LENGTH_SHORT).show();
    }
}
