/*
 * Stand-in for the Hyphenate EaseUI kit, which no registry serves: the base of a chat row. A
 * subclass inflates its layout into the row (onInflatView), finds its views (onFindViewById) and
 * shows the message (onSetUpView). The row adds a send progress bar and a status (resend) icon
 * after the subclass's views.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.MessageListItemClickListener;

public abstract class EaseChatRow extends LinearLayout {

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflatView();
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        statusView = new ImageView(context);
        statusView.setImageResource(android.R.drawable.stat_notify_error);
        statusView.setVisibility(GONE);
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onFindViewById();
    }

    /**
     * Shows the message at this place of the list; called by the message list after it made the
     * row (and when it reuses it). A click on the row goes to the listener first, then to
     * onBubbleClick; a long click and a click on the status icon go to the listener.
     */
    public void setUpView(EMMessage message, int position, MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EaseChatRow.this.itemClickListener == null || !EaseChatRow.this.itemClickListener.onBubbleClick(EaseChatRow.this.message)) {
                    onBubbleClick();
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (EaseChatRow.this.itemClickListener != null) {
                    EaseChatRow.this.itemClickListener.onBubbleLongClick(EaseChatRow.this.message);
                }
                return true;
            }
        });
        statusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EaseChatRow.this.itemClickListener != null) {
                    EaseChatRow.this.itemClickListener.onResendClick(EaseChatRow.this.message);
                }
            }
        });
        onSetUpView();
    }

    /**
     * Follows the sending of the message. The chat manager of this stand-in delivers within
     * sendMessage, so the status is final before any row shows it and there is nothing to follow.
     */
    protected void setMessageSendCallback() {
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    /** The message's status changed. */
    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}
