/*
 * Shows nearby users as swipeable cards and loads them page by page from the server. The panel and
 * the first request appear only when the user is logged in; otherwise a login prompt is shown
 * instead. CardListHandler receives each page, and the card-switch callback and listeners read and
 * change this fragment's state through the static accessors. A MessageEvent posted on EventBus
 * resets paging and reloads from the first page. Registration with EventBus in onCreate is paired
 * with unregistration in onDestroy.
 */
package dy.dz.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.model.MessageEvent;

import dy.bean.CardListItem;
import dy.bean.CardListResp;
import dy.card.CardSlidePanel;
import dy.card.CardSlidePanel.CardSwitchListener;
import dy.controller.CommonController;
import dy.fragment.SuperFragment;
import dy.job.R;
import dy.util.CurrentBottomState_DZ;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.CardListHandler;
import unnamed.IgnoreHandler;
import unnamed.ScanNearbyClickListener;
import unnamed.PositionClickListener2;
import unnamed.CardSwitchCallback;

public class SelectPersonFragment extends SuperFragment {
	private TextView title, nearby, positionCount, positionCountHint;
	private RelativeLayout rl_need_login;
	/**
	 * Holds the cards loaded so far. Handlers reach it through getList, and it is cleared when a
	 * MessageEvent arrives.
	 */
	private List<CardListItem> list = new ArrayList<CardListItem>();
	private CardListItem obj;
	private CardListResp resp;
	private CardSlidePanel slidePanel;
	private CardSwitchListener cardSwitchListener;
	/**
	 * Page numbers start at 1, and each request sends the current value.
	 */
	private int pageId = 1;
	
	private Handler mHandler_list = new CardListHandler(SelectPersonFragment.this);

	private Handler mHandler_ignore = new IgnoreHandler(SelectPersonFragment.this);
	
	// Accessors used by the handler and listener classes
	public static CardListItem setObj(SelectPersonFragment fragment, CardListItem obj) {
		fragment.obj = obj;
		return obj;
	}
	
	public static CardListResp getResp(SelectPersonFragment fragment) {
		return fragment.resp;
	}
	
	public static CardListResp setResp(SelectPersonFragment fragment, CardListResp resp) {
		fragment.resp = resp;
		return resp;
	}
	
	public static RelativeLayout getRlNeedLogin(SelectPersonFragment fragment) {
		return fragment.rl_need_login;
	}
	
	public static TextView getPositionCountHint(SelectPersonFragment fragment) {
		return fragment.positionCountHint;
	}
	
	public static CardListItem getObj(SelectPersonFragment fragment) {
		return fragment.obj;
	}
	
	public static List getList(SelectPersonFragment fragment) {
		return fragment.list;
	}
	
	public static CardSlidePanel getSlidePanel(SelectPersonFragment fragment) {
		return fragment.slidePanel;
	}
	
	public static TextView getPositionCount(SelectPersonFragment fragment) {
		return fragment.positionCount;
	}
	
	// Returns the current page id, then advances it
	public static int incrementPageId(SelectPersonFragment fragment) {
		// Post-increment example: with pageId at 1 the call returns 1 and leaves the field at 2,
		// so the next request asks for page 2.
		return fragment.pageId++;
	}
	
	public static void reloadNearbyUsers(SelectPersonFragment fragment) {
		// Lets the helper classes start another request without access to the private method.
		fragment.requestNearbyUsers();
	}
	
	public static Handler getIgnoreHandler(SelectPersonFragment fragment) {
		return fragment.mHandler_ignore;
	}
	
	private void requestNearbyUsers() {
		// The inherited map is reused across requests, so each call overwrites the same two keys
		// and leaves any other entries in place.
		map.put("pageId", pageId + "");
		map.put("channel_type", "jp");
		CommonController.getInstance().post("http://api.recruit.example/company/showNearbyUser",	map, context, mHandler_list, CardListResp.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here and unregistering in onDestroy keeps events flowing for the fragment's
		// whole lifetime, including while its view is gone.
		EventBus.getDefault().register(this);
		CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 2);
	}
	
	@Subscribe
	public void onEventMainThread(MessageEvent e) {
		// Any MessageEvent restarts paging. The list is emptied first so the next results are not
		// appended to stale cards.
		pageId = 1;
		if (list != null) {
			list.clear();
		}
		requestNearbyUsers();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup contanier, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.select_person, contanier, false);

		title = (TextView) view.findViewById(R.id.title);
		title.setText("找人");

		nearby = (TextView) view.findViewById(R.id.action);
		nearby.setText("一键广播");
		// The broadcast action is wired with a listener but stays hidden.
		nearby.setVisibility(View.GONE);
		nearby.setOnClickListener(new ScanNearbyClickListener(SelectPersonFragment.this));
		
		positionCount = (TextView) view.findViewById(R.id.position_count);
		positionCountHint = (TextView) view.findViewById(R.id.position_count_hint);
		rl_need_login = (RelativeLayout) view.findViewById(R.id.rl_need_login);
		rl_need_login.setOnClickListener(new PositionClickListener2(SelectPersonFragment.this));
		
		slidePanel = (CardSlidePanel) view.findViewById(R.id.image_slide_panel);

		rl_need_login = (RelativeLayout) view.findViewById(R.id.rl_need_login);
		// Login state is read once when the view is created, so logging in later does not reveal
		// the panel until this view is rebuilt.
		if (SharedPreferenceUtil.isLogin(getActivity())) {
			slidePanel.setVisibility(View.VISIBLE);
			rl_need_login.setVisibility(View.GONE);
		} else {
			slidePanel.setVisibility(View.GONE);
			rl_need_login.setVisibility(View.VISIBLE);
		}
		
		// The listener is kept in a field as well as handed to the panel, which holds a reference
		// to it.
		cardSwitchListener = new CardSwitchCallback(SelectPersonFragment.this);
		slidePanel.setCardSwitchListener(cardSwitchListener);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (SharedPreferenceUtil.isLogin(getActivity())) {
			// Only logged-in users trigger the first page load; otherwise nothing is requested
			// until a MessageEvent arrives.
			requestNearbyUsers();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Without unregistering, EventBus would keep a reference to the destroyed fragment and
		// keep delivering events to it.
		EventBus.getDefault().unregister(this);
	}

}
