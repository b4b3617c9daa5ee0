package unnamed;

import dy.activity.SplashActivity;
import dy.util.DBManager;

/**
 * Runs on the splash screen's "sysDict" thread: prepares the province/city dictionary database
 * (copied from the assets on first start) so the address pickers later open it at once.
 */
public final class StartupRunnable implements Runnable {
    final SplashActivity activity;

    public StartupRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DBManager dbManager = new DBManager(activity.getApplicationContext());
        dbManager.openDatabase();
        dbManager.closeDatabase();
    }
}
