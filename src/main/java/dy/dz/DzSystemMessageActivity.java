/*
 * Shows system notices one page at a time in a list backed by allItems. The flag read from
 * preferences in init decides which of two endpoints is used, both in onCreate and in loadPage.
 * Responses go to loadHandler. populateMessages appends each page to allItems and keeps a
 * placeholder footer row at the end while more pages remain. Static accessors expose the list,
 * adapter, handlers, image settings and the pending title and content to classes outside this one.
 */
package dy.dz;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.MessageListItem;
import dy.bean.MessageListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckChatHandler3;
import unnamed.SystemMessageAdapter;
import unnamed.SystemMessageBackClickListener;
import unnamed.SystemMessageDeleteHandler;
import unnamed.SystemMessageLoadHandler;

/**
 * 系统通知.
 */
public class DzSystemMessageActivity extends BaseActivity {

    private SystemMessageAdapter adapter;

    private TextView titleTv,emptyTv;
    private ImageView backBtn;
    private ListView listView;

    private RelativeLayout emptyLayout;
    private BootstrapButton retry;

    /**
     * Every message loaded so far, plus a trailing placeholder while more pages remain; the
     * adapter is built over this list.
     */
    private List<MessageListItem> allItems;
    /**
     * Items of the most recent page only.
     */
    private List<MessageListItem> pageItems;

    //访问网络加载相关信息
    private int pageNumber = 1;//第几页，默认是1

    /**
     * Stays 0 until a response with a non-zero pageInfo.num arrives; while it is 0,
     * populateMessages adds nothing to the list.
     */
    private int pageCount = 0;//总共分几页
    private boolean isDzUser = false;
    /**
     * Stored and read back only through the static accessors.
     */
    private int itemPosition;//条目位置

    private DisplayImageOptions imageOptions;

    private int imageSize;

    private Handler loadHandler = new SystemMessageLoadHandler(this);
    private Handler refreshHandler = new SystemMessageDeleteHandler(this);

    private Handler retryHandler = new CheckChatHandler3(this);
    private String pendingContent;
    private String pendingTitle;

    private MessageListResp messageListResp;


    @Override
    public void onResume() {
        // The adapter is null until the first page arrives, so the refresh is skipped before then.
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_system_message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        imageSize = Common.dip2px(this, 10);

        String url;
        // isDzUser is set in init, so this choice relies on init having run during super.onCreate;
        // otherwise the default false selects the second endpoint.
        if(isDzUser) {
            url = "http://api.jobapp.example/FastRecruit/getSystemMessageDZ";
        } else {
            url = "http://api.jobapp.example/FastRecruit/getSystemMessageDY";
        }

        // No page_id is added here; later pages go through loadPage, which adds it.
        CommonController.getInstance().post(url, map, this, loadHandler,MessageListResp.class);
    }

    @Override
    public void init() {
        // Falls back to false when the preference is missing.
        isDzUser = SharedPreferenceUtil.getInfoBoolean(this, "is_dz",false);

        backBtn = (ImageView)findViewById(R.id.back_btn);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new SystemMessageBackClickListener(this));

        titleTv = (TextView)findViewById(R.id.title);
        titleTv.setText("系统消息");

        listView = (ListView)findViewById(R.id.list_view);
        emptyLayout = (RelativeLayout)findViewById(R.id.layout_state_empty);
        emptyTv = (TextView) findViewById(R.id.txt_state_empty);
        retry = (BootstrapButton) findViewById(R.id.retry_btn);

        emptyTv.setText("暂无消息");
        // The empty state on this screen has no retry button.
        retry.setVisibility(View.GONE);
    }

    public static int setItemPosition(DzSystemMessageActivity activity,int itemPosition) {
        return activity.itemPosition = itemPosition;
    }

    public static MessageListResp getMessageResp(DzSystemMessageActivity activity) {
        return activity.messageListResp;
    }

    public static RelativeLayout getEmptyLayout(DzSystemMessageActivity activity) {
        return activity.emptyLayout;
    }

    public static ListView getListView(DzSystemMessageActivity activity) {
        return activity.listView;
    }

    public static MessageListResp setMessageResp(DzSystemMessageActivity activity,MessageListResp resp) {
        return activity.messageListResp = resp;
    }

    /**
     * Appends one page from resp to the list. With pageCount 3: page 1 adds its items and a
     * footer, and pageNumber becomes 2; page 2 removes the footer, adds its items and a new
     * footer, and pageNumber becomes 3; page 3 removes the footer and adds its items, and because
     * 3 > 3 is false no footer follows, leaving pageNumber at 4.
     */
    public static void populateMessages(final DzSystemMessageActivity activity, final MessageListResp resp) {
        if(activity.pageItems==null) {
            activity.pageItems = new ArrayList<>();
        }

        if(activity.allItems==null){
            activity.allItems = new ArrayList<>();
        }
        // The total is taken once, from the first response that reports items, and later responses
        // cannot change it.
        if(activity.pageCount==0) {
            if(resp.pageInfo.num!=0) {
                activity.pageCount = resp.pageInfo.pageCount;//总共分几页
            }
        }
        // Clearing empties the previous page list before the reference is replaced; those items
        // were already copied into allItems.
        activity.pageItems.clear();
        activity.pageItems = resp.list;

        // Created once over allItems, so later pages only need notifyDataSetChanged.
        if(activity.adapter==null) {
            activity.adapter = new SystemMessageAdapter(activity,activity,activity.allItems);
            activity.listView.setAdapter(activity.adapter);
        }

        if(activity.pageCount!=0) {
            // From the second page on, the last row is the placeholder footer from the previous
            // call, and it is removed before the new items are appended.
            if(activity.pageNumber!=1){
                //移除footerview并添加数据
                int remain =activity.adapter.getCount()-1;
                MessageListItem item =  activity.adapter.getItem(remain);
                activity.adapter.remove(item);
            }
            activity.allItems.addAll(activity.pageItems);

            // The post-increment compares against the page just shown and then advances pageNumber
            // to the next page to request.
            if(activity.pageCount>activity.pageNumber++){//加载不完
                MessageListItem tempItem = new MessageListItem();
                // The placeholder is an otherwise empty item whose id is null.
                tempItem.id = null;
                activity.allItems.add(tempItem);//加load
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    public static MyDialog setMyDialog(DzSystemMessageActivity activity,MyDialog dialog) {
        return activity.myDialog = dialog;
    }

    public static void loadPage(final DzSystemMessageActivity activity) {
        // page_id carries pageNumber, which populateMessages has already advanced to the next
        // unloaded page.
        activity.map.put("page_id",""+activity.pageNumber);

        // Same endpoint choice as onCreate; this overload also passes pageNumber along with the
        // request.
        if(activity.isDzUser) {
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/getSystemMessageDZ", activity.map, activity,
                    activity.pageNumber, activity.loadHandler, MessageListResp.class);
        } else {
            CommonController.getInstance().post("http://api.jobapp.example/FastRecruit/getSystemMessageDY", activity.map, activity,
                    activity.pageNumber, activity.loadHandler, MessageListResp.class);
        }
    }

    public static int getItemPosition(DzSystemMessageActivity activity) {
        return activity.itemPosition;
    }

    public static List getAllItems(DzSystemMessageActivity activity) {
        return activity.allItems;
    }

    public static SystemMessageAdapter getAdapter(DzSystemMessageActivity activity) {
        return activity.adapter;
    }

    public static boolean isDzPage(DzSystemMessageActivity activity) {
        return activity.isDzUser;
    }

    /**
     * The pending title and content are only stored and returned in this class.
     */
    public static String setPendingTitle(DzSystemMessageActivity activity,String title) {
        return activity.pendingTitle = title;
    }

    public static String setPendingContent(DzSystemMessageActivity activity,String content) {
        return activity.pendingContent = content;
    }

    public static String getPendingTitle(DzSystemMessageActivity activity) {
        return activity.pendingTitle;
    }

    public static String getPendingContent(DzSystemMessageActivity activity) {
        return activity.pendingContent;
    }

    public static DisplayImageOptions getImageOptions(DzSystemMessageActivity activity) {
        return activity.imageOptions;
    }

    /**
     * Exposes the image loader inherited from BaseActivity.
     */
    public static ImageLoader getImageLoader(DzSystemMessageActivity activity) {
        return activity.imageLoader;
    }

    public static Handler getRetryHandler(DzSystemMessageActivity activity) {
        return activity.retryHandler;
    }

    public static Handler getRefreshHandler(DzSystemMessageActivity activity) {
        return activity.refreshHandler;
    }

    /**
     * getMyDialog and getDialog return the same inherited dialog.
     */
    public static MyDialog getMyDialog(DzSystemMessageActivity activity) {
        return activity.myDialog;
    }

    public static MyDialog getDialog(DzSystemMessageActivity activity) {
        return activity.myDialog;
    }
}
