/*
 * Shows resume previews from the getMarkResumePreviewList endpoint one page at a time. onCreate
 * builds the image options, registers with EventBus and posts the first page request. onListLoaded
 * hands a received page to initList, which appends it to list_resume, the list the
 * ResumePreviewAdapter displays. While more pages remain, that list ends in a placeholder row.
 * EventBus events edit single rows in place, and onPause compares the row count with a size
 * recorded through setSavedSize. The static accessors let code outside the class read and set
 * private state.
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

import dy.bean.EventBean;
import dy.bean.ResumePreviewList;
import dy.bean.ResumePreviewListItem;
import dy.controller.CommonController;
import dy.event.FirstEvent;
import dy.job.BaseActivity;
import dy.util.Common;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.FavoriteBackClickListener;
import unnamed.FavoriteListHandler;
import unnamed.FollowResultHandler;
import unnamed.ResumePreviewAdapter;

/**
 * 关注列表
 */
public class FavoriteListActtivity extends BaseActivity {

    private ImageView backIcon;
    private TextView titleView;
    /**
     * Request parameters. Only pageId is written here, and the same map is reused for every page
     * request, so any key added through getParamsMap is sent again with each later page.
     */
    private LinkedHashMap<String, String> map = new LinkedHashMap<>();
    /**
     * Number of the next page to request, starting at 1. initList advances it once per reply while
     * pageCount is nonzero.
     */
    private int pageIndex = 1;
    /**
     * Total page count, taken from the first reply whose pageInfo.num is nonzero. While it stays
     * 0, initList neither appends rows nor refreshes the adapter.
     */
    private int pageCount = 0;
    private int pageSize = 21;

    private ListView listView;
    private TextView countView;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private BootstrapButton action_button;
    private DisplayImageOptions options_loading;
    public ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Passed to every page request. handler1 below is not used in this class and is only handed
     * out by getEventHandler.
     */
    private Handler handler = new FavoriteListHandler(this);
    private int total;
    private ResumePreviewList resumePreviewList;
    private ResumePreviewAdapter adapter;

    private boolean isloading = true;
    private int imageWidth = 640;

    /**
     * Items of the most recent reply only, replaced on each page.
     */
    private List<ResumePreviewListItem> list;
    /**
     * Every row the adapter shows: all loaded items plus, while pages remain, one trailing item
     * whose resume_id is null.
     */
    private List<ResumePreviewListItem> list_resume;
    private int resume_item_width = 100;
    private boolean isNeedRefresh = false;
    /**
     * Row count recorded through setSavedSize and compared with list_resume in onPause. The
     * placeholder row counts toward list_resume's size.
     */
    private int saveResumeSize;
    private Handler handler1 = new FollowResultHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading drawable stands in for the loading, empty-URI and failure states, and images
        // are cached both in memory and on disk.
        options_loading = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_loading)
                .showImageForEmptyUri(R.drawable.ic_loading)
                .showImageOnFail(R.drawable.ic_loading)
                .cacheInMemory(true).cacheOnDisc(true).build();
        // Screen width in pixels minus 20 dp, converted through Common.dip2px.
        imageWidth = ScreenInfo.getScreenInfo(this).widthPixels - Common.dip2px(
                this, 20);
        // Width for one of three items side by side: screen width minus 90 dp, divided by 3 and
        // truncated. For example, 1080 px with 90 dp at 270 px gives 270.
        resume_item_width=(int) ((ScreenInfo.getScreenInfo(this).widthPixels-Common.dip2px(FavoriteListActtivity.this,90))*1.0/3);
        // Registered before the first request and unregistered in onDestroy, so events arrive for
        // the whole life of the screen.
        EventBus.getDefault().register(this);
        loadPage();
    }
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        EventBean eventBean=event.getMsg();
        // The event position indexes list_resume directly, placeholder included, so it must point
        // at a row that is already loaded.
        list_resume.get(eventBean.position).button_title=eventBean.title;
        list_resume.get(eventBean.position).is_click=eventBean.is_click;
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void init() {

        backIcon = (ImageView) findViewById(R.id.ibt_icon);
        backIcon.setVisibility(View.VISIBLE);
        backIcon.setOnClickListener(new FavoriteBackClickListener(this));
        titleView = (TextView) findViewById(R.id.txt_title);
        titleView.setText("关注");
        listView = (ListView) findViewById(R.id.lv_resumes);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        emptyText = (TextView) findViewById(R.id.empty_text);
        action_button = (BootstrapButton) findViewById(R.id.ac_button);
        emptyText.setText("暂无关注");
        action_button.setVisibility(View.GONE);

    }

    @Override
    public void onPause() {
        if (list_resume != null) {
            // The flag is only ever set to true here. Equal sizes leave the stored value as it
            // was.
            if (list_resume.size() != saveResumeSize) {
                SharedPreferenceUtil.putInfoBoolean(this, "isresumelistneedrefresh", true);
            }
        }
        super.onPause();
    }

    private void loadPage() {

        // pageIndex is sent as a decimal string and is also passed to post as a separate argument.
        map.put("pageId", pageIndex + "");
        CommonController.getInstance().post("http://api.jobapp.example/company/getMarkResumePreviewList",
                map, this, pageIndex, handler, ResumePreviewList.class);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_resume_list);
    }

    private void initList(ResumePreviewList data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list_resume == null) {
            list_resume = new ArrayList<>();
        }
        if (pageCount == 0 && data.pageInfo.num != 0) {
            pageCount = data.pageInfo.pageCount;
        }
        // Clearing the previous page's list leaves list_resume intact, because addAll already
        // copied its items there. The field is then pointed at the new page.
        list.clear();
        list = data.list;
        // The adapter is created once over list_resume, and later pages only change that list
        // before notifying.
        if (adapter == null) {
            adapter = new ResumePreviewAdapter(this, this, list_resume);
            listView.setAdapter(adapter);
        }
        if (pageCount != 0) {
            // after the first page, drop the trailing placeholder row before appending
            if (pageIndex != 1) {
                // An earlier page that still had pages after it ended with the placeholder, which
                // is therefore the adapter's last item at this point.
                adapter.remove(adapter.getItem(adapter.getCount() - 1));
            }
            list_resume.addAll(list);
            // while more pages remain, append a placeholder row without a resume id
            if (pageCount > pageIndex++) {
                ResumePreviewListItem item = new ResumePreviewListItem();
                item.resume_id = null;
                list_resume.add(item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Setters among these accessors return the value they stored, so a caller can assign and use
     * the result in one expression.
     */
    public static TextView setCountView(FavoriteListActtivity activity, TextView countView) {
        activity.countView = countView;
        return countView;
    }

    public static ListView getListView(FavoriteListActtivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getEmptyLayout(FavoriteListActtivity activity) {
        return activity.emptyLayout;
    }

    public static TextView getCountView(FavoriteListActtivity activity) {
        return activity.countView;
    }

    public static ResumePreviewAdapter getAdapter(FavoriteListActtivity activity) {
        return activity.adapter;
    }

    public static LinkedHashMap<String, String> getParamsMap(FavoriteListActtivity activity) {
        return activity.map;
    }

    public static DisplayImageOptions getDisplayOptions(FavoriteListActtivity activity) {
        return activity.options_loading;
    }

    public static int setTotalCount(FavoriteListActtivity activity, int total) {
        activity.total = total;
        return total;
    }

    public static int getTotalCount(FavoriteListActtivity activity) {
        return activity.total;
    }

    public static Handler getEventHandler(FavoriteListActtivity activity) {
        return activity.handler1;
    }

    public static ResumePreviewList setPreviewList(FavoriteListActtivity activity, ResumePreviewList resumePreviewList) {
        activity.resumePreviewList = resumePreviewList;
        return resumePreviewList;
    }

    public static ResumePreviewList getPreviewList(FavoriteListActtivity activity) {
        return activity.resumePreviewList;
    }

    public static List<ResumePreviewListItem> getResumeList(FavoriteListActtivity activity) {
        return activity.list_resume;
    }

    public static int setSavedSize(FavoriteListActtivity activity, int saveResumeSize) {
        activity.saveResumeSize = saveResumeSize;
        return saveResumeSize;
    }

    public static void reloadPage(FavoriteListActtivity activity) {
        activity.loadPage();
    }

    /**
     * Clears isloading and always returns false.
     */
    public static boolean hideLoading(FavoriteListActtivity activity) {
        activity.isloading = false;
        return false;
    }

    public static void onListLoaded(FavoriteListActtivity activity, ResumePreviewList data) {
        activity.initList(data);
    }
}
