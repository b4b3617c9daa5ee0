/*
 * Extends the EaseUI contact list with a header of shortcut items, a syncing indicator, a
 * long-press menu and contact deletion. setUpView and refresh each take a snapshot of DemoHelper's
 * contact map and hand it to the base class. refresh also shows or hides the unread badge on the
 * new-friends item, based on the invite message store. Three sync listeners are registered in
 * setUpView and removed in onDestroy. A long press records the pressed user in toBeProcessUser,
 * and onContextItemSelected then deletes that user or moves them to the blacklist.
 */
package dy.dz.fragment;

import android.app.ProgressDialog;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.EaseContactListFragment;
import com.hyphenate.easeui.widget.EaseContactList;

import dy.activity.DemoHelper;
import dy.huanxin.db.InviteMessgeDao;
import dy.huanxin.widget.ContactItemView;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import unnamed.AddContactClickListener;
import unnamed.ContactItemClickListener2;
import unnamed.AddContactButtonListener;
import unnamed.DeleteContactRunnable;
import unnamed.ContactSyncListener;
import unnamed.ContactInfoSyncListener;
import unnamed.ContactListSyncListener;

public class MyContactsListFragment extends EaseContactListFragment {

	private static final String TAG = "MyContactsListFragment";
    /**
     * The sync listeners are kept in fields so onDestroy can unregister the same instances from
     * DemoHelper.
     */
    private ContactSyncListener blackListListener;
	private ContactListSyncListener contactListener;
	private ContactInfoSyncListener contactInfoListener;
	/**
	 * Added to the content container in initView. setUpView shows or hides it according to the
	 * sync state.
	 */
	private View syncingView;

	private ContactItemView newFriendsItem;
	/**
	 * Created lazily in refresh and reused there to count unread invite messages.
	 */
	private InviteMessgeDao inviteDao;

	/**
	 * These static accessors let the listener and runnable classes reach the inherited list,
	 * contacts and layout, and the syncing view.
	 */
	public static ListView getContactListView(MyContactsListFragment self) {
		return self.listView;
	}

	public static String getLogTag() {
		return TAG;
	}

	public static List getContacts(MyContactsListFragment self) {
		return self.contactList;
	}

	public static EaseContactList getContactListLayout(MyContactsListFragment self) {
		return self.contactListLayout;
	}

	public static View getSyncingView(MyContactsListFragment self) {
		return self.syncingView;
	}

	@Override
	public void initView() {
		super.initView();
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.em_new_friends_header, null);
		// The same listener instance is attached to all four header items.
		MyContactsListFragment$HeaderItemClickListener clickListener = new MyContactsListFragment$HeaderItemClickListener(MyContactsListFragment.this);
		newFriendsItem = (ContactItemView) headerView.findViewById(R.id.new_friends);
		newFriendsItem.setOnClickListener(clickListener);
		headerView.findViewById(R.id.group).setOnClickListener(clickListener);
		headerView.findViewById(R.id.chat_room).setOnClickListener(clickListener);
		headerView.findViewById(R.id.robot).setOnClickListener(clickListener);
        // The header takes position 0 of listView, so contact rows start at position 1.
        listView.addHeaderView(headerView);

    	syncingView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_contact_syncing, null);
		contentContainer.addView(syncingView);

		// Registering the list makes a long press on it call onCreateContextMenu.
		registerForContextMenu(listView);
	}

    @Override
    public void refresh() {
        Map<String, EaseUser> m = DemoHelper.getInstance().getContactList();
        if (m instanceof Hashtable<?, ?>) {
            // Hashtable.clone makes a shallow copy, so the base class gets its own map while
            // DemoHelper's map keeps changing. Maps of other types are used as returned.
            m = (Map<String, EaseUser>)((Hashtable<String, EaseUser>)m).clone();
        }
        setContactsMap(m);
        super.refresh();

        if (inviteDao == null) {
            inviteDao = new InviteMessgeDao(getActivity());
        }
        // The badge is shown when at least one invite message is unread and hidden when the count
        // is zero.
        if (inviteDao.getUnreadMessagesCount() > 0) {
            newFriendsItem.showUnreadMsgView();
        } else {
            newFriendsItem.hideUnreadMsgView();
        }
    }

	@Override
	public void setUpView() {
        titleBar.setRightImageResource(R.drawable.em_add);
        titleBar.setRightLayoutClickListener(new AddContactClickListener(MyContactsListFragment.this));
		// Takes the same snapshot as refresh and sets it before super.setUpView() runs.
		Map<String, EaseUser> m = DemoHelper.getInstance().getContactList();
		if (m instanceof Hashtable<?, ?>) {
			m = (Map<String, EaseUser>)((Hashtable<String, EaseUser>)m).clone();
		}
        setContactsMap(m);
        super.setUpView();
        listView.setOnItemClickListener(new ContactItemClickListener2(MyContactsListFragment.this));
        titleBar.getRightLayout().setOnClickListener(new AddContactButtonListener(MyContactsListFragment.this));

        contactListener = new ContactListSyncListener(MyContactsListFragment.this);
        DemoHelper.getInstance().addSyncContactListener(contactListener);

        blackListListener = new ContactSyncListener(MyContactsListFragment.this);
        DemoHelper.getInstance().addSyncBlackListListener(blackListListener);

        contactInfoListener = new ContactInfoSyncListener(MyContactsListFragment.this);
        DemoHelper.getInstance().getUserProfileManager().addSyncContactInfoListener(contactInfoListener);
        
        // If contacts are neither synced nor syncing, the indicator keeps the visibility it
        // already has.
        if(DemoHelper.getInstance().isContactsSyncedWithServer()){
            syncingView.setVisibility(View.GONE);
        }else if(DemoHelper.getInstance().isSyncingContactsWithServer()){
        	syncingView.setVisibility(View.VISIBLE);
        }

	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(contactListener != null){
        	DemoHelper.getInstance().removeSyncContactListener(contactListener);
        	contactListener = null;
        }
        
        if(blackListListener != null){
            DemoHelper.getInstance().removeSyncBlackListListener(blackListListener);
        }
        
        if (contactInfoListener != null) {
            DemoHelper.getInstance().getUserProfileManager().removeSyncContactInfoListener(contactInfoListener);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);
    	// getItemAtPosition counts header views, so menuInfo.position maps directly to the pressed
    	// row. The user is kept for onContextItemSelected.
    	toBeProcessUser = (EaseUser) listView.getItemAtPosition(((AdapterView.AdapterContextMenuInfo) menuInfo).position);
    	toBeProcessUsername = toBeProcessUser.getUsername();
		getActivity().getMenuInflater().inflate(R.menu.em_context_contact_list, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.delete_contact) {
			try {
			    // deleteContact only starts a background thread, so the invitation messages are
			    // deleted at once, before the server deletion ends. Any exception is printed, and
			    // the item still counts as handled.
			    deleteContact(toBeProcessUser);
				// delete the contact's invitation messages
				new InviteMessgeDao(getActivity()).deleteMessage(toBeProcessUser.getUsername());
			} catch (Exception e) {
			    e.printStackTrace();
			}
		    return true;
		}else if (item.getItemId() == R.id.add_to_blacklist) {
			moveToBlacklist(toBeProcessUsername);
			return true;
		}
		return super.onContextItemSelected(item);
	}

	public void deleteContact(final EaseUser tobeDeleteUser) {
		// Shows a progress dialog that outside taps cannot dismiss. It passes that dialog and the
		// failure message to DeleteContactRunnable, which runs on a new thread.
		String st1 = getResources().getString(R.string.deleting);
		final String st2 = getResources().getString(R.string.Delete_failed);
		final ProgressDialog pd = new ProgressDialog(getActivity());
		pd.setMessage(st1);
		pd.setCanceledOnTouchOutside(false);
		pd.show();
		new Thread(new DeleteContactRunnable(MyContactsListFragment.this,tobeDeleteUser,pd,st2)).start();
	}

}
