package unnamed;

/**
 * Posted on NETWORK_NORMAL. run() makes no UI change.
 */
final class NetworkNormalTask implements Runnable {
    final CallStateListener listener;

    NetworkNormalTask(CallStateListener callstatelistener)
    {
        listener = callstatelistener;
    }

    @Override
    public final void run()
    {
    }
}
