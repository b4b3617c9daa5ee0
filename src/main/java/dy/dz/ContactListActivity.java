/*
 * Shows a company's contacts: onCreate posts a request whose ContactListResp goes to loadHandler,
 * and a later result code of 21 from a child screen repeats that request. showContacts then
 * switches between the list and the empty layout, building a new adapter for a non-empty list.
 * Adding and deleting run through handler and listener classes outside this activity, which read
 * and change its state (the contact list, the delete position, the dialog and code) through the
 * static accessors.
 */
package dy.dz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.bean.ContactListResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.view.MyDialog;

import unnamed.ContactListAddButtonListener;
import unnamed.ContactListAddListener;
import unnamed.ContactListAdapter;
import unnamed.ContactListCloseListener;
import unnamed.ContactListDeleteHandler;
import unnamed.ContactListLoadHandler;

/**
 * 企业联系人列表
 */
public class ContactListActivity extends BaseActivity {
    /**
     * Held only through getDeletePosition and setDeletePosition; nothing in this class reads it
     * directly.
     */
    private int deletePosition;

    private RelativeLayout listLayout;      //联系人列表界面
    private RelativeLayout emptyLayout;     //联系人为空界面
    private ListView listView;
    private ImageView backView;
    private TextView titleView;
    private TextView addView;
    private Handler deleteHandler = new ContactListDeleteHandler(this);
    private TextView emptyText;
    private BootstrapButton addButton1;
    private View headerView;
    private ContactListAdapter adapter;
    private ContactListResp contactList;
    private String from;
    /**
     * Like deletePosition, only stored and read through getCode and setCode.
     */
    private int code;

    public static int getCode(ContactListActivity activity) {
        return activity.code;
    }

    /**
     * Returns the value just assigned, the same shape as the other static setters here.
     */
    public static int setCode(ContactListActivity activity, int code) {
        activity.code = code;
        return code;
    }

    public static ContactListResp setContactList(ContactListActivity activity, ContactListResp contactList) {
        activity.contactList = contactList;
        return contactList;
    }

    public static MyDialog setMyDialog(ContactListActivity activity, MyDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static ContactListResp getContactList(ContactListActivity activity) {
        return activity.contactList;
    }

    public static ContactListAdapter getAdapter(ContactListActivity activity) {
        return activity.adapter;
    }

    public static ListView getListView(ContactListActivity activity) {
        return activity.listView;
    }

    public static RelativeLayout getListLayout(ContactListActivity activity) {
        return activity.listLayout;
    }

    public static View getHeaderView(ContactListActivity activity) {
        return activity.headerView;
    }

    public static RelativeLayout getEmptyLayout(ContactListActivity activity) {
        return activity.emptyLayout;
    }

    public static String getFrom(ContactListActivity activity) {
        return activity.from;
    }

    /**
     * Declared after the accessors but still a field initializer, so it exists before onCreate
     * passes it to the request.
     */
    private Handler loadHandler = new ContactListLoadHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        from = getIntent().getStringExtra("from");

        // Sends the inherited map field; the response, parsed as ContactListResp, is delivered to
        // loadHandler rather than returned here.
        CommonController.getInstance().post("http://api.recruit.example/company/getContactList", map, this, loadHandler, ContactListResp.class);
    }


    /**
     * Only calls super, so coming back to this screen does not reload the list; reloading happens
     * in onActivityResult.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    public static Handler getDeleteHandler(ContactListActivity activity) {
        return activity.deleteHandler;
    }

    public static MyDialog getMyDialog(ContactListActivity activity) {
        return activity.myDialog;
    }

    /**
     * Same field as getMyDialog; setDialog and setMyDialog likewise both write myDialog, so either
     * pair can be used.
     */
    public static MyDialog getDialog(ContactListActivity activity) {
        return activity.myDialog;
    }

    @Override
    public void loadViewLayout() {
        setContentView(2131493052);
    }

    @Override
    public void init() {
        backView = (ImageView) findViewById(R.id.iv_header_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new ContactListCloseListener(this));

        titleView = (TextView) findViewById(R.id.tv_header_title);
        headerView = findViewById(R.id.title_header);
        titleView.setText("联系人");

        addView = (TextView) findViewById(R.id.tv_header_apply);
        addView.setText("添加");
        // The header's add text starts hidden; getAddLayout hands it out so other code can change
        // its visibility.
        addView.setVisibility(View.GONE);

        listView = (ListView) findViewById(R.id.contact_listView);
        listLayout = (RelativeLayout) findViewById(R.id.list_layout);
        emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);

        emptyText = (TextView) findViewById(R.id.item_txt);
        addButton1 = (BootstrapButton) findViewById(R.id.add_web_btn);

        emptyText.setText("暂时没有联系人");
        addButton1.setText("添加联系人");

        addButton1.setOnClickListener(new ContactListAddListener(this));
        addView.setOnClickListener(new ContactListAddButtonListener(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("resultcode=" + resultCode);
        // Only result code 21 triggers a reload; any other result, including a child closed
        // without a result, leaves the current list in place.
        if (resultCode == 21) {
            CommonController.getInstance().post("http://api.recruit.example/company/getContactList", map, this, loadHandler, ContactListResp.class);
        }
    }

    public static void showContacts(ContactListActivity activity, ContactListResp contactList) {
        // Expects contactList and its list to be non-null. Only listView and emptyLayout are
        // toggled here; listLayout keeps whatever visibility it already has.
        if (contactList.list.size() > 0) {
            activity.listView.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
            // A fresh adapter per call, stored so getAdapter returns the one currently attached to
            // the list.
            activity.adapter = new ContactListAdapter(activity, activity, contactList.list);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.listView.setVisibility(View.GONE);
            activity.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public static MyDialog setDialog(ContactListActivity activity, MyDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static int getDeletePosition(ContactListActivity activity) {
        return activity.deletePosition;
    }

    public static int setDeletePosition(ContactListActivity activity, int deletePosition) {
        activity.deletePosition = deletePosition;
        return deletePosition;
    }


    /**
     * Despite its name, returns the header's add TextView, not a layout.
     */
    public static TextView getAddLayout(ContactListActivity activity) {
        return activity.addView;
    }
}
