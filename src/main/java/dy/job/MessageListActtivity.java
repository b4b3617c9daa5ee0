/*
 * Shows the user's recruitment messages as a paged list. onCreate builds the portrait image
 * options and requests page 1. MessageListHandler passes each reply to onMessagesLoaded, which
 * appends the messages to messageItems behind one adapter and adds a placeholder row with a null
 * id while more pages remain. The static accessors let the handler, adapter and listener objects
 * reach private state, and requestMessages lets them fetch the next page.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.MessageListItem;
import dy.bean.MessageListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeleteMessageHandler2;
import unnamed.MessageListAdapter2;
import unnamed.MessageListBackClickListener;
import unnamed.MessageListHandler;

public class MessageListActtivity extends BaseActivity {

	private TextView titleView;
	private ImageView backButton;
	private ListView listView;
	private MessageListAdapter2 adapter;
	private DisplayImageOptions imageOptions;
	private RelativeLayout emptyLayout;
	private TextView emptyText;
	private BootstrapButton actionButton;
	private MessageListResp lastResp;
	private List<MessageListItem> respItems;
	private List<MessageListItem> messageItems;
	private int selectedPosition;

	public static int setSelectedPosition(MessageListActtivity acttivity, int selectedPosition) {
		acttivity.selectedPosition = selectedPosition;
		return selectedPosition;
	}

	public static MessageListResp getLastResp(MessageListActtivity acttivity) {
		return acttivity.lastResp;
	}

	public static MessageListResp setLastResp(MessageListActtivity acttivity, MessageListResp lastResp) {
		acttivity.lastResp = lastResp;
		return lastResp;
	}

	public static ListView getListView(MessageListActtivity acttivity) {
		return acttivity.listView;
	}

	public static RelativeLayout getEmptyLayout(MessageListActtivity acttivity) {
		return acttivity.emptyLayout;
	}

	public static int getSelectedPosition(MessageListActtivity acttivity) {
		return acttivity.selectedPosition;
	}

	public static List getMessageItems(MessageListActtivity acttivity) {
		return acttivity.messageItems;
	}

	public static MessageListAdapter2 getAdapter(MessageListActtivity acttivity) {
		return acttivity.adapter;
	}

	public static DisplayImageOptions getImageOptions(MessageListActtivity acttivity) {
		return acttivity.imageOptions;
	}

	public static void requestMessages(MessageListActtivity acttivity) {
		acttivity.loadMessages();
	}

	public static Handler getListHandler(MessageListActtivity acttivity) {
		return acttivity.listHandler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every load state (loading, empty URI, failure) shows the default portrait, and images
		// are cached in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.portrait_default)
				.showImageForEmptyUri(R.drawable.portrait_default)
				.showImageOnFail(R.drawable.portrait_default)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
		loadMessages();
	}

	@Override
	public void init() {
		backButton = (ImageView)findViewById(R.id.backButton);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MessageListBackClickListener(this));
		titleView = (TextView)findViewById(R.id.titleText);
		titleView.setText("招聘消息");
		listView = (ListView)findViewById(R.id.listView);
		emptyLayout = (RelativeLayout)findViewById(R.id.rl_empty);
		emptyText = (TextView)findViewById(R.id.emptyText);
		emptyText.setText("暂无消息");
		actionButton = (BootstrapButton)findViewById(R.id.empty_action);
		actionButton.setVisibility(View.GONE);

	}

	private void loadMessages() {
		// onMessagesLoaded advances pageIndex, so each call after a load asks for the following
		// page. map is the request map inherited from the base class.
		map.put("page_id", ""+pageIndex);
		CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/getUserMessage", map, this, pageIndex, messageHandler, MessageListResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_my_messages);
	}
	/**
	 * The next page to request, starting at 1.
	 */
	private int pageIndex=1;
	/**
	 * Stays zero until the first reply with a non-zero page count sets it.
	 */
	private int totalPages=0;
	private Handler messageHandler = new MessageListHandler(this);
	/**
	 * A separate handler for delete replies, reached through getListHandler.
	 */
	private Handler listHandler = new DeleteMessageHandler2(this);

	public static void onMessagesLoaded(MessageListActtivity acttivity, MessageListResp resp) {
		if(acttivity.respItems==null)
			acttivity.respItems = new ArrayList<>();
		if(acttivity.messageItems==null){
			acttivity.messageItems = new ArrayList<>();
		}
		// Pages hold ten messages each: a total of 25 gives (25 - 1) / 10 + 1 = 3.
		if(acttivity.totalPages==0&&resp.pageInfo.pageCount!=0){
			acttivity.totalPages = (resp.pageInfo.total - 1) / 10 + 1;
		}
		// Clearing the previous response list leaves messageItems intact, because addAll copied
		// its elements.
		acttivity.respItems.clear();
		acttivity.respItems = resp.list;
		// The adapter is built once, around messageItems, so later additions to that list show
		// after notifyDataSetChanged.
		if(acttivity.adapter==null){
			acttivity.adapter = new MessageListAdapter2(acttivity, acttivity, acttivity.messageItems);
			acttivity.listView.setAdapter(acttivity.adapter);
		}
		// While the page count is unknown nothing is added, and the list stays as it was.
		if(acttivity.totalPages==0)
			return;
		else{
			// After page 1, the last row is the placeholder added by the previous load, so it is
			// removed before the new items are appended.
			if (acttivity.pageIndex != 1) {
				acttivity.adapter.remove(acttivity.adapter.getItem(acttivity.adapter.getCount() - 1));
			}
			acttivity.messageItems.addAll(acttivity.respItems);
			// Post-increment compares against the page just loaded. With 3 pages, loading page 1
			// tests 3 > 1 and adds a placeholder; loading page 3 tests 3 > 3 and adds none.
			// pageIndex moves on either way.
			if (acttivity.totalPages > acttivity.pageIndex++) {
				MessageListItem infoItem = new MessageListItem();
				// The null id is what sets this row apart from the real messages.
				infoItem.id = null;
				acttivity.messageItems.add(infoItem);
			}
			acttivity.adapter.notifyDataSetChanged();
		}
	}
}
