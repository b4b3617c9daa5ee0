/*
 * UI-thread task posted for the NETWORK_UNSTABLE state; its run method does nothing.
 */
package unnamed;

final class NetworkUnstableTask implements Runnable {
    final CallStateListener listener;

    NetworkUnstableTask(CallStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
    }
}
