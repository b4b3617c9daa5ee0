/*
 * UI-thread task posted for the NETWORK_NORMAL state; its run method does nothing.
 */
package unnamed;

final class NetworkNormalTask implements Runnable {
    final CallStateListener listener;

    NetworkNormalTask(CallStateListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
    }
}
