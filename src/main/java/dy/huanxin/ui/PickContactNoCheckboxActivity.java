package dy.huanxin.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import dy.activity.DemoHelper;
import dy.job.BaseActivity;
import unnamed.ContactNameComparator;
import unnamed.PickContactItemClickListener;

/**
 * 选一个联系人（按首字母排序的列表，点一行即选中），选中的用户名以 "username" 返回。
 */
public class PickContactNoCheckboxActivity extends BaseActivity implements View.OnClickListener {

    protected EaseTitleBar titleBar;
    protected ListView listView;
    protected List<EaseUser> contactList = new ArrayList<EaseUser>();

    @Override
    public void loadViewLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(this);
        titleBar.setTitle("选择联系人");
        titleBar.setRightLayoutVisibility(View.GONE);
        root.addView(titleBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        titleBar.setLeftLayoutClickListener(this);
        Map<String, EaseUser> contacts = DemoHelper.getInstance().getContactList();
        if (contacts != null) {
            contactList.addAll(contacts.values());
        }
        Collections.sort(contactList, new ContactNameComparator(this));
        listView.setAdapter(new ArrayAdapter<EaseUser>(this, 0, contactList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setText(getItem(position).getNick());
                return row;
            }
        });
        listView.setOnItemClickListener(new PickContactItemClickListener(this));
    }

    /** 返回按钮 */
    @Override
    public void onClick(View v) {
        finish();
    }

    /** 点了第 position 个联系人 */
    public void onListItemClick(int position) {
        setResult(RESULT_OK, new Intent().putExtra("username", contactList.get(position).getUsername()));
        finish();
    }
}
