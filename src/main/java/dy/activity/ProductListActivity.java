package dy.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dy.bean.JobResponse;
import dy.bean.LinksBean;
import dy.bean.MyInfoResp;
import dy.controller.CommonController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProductLinkAdapter;
import unnamed.ProductListDataHandler;

/**
 * 商家的产品链接列表: 由“我的资料”带着 links 打开, 点一条进入修改; 回到本页时重新读取
 */
public class ProductListActivity extends MyBaseActivity<List<LinksBean>> {

    private RecyclerView productList;
    private ProductLinkAdapter adapter;
    private boolean firstShow = true;

    private Handler dataHandler = new ProductListDataHandler(this);

    @Override
    protected int setBaseView() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        super.initView();
        if (navigationView != null) {
            navigationView.setTextTitle("产品链接");
        }
        productList = (RecyclerView) findViewById(R.id.product_list);
        productList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductLinkAdapter(this, this);
        adapter.setItemClickListener((view, item, position) -> {
            Bundle b = new Bundle();
            b.putSerializable("link", (LinksBean) item);
            openActivity(AddProductActivity.class, b);
        });
        productList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        ArrayList<LinksBean> links = (ArrayList<LinksBean>) getIntent().getSerializableExtra("links");
        showData(links);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从修改页回来时重新取商家资料里的链接
        if (firstShow) {
            firstShow = false;
        } else {
            CommonController.getInstance().post("http://api.recruit.example/FastRecruit/getCompanyInfoV2", map,
                    this, dataHandler, MyInfoResp.class);
        }
    }

    @Override
    protected Observable<JobResponse<List<LinksBean>>> doRequest() {
        return null;
    }

    @Override
    public void showData(List<LinksBean> links) {
        if (links == null) {
            return;
        }
        adapter.setData(links);
    }
}
