/*
 * Worker thread that fetches the user's joined groups from the chat server, then updates
 * DemoHelper's sync state and tells its listeners. On both success and failure it records whether
 * groups are synced, ends the sync, and notifies listeners with the result. The optional callback
 * is called on success or on error, but not when the user has logged out while the fetch was
 * running.
 */
package unnamed;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import dy.activity.DemoHelper;

public final class GroupSyncThread extends Thread {

    final DemoHelper demoHelper;
    final EMCallBack callback;

    public GroupSyncThread(DemoHelper demoHelper, EMCallBack callback) {
        super();
        this.demoHelper = demoHelper;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // This server call throws HyphenateException if it fails, which sends control to the
            // catch block.
            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
            // The login state is checked again after the fetch. If the user is now logged out, the
            // groups are marked unsynced and the callback is skipped.
            if (!demoHelper.isLoggedIn()) {
                DemoHelper.setGroupsSyncedWithServer(demoHelper, false);
                DemoHelper.endGroupSync(demoHelper);
                demoHelper.noitifyGroupSyncListeners(false);
            } else {
                DemoHelper.getDemoModel(demoHelper).setGroupsSynced(true);
                DemoHelper.setGroupsSyncedWithServer(demoHelper, true);
                DemoHelper.endGroupSync(demoHelper);
                demoHelper.noitifyGroupSyncListeners(true);
                // Events are turned on only after both groups and contacts are synced, so this
                // step waits for whichever of the two syncs finishes last.
                if (demoHelper.isContactsSyncedWithServer()) {
                    demoHelper.notifyForRecevingEvents();
                }
                if (callback != null) {
                    this.callback.onSuccess();
                }
            }
        } catch (HyphenateException e) {
            DemoHelper.getDemoModel(demoHelper).setGroupsSynced(false);
            DemoHelper.setGroupsSyncedWithServer(demoHelper, false);
            DemoHelper.endGroupSync(demoHelper);
            demoHelper.noitifyGroupSyncListeners(false);
            if (callback != null) {
                callback.onError(e.getErrorCode(), e.toString());
            }
        }
    }
}
