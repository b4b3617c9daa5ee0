package dy.dz.fragment;

import android.content.Intent;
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
import dy.dz.DzMainActivity;
import dy.huanxin.db.InviteMessgeDao;
import dy.job.R;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.DzChatCheckHandler;
import unnamed.UserHistoryHandler2;
import unnamed.MessageCountHandler2;
import unnamed.DzEmptyClickListener;
import unnamed.RecruitEmptyClickListener;
import unnamed.SystemMessageClickListener2;
import unnamed.MessageClickListener2;
import unnamed.LuckyMoneyMessageClickListener;
import unnamed.DzConversationItemClickListener;

/**
 * Second conversation list with its own header layout (pmessage_item_hz2, including the item_JJ
 * row), its own load flag and its own unread-count endpoint. Its static accessors serve the same
 * role as in MyConversationFragment.
 */
public class MyDzConversationFragment extends EaseConversationListFragment {

	private TextView errorText;
	
	private RelativeLayout item_system_message, item_koudai_message_hint, item_JJ;
	private TextView system_message_content, title_system_message_koudai_user_hint;
	private TextView JJ_time;
	private ImageView system_message_circle, koudai_message_circle_hint, koudai_message_JJ_circle;
	private RelativeLayout rl_header;
	private int countNum;
	private String username;
	private Intent intent;

	private final int MSG_TEST1 = 1;
	/**
	 * The handlers hold this fragment and exist for its whole lifetime.
	 */
	private Handler mHandler = new DzChatCheckHandler(MyDzConversationFragment.this);
	
	private Handler mHandler_user_history = new UserHistoryHandler2(MyDzConversationFragment.this);
	
	private Handler mHandler_count = new MessageCountHandler2(MyDzConversationFragment.this);
	
	// Accessors used by the handler and listener classes
	public static int setCountNum(MyDzConversationFragment fragment, int countNum) {
		fragment.countNum = countNum;
		return countNum;
	}
	
	public static Intent setIntent(MyDzConversationFragment fragment, Intent intent) {
		fragment.intent = intent;
		return intent;
	}
	
	public static String getUsername(MyDzConversationFragment fragment) {
		return fragment.username;
	}
	
	public static String setUsername(MyDzConversationFragment fragment, String username) {
		fragment.username = username;
		return username;
	}
	
	public static Intent getIntent(MyDzConversationFragment fragment) {
		return fragment.intent;
	}
	
	public static RelativeLayout getRlHeader(MyDzConversationFragment fragment) {
		return fragment.rl_header;
	}
	
	public static TextView getSystemMessageContent(MyDzConversationFragment fragment) {
		return fragment.system_message_content;
	}
	
	public static ImageView getSystemMessageCircle(MyDzConversationFragment fragment) {
		return fragment.system_message_circle;
	}
	
	public static TextView getTitleSystemMessageKoudaiUserHint(MyDzConversationFragment fragment) {
		return fragment.title_system_message_koudai_user_hint;
	}
	
	public static ImageView getKoudaiMessageCircleHint(MyDzConversationFragment fragment) {
		return fragment.koudai_message_circle_hint;
	}
	
	public static TextView getJJTime(MyDzConversationFragment fragment) {
		return fragment.JJ_time;
	}
	
	public static ImageView getKoudaiMessageJJCircle(MyDzConversationFragment fragment) {
		return fragment.koudai_message_JJ_circle;
	}
	
	public static List getConversationList(MyDzConversationFragment fragment) {
		return fragment.conversationList;
	}
	
	public static int getCountNum(MyDzConversationFragment fragment) {
		return fragment.countNum;
	}
	
	public static EaseConversationList getConversationListView(MyDzConversationFragment fragment) {
		return fragment.conversationListView;
	}
	
	public static Handler getHandler(MyDzConversationFragment fragment) {
		return fragment.mHandler;
	}
	
	@Override
	public void initView() {
		super.initView();
		
		View errorView = View.inflate(getActivity(), R.layout.em_chat_neterror_item, null);
		// errorText must be set here before onConnectionDisconnected uses it.
		errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
		
		if (conversationListView.getHeaderViewsCount() <= 0) {
			View header_view_group = LayoutInflater.from(getActivity()).inflate(R.layout.pmessage_item_hz2, null);
			// Adding the header moves conversations one adapter position down;
			// onContextItemSelected relies on that.
			conversationListView.addHeaderView(header_view_group);
			
			//系统消息条目
			item_system_message = (RelativeLayout) header_view_group.findViewById(R.id.item_system_message);
			item_JJ = (RelativeLayout) header_view_group.findViewById(R.id.item_JJ);
			//其他消息条目
			item_koudai_message_hint = (RelativeLayout) header_view_group.findViewById(R.id.item_koudai_message_hint);
			
			system_message_content	= (TextView) header_view_group.findViewById(R.id.system_message_content);
			// This field is bound to the id title_system_message_koudai_user, not a "_hint" id.
			title_system_message_koudai_user_hint = (TextView) header_view_group.findViewById(R.id.title_system_message_koudai_user);
			
			JJ_time = (TextView) header_view_group.findViewById(R.id.JJ_time);
			
			system_message_circle = (ImageView) header_view_group.findViewById(R.id.system_message_circle);
			koudai_message_JJ_circle = (ImageView) header_view_group.findViewById(R.id.koudai_message_JJ_circle);
			// This field is bound to koudai_message_circle, not koudai_message_circle_hint.
			koudai_message_circle_hint = (ImageView) header_view_group.findViewById(R.id.koudai_message_circle);
			
			rl_header = (RelativeLayout) header_view_group.findViewById(R.id.rl_header);
			rl_header.setOnClickListener(new DzEmptyClickListener(MyDzConversationFragment.this));
			header_view_group.setOnClickListener(new RecruitEmptyClickListener(MyDzConversationFragment.this));
			
			item_system_message.setOnClickListener(new SystemMessageClickListener2(MyDzConversationFragment.this));
			item_koudai_message_hint.setOnClickListener(new MessageClickListener2(MyDzConversationFragment.this));
			item_JJ.setOnClickListener(new LuckyMoneyMessageClickListener(MyDzConversationFragment.this));
		}
	}
	
	@Override
	public void setUpView() {
		super.setUpView();
		Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
		Log.i("aab", "conversations.size() = " + conversations.size());

		if (!SharedPreferenceUtil.getInfoBoolean(getActivity(), "is_load_contact_dz", false) && conversations.size() == 0) {
			// The flag key differs from the one in MyConversationFragment, so each list fetches
			// its history once on its own. It is set before posting, so a failed request is not
			// retried while the flag stays set.
			SharedPreferenceUtil.putInfoBoolean(getActivity(), "is_load_contact_dz", true);
			
			LinkedHashMap<String,String> params = new LinkedHashMap<String,String>();
			// The id is "dz" plus the stored companyid, e.g. companyid 7 gives "dz7".
			params.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(getActivity(), "companyid"));
			CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getHistoryUser", 
					params, getActivity(), mHandler_user_history, UserHistoryInfoResp.class);
		}

		registerForContextMenu(conversationListView);
		conversationListView.setOnItemClickListener(new DzConversationItemClickListener(MyDzConversationFragment.this));
		// rl_header is null if the header already existed when initView ran.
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
		if (NetUtils.hasNetwork(getActivity())){
			errorText.setText(R.string.the_current_network);
		} else{
			errorText.setText(R.string.no_network_hint);
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		getActivity().getMenuInflater().inflate(R.menu.delete_message, menu);
	}
	
	/**
	 * 删除会话
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean deleteMessage = false;
		// Any item other than delete_message keeps the stored messages.
		if (item.getItemId() == R.id.delete_message) {
			deleteMessage = true;
		} else if (item.getItemId() == R.id.delete_conversation) {
			deleteMessage = false;
		}
		// Subtract 1 because the header takes position 0.
		EMConversation tobeDeleteCons = conversationListView.getItem(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position - 1);
		// 删除此会话
		if (tobeDeleteCons == null) {
			return true;
		}
		
		try {
			EMClient.getInstance().chatManager().deleteConversation(tobeDeleteCons.conversationId(), deleteMessage);
			InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
			// Exceptions here are only logged; the list is still refreshed afterwards.
			inviteMessgeDao.deleteMessage(tobeDeleteCons.conversationId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The hosting activity must be DzMainActivity for the unread label update below.
		refresh();
		((DzMainActivity) getActivity()).updateUnreadLabel();
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onResume() {
		super.onResume();

		LinkedHashMap<String,String> params = new LinkedHashMap<String,String>();
		// The request body is empty and no progress dialog is shown; the reply goes to
		// mHandler_count on every resume.
		CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/getUnreadMsgCountDZ",	params, getActivity(), mHandler_count, MessageCountResp.class);
		
		if (conversationList.size() <= 0) {
			if (rl_header != null) 
				rl_header.setVisibility(View.GONE);
		} else {
			if (rl_header != null)
				rl_header.setVisibility(View.VISIBLE);
		}
	}
	
	public static String buildColoredText(String highlight, String rest) {
		// Same markup as in MyConversationFragment: ("3", "x") gives <font
		// color="#FC3863">3</font><font color="#a9a9a9">x.
		return "<font color=\"#FC3863\">" + highlight + "</font>" + "<font color=\"#a9a9a9\">" + rest;
	}

}
