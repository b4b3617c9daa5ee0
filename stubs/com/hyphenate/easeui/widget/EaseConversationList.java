/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the list of conversations, one
 * row each with the other user's name, the last message and the unread count.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EaseConversationList extends ListView {

    private List<EMConversation> conversations = new ArrayList<EMConversation>();
    private ConversationAdapter adapter;

    public EaseConversationList(Context context) {
        super(context);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given list, which the owner keeps up to date and then calls refresh(). */
    public void init(List<EMConversation> conversationList) {
        conversations = conversationList;
        adapter = new ConversationAdapter();
        setAdapter(adapter);
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The conversation at this place of the list, header views not counted; null if none. */
    public EMConversation getItem(int position) {
        return position >= 0 && position < conversations.size() ? conversations.get(position) : null;
    }

    private final class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public EMConversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
                row = new LinearLayout(context);
                row.setPadding(padding, padding, padding, padding);
                LinearLayout texts = new LinearLayout(context);
                texts.setOrientation(LinearLayout.VERTICAL);
                TextView name = new TextView(context);
                name.setTextSize(16);
                texts.addView(name);
                TextView message = new TextView(context);
                message.setSingleLine(true);
                texts.addView(message);
                row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                row.addView(new TextView(context));
            }
            EMConversation conversation = getItem(position);
            LinearLayout texts = (LinearLayout) row.getChildAt(0);
            EaseUser user = EaseUserUtils.getUserInfo(conversation.conversationId());
            ((TextView) texts.getChildAt(0)).setText(user != null ? user.getNick() : conversation.conversationId());
            EMMessage last = conversation.getLastMessage();
            String summary = "";
            if (last != null) {
                summary = last.getType() == EMMessage.Type.TXT
                        ? ((EMTextMessageBody) last.getBody()).getMessage()
                        : "[" + last.getType().name().toLowerCase(Locale.ROOT) + "]";
            }
            ((TextView) texts.getChildAt(1)).setText(summary);
            int unread = conversation.getUnreadMsgCount();
            TextView unreadView = (TextView) row.getChildAt(1);
            unreadView.setText(String.valueOf(unread));
            unreadView.setVisibility(unread > 0 ? VISIBLE : GONE);
            return row;
        }
    }
}
