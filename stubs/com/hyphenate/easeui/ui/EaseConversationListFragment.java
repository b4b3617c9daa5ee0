/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the list of the current user's
 * conversations, newest first, built in code: an error bar (shown while nobody is logged in to
 * chat) over the conversation list.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EaseConversationListFragment extends EaseBaseFragment {

    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();
    protected EaseConversationList conversationListView;
    protected FrameLayout errorItemContainer;
    private LinearLayout root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        return root;
    }

    @Override
    protected void initView() {
        errorItemContainer = new FrameLayout(getActivity());
        errorItemContainer.setVisibility(View.GONE);
        root.addView(errorItemContainer, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        conversationListView = new EaseConversationList(getActivity());
        root.addView(conversationListView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    @Override
    protected void setUpView() {
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
        showConnectionState();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reloads the conversations; from another thread it is done on the main thread. */
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
            return;
        }
        if (conversationListView == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.refresh();
        showConnectionState();
    }

    private void showConnectionState() {
        if (EMClient.getInstance().getCurrentUser() == null) {
            onConnectionDisconnected();
        } else {
            errorItemContainer.setVisibility(View.GONE);
        }
    }

    /** Nobody is logged in to chat: shows the error bar. */
    protected void onConnectionDisconnected() {
        errorItemContainer.setVisibility(View.VISIBLE);
    }

    /** The current user's conversations that hold messages, the latest message first. */
    private List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long timeA = a.getLastMessage().getMsgTime();
                long timeB = b.getLastMessage().getMsgTime();
                return timeA == timeB ? 0 : (timeA > timeB ? -1 : 1);
            }
        });
        return list;
    }
}
