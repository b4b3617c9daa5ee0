/*
 * Runnable that closes the join callback's progress dialog; it is posted through runOnUiThread so
 * the dismissal runs on the UI thread.
 */
package unnamed;

final class DismissProgressTask implements Runnable {
    final JoinChatRoomCallback callback;

    DismissProgressTask(JoinChatRoomCallback callback) {
        super();
        this.callback = callback;
    }

    public final void run() {
        this.callback.dialog.dismiss();
    }
}
