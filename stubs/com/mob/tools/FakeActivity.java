// Stand-in for MobTools (com.mob.tools.FakeActivity), the page base class of the app's sharing screens (dy.share):
// a page is a plain object that shows in a host screen (FakeActivityHost), which calls its onCreate() with
// itself as the context; finish() closes the host and hands the page's result to the page that asked for it.
package com.mob.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;

/**
 * 不是 Activity 的页面：show 打开一个宿主界面来显示它，finish 关闭宿主，结果交给 showForResult 指定的页面。
 */
public class FakeActivity {

    private Activity activity;
    private FakeActivity resultReceiver;
    private HashMap<String, Object> result;

    public FakeActivity() {
    }

    /** 宿主界面创建好了：页面开始显示 */
    void attach(Activity activity) {
        this.activity = activity;
        onCreate();
    }

    /** 页面显示时调用，在这里 setContentView */
    public void onCreate() {
    }

    /** 用 showForResult 打开的页面关闭时，收到它的结果（没设结果时为 null） */
    public void onResult(HashMap<String, Object> data) {
    }

    /** 宿主界面；页面显示之前为 null */
    public Context getContext() {
        return activity;
    }

    public void setContentView(View view) {
        activity.setContentView(view);
    }

    /** 关闭时交给接收者的结果 */
    public void setResult(HashMap<String, Object> result) {
        this.result = result;
    }

    /** 在宿主界面里打开本页面；intent 可为 null */
    public void show(Context context, Intent intent) {
        Intent host = intent == null ? new Intent() : new Intent(intent);
        host.setClass(context, FakeActivityHost.class);
        host.putExtra(FakeActivityHost.EXTRA_PAGE, FakeActivityHost.register(this));
        if (!(context instanceof Activity)) {
            host.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(host);
    }

    /** 打开本页面，关闭时把结果交给 resultReceiver.onResult */
    public void showForResult(Context context, Intent intent, FakeActivity resultReceiver) {
        this.resultReceiver = resultReceiver;
        show(context, intent);
    }

    /** 关闭本页面（宿主界面），把结果交给接收者 */
    public void finish() {
        if (activity != null) {
            activity.finish();
        }
        if (resultReceiver != null) {
            resultReceiver.onResult(result);
        }
    }
}
