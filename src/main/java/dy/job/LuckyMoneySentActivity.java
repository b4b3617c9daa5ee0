/*
 * Lists the records of a sent red packet one page at a time. onCreate builds the image options and
 * requests page 1 for the intent's order_id, and listHandler receives the reply. applyListResponse
 * merges each page into allItems, which backs the adapter, and appends a loading placeholder row
 * while more pages remain. refreshList requests whatever page pageIndex now points to. The static
 * accessors expose the header views, list, adapter and page list to the handler, adapter and
 * listener classes that hold this activity.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.LuckyMoneySentDetailInfo;
import dy.bean.LuckyMoneySentListResp;
import dy.controller.CommonController;
import dy.view.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.LuckyMoneySentCloseListener;
import unnamed.LuckyMoneySentDetailAdapter;
import unnamed.LuckyMoneySentHandler;

public class LuckyMoneySentActivity extends BaseActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        displayOptions = new DisplayImageOptions.Builder()//
                .showImageOnLoading(R.drawable.loadprofile)//
                .showImageForEmptyUri(R.drawable.loadprofile)//
                .showImageOnFail(R.drawable.loadprofile)//
                .considerExifParams(true)//
                .cacheInMemory(true).cacheOnDisc(true)//
                .build();

        //加载红包详细
        loadRecords();
    }

    @Override
    public void init()
    {
        titleView=(TextView)findViewById(R.id.titleView);
        backButton=(ImageView)findViewById(R.id.backButton);
        listView=(ListView)findViewById(R.id.listView);
        // Inflated with no parent so it is not attached anywhere; it becomes the list header
        // below, before applyListResponse sets any adapter.
        headerView= getLayoutInflater().inflate(R.layout.hb_sent_header, null);


        titleView.setText("招聘红包");
        backButton.setVisibility(View.VISIBLE);

        /*********************btn listener*************************/
        backButton.setOnClickListener(new LuckyMoneySentCloseListener(this));

        //list header
        headerAvatarView=(CircleImageView)headerView.findViewById(R.id.headImageView);
        headerNameView=(TextView)headerView.findViewById(R.id.nameView);
        headerTimeView=(TextView)headerView.findViewById(R.id.timeView);
        headerAmountView=(TextView)headerView.findViewById(R.id.infoView);
        // The header row is added ahead of all record rows, so record positions in the list are
        // offset by one.
        listView.addHeaderView(headerView);

    }

    @Override
    public void loadViewLayout()
    {
        setContentView(R.layout.activity_hb_sent);
    }

    private TextView titleView;
    private ImageView backButton;
    private View headerView;
    private CircleImageView headerAvatarView;
    private TextView headerNameView;
    private TextView headerTimeView;
    private TextView headerAmountView;
    private ListView listView;
    private LuckyMoneySentDetailAdapter adapter;
    private ArrayList<LuckyMoneySentDetailInfo> pageItems;//单页红包记录信息
    private ArrayList<LuckyMoneySentDetailInfo> allItems;//所有已加载过红包记录信息
    /**
     * Holds the next page to request; applyListResponse advances it after every merged page, and
     * refreshList then fetches that page.
     */
    private int pageIndex=1;//当前页数，默认第一页
    /**
     * Zero means the total is not yet known; applyListResponse sets it only once, from the first
     * response that reports a non-zero num.
     */
    private int pageCount=0;//总页数

    private Handler listHandler=new LuckyMoneySentHandler(this);

    //DisplayImageOptions
    private DisplayImageOptions displayOptions;

    public static ArrayList getPageItems(LuckyMoneySentActivity act)
    {
        return act.pageItems;
    }
    public static ArrayList setPageItems(LuckyMoneySentActivity act,ArrayList items)
    {
        act.pageItems=items;
        return items;
    }
    public static LuckyMoneySentDetailAdapter getAdapter(LuckyMoneySentActivity act)
    {
        return act.adapter;
    }
    public static LuckyMoneySentDetailAdapter setAdapter(LuckyMoneySentActivity act,LuckyMoneySentDetailAdapter adapter)
    {
        act.adapter=adapter;
        return adapter;
    }
    public static ListView getListView(LuckyMoneySentActivity act)
    {
        return act.listView;
    }

    public static CircleImageView getHeaderAvatarView(LuckyMoneySentActivity act)
    {
        return act.headerAvatarView;
    }
    public static DisplayImageOptions getDisplayOptions(LuckyMoneySentActivity act)
    {
        return act.displayOptions;
    }
    public static TextView getHeaderNameView(LuckyMoneySentActivity act)
    {
        return act.headerNameView;
    }
    public static TextView getHeaderTimeView(LuckyMoneySentActivity act)
    {
        return act.headerTimeView;
    }
    public static TextView getHeaderAmountView(LuckyMoneySentActivity act)
    {
        return act.headerAmountView;
    }

    /************************************************
     * 加载指定页红包记录
     * */
    private void loadRecords(){

        //上拉加载记录
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("order_id",getIntent().getStringExtra("order_id"));
        // The page number goes into the body as a string, and pageIndex is also passed separately
        // to postWithAK.
        map.put("page_id",pageIndex+"");

        CommonController.getInstance().postWithAK("http://jp.jobapp.example/jp/v1/wallet/getRedpackeDetail", map, this,pageIndex,
                listHandler, LuckyMoneySentListResp.class);
    }

    /********************************Utility********************************/
    public static void refreshList(LuckyMoneySentActivity act)
    {
        act.loadRecords();
    }
    public static void applyListResponse(LuckyMoneySentActivity act,LuckyMoneySentListResp listResp)
    {
        // Both lists are created lazily on the first response, so they never need to exist before
        // a reply arrives.
        if(act.pageItems==null){
            act.pageItems= new ArrayList<LuckyMoneySentDetailInfo>();
        }
        if(act.allItems==null){
            act.allItems= new ArrayList<LuckyMoneySentDetailInfo>();
        }
        // While pageCount stays 0, the merge block below is skipped entirely and no rows are
        // added.
        if(act.pageCount==0&&listResp.data.page.num!=0){
            act.pageCount=listResp.data.page.pageCount;
        }

        // Only the previous page's list is cleared, and allItems already holds its entries through
        // addAll, so shown rows survive; the reference then moves to the new response's list.
        act.pageItems.clear();
        act.pageItems=(ArrayList<LuckyMoneySentDetailInfo>)listResp.data.list;

        // The adapter is created once over allItems, so later pages only need
        // notifyDataSetChanged.
        if(act.adapter==null){
            act.adapter=new LuckyMoneySentDetailAdapter(act,act,act.allItems);
            act.listView.setAdapter(act.adapter);
        }

        if(act.pageCount!=0)//存在分页数据
        {
            //移除footer进度条
            if(act.pageIndex!=1){
                // From page 2 on, the last row is the placeholder appended after the previous
                // page, so it is removed before the new records are added.
                act.adapter.remove(act.adapter.getItem(act.adapter.getCount()-1));
            }
            act.allItems.addAll(act.pageItems);

            //添加footer进度
            if(act.pageCount>act.pageIndex++)
            {
                // The test compares pageIndex before its post-increment: with pageCount 3, merging
                // page 1 tests 3>1, adds this row and moves pageIndex to 2; merging page 3 tests
                // 3>3, adds nothing and still moves pageIndex to 4.
                LuckyMoneySentDetailInfo list=new LuckyMoneySentDetailInfo();
                list.true_name=null;//为null即认为是加载进度
                act.allItems.add(list);
            }
            // Runs only when paging data exists, after the placeholder is removed and the page
            // plus any new placeholder are appended.
            act.adapter.notifyDataSetChanged();
        }
    }



}
