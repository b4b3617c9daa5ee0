/*
 * Shows the chat conversation list with an extra header row of system, visitor and message
 * entries, and wires context-menu deletion and item taps on top of the base list fragment.
 * initView inflates the header once, and setUpView adds the list listeners and, only on a first
 * run with no local conversations, asks the server for past contacts. onResume requests the unread
 * count each time the fragment returns to the foreground. Network replies are handled by three
 * Handler objects. Click listeners and handlers live in other classes and reach this fragment's
 * private fields through the static accessors below.
 */
package dy.dz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.widget.EaseConversationList;
import com.hyphenate.util.NetUtils;

import dy.bean.MessageCountResp;
import dy.bean.UserHistoryInfoResp;
import dy.controller.CommonController;
import dy.huanxin.db.InviteMessgeDao;
import dy.job.MainActivity;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ChatCheckHandler4;
import unnamed.UserHistoryHandler;
import unnamed.MessageCountHandler;
import unnamed.EmptyConversationClickListener;
import unnamed.EmptyConversationTapListener;
import unnamed.SystemMessageClickListener;
import unnamed.VisitorClickListener;
import unnamed.MessageClickListener;
import unnamed.ConversationItemClickListener;

public class MyConversationFragment extends EaseConversationListFragment {

	private TextView errorText;
	
	/**
	 * Header-row views stay null until initView inflates the header, which is why later code
	 * checks rl_header before using it.
	 */
	private RelativeLayout item_system_message, item_koudai_message_hint, item_koudai_message;
	private TextView system_message_content, title_system_message_koudai_user_hint, title_system_message_koudai_user;
	private ImageView system_message_circle, koudai_message_circle_hint, koudai_message_circle;
	private RelativeLayout rl_header;
	/**
	 * username, intent and countNum are only written through the static setters, by the helper
	 * listener and handler classes.
	 */
	private String username;
	private Intent intent;
	private int countNum;
	
	private final int MSG_TEST1 = 1;
	/**
	 * Each handler receives the reply to one request: mHandler_user_history gets the contact
	 * history from setUpView, mHandler_count gets the unread count from onResume, and mHandler is
	 * passed out through getHandler.
	 */
	private Handler mHandler = new ChatCheckHandler4(MyConversationFragment.this);
	
	private Handler mHandler_user_history = new UserHistoryHandler(MyConversationFragment.this);
	
	private Handler mHandler_count = new MessageCountHandler(MyConversationFragment.this);
	
	// Accessors used by the handler and listener classes
	public static int setCountNum(MyConversationFragment fragment, int countNum) {
		// Each setter returns the value it stored, so a caller can assign and use it in one
		// expression.
		fragment.countNum = countNum;
		return countNum;
	}
	
	public static Intent setIntent(MyConversationFragment fragment, Intent intent) {
		fragment.intent = intent;
		return intent;
	}
	
	public static String getUsername(MyConversationFragment fragment) {
		return fragment.username;
	}
	
	public static String setUsername(MyConversationFragment fragment, String username) {
		fragment.username = username;
		return username;
	}
	
	public static Intent getIntent(MyConversationFragment fragment) {
		return fragment.intent;
	}
	
	public static RelativeLayout getRlHeader(MyConversationFragment fragment) {
		return fragment.rl_header;
	}
	
	public static TextView getSystemMessageContent(MyConversationFragment fragment) {
		return fragment.system_message_content;
	}
	
	public static ImageView getSystemMessageCircle(MyConversationFragment fragment) {
		return fragment.system_message_circle;
	}
	
	public static TextView getTitleSystemMessageKoudaiUserHint(MyConversationFragment fragment) {
		return fragment.title_system_message_koudai_user_hint;
	}
	
	public static ImageView getKoudaiMessageCircleHint(MyConversationFragment fragment) {
		return fragment.koudai_message_circle_hint;
	}
	
	public static TextView getTitleSystemMessageKoudaiUser(MyConversationFragment fragment) {
		return fragment.title_system_message_koudai_user;
	}
	
	public static ImageView getKoudaiMessageCircle(MyConversationFragment fragment) {
		return fragment.koudai_message_circle;
	}
	
	/**
	 * Returns the base class's live list, not a copy, so changes made by callers show up in this
	 * fragment.
	 */
	public static List getConversationList(MyConversationFragment fragment) {
		return fragment.conversationList;
	}
	
	public static int getCountNum(MyConversationFragment fragment) {
		return fragment.countNum;
	}
	
	public static EaseConversationList getConversationListView(MyConversationFragment fragment) {
		return fragment.conversationListView;
	}
	
	public static Handler getHandler(MyConversationFragment fragment) {
		return fragment.mHandler;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void initView() {
		super.initView();
		View errorView = View.inflate(getActivity(), R.layout.em_chat_neterror_item, null);
		errorItemContainer.addView(errorView);
		errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
		
		//增加系统消息、其他消息头
		if (conversationListView.getHeaderViewsCount() <= 0) {
			//加载其它消息条目
			View pmessage_item = LayoutInflater.from(getActivity()).inflate(R.layout.pmessage_item, null);
			// Adding the header only when the list has none keeps a second initView call from
			// stacking another header. The header takes adapter position 0, so conversation rows
			// start at position 1.
			conversationListView.addHeaderView(pmessage_item);
			
			//系统消息条目
			item_system_message = (RelativeLayout) pmessage_item.findViewById(R.id.item_system_message);
			//口袋消息条目
			item_koudai_message = (RelativeLayout) pmessage_item.findViewById(R.id.item_koudai_message);
			//其他消息条目
			item_koudai_message_hint = (RelativeLayout) pmessage_item.findViewById(R.id.item_koudai_message_hint);
			
			system_message_content	= (TextView) pmessage_item.findViewById(R.id.system_message_content);
			title_system_message_koudai_user_hint = (TextView) pmessage_item.findViewById(R.id.title_system_message_koudai_user_hint);
			title_system_message_koudai_user = (TextView) pmessage_item.findViewById(R.id.title_system_message_koudai_user);
			
			system_message_circle = (ImageView) pmessage_item.findViewById(R.id.system_message_circle);
			koudai_message_circle_hint = (ImageView) pmessage_item.findViewById(R.id.koudai_message_circle_hint);
			koudai_message_circle = (ImageView) pmessage_item.findViewById(R.id.koudai_message_circle);
			
			// 空口袋处理
			rl_header = (RelativeLayout) pmessage_item.findViewById(R.id.rl_header);
			// The header container and the whole inflated header row get separate listeners, so
			// taps outside the three message items are still caught.
			rl_header.setOnClickListener(new EmptyConversationClickListener(MyConversationFragment.this));
			
			pmessage_item.setOnClickListener(new EmptyConversationTapListener(MyConversationFragment.this));
			
			item_system_message.setOnClickListener(new SystemMessageClickListener(MyConversationFragment.this));
			item_koudai_message.setOnClickListener(new VisitorClickListener(MyConversationFragment.this));
			item_koudai_message_hint.setOnClickListener(new MessageClickListener(MyConversationFragment.this));
			
		}
	}
	
	@Override
	public void setUpView() {
		super.setUpView();
		Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
		Log.i("aab", "conversations.size() = " + conversations.size());
		
		// The history fetch happens only when the preference flag is unset and the chat store
		// holds no conversations at all.
		if (!SharedPreferenceUtil.getInfoBoolean(getActivity(), "is_load_contact", false) && conversations.size() == 0) {
			
			// The flag is set before the request is sent, so the fetch is never retried on a later
			// launch, even if this request fails.
			SharedPreferenceUtil.putInfoBoolean(getActivity(), "is_load_contact", true);
			
			LinkedHashMap<String,String> params = new LinkedHashMap<String,String>();
			// The server expects the user id with a "dy" prefix, so a stored id of 42 is sent as
			// "dy42".
			params.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(getActivity(), "userId"));
			CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getHistoryUser", 
					params, getActivity(), mHandler_user_history, UserHistoryInfoResp.class);
		
		}
		
		// Registering for context menus enables the long-press delete menu that
		// onCreateContextMenu and onContextItemSelected handle.
		registerForContextMenu(conversationListView);
		conversationListView.setOnItemClickListener(new ConversationItemClickListener(MyConversationFragment.this));
		 // The header is hidden while no conversations are loaded and shown otherwise. onResume
		 // repeats this check because the list can change while the fragment is paused.
		 if (conversationList.size() <= 0) {
			if (rl_header != null) 
				rl_header.setVisibility(View.GONE);
		} else {
			if (rl_header != null)
				rl_header.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onConnectionDisconnected() {
		super.onConnectionDisconnected();
		// Disconnect text depends on the device: with a network present the message points at the
		// chat connection, and without one it reports that there is no network.
		if (NetUtils.hasNetwork(getActivity())){
			errorText.setText(R.string.the_current_network);
		} else{
			errorText.setText(R.string.no_network_hint);
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Every long-pressed row gets the same menu.
		getActivity().getMenuInflater().inflate(R.menu.delete_message, menu);
	}
	
	/**
	 * 删除会话
	 */
	@Override
	public boolean onContextItemSelected(final MenuItem item) {
		
		// Only the delete_message item also deletes the stored messages. delete_conversation, or
		// any other id, leaves this false.
		boolean deleteMessage = false;
		if (item.getItemId() == R.id.delete_message) {
			deleteMessage = true;
		} else if (item.getItemId() == R.id.delete_conversation) {
			deleteMessage = false;
		}
		// One is subtracted because the header occupies position 0. A long press on the first
		// conversation reports position 1, which reads item 0.
		EMConversation tobeDeleteCons = conversationListView
				.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position - 1);
		// 删除此会话
		if (tobeDeleteCons == null) {
			// Returning true marks the menu event as consumed even when there was no conversation
			// to delete.
			return true;
		}
		
		try {
			
			// The conversation is removed from the chat store, then its rows are removed from the
			// invite-message table. An exception in either step is printed and skipped, so the
			// list refresh below still runs.
			EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
			InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
			inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
		
		} catch (Exception e) {
			e.printStackTrace();
		}

		// After the list refreshes, the host's unread badge is updated. The cast requires that the
		// host activity is a MainActivity.
		refresh();
		
		// 更新主页面的显示
		((MainActivity) getActivity()).updateUnreadLabel();

		return true;
	}

	@Override
	public void onResume() {
		super.onResume();

		LinkedHashMap<String,String> params = new LinkedHashMap<String,String>();
		// The unread-count request is sent with empty parameters and no progress dialog on every
		// resume, and its reply goes to mHandler_count.
		CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/getUnreadMsgCountDY",	params, getActivity(), mHandler_count, MessageCountResp.class);
		
		if (conversationList.size() <= 0) {
			if (rl_header != null) 
				rl_header.setVisibility(View.GONE);
		} else {
			if (rl_header != null)
				rl_header.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Wraps highlight and rest in two colored font tags. For ("3", " new") it returns the first
	 * tag around 3 followed by the second tag opening before " new".
	 */
	public static String buildColoredText(String highlight, String rest) {
		return "<font color=\"#FC3863\">" + highlight + "</font>" + "<font color=\"#a9a9a9\">" + rest;
	}
	
}
