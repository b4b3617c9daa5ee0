/*
 * Builds a list screen of interview notices and fills it page by page from a remote endpoint.
 * getview inflates the layout, stores the context, image loader and display options, and posts the
 * first page request with a handler bound to this instance. The static accessors give that handler
 * access to the private state, and bindResponse appends each page to the shared listItems list
 * that the adapter displays. pageNum rises after each bound page, so reloadPage requests the next
 * page, and a trailing placeholder item marks that more pages remain.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.litesuits.http.log.HttpLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.activity.MyApplication;
import dy.bean.JobListItem;
import dy.bean.SubscribeListResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SubscribeHandler;
import unnamed.SubscribeListAdapter;

public class SubscribeView {
    private TextView emptyText;
    private ListView listView;
    private RelativeLayout emptyLayout;
    /**
     * items holds only the latest page's entries, while listItems accumulates every page plus any
     * trailing placeholder and backs the adapter.
     */
    private List<JobListItem> items;
    private List<JobListItem> listItems;
    private SubscribeListAdapter adapter;
    private BootstrapButton actionButton;

    public static SubscribeListResp getResponse(SubscribeView discoverEvent) {
        return discoverEvent.response;
    }

    public static SubscribeListResp setResponse(SubscribeView discoverEvent, SubscribeListResp response) {
        discoverEvent.response = response;
        return response;
    }

    private SubscribeListResp response;
    /**
     * pageNum is the next page to request, starting at 1; pageCount stays 0 until a response
     * reports a nonzero pageInfo.num.
     */
    private int pageNum = 1;
    private int pageCount = 0;
    private Handler handler = new SubscribeHandler(this);
    private Context context;
    private MyApplication app;

    public static ListView getListView(SubscribeView discoverEvent) {
        return discoverEvent.listView;
    }

    public static RelativeLayout getEmptyLayout(SubscribeView discoverEvent) {
        return discoverEvent.emptyLayout;
    }

    public static void reloadPage(SubscribeView discoverEvent) {
        discoverEvent.loadPage();
    }

    /**
     * position indexes the combined listItems list, so it spans all loaded pages and can land on
     * the placeholder.
     */
    public void refreshData(String status, int position) {
        listItems.get(position).status = status;
        adapter.notifyDataSetChanged();
        HttpLog.i("refresh  subscribe");
    }

    public static DisplayImageOptions getDisplayOptions(SubscribeView event) {
        return event.displayOptions;
    }

    public static ImageLoader getImageLoader(SubscribeView discoverEvent) {
        return discoverEvent.imageLoader;
    }

    public static Context getContext(SubscribeView discoverEvent) {
        return discoverEvent.context;
    }

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    /**
     * Must run before loadPage, which reads the app and context set here; context must be an
     * Activity because of the casts.
     */
    public View getview(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.public_img_blank)
                .showImageForEmptyUri(R.drawable.public_img_blank)
                .showImageOnFail(R.drawable.public_img_blank)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .build();
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.listview_subscribe, null);
        listView = (ListView) view.findViewById(R.id.list_subscribe);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.emptyLayout);
        emptyText = (TextView) view.findViewById(R.id.emptyText);
        emptyText.setText("暂无面试通知");
        actionButton = (BootstrapButton) view.findViewById(R.id.actionButton_basejoblist);
        actionButton.setVisibility(View.GONE);
        app = (MyApplication) ((Activity) context).getApplication();

        // The first page is requested immediately, and the view is returned before any data
        // arrives.
        loadPage();
        return view;
    }

    /**
     * Sends the current pageNum with the stored coordinates; the result reaches the handler as a
     * SubscribeListResp.
     */
    private void loadPage() {
        LinkedHashMap<String, String> maps = new LinkedHashMap<String, String>();
        maps.put("pageId", "" + pageNum);
        maps.put("user_lat", "" + app.curLat);
        maps.put("user_lng", "" + app.curLng);
        CommonController.getInstance().post("http://api.jobs.example/User/getUserInterviewList", maps, context, pageNum, handler, SubscribeListResp.class);
    }

    public static void bindResponse(SubscribeView discoverEvent, SubscribeListResp resp) {
        if (discoverEvent.items == null) {
            discoverEvent.items = new ArrayList<>();
        }
        if (discoverEvent.listItems == null) {
            discoverEvent.listItems = new ArrayList<>();
        }
        // pageCount is taken only once, from the first response with a nonzero num; later
        // responses never change it.
        if (discoverEvent.pageCount == 0 && resp.pageInfo.num != 0) {
            discoverEvent.pageCount = resp.pageInfo.pageCount;
        }

        discoverEvent.items.clear();
        // items now refers to the response's own list rather than a copy.
        discoverEvent.items = resp.list;

        // The adapter is created once over listItems, so later pages only need appending plus
        // notifyDataSetChanged.
        if (discoverEvent.adapter == null) {
            discoverEvent.adapter = new SubscribeListAdapter(discoverEvent, discoverEvent.context, discoverEvent.listItems);
            discoverEvent.listView.setAdapter(discoverEvent.adapter);
        }

        if (discoverEvent.pageCount != 0) {
            // From the second page on, the last entry is the placeholder added when the previous
            // page was bound, so it is dropped before new items are appended.
            if (discoverEvent.pageNum != 1) {
                discoverEvent.adapter.remove(discoverEvent.adapter.getItem(discoverEvent.adapter.getCount() - 1));
            }
            discoverEvent.listItems.addAll(discoverEvent.items);
            // more pages remain: append an empty placeholder item at the end of the list
            if (discoverEvent.pageCount > discoverEvent.pageNum++) {
                // Reached when pageCount exceeds pageNum before its increment: with pageCount 3,
                // page 1 tests 3 > 1, adds a placeholder and pageNum becomes 2; page 3 tests 3 >
                // 3, adds none, yet pageNum still becomes 4.
                JobListItem item = new JobListItem();
                // A null resume_id is what distinguishes the placeholder from real entries.
                item.resume_id = null;
                discoverEvent.listItems.add(item);
            }
            discoverEvent.adapter.notifyDataSetChanged();
        }
    }
}
