package dy.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

import dy.huanxin.parse.ParseManager;
import dy.util.Constants;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import unnamed.GroupSyncThread;
import unnamed.UserProfileProvider;

/**
 * 环信帮助类
 * <p>
 * One instance for the process, set up by the Application. It knows the chat user of this app
 * (seekers chat as "dy" + userId, employers as "dz" + companyid), gives the chat UI the user
 * profiles, keeps the contacts in memory and tracks the sync of groups with the chat server.
 * The chat service keeps no friend lists: the contacts are the users of the logged-in user's
 * conversations, whose profiles are fetched from the app server (UserProfileManager).
 */
public class DemoHelper {

    /**
     * 同步完成的回调
     */
    public interface DataSyncListener {
        void onSyncComplete(boolean success);
    }

    private static DemoHelper instance;

    private Context appContext;
    private DemoModel demoModel;
    private UserProfileManager userProManager;
    private String username;

    private final Hashtable<String, EaseUser> contactList = new Hashtable<String, EaseUser>();

    private final List<DataSyncListener> syncContactsListeners = new ArrayList<DataSyncListener>();
    private final List<DataSyncListener> syncBlackListListeners = new ArrayList<DataSyncListener>();

    private boolean isSyncingGroupsWithServer = false;
    private boolean isGroupsSyncedWithServer = false;
    /**
     * Set once groups and contacts are synced; cleared by logout.
     */
    private boolean alreadyNotified = false;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Called once from the Application. The chat UI asks this helper for user profiles.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        demoModel = new DemoModel(appContext);
        userProManager = new UserProfileManager();
        isGroupsSyncedWithServer = demoModel.isGroupsSynced();
        EaseUI.getInstance().setUserProfileProvider(new UserProfileProvider(this));
    }

    public static DemoModel getDemoModel(DemoHelper helper) {
        return helper.demoModel;
    }

    public static void setGroupsSyncedWithServer(DemoHelper helper, boolean synced) {
        helper.isGroupsSyncedWithServer = synced;
    }

    public static void endGroupSync(DemoHelper helper) {
        helper.isSyncingGroupsWithServer = false;
    }

    public EaseNotifier getNotifier() {
        return EaseUI.getInstance().getNotifier();
    }

    public UserProfileManager getUserProfileManager() {
        return userProManager;
    }

    /**
     * 是否登录环信
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().getCurrentUser() != null;
    }

    /**
     * Chat name of the user about to log in. A new user starts with an empty contact list.
     */
    public void setCurrentUserName(String username) {
        if (!TextUtils.equals(this.username, username)) {
            contactList.clear();
        }
        this.username = username;
    }

    /**
     * The profile the chat UI shows for a user: the current user's own profile, a contact, or a
     * bare user with the chat name as nick.
     */
    public EaseUser getUserInfo(String username) {
        if (username == null) {
            return null;
        }
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            return userProManager.getCurrentUserInfo();
        }
        EaseUser user = contactList.get(username);
        if (user == null) {
            user = new EaseUser(username);
        }
        return user;
    }

    public Map<String, EaseUser> getContactList() {
        return contactList;
    }

    public boolean isContactsSyncedWithServer() {
        return isLoggedIn();
    }

    /**
     * No contact list is fetched from the chat service, so no contact sync ever runs.
     */
    public boolean isSyncingContactsWithServer() {
        return false;
    }

    public void addSyncContactListener(DataSyncListener listener) {
        if (listener != null && !syncContactsListeners.contains(listener)) {
            syncContactsListeners.add(listener);
        }
    }

    public void removeSyncContactListener(DataSyncListener listener) {
        syncContactsListeners.remove(listener);
    }

    public void addSyncBlackListListener(DataSyncListener listener) {
        if (listener != null && !syncBlackListListeners.contains(listener)) {
            syncBlackListListeners.add(listener);
        }
    }

    public void removeSyncBlackListListener(DataSyncListener listener) {
        syncBlackListListeners.remove(listener);
    }

    /**
     * 从服务器获取群组。Runs on its own thread; a sync already running is not started twice.
     */
    public synchronized void asyncFetchGroupsFromServer(EMCallBack callback) {
        if (isSyncingGroupsWithServer) {
            return;
        }
        isSyncingGroupsWithServer = true;
        new GroupSyncThread(this, callback).start();
    }

    public boolean isGroupsSyncedWithServer() {
        return isGroupsSyncedWithServer;
    }

    /**
     * A finished group sync tells the screens that show conversations, as a changed group does.
     */
    public void noitifyGroupSyncListeners(boolean success) {
        if (success && appContext != null) {
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(Constants.ACTION_GROUP_CHANAGED));
        }
    }

    /**
     * Once groups and contacts are known, the stored conversations are loaded, only once per
     * login.
     */
    public synchronized void notifyForRecevingEvents() {
        if (alreadyNotified) {
            return;
        }
        alreadyNotified = true;
        EMClient.getInstance().chatManager().loadAllConversations();
    }

    /**
     * 退出登录。The local chat state is cleared before the chat client logs out, and the callback
     * gets the client's result.
     */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        reset();
        EMClient.getInstance().logout(unbindDeviceToken, callback);
    }

    private synchronized void reset() {
        isSyncingGroupsWithServer = false;
        isGroupsSyncedWithServer = false;
        alreadyNotified = false;
        demoModel.setGroupsSynced(false);
        contactList.clear();
        userProManager.reset();
        username = null;
    }

    /**
     * 环信相关的本地设置
     */
    public static class DemoModel {

        private final Context context;

        DemoModel(Context context) {
            this.context = context;
        }

        public void setGroupsSynced(boolean synced) {
            SharedPreferenceUtil.putInfoBoolean(context, "hx_groups_synced", synced);
        }

        public boolean isGroupsSynced() {
            return SharedPreferenceUtil.getInfoBoolean(context, "hx_groups_synced", false);
        }
    }

    /**
     * 用户资料管理
     * <p>
     * Holds the current user's chat profile and fills the contact list with the profiles of the
     * users of the current user's conversations, both fetched from the app server through ParseManager.
     */
    public class UserProfileManager {

        private final List<DataSyncListener> syncContactInfosListeners = new ArrayList<DataSyncListener>();
        private EaseUser currentUser;

        public void addSyncContactInfoListener(DataSyncListener listener) {
            if (listener != null && !syncContactInfosListeners.contains(listener)) {
                syncContactInfosListeners.add(listener);
            }
        }

        public void removeSyncContactInfoListener(DataSyncListener listener) {
            syncContactInfosListeners.remove(listener);
        }

        /**
         * The logged-in user's profile; before the server answers, the chat name is the nick.
         */
        public synchronized EaseUser getCurrentUserInfo() {
            String current = EMClient.getInstance().getCurrentUser();
            if (currentUser == null || !TextUtils.equals(currentUser.getUsername(), current)) {
                currentUser = new EaseUser(current);
                String nick = EMClient.getInstance().getUserNick(current);
                if (!TextUtils.isEmpty(nick)) {
                    currentUser.setNick(nick);
                }
            }
            return currentUser;
        }

        public void asyncGetCurrentUserInfo() {
            ParseManager.getInstance().asyncGetCurrentUserInfo(new CurrentUserInfoCallback());
        }

        /**
         * 获取会话对方中还不在联系人列表里的用户资料（登录环信后、有新会话时）
         */
        public void asyncFetchContactInfosFromServer() {
            List<String> usernames = new ArrayList<String>(EMClient.getInstance().chatManager().getAllConversations().keySet());
            usernames.removeAll(contactList.keySet());
            if (!usernames.isEmpty()) {
                ParseManager.getInstance().getContactInfos(usernames, new ContactInfosCallback());
            }
        }

        synchronized void reset() {
            currentUser = null;
        }

        /**
         * Puts the profiles into the contact list and tells the screens that show conversations.
         */
        class ContactInfosCallback implements EMValueCallBack<List<EaseUser>> {

            @Override
            public void onSuccess(List<EaseUser> value) {
                for (EaseUser user : value) {
                    contactList.put(user.getUsername(), user);
                }
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent(Constants.ACTION_CONTACT_CHANAGED));
                notifyContactInfosSyncListener(true);
            }

            @Override
            public void onError(int error, String errorMsg) {
                notifyContactInfosSyncListener(false);
            }
        }

        /**
         * Takes over the nick the server has for the current user and tells the listeners.
         */
        class CurrentUserInfoCallback implements EMValueCallBack<List<EaseUser>> {

            @Override
            public void onSuccess(List<EaseUser> value) {
                if (value != null && !value.isEmpty()) {
                    EaseUser user = value.get(0);
                    EaseUser me = getCurrentUserInfo();
                    if (me.getUsername() != null && me.getUsername().equals(user.getUsername())) {
                        me.setNick(user.getNick());
                    }
                }
                notifyContactInfosSyncListener(true);
            }

            @Override
            public void onError(int error, String errorMsg) {
                notifyContactInfosSyncListener(false);
            }
        }

        private void notifyContactInfosSyncListener(boolean success) {
            for (DataSyncListener listener : new ArrayList<DataSyncListener>(syncContactInfosListeners)) {
                listener.onSyncComplete(success);
            }
        }
    }
}
