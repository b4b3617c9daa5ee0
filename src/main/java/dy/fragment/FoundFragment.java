/*
 * Shows the discovery page: a ListView whose header holds four entry points, followed by an
 * article list fetched page by page. loadArticles posts the current pageId for ArticleHandler to
 * answer. appendArticlePage adds each page's items to moreArticles, the list bound to the adapter,
 * and keeps a trailing item with a null id while more pages remain. pageId advances only inside
 * appendArticlePage, so the next loadArticles call, for example through refreshArticles, asks for
 * the following page.
 */
package dy.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import dy.bean.ArticleListItem;
import dy.bean.ArticleResp;
import dy.controller.CommonController;
import dy.util.CurrentBottomState_DY;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleHandler;
import unnamed.PinClickListener;
import unnamed.AcademyClickListener2;
import unnamed.CityLoginClickListener;
import unnamed.FindJobByMapClickListener;
import unnamed.ArticleListAdapter2;

/**
 * 职言 首页
 */
public class FoundFragment extends SuperFragment {

	public static final String TAG = "mrp";
	
	private View headerView;
	private ListView articleList;
	private ArticleListAdapter2 articleAdapter;
	
	private List<ArticleListItem> articles;
	private List<ArticleListItem> moreArticles;
	
	private TextView titleText;

	/**
	 * Next page to request, starting at 1; pageCount stays 0 until a response with a nonzero
	 * server page count arrives.
	 */
	private int pageId = 1;
	private int pageCount = 0;
	
	private DisplayImageOptions imageOptions;

	private Handler articleHandler = new ArticleHandler(this);
	
	public static DisplayImageOptions getImageOptions(FoundFragment s) {
		return s.imageOptions;
	}
	
	public static void refreshArticles(FoundFragment s) {
		s.loadArticles();
		
	}

    /**
     * One fixed entry keeps the saved bundle non-empty, after the fragment is marked user-visible.
     */
    @Override
    public void onSaveInstanceState(Bundle oustate){
    	this.setUserVisibleHint(true);
        String workaround="WORKAROUND_FOR_BUG_19917_VALUE";
        oustate.putString("WORKAROUND_FOR_BUG_19917_KEY", workaround);
        super.onSaveInstanceState(oustate);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		CurrentBottomState_DY.changeBottomButtonsState_DY(activity, 1);
		
		// 如果显示的图片是后台下载的，建议配置cacheInMemory(true).cacheOnDisk(true) 注：后台线程载入过程中判断是否打开所显示图片的imageview容器已被复用，以决定是否取消载入
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.defaultpic)
				.showImageForEmptyUri(R.drawable.defaultpic)
				.displayer(new RoundedBitmapDisplayer(10))
				.considerExifParams(true)
				.showImageOnFail(R.drawable.defaultpic).cacheInMemory(true)
				.cacheOnDisk(true).build();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.ac_found, container, false);
		// Read once per view creation and handed to the listener, so a city chosen later is not
		// seen until the view is rebuilt.
		String cityId = SharedPreferenceUtil.getInfoString(context, "selectCityId");
		
		titleText = (TextView) view.findViewById(R.id.titletext);
		titleText.setText("发现");
		articleList = (ListView) view.findViewById(R.id.articleList);
		//设置策事列表
		headerView = getActivity().getLayoutInflater().inflate(R.layout.ac_found_header, null);
		// The header is added before any adapter is set. On a recreated view the existing adapter
		// is attached again, keeping the pages already loaded.
		articleList.addHeaderView(headerView);
		if (articleAdapter != null) {
			articleList.setAdapter(articleAdapter);
		}
		headerView.findViewById(R.id.layQuiz).setOnClickListener(new PinClickListener(this));
		headerView.findViewById(R.id.layAcademy).setOnClickListener(new AcademyClickListener2(this));
		headerView.findViewById(R.id.layResume).setOnClickListener(new CityLoginClickListener(this,cityId));
		headerView.findViewById(R.id.layPublish).setOnClickListener(new FindJobByMapClickListener(this));
		
		return view;
	}
	
	@Override
	 public void onResume(){
	  super.onResume();
	  SDKInitializer.initialize(getActivity().getApplication());
	 }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// 请求网络
		loadArticles();
	}
	
	/**
	 * 加载策事（分页）
	 */
	private void loadArticles() {
		// pageId is sent as a string parameter and is also passed to post as its own argument.
		map.put("page_id", ""+pageId);
		CommonController.getInstance().post(
				"http://api.recruit.example/Article/article_list",
				map, context, pageId, articleHandler, ArticleResp.class);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	
	/**
	 * 添加每一页策事
	 */
	public static void appendArticlePage(FoundFragment f, ArticleResp resp) {
		if (f.articles == null) {
			f.articles = new ArrayList<ArticleListItem>();
		}
		if (f.moreArticles == null) {
			f.moreArticles = new ArrayList<ArticleListItem>();
		}
		// The page count is computed once, as the ceiling of total / 10: total 25 gives (25 - 1) /
		// 10 + 1 = 3, and total 20 gives 2.
		if (f.pageCount == 0 && resp.pageInfo.pageCount != 0) {
			f.pageCount = (resp.pageInfo.total - 1) / 10 + 1 ;
		}
		f.articles.clear();
		
		f.articles = resp.list;
		if (f.articleAdapter == null) {
			f.articleAdapter = new ArticleListAdapter2(f, f.context,
					f.moreArticles);
			f.articleList.setAdapter(f.articleAdapter);
		}
		// When pageCount is still 0, nothing is added and pageId does not move.
		if (f.pageCount != 0) {

			// 去掉"更多"
			if(f.pageId != 1 ){
				// From the second page on, the adapter's last item is the null-id placeholder
				// added for the previous page, so it is removed before the new items go in.
				f.articleAdapter.remove(f.articleAdapter.getItem(f.articleAdapter.getCount()-1));
			}
			// The comparison below uses pageId before it is incremented. With pageCount 3, pages 1
			// and 2 add the placeholder and move pageId to 2 and 3; page 3 compares 3 > 3, adds
			// none and leaves pageId at 4.
			f.moreArticles.addAll(f.articles);
			
			//当前页存在更多记录
			if (f.pageCount > f.pageId++) {
				// 最后增加"更多"
				ArticleListItem itemMore = new ArticleListItem();
				itemMore.id = null;
				f.moreArticles.add(itemMore);
			}
			f.articleAdapter.notifyDataSetChanged();
		}
	}
}
