/*
 * Builds and fills a paged list of resumes requested with status 4. getview inflates the layout,
 * hides the footer button, sets the empty text and sends the first request. Responses go to a
 * NoConsiderHandler built on this view, and the static onResponse appends each page to
 * displayList. The static accessors and reload let code outside the class reach the private fields
 * and fetch the next page. While more pages remain, an item whose apply_id is null stands for a
 * load-more row at the end of the list.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.ResumeListItem;
import dy.bean.ResumeListNewResp;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.NoConsiderHandler;
import unnamed.NoConsiderAdapter;

public class NoConsiderView {
    private RelativeLayout rootLayout;
    private Context context;
    private ListView listView;
    private List<ResumeListItem> resumeList;
    private NoConsiderAdapter adapter;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private List<ResumeListItem> displayList;
    /**
     * Request parameters are reused across calls. put overwrites a key, so page_id follows the
     * current pageId, but keys added by refreshView stay in the map for every later request.
     */
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    /**
     * The next page to request, counted from 1; onResponse advances it after each page it appends.
     */
    private int pageId = 1;
    /**
     * Zero means the page count is not known yet; it is set once, from the first response that
     * reports pages.
     */
    private int totalPages = 0;
    private TextView emptyView;
    public static ListView getListView(NoConsiderView noConsiderView) {
        return noConsiderView.listView;
    }

    public static RelativeLayout getRootLayout(NoConsiderView noConsiderView) {
        return noConsiderView.rootLayout;
    }

    public static Context getContext(NoConsiderView noConsiderView) {
        return noConsiderView.context;
    }

    /**
     * Requests the page pageId points to, which after a response is the page after the last one
     * shown.
     */
    public static void reload(NoConsiderView noConsiderView) {
        noConsiderView.loadPage();
    }
    /**
     * Field initializers run in declaration order before the constructor body, so the handler is
     * built with this view already in place.
     */
    private Handler handler = new NoConsiderHandler(this);

    public static DisplayImageOptions getDisplayOptions(NoConsiderView noConsiderView) {
        return noConsiderView.displayOptions;
    }

    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(2131230954)//图片加载过程中的显示内容
            .showImageForEmptyUri(2131230954)//图像的URI是大空显示内容
            .showImageOnFail(2131230954)//加载失败时显示的内容
            .cacheInMemory(true)//在内存缓存图像
            .cacheOnDisc(true)//缓存图像在本地存储设备
            .build();//创建配置过的DisplayImageOption对象

    public static ImageLoader getImageLoader(NoConsiderView noConsiderView) {
        return noConsiderView.imageLoader;
    }

    public NoConsiderView(Context context) {
        this.context = context;
    }
    /**
     * Sends page pageId with status 4, and passes the handler and response class so the reply is
     * parsed into a ResumeListNewResp.
     */
    private void loadPage() {
        params.put("page_id", pageId + "");//初始化请求参数
        params.put("status", "4");
        CommonController.getInstance().postWithAK("http://app.example/jp/app/v1/resume/resumeListv1", params,
                context, pageId, handler, ResumeListNewResp.class);
    }

    /**
     * Needs an Activity context because of the cast. It assigns listView, which onResponse uses,
     * before sending the request, so the list exists when the reply comes in.
     */
    public View getview() {
        View contentView1 = ((Activity) context).getLayoutInflater().inflate(2131493593, null);

        listView = (ListView) contentView1.findViewById(2131297360);
        rootLayout = (RelativeLayout) contentView1.findViewById(2131297614);
        contentView1.findViewById(2131296400).setVisibility(View.GONE);
        emptyView = (TextView) contentView1.findViewById(2131298249);
        emptyView.setText("暂时没有不考虑简历");

        loadPage();//加载数据
        return contentView1;
    }

    /**
     * Re-sends the current page with the added W keys. It does not reset pageId or clear
     * displayList, so whatever comes back is appended to the rows already shown.
     */
    public void refreshView() {
        params.put("page_id", pageId + "");
        params.put("W7", "55555");
        params.put("W6", "none");
        params.put("W5", "none");
        params.put("W4", "none");
        params.put("W2", "none");
        params.put("W1", "none");
        params.put("status", "4");
        CommonController.getInstance().postWithAK("http://app.example/jp/app/v1/resume/resumeListv1", params,
                context, pageId, handler, ResumeListNewResp.class);

    }

    /**
     * Static entry point for one parsed page. It creates the lists on first use, derives
     * totalPages once, builds the adapter and header on the first call, and then appends the page.
     */
    public static void onResponse(NoConsiderView noConsiderView, ResumeListNewResp data) {
        if (noConsiderView.resumeList == null) {
            noConsiderView.resumeList = new ArrayList<>();
        }
        if (noConsiderView.displayList == null) {
            noConsiderView.displayList = new ArrayList<>();
        }
        // The page count is worked out from total at 10 items per page: a total of 25 gives 24/10
        // + 1 = 3, and 10 gives 1. A total of 0 with a nonzero pageCount gives -1/10 + 1 = 1,
        // because integer division rounds toward zero.
        if (noConsiderView.totalPages == 0 && data.data.page.pageCount != 0) {
            noConsiderView.totalPages = (data.data.page.total - 1) / 10 + 1;
        }
        // clear empties the previous page's list before the reference is replaced. displayList
        // received those items through addAll, so it keeps them.
        noConsiderView.resumeList.clear();
        noConsiderView.resumeList = data.data.list;
        // The adapter is created once, over displayList itself, so later changes to that list
        // appear after notifyDataSetChanged. addHeaderView comes before setAdapter, as older
        // Android versions require.
        if (noConsiderView.adapter == null) {
            noConsiderView.adapter = new NoConsiderAdapter(noConsiderView,noConsiderView.context,noConsiderView.displayList);
            View header = LayoutInflater.from(noConsiderView.context).inflate(2131493337, null);
            noConsiderView.listView.addHeaderView(header);
            noConsiderView.listView.setAdapter(noConsiderView.adapter);
        }
        // If totalPages is still zero, nothing is appended, so an empty result leaves the list as
        // it was.
        if (noConsiderView.totalPages != 0) {
            // The last row is removed only from the second page on, and only when it is a
            // placeholder, so the first page and a list without a placeholder are left untouched.
            if (noConsiderView.pageId != 1 && !noConsiderView.displayList.isEmpty()
                    && noConsiderView.displayList.get(noConsiderView.displayList.size() - 1).apply_id == null) {
                // drop the load-more placeholder row of the previous page
                noConsiderView.adapter.remove(noConsiderView.adapter.getItem(noConsiderView.adapter.getCount() - 1));
            }
            noConsiderView.displayList.addAll(noConsiderView.resumeList);
            // The comparison happens before the increment. With 3 pages, page 1 (3 > 1) and page 2
            // (3 > 2) each add a placeholder, and page 3 (3 > 3 is false) adds none. pageId ends
            // one past the last page shown.
            if (noConsiderView.totalPages > noConsiderView.pageId++) {
                // an item without id stands for the load-more row
                ResumeListItem bean = new ResumeListItem();
                bean.apply_id = null;
                noConsiderView.displayList.add(bean);
            }
            noConsiderView.adapter.notifyDataSetChanged();
        }
    }
}
