/*
 * Shows a short toast of one string resource using the ToastHost's context. Toast needs a Looper
 * thread, so this must run on one, such as the main thread.
 */
package unnamed;

import android.widget.Toast;

final class ToastRunnableOne implements Runnable {
    final ToastHost owner;

    ToastRunnableOne(ToastHost toastHost) {
        this.owner = toastHost;
    }

    @Override
    public final void run() {
        Toast.makeText(owner.context, owner.context.getResources().getString(2131689521), Toast.LENGTH_SHORT).show();
    }
}
