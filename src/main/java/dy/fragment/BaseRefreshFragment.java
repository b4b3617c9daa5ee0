package dy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldavik.base.ui.view.loadmore.PullToRefreshHeaderView;

import dy.adapter.BaseAdapter;
import dy.bean.JobListResponse;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import unnamed.RefreshPtrHandler;
import unnamed.RetryClickListener;

/**
 * 下拉刷新列表的基类
 * <p>
 * A list that loads once the fragment is created and again on each pull, with a hint in place of
 * the list when the answer is empty or failed; a tap on the hint loads again. Subclasses give the
 * request and the adapter.
 */
public abstract class BaseRefreshFragment<T> extends SuperFragment {

    protected PtrFrameLayout ptrFrame;
    public RecyclerView mListView;
    protected View emptyLayout;
    protected TextView emptyText;
    protected BaseAdapter<T> adapter;

    /**
     * Set while a request is out, so a pull does not send a second one.
     */
    private boolean loading;
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_base_refresh, container, false);
        ptrFrame = (PtrFrameLayout) view.findViewById(R.id.ptr_frame);
        PullToRefreshHeaderView header = new PullToRefreshHeaderView(context);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new RefreshPtrHandler(this));

        mListView = (RecyclerView) view.findViewById(R.id.rv_list);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        adapter = createAdapter();
        mListView.setAdapter(adapter);

        emptyLayout = view.findViewById(R.id.empty_layout);
        emptyText = (TextView) view.findViewById(R.id.empty_text);
        emptyLayout.setOnClickListener(new RetryClickListener(this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        loading = false;
    }

    public boolean canRefresh() {
        return !loading;
    }

    /**
     * 下拉刷新
     */
    public void refresh() {
        doRequest();
    }

    /**
     * Sends the request; the answer replaces the list.
     */
    public void doRequest() {
        if (loading) {
            return;
        }
        loading = true;
        disposables.add(createRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showData, this::showError));
    }

    private void showData(JobListResponse<T> response) {
        loading = false;
        ptrFrame.refreshComplete();
        if (TextUtils.equals(response.getSuccess(), "1") && response.getList() != null && !response.getList().isEmpty()) {
            adapter.setData(response.getList());
            mListView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(response.getSuccess(), "1")) {
            showHint(emptyHint());
        } else {
            showHint(TextUtils.isEmpty(response.getError()) ? "加载失败，点击重试" : response.getError());
        }
    }

    private void showError(Throwable throwable) {
        loading = false;
        ptrFrame.refreshComplete();
        showHint("网络不给力，点击重试");
    }

    private void showHint(String hint) {
        emptyText.setText(hint);
        emptyLayout.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    protected abstract Observable<JobListResponse<T>> createRequest();

    protected abstract BaseAdapter<T> createAdapter();

    /**
     * Shown when the list is empty.
     */
    protected abstract String emptyHint();
}
