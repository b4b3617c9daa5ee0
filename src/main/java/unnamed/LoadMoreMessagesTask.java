/*
 * Loads one page of older messages from the local database when the user pulls to refresh at the
 * top of the list. It updates the fragment's haveMoreData flag and stops the refresh spinner on
 * every path.
 */
package unnamed;

import android.widget.Toast;

import com.hyphenate.chat.EMMessage;

import java.util.List;

final class LoadMoreMessagesTask implements Runnable {
    final ChatRefreshListener listener;

    LoadMoreMessagesTask(ChatRefreshListener listener) {
        super();
        this.listener = listener;
    }

    public final void run() {
        List<EMMessage> messages;
        // Loading happens only when the list is scrolled to its first item, no load is running and
        // more data is expected; otherwise the user sees the no-more-messages toast.
        if(this.listener.fragment.listView.getFirstVisiblePosition() == 0 && !this.listener.fragment.isloading && this.listener.fragment.haveMoreData) {
            try {
                if(this.listener.fragment.chatType == 1) {
                    // Both chat types ask for up to pagesize messages older than the id of the
                    // list's current first item.
                    messages = this.listener.fragment.conversation.loadMoreMsgFromDB(this.listener.fragment.messageList.getItem(0).getMsgId(), this.listener.fragment.pagesize);
                }
                else {
                    messages = this.listener.fragment.conversation.loadMoreMsgFromDB(this.listener.fragment.messageList.getItem(0).getMsgId(), this.listener.fragment.pagesize);
                }
            }
            catch(Exception e) {
                // On failure the spinner stops and the flags stay as they were, so a later pull
                // can try again.
                this.listener.fragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }

            if(messages.size() > 0) {
                // Seeks to index size - 1: with a pagesize of 20, a full page of 20 seeks to 19
                // and haveMoreData stays true, while a page of 7 seeks to 6 and clears the flag.
                this.listener.fragment.messageList.refreshSeekTo(messages.size() - 1);
                if(messages.size() != this.listener.fragment.pagesize) {
                    this.listener.fragment.haveMoreData = false;
                }
            }
            else {
                // An empty page also ends paging.
                this.listener.fragment.haveMoreData = false;
            }

            this.listener.fragment.isloading = false;
        }
        else {
            Toast.makeText(this.listener.fragment.getActivity(), this.listener.fragment.getResources().getString(R.string.no_more_messages), Toast.LENGTH_SHORT).show();
        }

        this.listener.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
