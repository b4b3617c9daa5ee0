/*
 * Loads and shows a paged list of positions requested with select_type 99. getview inflates the
 * layout, hides the footer button and posts the first page request. Responses go to a
 * PositionEnoughHandler built on this view, and the static onResponse appends each page to
 * displayList, adding an item with a null job_id as a load-more row while pages remain. reload
 * fetches the page pageId points to, and refreshView starts over from page 1. The static accessors
 * let code outside the class reach the private fields.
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

import unnamed.PositionEnoughHandler;
import unnamed.PositionEnoughAdapter;

public class PositionEnoughView {
    private RelativeLayout rootLayout;
    private ListView listView;
    private TextView emptyView;
    private BootstrapButton footerButton;
    private List<PositionItem> positions;
    private PositionEnoughAdapter adapter;
    private Context context;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private List<PositionItem> displayList;
    public static ListView getListView(PositionEnoughView positionEnoughView) {
        return positionEnoughView.listView;
    }

    public static RelativeLayout getRootLayout(PositionEnoughView positionEnoughView) {
        return positionEnoughView.rootLayout;
    }

    public static Context getContext(PositionEnoughView positionEnoughView) {
        return positionEnoughView.context;
    }

    public static DisplayImageOptions getDisplayOptions(PositionEnoughView positionEnoughView) {
        return positionEnoughView.displayOptions;
    }

    public static ImageLoader getImageLoader(PositionEnoughView positionEnoughView) {
        return positionEnoughView.imageLoader;
    }

    private int pageOffset = 0;
    public PositionEnoughView(Context context) {
        this.context = context;
    }
    /**
     * Request parameters are reused across calls; each request overwrites page_id and select_type
     * before sending.
     */
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    /**
     * The next page to request, counted from 1. onResponse advances it after each appended page,
     * and refreshView sets it back to 1.
     */
    private int pageId = 1;
    /**
     * Zero means the page count is not known yet; it is set from the first response that reports
     * pages.
     */
    private int totalPages = 0;
    /**
     * Built as a field initializer with this view, before the constructor body runs, and passed
     * with every request so replies come back to this instance.
     */
    private Handler handler = new PositionEnoughHandler(this);
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(2131230954)//图片加载过程中的显示内容
            .showImageForEmptyUri(2131230954)//图像的URI是大空显示内容
            .showImageOnFail(2131230954)//加载失败时显示的内容
            .cacheInMemory(true)//在内存缓存图像
            .cacheOnDisc(true)//缓存图像在本地存储设备
            .build();//创建配置过的DisplayImageOption对象
    /**
     * Needs an Activity context for the cast. It assigns listView, which onResponse relies on,
     * before sending the first request.
     */
    public View getview() {
        View positionListView = ((Activity)context).getLayoutInflater().inflate(2131493595,null);
        listView = (ListView) positionListView.findViewById(2131297349);
        rootLayout = (RelativeLayout) positionListView.findViewById(2131297614);
        emptyView = (TextView) positionListView.findViewById(2131298249);
        emptyView.setText("暂无数据");

        footerButton = (BootstrapButton) positionListView.findViewById(2131296400);

        footerButton.setVisibility(View.GONE);
        params.put("select_type", "99");
        params.put("page_id", pageId + "");
        // post takes no page argument here, so the page number travels only in params.
        CommonController.getInstance().post("http://api.example/Company/publishJobListV2", params, context, handler, AllPositionResp.class);//执行请求
        return positionListView;
    }
    /**
     * Resets paging and empties displayList in place, keeping the same list the adapter wraps,
     * then notifies the adapter so the old rows disappear before page 1 arrives. Because pageId is
     * back to 1, the next response does not remove a last row.
     */
    public void refreshView() {
        pageId = 1;
        totalPages = 0;
        if (displayList != null) {
            displayList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        params.put("select_type", "99");
        params.put("page_id", pageId + "");
        CommonController.getInstance().post("http://api.example/Company/publishJobListV2", params, context, handler, AllPositionResp.class);//执行请求
    }



    /**
     * Static entry point for one parsed page. It creates the lists on first use, takes the page
     * count once, builds the adapter and header on the first call, and then appends the page.
     */
    public static void onResponse(PositionEnoughView positionEnoughView, AllPositionResp data) {
        if (positionEnoughView.positions == null) {
            positionEnoughView.positions = new ArrayList<>();
        }
        if (positionEnoughView.displayList == null) {
            positionEnoughView.displayList = new ArrayList<>();
        }
        // pageCount is used directly as the number of pages. It is only read while totalPages is
        // zero, so after refreshView resets it, the next response sets it again.
        if (positionEnoughView.totalPages == 0 && data.list.page.pageCount != 0) {
            positionEnoughView.totalPages = data.list.page.pageCount;
        }
        // clear empties the previous page's list before the reference is replaced; displayList
        // keeps its own entries from the earlier addAll.
        positionEnoughView.positions.clear();
        positionEnoughView.positions = data.list.list;
        // The adapter wraps displayList itself and is built once. The header is added before
        // setAdapter, as older Android versions require.
        if (positionEnoughView.adapter == null) {
            positionEnoughView.adapter = new PositionEnoughAdapter(positionEnoughView,positionEnoughView.context,positionEnoughView.displayList);
            View header = LayoutInflater.from(positionEnoughView.context).inflate(2131493337, null);
            positionEnoughView.listView.addHeaderView(header);
            positionEnoughView.listView.setAdapter(positionEnoughView.adapter);
        }
        // If the first response reports a pageCount of 0, totalPages stays zero and nothing is
        // added, so the list stays empty.
        if (positionEnoughView.totalPages != 0) {
            // From page 2 on, the last row is removed on the expectation that it is the
            // placeholder added after the previous page. The check on page 1 keeps the first page
            // from removing a real item.
            if (positionEnoughView.pageId != 1) {
                // drop the load-more placeholder row of the previous page
                positionEnoughView.adapter.remove(positionEnoughView.adapter.getItem(positionEnoughView.adapter.getCount() - 1));
            }
            positionEnoughView.displayList.addAll(positionEnoughView.positions);
            // For example, with pageCount 2, page 1 adds a placeholder (2 > 1), page 2 adds none
            // (2 > 2 is false), and pageId becomes 3.
            if (positionEnoughView.totalPages > positionEnoughView.pageId++) {
                // an item without id stands for the load-more row
                PositionItem bean = new PositionItem();
                bean.job_id = null;
                positionEnoughView.displayList.add(bean);
            }
            positionEnoughView.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Re-sends with the current pageId, which onResponse has already moved on, so this loads the
     * page after the last one shown. select_type is put again alongside it.
     */
    public static void reload(PositionEnoughView positionEnoughView) {
        positionEnoughView.params.put("page_id", positionEnoughView.pageId + "");
        positionEnoughView.params.put("select_type", "99");
        CommonController.getInstance().post("http://api.example/Company/publishJobListV2", positionEnoughView.params,
                positionEnoughView.context, positionEnoughView.handler, AllPositionResp.class);
    }
}
