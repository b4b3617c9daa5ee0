/*
 * Shows the list of industries loaded from the server in a RecyclerView and hands the one the user
 * taps back to the screen that launched this one. The search box has its text watched by an
 * IndustrySearchWatcher, which gets this activity. The static getIndustryAdapter exposes the
 * adapter, which exists only once showData has run.
 */
package dy.activity.register;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldavik.base.ui.view.font.FontEditText;

import dy.activity.MyBaseActivity;
import dy.adapter.BaseAdapter;
import dy.adapter.IndustryAdapter;
import dy.api.Api;
import dy.bean.DzPositionData;
import dy.bean.JobResponse;
import dy.bean.PositionListData;

import io.reactivex.Observable;

import unnamed.IndustrySearchWatcher;

public class IndustryActivity extends MyBaseActivity<DzPositionData>
        implements BaseAdapter.onItemClickListener<PositionListData> {

    private IndustryAdapter adapter;
    private FontEditText searchEdit;

    @Override
    public Observable<JobResponse<DzPositionData>> doRequest() {
        return Api.getInstance().getIndustryPosition();
    }

    /**
     * Called with the fetched data. It creates the adapter here rather than in initView, so
     * adapter stays null until the industries have loaded.
     */
    @Override
    protected void showData(DzPositionData position) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_industry);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IndustryAdapter(this);
        adapter.setData(position.industries);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int setBaseView() {
        return R.layout.industry_activity_layout;
    }

    @Override
    public void initView() {
        super.initView();
        searchEdit = (FontEditText) findViewById(R.id.et_search);
        searchEdit.addTextChangedListener(new IndustrySearchWatcher(this));
        findViewById(R.id.iv_clear_search).setOnClickListener(this::clearSearch);
    }

    private void clearSearch(View view) {
        searchEdit.setText("");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClick(View v, final PositionListData data, int position) {
        // The picked item goes back under the "industry" extra with RESULT_OK, and then the screen
        // closes.
        Intent intent = new Intent();
        intent.putExtra("industry", data);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    public static IndustryAdapter getIndustryAdapter(IndustryActivity activity){
       return activity.adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard that the search field may have opened.
        hideSoftWindow(searchEdit);
    }
}
