// Stand-in for MobTools (com.mob.tools): the host screen of a FakeActivity page (see FakeActivity.show).
// The manifest declares it: <activity android:name="com.mob.tools.FakeActivityHost" />
package com.mob.tools;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

/**
 * 显示一个 FakeActivity 页面的界面：页面由 show 登记，按 intent 里的编号取出。
 */
public class FakeActivityHost extends Activity {

    static final String EXTRA_PAGE = "com.mob.tools.page";

    private static final HashMap<String, FakeActivity> PAGES = new HashMap<String, FakeActivity>();
    private static int lastId;

    /** 登记一个要显示的页面，返回它的编号 */
    static synchronized String register(FakeActivity page) {
        String id = String.valueOf(++lastId);
        PAGES.put(id, page);
        return id;
    }

    private static synchronized FakeActivity pageOf(String id, boolean remove) {
        return remove ? PAGES.remove(id) : PAGES.get(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FakeActivity page = pageOf(getIntent().getStringExtra(EXTRA_PAGE), false);
        if (page == null) {
            // 进程重建后页面已不在
            finish();
            return;
        }
        page.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            pageOf(getIntent().getStringExtra(EXTRA_PAGE), true);
        }
    }
}
