/*
 * Common base for the app's activities. It fixes the onCreate order so that subclasses set their
 * content view in loadViewLayout and look up views in init, and it sets up the status bar in
 * between. It also offers a shared request-parameter map, an image loader, a cache and helpers to
 * launch other activities. Pause and resume are reported to StatService and MobclickAgent, and
 * collected Rx subscriptions are disposed when the activity is destroyed.
 */
package dy.job;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

import dy.util.ACache;
import dy.util.StatusBarUtils;
import dy.view.MyDialog;
import dy.view.MyDialogV2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;

/**
 * Activity类的基类
 */

public abstract class BaseActivity extends AppCompatActivity {

    /*
  disposables用于统一管理观察者
  在onDestroy方法中通过disposables.dispose()切断对生命周期外的activity的持有
   */
    private CompositeDisposable disposables;

    public ImageLoader imageLoader = ImageLoader.getInstance();
    public ACache mCache;
    /**
     * Request parameters shared by every post from the activity. LinkedHashMap keeps keys in
     * insertion order, and entries stay from one request to the next unless a subclass removes
     * them.
     */
    public LinkedHashMap<String, String> map = new LinkedHashMap<>();
    public MyDialog myDialog;
    public MyDialogV2 myDialogV2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCache = ACache.get(this);
        loadViewLayout();
        iniStatusBar();
        init();
    }

    public void iniStatusBar() {
        // The root view fits the system windows, so content is not drawn under the translucent
        // status bar, which is tinted with R.color.main.
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.main));
    }

    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    /**
     * 界面有跳转时使用该方法
     *
     * @param pClass 跳转到的Activity
     * @param pBundle bundle
     */
    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * 界面有去有回时使用该方法
     *
     * @param pClass 跳转到的Activity
     * @param pBundle bundle
     */
    public void openActivity(Class<?> pClass, Bundle pBundle,int requestCode) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // The result comes back to onActivityResult with this requestCode.
        startActivityForResult(intent,requestCode);
    }

    /**
     * 界面有去有回时使用该方法
     *
     * @param pClass 跳转到的Activity
     */
    public void openActivity(Class<?> pClass,int requestCode) {
        Intent intent = new Intent(this, pClass);
        startActivityForResult(intent,requestCode);
    }

    /**
     * 跳转页面
     *
     * @param pAction action
     */
    protected void openActivity(String pAction) {
        openActivity(pAction, null);
    }

    /**
     * 跳转页面
     *
     * @param pAction action
     * @param pBundle bundle
     */
    protected void openActivity(String pAction, Bundle pBundle) {
        // An implicit intent resolved by action. startActivity throws ActivityNotFoundException if
        // no activity handles it.
        Intent intent = new Intent(pAction);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    public abstract void loadViewLayout();

    public abstract void init();


    /**
     * baseActivtiy中管理观察者
     */
    public CompositeDisposable getCompositeDisposable() {
        // Created lazily so addDisposable works at any point in the lifecycle.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    public void addDisposable(Disposable disposable) {
        getCompositeDisposable().add(disposable);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Kept paired with the calls in onResume so both analytics services see matching pause and
        // resume.
        StatService.onPause(this);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once disposed, the CompositeDisposable also disposes anything added to it later, at
        // once.
        getCompositeDisposable().dispose();
    }

}
