package dy.huanxin.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.utils.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页的消息列表：下拉加载更多的 SwipeRefreshLayout 里放一个 ListView，
 * 一行一条消息。文字消息用 HxEaseChatRowText，聊天页给了自定义行的消息用它的行，
 * 图片、语音、视频、文件、位置消息用一行简单的说明（图片显示缩略图）。
 */
public class HxEaseChatMessageList extends RelativeLayout {

    /** 行的种类：文字收/发，其他消息收/发；自定义行排在后面 */
    private static final int TYPE_TXT_RECEIVED = 0;
    private static final int TYPE_TXT_SENT = 1;
    private static final int TYPE_OTHER_RECEIVED = 2;
    private static final int TYPE_OTHER_SENT = 3;
    private static final int TYPE_COUNT = 4;

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private EMConversation conversation;
    private MessageAdapter messageAdapter;
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClickListener itemClickListener;
    private boolean showUserNick;

    public HxEaseChatMessageList(Context context) {
        this(context, null);
    }

    public HxEaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setCacheColorHint(Color.TRANSPARENT);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 显示当前用户和 toChatUsername 的会话
     * @param chatType 1 单聊，2 群聊，3 聊天室
     * @param customChatRowProvider 聊天页自己的行，可以为 null
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider customChatRowProvider) {
        this.customRowProvider = customChatRowProvider;
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        messageAdapter = new MessageAdapter();
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    /** 重新读取会话里的消息 */
    public void refresh() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    /** 重新读取并滚到最后一条 */
    public void refreshSelectLast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reload();
                if (messageAdapter != null && messageAdapter.getCount() > 0) {
                    listView.setSelection(messageAdapter.getCount() - 1);
                }
            }
        });
    }

    /** 重新读取并滚到 position（加载更早的消息后停在原来看的位置） */
    public void refreshSeekTo(final int position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reload();
                listView.setSelection(position);
            }
        });
    }

    public EMMessage getItem(int position) {
        return messageAdapter.getItem(position);
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /** 收到的消息上方是否显示发送人的昵称（群聊） */
    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    private void reload() {
        if (messageAdapter == null || conversation == null) {
            return;
        }
        messageAdapter.messages = conversation.getAllMessages();
        // 列表里显示出来的消息都算已读
        conversation.markAllMessagesAsRead();
        messageAdapter.notifyDataSetChanged();
    }

    private final class MessageAdapter extends BaseAdapter {

        List<EMMessage> messages = new ArrayList<EMMessage>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return TYPE_COUNT + (customRowProvider != null ? customRowProvider.getCustomChatRowTypeCount() : 0);
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
                return TYPE_COUNT - 1 + customRowProvider.getCustomChatRowType(message);
            }
            boolean received = message.direct() == EMMessage.Direct.RECEIVE;
            if (message.getType() == EMMessage.Type.TXT) {
                return received ? TYPE_TXT_RECEIVED : TYPE_TXT_SENT;
            }
            return received ? TYPE_OTHER_RECEIVED : TYPE_OTHER_SENT;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRow row;
            if (convertView instanceof EaseChatRow) {
                row = (EaseChatRow) convertView;
            } else {
                row = createRow(message, position);
                if (showUserNick) {
                    TextView nickView = new TextView(getContext());
                    nickView.setTag(NickTag.INSTANCE);
                    row.addView(nickView, 0);
                }
            }
            View nickView = row.findViewWithTag(NickTag.INSTANCE);
            if (nickView != null) {
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    ((TextView) nickView).setText(EaseUserUtils.getUserInfo(message.getFrom()).getNick());
                    nickView.setVisibility(VISIBLE);
                } else {
                    nickView.setVisibility(GONE);
                }
            }
            row.setUpView(message, position, itemClickListener);
            return row;
        }

        private EaseChatRow createRow(EMMessage message, int position) {
            if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
                EaseChatRow row = customRowProvider.getCustomChatRow(message, position, this);
                if (row != null) {
                    return row;
                }
            }
            if (message.getType() == EMMessage.Type.TXT) {
                return new HxEaseChatRowText(getContext(), message, position, this);
            }
            return new OtherMessageRow(getContext(), message, position, this);
        }
    }

    /** 行里昵称 TextView 的标记 */
    private enum NickTag {
        INSTANCE
    }

    /** 非文字消息的一行：类型说明，图片消息加缩略图 */
    private static final class OtherMessageRow extends EaseChatRow {

        private TextView labelView;
        private ImageView imageView;

        OtherMessageRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected void onInflatView() {
            setGravity(message.direct() == EMMessage.Direct.RECEIVE ? Gravity.START : Gravity.END);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding / 2, padding, padding / 2);
            imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setMaxWidth(padding * 12);
            imageView.setMaxHeight(padding * 12);
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            labelView = new TextView(context);
            addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onFindViewById() {
        }

        @Override
        protected void onUpdateView() {
            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onSetUpView() {
            imageView.setVisibility(GONE);
            labelView.setVisibility(VISIBLE);
            switch (message.getType()) {
                case IMAGE:
                    labelView.setText("[图片]");
                    String path = ((EMImageMessageBody) message.getBody()).thumbnailLocalPath();
                    if (path != null && ImageLoader.getInstance().isInited()) {
                        imageView.setVisibility(VISIBLE);
                        labelView.setVisibility(GONE);
                        ImageLoader.getInstance().displayImage("file://" + path, imageView);
                    }
                    break;
                case VOICE:
                    labelView.setText("[语音]");
                    break;
                case VIDEO:
                    labelView.setText("[视频]");
                    break;
                case LOCATION:
                    labelView.setText("[位置]");
                    break;
                default:
                    labelView.setText("[文件]");
                    break;
            }
            progressBar.setVisibility(message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
            statusView.setVisibility(message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }

        @Override
        protected void onBubbleClick() {
        }
    }
}
