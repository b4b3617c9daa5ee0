/*
 * Shows a paged list of articles under a fixed header with search and academy entries. Each
 * request puts the current page number into the shared request map and hands the response to
 * resultHandler. onArticlesLoaded appends each page to displayList, the single list behind one
 * adapter, and adds an item with a null id while more pages remain. currentPage moves forward only
 * after a page with a nonzero page count is shown, so the next request asks for the following
 * page. The static methods let the helper listener and handler classes reach this fragment's
 * private state.
 */
package dy.dz.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.ArticleListItem;
import dy.bean.ArticleResp;
import dy.controller.CommonController;
import dy.util.CurrentBottomState_DY;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ArticleRespHandler;
import unnamed.SelectPersonClickListener;
import unnamed.AcademyClickListener;
import unnamed.ArticleListAdapter;

/**
 * 发现页：文章列表
 */

public class DZFoundFragment extends dy.fragment.SuperFragment{

    public static final String TAG = "mrp";
    private TextView titleText;
    private ListView listView;
    private List<ArticleListItem> articleList;
    private ArticleListAdapter articleAdapter;
    /**
     * Page to request next. It starts at 1 and is incremented in onArticlesLoaded after each shown
     * page.
     */
    private int currentPage = 1;
    /**
     * Total number of pages. 0 means not yet known, and it is set once, from the first response
     * whose server page count is nonzero.
     */
    private int pageCount = 0;
    /**
     * Backing list for the adapter. It holds every loaded article plus, while pages remain, one
     * trailing item whose id is null.
     */
    private List<ArticleListItem> displayList;
    private View headerView;
    private DisplayImageOptions imageOptions;
    private Handler resultHandler = new ArticleRespHandler(this);

    @Override
    public void onSaveInstanceState(Bundle outState) {
        setUserVisibleHint(true);
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentBottomState_DY.changeBottomButtonsState_DY(activity, 1);

        // Article images show default_img while loading, for an empty URI and on failure. They are
        // drawn with corners rounded by 10 and cached in memory and on disk.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .displayer(new RoundedBitmapDisplayer(10))
                .considerExifParams(true)
                .showImageOnFail(R.drawable.default_img)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dy_found,container,false);
        titleText = (TextView) view.findViewById(R.id.center_text);
        titleText.setText("发现");
        listView = (ListView) view.findViewById(R.id.articles_list_view);
        headerView = getActivity().getLayoutInflater().inflate(R.layout.header_for_findfragment, null);
        // The header is added before any adapter is set. When the view is recreated, the adapter
        // kept from earlier loads is attached again, so pages already loaded reappear.
        listView.addHeaderView(headerView);
        if (articleAdapter != null) {
            listView.setAdapter(articleAdapter);
        }

        headerView.findViewById(R.id.art_search_click_layout).setOnClickListener(new SelectPersonClickListener(DZFoundFragment.this));
        headerView.findViewById(R.id.academy_click_layout).setOnClickListener(new AcademyClickListener(DZFoundFragment.this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        SDKInitializer.initialize(getActivity().getApplication());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first request goes out once the host activity exists, using currentPage, which is 1
        // on a fresh fragment.
        loadArticleList();
    }

    private void loadArticleList () {
        // The shared map keeps page_id between calls, so each request overwrites it with the
        // current page.
        map.put("page_id", currentPage + "");
        CommonController.getInstance().post("http://api.recruit.example/Article/article_list",map,context,
                currentPage,resultHandler, ArticleResp.class);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Merges one page response into the list. It sets and notifies the adapter of listView, so it
     * must run on the UI thread.
     */
    public static void onArticlesLoaded(DZFoundFragment self,ArticleResp result) {
        if (null == self.articleList) {
            self.articleList = new ArrayList<ArticleListItem>();
        }

        if (null == self.displayList) {
            self.displayList = new ArrayList<ArticleListItem>();
        }

        // 总页数为0时按总条数重新计算（每页10条）
        if(self.pageCount == 0){
            if(result.pageInfo.pageCount != 0){
                self.pageCount = (result.pageInfo.total-1)/10+1;
            }
        }

        // Clearing empties only the previous page's list, whose items were already copied into
        // displayList.
        self.articleList.clear();
        self.articleList = result.list;


        // The adapter is created only once, on the first response, and is bound to displayList.
        if ( null == self.articleAdapter ) {
            self.articleAdapter = new ArticleListAdapter(self,self.context, self.displayList);
            self.listView.setAdapter(self.articleAdapter);
        }


        if (0 != self.pageCount) {
            // On later pages the adapter's last item is the placeholder added after the previous
            // page. It is removed before the new items are appended.
            if (1 != self.currentPage ) {
                self.articleAdapter.remove(self.articleAdapter.getItem(self.articleAdapter.getCount()-1));
            }

            self.displayList.addAll(self.articleList);

            //还有下一页的数据，是否要加载更多的item
            if(self.pageCount > self.currentPage++ )   {
                ArticleListItem bean = new ArticleListItem();
                bean.id = null;
                self.displayList.add(bean);
            }
            self.articleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All three context getters return the same context field.
     */
    public static Context getFragmentContext(DZFoundFragment self) {
        return self.context;
    }

    public static Context getHostContext(DZFoundFragment self) {
        return self.context;
    }

    public static Context getCurrentContext(DZFoundFragment self) {
        return self.context;
    }

    public static DisplayImageOptions getImageOptions(DZFoundFragment self) {
        return self.imageOptions;
    }

    public static ImageLoader getImageLoader(DZFoundFragment self) {
        return self.imageLoader;
    }

    public static void requestArticles(DZFoundFragment self) {
        self.loadArticleList();
    }

    /**
     * Both map getters return the same shared map that loadArticleList writes page_id into.
     */
    public static LinkedHashMap getRequestMap(DZFoundFragment self) {
        return self.map;
    }

    public static LinkedHashMap getParamMap(DZFoundFragment self) {
        return self.map;
    }
}
