/*
 * Shows the jobs a company has published and pages through them with one POST endpoint. getview
 * inflates the layout, attaches listeners to the publish button and the scroll area, and requests
 * page 1. refreshView starts again from page 1, and loadPage requests whatever page pageIndex
 * holds. Each request is given responseHandler, and onPositionsLoaded merges one page into
 * displayList, the list the adapter draws, keeping a placeholder row at the end while more pages
 * remain. The static getters give helper classes that hold this instance access to its private
 * views and loaders.
 */
package dy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.AllPositionResp;
import dy.bean.PositionItem;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.PostPositionAdapter;
import unnamed.PostPositionHandler;
import unnamed.PostPositionLoginClickListener;
import unnamed.PostPositionSelectClickListener;

public class PostPositionView {

    private Context context;

    /**
     * The shared loader singleton, handed to helpers through getImageLoader.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private ListView listView;
    private PostPositionAdapter adapter;

    private RelativeLayout loadingLayout;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton publishButton;

    /**
     * The loading, empty-URI and failure states all show the same drawable, and loaded images are
     * cached in memory and on disk.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.exception)
            .showImageForEmptyUri(R.drawable.exception)
            .showImageOnFail(R.drawable.exception)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .build();

    /**
     * One map is reused for every request, so page_id and select_type are overwritten before each
     * post instead of being rebuilt.
     */
    private LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
    /**
     * jobList points at the latest page only; displayList collects every page shown so far and is
     * the list the adapter holds.
     */
    private List<PositionItem> jobList;
    private List<PositionItem> displayList;
    /**
     * pageIndex is the next page to request and starts at 1; a pageCount of 0 means the total is
     * not known yet.
     */
    private int pageIndex = 1;
    private int pageCount = 0;
    /**
     * The handler is built around this instance and passed with every request.
     */
    private Handler responseHandler = new PostPositionHandler(this);

    public PostPositionView(Context context) {
        this.context = context;
    }

    /**
     * context must be an Activity, because the cast to Activity throws ClassCastException
     * otherwise. This must run before any reply is handled, since onPositionsLoaded uses the
     * listView set here.
     */
    public View getview() {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.post_position_content, null);

        listView = (ListView) view.findViewById(R.id.listView);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.positions_loading_layout);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.empty_layout);
        emptyText = (TextView) view.findViewById(R.id.lose_text);
        emptyText.setText("暂时没有招聘");
        publishButton = (BootstrapButton) view.findViewById(R.id.action_post_position_button);
        publishButton.setText("发布新职位");
        publishButton.setOnClickListener(new PostPositionLoginClickListener(this));
        view.findViewById(R.id.position_scrollview).setOnClickListener(new PostPositionSelectClickListener(this));
        // The first request always asks for page 1, whatever pageIndex holds.
        requestParams.put("select_type", "0");
        requestParams.put("page_id", "1");
        CommonController.getInstance().post("http://api.recruit.example/Company/publishJobListV2",
                requestParams, context, responseHandler, AllPositionResp.class);

        return view;
    }

    /**
     * Resetting pageIndex to 1 makes the next reply count as a first page, so nothing is removed
     * from the end of the list before rows are added.
     */
    public void refreshView() {
        pageIndex = 1;
        pageCount = 0;
        // displayList stays null until the first reply, so before that there is nothing to clear.
        if (displayList != null) {
            displayList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        requestParams.put("page_id", "" + pageIndex);
        requestParams.put("select_type", "0");
        CommonController.getInstance().post("http://api.recruit.example/Company/publishJobListV2",
                requestParams, context, responseHandler, AllPositionResp.class);
    }

    /**
     * Creates both lists on the first call, learns the page count, creates the adapter once, then
     * appends the page and moves pageIndex to the next page.
     */
    public static void onPositionsLoaded(PostPositionView instance, AllPositionResp resp) {
        if (instance.jobList == null) {
            instance.jobList = new ArrayList<>();
        }

        if (instance.displayList == null) {
            instance.displayList = new ArrayList<>();
        }

        // The count is set only once, from the first reply whose pageCount is nonzero, and it is
        // computed from total at ten rows per page: a total of 25 gives 24/10+1 = 3, and a total
        // of 10 gives 1.
        if (instance.pageCount == 0 && resp.list.page.pageCount != 0) {
            instance.pageCount = (resp.list.page.total - 1) / 10 + 1;
        }

        instance.jobList.clear();
        // jobList now refers to the reply's own list and not to a copy.
        instance.jobList = resp.list.list;
        // The adapter and the gray header row are created on the first reply only, and the header
        // is added before setAdapter is called.
        if (instance.adapter == null) {
            instance.adapter = new PostPositionAdapter(instance, instance.context, instance.displayList);
            View grayPaddingView = LayoutInflater.from(instance.context).inflate(R.layout.gray_padding_layout, null);
            instance.listView.addHeaderView(grayPaddingView);
            instance.listView.setAdapter(instance.adapter);
        }

        // While pageCount is still 0 the page is stored in jobList but no rows are added.
        if (instance.pageCount != 0) {
            if (instance.pageIndex != 1) {
                // On later pages, the last row is the placeholder that the previous reply
                // appended, so it is removed before the new rows go in.
                instance.adapter.remove(instance.adapter.getItem(instance.adapter.getCount() - 1));

            }
            instance.displayList.addAll(instance.jobList);

            // an item without job_id marks the "load more" row
            if (instance.pageCount > instance.pageIndex++) {
                // The test runs before the post-increment. With 3 pages, the reply for page 1
                // compares 3 > 1, adds a placeholder and moves pageIndex to 2. The reply for page
                // 3 compares 3 > 3, adds none and leaves pageIndex at 4.
                PositionItem item = new PositionItem();
                item.job_id = null;
                instance.displayList.add(item);
            }

            instance.adapter.notifyDataSetChanged();

        }
    }

    /**
     * After each handled reply, pageIndex already points at the following page, so this call
     * fetches that page.
     */
    public static void loadPage(PostPositionView instance) {
        instance.requestParams.put("page_id", "" + instance.pageIndex);
        instance.requestParams.put("select_type", "0");
        CommonController.getInstance().post("http://api.recruit.example/Company/publishJobListV2",
                instance.requestParams, instance.context, instance.responseHandler, AllPositionResp.class);
    }

    /**
     * These static accessors hand private fields to the helper classes that receive this instance.
     */
    public static ImageLoader getImageLoader(PostPositionView instance) {
        return instance.imageLoader;
    }

    public static RelativeLayout getLoadingLayout(PostPositionView instance) {
        return instance.loadingLayout;
    }

    public static ListView getListView(PostPositionView instance) {
        return instance.listView;
    }

    public static RelativeLayout getEmptyLayout(PostPositionView instance) {
        return instance.emptyLayout;
    }

    public static Context getContext(PostPositionView instance) {
        return instance.context;
    }

    public static DisplayImageOptions getImageOptions(PostPositionView instance) {
        return instance.imageOptions;
    }
}
