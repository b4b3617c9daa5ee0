package unnamed;

/**
 * Posted on NETWORK_UNSTABLE. run() makes no UI change.
 */
final class NetworkUnstableTask implements Runnable {
    final CallStateListener listener;

    NetworkUnstableTask(CallStateListener callstatelistener)
    {
        listener = callstatelistener;
    }

    @Override
    public final void run()
    {
    }
}
