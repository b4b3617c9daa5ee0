/*
 * Base activity that registers itself with TaskManager and sets the layout from setBaseView. In
 * init it sets up views, listeners and data, then subscribes to the subclass's doRequest
 * observable. Each reply is unwrapped by handleResponse and handed to showData on the main thread.
 * Subscriptions collect in one CompositeDisposable that onDestroy disposes. Subclasses supply the
 * layout, request and display, and may override the init hooks, click handling and error display.
 */
package dy.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.peldavik.base.ui.toast.ToastUtil;
import com.peldavik.base.ui.view.navigation.NavigationListener;
import com.peldavik.base.ui.view.navigation.NavigationView;

import dy.api.HttpError;
import dy.api.NetErrorAction;
import dy.bean.JobResponse;
import dy.job.BaseActivity;
import dy.util.StatusBarUtils;
import dy.util.TaskManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * desc:改自定义BaseActivity
 * <p>
 */
public abstract class MyBaseActivity<T> extends BaseActivity implements View.OnClickListener, NavigationListener {
    protected NavigationView navigationView;

    /**
     * Created lazily by getCompositeDisposable and holds every subscription added through
     * addDisposable until onDestroy disposes them together.
     */
    private CompositeDisposable disposables;
    /**
     * Holds the list from the latest reply, set by handleResponse before showData runs.
     */
    protected T mData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with finshActivity in onDestroy, so the activity stays registered for its whole
        // life.
        TaskManager.getInstance().addActivity(this);
    }

    @Override
    public void init() {
        // Views come first so listeners and data loading can use them. The request is subscribed
        // last: results move to the main thread, handleResponse unwraps them, and showData gets
        // the list. Errors go to a NetErrorAction built around showError.
        initView();
        initListener();
        initData();
        try {
            addDisposable(doRequest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(jobResponse -> handleResponse(jobResponse))
                    .subscribe(this::showData, new NetErrorAction(this::showError)));
        } catch (Exception e) {
            // no request for this page (doRequest may return null)
        }
    }

    @Override
    public void loadViewLayout() {
        setContentView(setBaseView());
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onRightSecondClick() {

    }

    /**
     * 隐藏软键盘
     *
     * @param view 当前焦点所在的view
     */
    public void hideSoftWindow(View view) {
        // A null view is ignored, and the keyboard is hidden only while the input method is
        // active.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm.isActive())
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 获取当前请求的集合，没有则创建
     *
     * @return 当前集合
     */
    @Override
    public CompositeDisposable getCompositeDisposable() {
        // Lazy creation lets addDisposable and onDestroy work even if no request was ever made.
        if (disposables == null)
            disposables = new CompositeDisposable();
        return disposables;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }

    protected abstract int setBaseView();

    protected void initData() {
    }

    protected abstract Observable<JobResponse<T>> doRequest();

    protected abstract void showData(T t);

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still running, so no result is delivered to this activity
        // after destruction.
        getCompositeDisposable().dispose();
        TaskManager.getInstance().finshActivity(this);
    }

    protected void initListener() {

    }

    protected void initView() {
        // The bar is optional. In layouts without R.id.navigationBar, no listener is set and the
        // status bar color falls back to 0.
        navigationView = (NavigationView) findViewById(R.id.navigationBar);
        if (navigationView != null)
            navigationView.setOnNavigationListener(this);
        initStausBar();
    }

    public void initStausBar() {
        initStatusBar(navigationView != null ? navigationView.getmBackgroundColor() : 0);
    }

    /**
     * 设置statusBar
     *
     * @param colorId 传colorId
     */
    public void initStatusBar(int colorId) {
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        // 0 means leave the color alone. For example, Color.WHITE first switches to the dark
        // status bar theme and then sets white; any other non-zero color is only applied.
        if (colorId != 0) {
            if (colorId == Color.WHITE) {
                StatusBarUtils.setStatusBarDarkTheme(this, true);
            }
            StatusBarUtils.setStatusBarColor(this, colorId);
        }
    }

    private T handleResponse(JobResponse<T> response) {
        // Any success value other than 1 is reported through showError, using that value as the
        // code and the reply's error text as the message. The list is then stored in mData and
        // returned either way.
        if (response.getSuccess() != 1) {
            HttpError httpError = new HttpError();
            httpError.setCode(String.valueOf(response.getSuccess()));
            httpError.setMessage(response.getError());
            showError(httpError);
        }
        mData = response.getList();
        return response.getList();
    }

    protected void showError(HttpError httpError) {
        // The title comes from R.string.toast_error and the body is the error's message.
        toast(getString(R.string.toast_error), httpError.getMessage());
    }

    protected void toast(String title, String content) {
        ToastUtil.showToast(this, title, content, 0);
    }
}
