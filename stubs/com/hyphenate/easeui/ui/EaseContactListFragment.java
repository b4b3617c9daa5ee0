/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the contact list, built in
 * code: a title bar over a content container that holds the contact list, one row per contact
 * showing the nickname. The contacts come from setContactsMap; users moved to the blacklist are
 * left out.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseContactList;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EaseContactListFragment extends EaseBaseFragment {

    protected List<EaseUser> contactList = new ArrayList<EaseUser>();
    protected ListView listView;
    protected EaseContactList contactListLayout;
    protected FrameLayout contentContainer;
    protected EaseUser toBeProcessUser;
    protected String toBeProcessUsername;
    private Map<String, EaseUser> contactsMap;
    private final Set<String> blacklist = new HashSet<String>();
    private ArrayAdapter<EaseUser> adapter;
    private LinearLayout root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        return root;
    }

    @Override
    protected void initView() {
        Context context = getActivity();
        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentContainer = new FrameLayout(context);
        root.addView(contentContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        contactListLayout = new EaseContactList(context);
        contentContainer.addView(contactListLayout);
        listView = new ListView(context);
        contactListLayout.addView(listView);
    }

    @Override
    protected void setUpView() {
        adapter = new ArrayAdapter<EaseUser>(getActivity(), 0, contactList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setText(getItem(position).getNick());
                return row;
            }
        };
        listView.setAdapter(adapter);
        loadContactList();
    }

    /** Shows the contacts of the map last given to setContactsMap again. */
    public void refresh() {
        if (adapter != null) {
            loadContactList();
        }
    }

    private void loadContactList() {
        contactList.clear();
        if (contactsMap != null) {
            for (EaseUser user : contactsMap.values()) {
                if (!blacklist.contains(user.getUsername())) {
                    contactList.add(user);
                }
            }
        }
        Collections.sort(contactList, new Comparator<EaseUser>() {
            @Override
            public int compare(EaseUser a, EaseUser b) {
                return a.getNick().compareTo(b.getNick());
            }
        });
        adapter.notifyDataSetChanged();
    }

    public void setContactsMap(Map<String, EaseUser> contactsMap) {
        this.contactsMap = contactsMap;
    }

    /** Leaves the user out of the list from now on. */
    protected void moveToBlacklist(String username) {
        blacklist.add(username);
        refresh();
    }
}
