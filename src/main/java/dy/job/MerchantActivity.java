/*
 * Shows a brand page with its details and job list. init reads merchantTitle and brandId from the
 * intent and puts brand_id into map; onCreate adds user_lat and user_lng from the application
 * object and posts map to the brand-info endpoint, and infoHandler receives the
 * EnterpriseInfoResp. map and mCache are not declared here, so they come from BaseActivity.
 * onResume reloads the job list from mCache. The static accessors let the handler, adapter and
 * listener classes that hold this activity read and fill its views, adapter, jobs, enterprise
 * info, logo URL and collectId.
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

import dy.bean.EnterpriseInfoResp;
import dy.bean.JobListItem;
import dy.controller.CommonController;

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantBackClickListener;
import unnamed.MerchantCollectClickListener;
import unnamed.MerchantCollectHandler;
import unnamed.MerchantDetailClickListener3;
import unnamed.MerchantInfoHandler2;
import unnamed.MerchantJobAdapter;
import unnamed.MerchantJobItemClickListener2;

public class MerchantActivity extends BaseActivity
{
    private String collectId;

    private String searchText="";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        displayOptions = new DisplayImageOptions.Builder()//
                .showImageOnLoading(R.drawable.face_bg)//
                .showImageForEmptyUri(R.drawable.face_bg)//
                .showImageOnFail(R.drawable.face_bg)//
                .cacheInMemory(true).cacheOnDisc(true)//
                .build();

        // The cast needs the application object to be a UILApplication, or it throws
        // ClassCastException; the coordinates are sent as their string forms.
        UILApplication  uilApplication=(UILApplication)this.getApplication();
        map.put("user_lat", uilApplication.curLat+"");
        map.put("user_lng", uilApplication.curLng+"");

        // The request sends whatever map holds at this point, so brand_id has to be in it by now.
        CommonController.getInstance().post("http://api.jobapp.example/UserV3/getBrandIndexV3", map, this,
                infoHandler, EnterpriseInfoResp.class);

    }

    @Override
    public void init()
    {
        merchantTitle=getIntent().getStringExtra("merchantTitle");
        brandId=getIntent().getStringExtra("brandId");
        // A missing brandId extra puts null into map under brand_id.
        map.put("brand_id", brandId);

        titleView=(TextView)findViewById(R.id.titleView);
        logoView=(ImageView)findViewById(R.id.logoImageView);
        contactButton=(BootstrapButton)findViewById(R.id.contactButton);


        // Clicks on the logo go to the collect listener.
        logoView.setOnClickListener(new MerchantCollectClickListener(this));
        addressView=(TextView)findViewById(R.id.addressView);
        nameView=(TextView)findViewById(R.id.brandNameView);

        titleView.setText("品牌");
        backButton=(ImageView)findViewById(R.id.backButton);
        // The layout id is spelled fovoriteButton, and the lookup has to match it.
        favoriteButton=(ImageView)findViewById(R.id.fovoriteButton);
        backButton.setVisibility(View.VISIBLE);
        /********************btn listener*************************/

        backButton.setOnClickListener(new MerchantBackClickListener(this));
        findViewById(R.id.detailLayout).setOnClickListener(new MerchantDetailClickListener3(this));

        jobListView=(ListView)findViewById(R.id.jobListView);
        jobListView.setOnItemClickListener(new MerchantJobItemClickListener2(this));

        headerLayout=(RelativeLayout)findViewById(R.id.headerLayout);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.white));
        emptyLayout=(RelativeLayout)findViewById(R.id.emptyLayout);
        emptyView=(TextView)findViewById(R.id.emptyView);
        applyButton=(BootstrapButton)findViewById(R.id.applyButton);
        // The empty-state text is set and its apply button hidden here; emptyLayout itself is left
        // as the layout defines it and is exposed through getEmptyLayout.
        emptyView.setText("该企业暂无招聘");
        applyButton.setVisibility(View.GONE);
    }

    @Override
    public void loadViewLayout()
    {
        setContentView(R.layout.activity_merchant);
    }

    @Override
    public void onResume(){
        super.onResume();
        //获得企业职位
        jobs=(List<JobListItem>)mCache.getAsObject("jobListItems");
        if(jobs==null){
            jobs=new ArrayList<>();
        }

    }



    private RelativeLayout headerLayout;
    private RelativeLayout emptyLayout;
    private TextView emptyView;
    private BootstrapButton applyButton;
    private ListView jobListView;
    private TextView titleView;
    private BootstrapButton contactButton;
    private ImageView logoView;//企业logo
    private String brandId;//品牌id
    private TextView addressView;
    private String merchantTitle;
    private MerchantJobAdapter jobAdapter;
    private TextView nameView;
    private List<JobListItem> jobs;
    private ImageView backButton;
    private ImageView favoriteButton;
    private String brandLogoUrl;

    private EnterpriseInfoResp enterpriseInfo;//获得企业信息相关

    /**
     * Both handlers are built by field initialisers with this activity, so they exist before
     * onCreate posts its request.
     */
    private Handler infoHandler=new MerchantInfoHandler2(this);
    private Handler jobsHandler=new MerchantCollectHandler(this);

    private DisplayImageOptions displayOptions;


    /********************************Utility********************************/
    public static List getJobs(MerchantActivity act){
        return act.jobs;
    }
    public static TextView getNameView(MerchantActivity act)
    {
        return act.nameView;
    }
    public static TextView getAddressView(MerchantActivity act)
    {
        return act.addressView;
    }
    public static MerchantJobAdapter getJobAdapter(MerchantActivity act)
    {
        return act.jobAdapter;
    }
    public static MerchantJobAdapter setJobAdapter(MerchantActivity act,MerchantJobAdapter adapter)
    {
        act.jobAdapter=adapter;
        return adapter;
    }
    /**
     * Replaces the job list and returns it, so a caller can set and use it in one expression.
     */
    public static List setJobs(MerchantActivity act, List list){
        act.jobs=list;
        return list;
    }

    public static ListView getJobListView(MerchantActivity act)
    {
        return act.jobListView;
    }
    public static EnterpriseInfoResp getEnterpriseInfo(MerchantActivity act)
    {
        return act.enterpriseInfo;
    }
    public static EnterpriseInfoResp setEnterpriseInfo(MerchantActivity act,EnterpriseInfoResp resp)
    {
        act.enterpriseInfo=resp;
        return resp;
    }
    public static String setBrandLogoUrl(MerchantActivity act,String url)
    {
        act.brandLogoUrl=url;
        return url;
    }
    public static ImageView getLogoView(MerchantActivity act)
    {
        return act.logoView;
    }
    public static ImageView getFavoriteButton(MerchantActivity act)
    {
        return act.favoriteButton;
    }
    public static String getMerchantTitle(MerchantActivity act)
    {
        return act.merchantTitle;
    }
    public static String getBrandLogoUrl(MerchantActivity act)
    {
        return act.brandLogoUrl;
    }
    public static DisplayImageOptions getDisplayOptions(MerchantActivity act)
    {
        return act.displayOptions;
    }
    public static String getBrandId(MerchantActivity act)
    {
        return act.brandId;
    }
    public static Handler getJobsHandler(MerchantActivity act)
    {
        return act.jobsHandler;
    }


    public static RelativeLayout getHeaderLayout(MerchantActivity act)
    {
        return act.headerLayout;
    }

    public static RelativeLayout getEmptyLayout(MerchantActivity act)
    {
        return act.emptyLayout;
    }

    public static BootstrapButton getContactButton(MerchantActivity act)
    {
        return act.contactButton;
    }

    /**
     * Stores and returns the id, so a caller can assign and use it in one expression.
     */
    public static String setCollectId(MerchantActivity activity, String collectId) {
        activity.collectId = collectId;
        return collectId;
    }

    public static String getCollectId(MerchantActivity activity) {
        return activity.collectId;
    }
}
