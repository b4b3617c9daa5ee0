/*
 * Builds the merchant profile form. On creation it posts two requests with the inherited parameter
 * map: one for scale data and one for existing company info, each answered on its own Handler.
 * Region choice runs through full-screen dialogs. showAreaDialog lists provinces read from a local
 * SQLite database and slides between two list views, with cityChosen recording which level is
 * showing and dealSecond stepping back one level. Contact and map picks come back through
 * onActivityResult, which updates the views and the insertion-ordered extraInfo map. The static
 * accessors let the separate listener and handler classes read and write this activity's private
 * state.
 */
package dy.dz;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.CompanyInfoListResp;
import dy.bean.ContactItem;
import dy.bean.ScaleResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.AnimationController;
import dy.util.DBManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.MerchantInfoCloseListener2;
import unnamed.MerchantInfoDialogCancelListener;
import unnamed.MerchantInfoSaveHandler;
import unnamed.ScaleClickListener;
import unnamed.ActionClickListener;
import unnamed.ContactPickClickListener;
import unnamed.MapPickClickListener;
import unnamed.SaveMerchantClickListener;
import unnamed.KeyboardHideTouchListener;
import unnamed.ScaleResultHandler;
import unnamed.CompanyInfoHandler;
import unnamed.DialogCancelClickListener7;
import unnamed.CategoryPickEvent;
import unnamed.DialogDismissClickListener4;
import unnamed.SecondLevelOpenClickListener;
import unnamed.CategorySelectEvent;
import unnamed.BackKeyListener2;

public class MerchantInfoActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private TextView cityView;
    private TextView districtView;
    private TextView townView;
    private TextView streetView;
    private EditText detailEdit;
    private TextView contactView;
    private TextView addressView;
    private EditText contactEdit;
    private ScrollView scrollView;

    /**
     * Replaced whenever a result with request code 20 and result code 21 arrives; stays null until
     * the first such pick.
     */
    private ContactItem contact;
    /**
     * Only getAddress and setAddress touch this field in this class; nothing here assigns it
     * directly.
     */
    private String address;
    //是否正在显示二级列表
    private boolean cityChosen;
   //商家规模信息集合
    private ScaleResp scale ;

    /**
     * Stored through setCompanyInfo; its type is the one the company info request in onCreate is
     * parsed into.
     */
    private CompanyInfoListResp companyInfo;
    //商家Map
    private LinkedHashMap<String, String> extraInfo  = new LinkedHashMap<String, String>();


    private Handler scaleHandler = new MerchantInfoSaveHandler(MerchantInfoActivity.this);

    /**
     * Callback for the scale request posted in onCreate, which parses the response as ScaleResp.
     */
    private Handler companyHandler = new ScaleResultHandler(MerchantInfoActivity.this);

    /**
     * Callback for the company info request posted in onCreate, which parses the response as
     * CompanyInfoListResp.
     */
    private Handler companyInfoHandler = new CompanyInfoHandler(MerchantInfoActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests send the same inherited parameter map, and each result goes to its own
        // handler and response class.
        CommonController.getInstance().post("http://api.xiaomei.net.cn/company/getScale", map, MerchantInfoActivity.this, companyHandler, ScaleResp.class);
        CommonController.getInstance().post("http://api.xiaomei.net.cn/company/getCompanyInfo", map, MerchantInfoActivity.this, companyInfoHandler, CompanyInfoListResp.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 20 with result code 21 delivers a ContactItem under the "contactitem"
        // extra. Any other result code, such as a cancel, leaves contact and contactView
        // unchanged.
        if (requestCode == 20) {
            if (resultCode == 21) {
                // Assumes the result Intent carries extras whenever the result code is 21.
                contact = (ContactItem) data.getExtras().getSerializable(
                        "contactitem");
                contactView.setText(contact.title);

            }
        } else if (requestCode == 40) {
            if (resultCode == 21) {
                // A longitude of 0 or below skips the whole update, so extraInfo keeps its old
                // entries. That includes the default 0 returned when the extra is missing.
                if(data.getDoubleExtra("currentlng",0)>0){
                    System.out.println("lng="+data.getDoubleExtra("currentlng",0)+" lat ="+data.getDoubleExtra("currentlat",0));
                    String temp = data.getStringExtra("street");
                    // An empty street leaves the address text and the "street" key as they were,
                    // but lat and lng below are still stored. For example, street "X" is shown as
                    // "X 附近" in blue.
                    if (!TextUtils.isEmpty(temp)) {
                        addressView.setText(temp + " 附近");
                        addressView.setTextColor(getResources().getColor(R.color.blue));
                        extraInfo.put("street",temp);
                    }
                    // Coordinates are stored as strings by concatenating with "", so 30.5 becomes
                    // "30.5". A later pick overwrites the same keys instead of adding new entries.
                    extraInfo.put("lat",""+data.getDoubleExtra("currentlat",0));
                    extraInfo.put("lng",""+data.getDoubleExtra("currentlng",0));
                }
            }
        }
    }

    /**
     * Handles a back step in the two-level region dialog. While the second list is showing, it
     * slides the area list out to the right, slides the first list back in and clears cityChosen.
     * On the first level it cancels the dialog instead.
     */
    public void dealSecond(Dialog mCitySelectedDialog, AnimationController animationController, ListView cityListView, ListView areaListView) {
        if (cityChosen) {
            // slide out area select page
            animationController.slideRightOut(areaListView, 1000, 0);

            // slide in city select page
            animationController.slideLeftIn(cityListView, 1000, 0);

            // Resetting here makes the next back press, now on the first level, close the dialog.
            cityChosen = false;
        } else {
            mCitySelectedDialog.cancel();
        }
    }

    /**
     * Reads every row of the province table into CategoryItemBean entries. It takes "code" by
     * column name and decodes the display name from the bytes in column index 2 as GBK.
     */
    private List<CategoryItemBean> loadProvinces() {
        DBManager dbm = new DBManager(this);
        dbm.openDatabase();
        SQLiteDatabase db = dbm.getDatabase();
        List<CategoryItemBean> provinceItems = new ArrayList<CategoryItemBean>();
        try {
            Cursor c = db.rawQuery("select * from province", null);
            c.moveToFirst();
            // The loop adds every row except the last and stops once the cursor sits on the last
            // row; the block after it adds that final row. With three rows, the loop adds rows 1
            // and 2 and the trailing block adds row 3.
            while (!c.isLast()) {
                String code = c
                        .getString(c.getColumnIndex("code"));
                byte[] data = c.getBlob(2);
                // Decoding with a named charset can throw the checked
                // UnsupportedEncodingException, which is one reason this body sits inside the try.
                String name = new String(data, "gbk");
                provinceItems.add(new CategoryItemBean(6, code,name));
                c.moveToNext();
            }
            String code = c.getString(c
                    .getColumnIndex("code"));
            byte[] data = c.getBlob(2);
            String name = new String(data, "gbk");
            provinceItems.add(new CategoryItemBean(6, code, name));
        } catch (Exception e) {
        }
        // Any exception is swallowed, including reading from an empty result where the cursor has
        // no current row. The caller then receives only the rows collected so far, possibly none.
        dbm.closeDatabase();
        db.close();
        return provinceItems;
    }

    /**
     * Uses the same read pattern as loadProvinces, but filters on the parent code, which is bound
     * as a query argument. An unknown pcode ends in the swallowed exception and returns an empty
     * list.
     */
    public List<CategoryItemBean> getCity(String pcode) {
        DBManager dbm = new DBManager(this);
        dbm.openDatabase();
        SQLiteDatabase db = dbm.getDatabase();
        List<CategoryItemBean> cityItems = new ArrayList<CategoryItemBean>();
        try {
            Cursor c = db.rawQuery("select * from city where pcode=?", new String[]{pcode});
            c.moveToFirst();
            while (!c.isLast()) {
                String code = c
                        .getString(c.getColumnIndex("code"));
                byte[] data = c.getBlob(2);
                String name = new String(data, "gbk");
                cityItems.add(new CategoryItemBean(6, code,name));
                c.moveToNext();
            }
            String code = c.getString(c
                    .getColumnIndex("code"));
            byte[] data = c.getBlob(2);
            String name = new String(data, "gbk");
            cityItems.add(new CategoryItemBean(6, code, name));
        } catch (Exception e) {
        }
        dbm.closeDatabase();
        db.close();
        return cityItems;
    }



    /**
     * Looks up every view that the static accessors return, so those accessors give null until
     * this has run.
     */
    @Override
    public void init() {
        backButton = (ImageView) findViewById(R.id.backActionButton);
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.titleContentView);
        titleView.setText("商户资料");
        cityView = (TextView) findViewById(R.id.regCitySelectView);
        districtView = (TextView) findViewById(R.id.regDistrictSelectView);
        townView = (TextView) findViewById(R.id.regTownSelectView);
        streetView = (TextView) findViewById(R.id.regStreetSelectView);
        detailEdit = (EditText) findViewById(R.id.regDetailSelectView);
        contactView = (TextView) findViewById(R.id.merchantContactPersonView);
        addressView = (TextView) findViewById(R.id.merchantAddressView);
        contactEdit = (EditText) findViewById(R.id.merchantContactPhoneView);
        scrollView = (ScrollView) findViewById(R.id.merchantInfoWrapView);

        backButton.setOnClickListener(new MerchantInfoCloseListener2(MerchantInfoActivity.this));
        findViewById(R.id.merchantScaleInfoPickView).setOnClickListener(new ScaleClickListener(this));
        findViewById(R.id.locationPickView).setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.contactPickView).setOnClickListener(new ContactPickClickListener(this));
        findViewById(R.id.mapPickView).setOnClickListener(new MapPickClickListener(this));
        findViewById(R.id.merchantFinishButton).setOnClickListener(new SaveMerchantClickListener(MerchantInfoActivity.this));
        // Touches on the scrolling form go to a separate listener class that receives this
        // activity.
        scrollView.setOnTouchListener(new KeyboardHideTouchListener(MerchantInfoActivity.this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_merchant_info);
    }

    /**
     * Builds a new full-screen Dialog on each call, showing data as one list under the given
     * title. A tap on an item goes to CategoryPickEvent, and both the back view and the search
     * action view receive the dialog so they can close it.
     */
    public static void showCityDialog(final MerchantInfoActivity mContext, List<CategoryItemBean> data, String title) {
        View v = mContext.getLayoutInflater().inflate(
                R.layout.dialog_single_select, null);
        final Dialog mCitySelectedDialog = new Dialog(mContext, R.style.MyDialogStyle);

        ListView listView = (ListView) v.findViewById(R.id.optionsLv);
        ImageView backButton = (ImageView) v.findViewById(2131296805);
        backButton.setVisibility(View.VISIBLE);
        ((TextView)v.findViewById(R.id.titleContentView)).setText(title);
        backButton.setOnClickListener(new DialogCancelClickListener7(mContext, mCitySelectedDialog));

        listView.setAdapter(new CategoryAdapter(mContext, data, new CategoryPickEvent(mContext, mCitySelectedDialog)));
        // requestWindowFeature must come before setContentView, because Android rejects window
        // features requested after content is added.
        mCitySelectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCitySelectedDialog.setContentView(v, new ViewGroup.LayoutParams(
                ListView.LayoutParams.FILL_PARENT,
                ListView.LayoutParams.FILL_PARENT));
        // The window's own params are widened to fill the screen and passed to
        // onWindowAttributesChanged before show.
        Window dialogWindow = mCitySelectedDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        v.findViewById(R.id.searchActionButton).setOnClickListener(new DialogDismissClickListener4(mContext, mCitySelectedDialog));
        mCitySelectedDialog.onWindowAttributesChanged(lp);
        mCitySelectedDialog.setCanceledOnTouchOutside(true);
        mCitySelectedDialog.show();
    }

    /**
     * Shows the two-level region picker. The first list is filled from loadProvinces, and a tap
     * there is handled by CategorySelectEvent, which gets both lists, the animator, the dialog and
     * the back button. The back view and the key listener act on the same two list views.
     */
    public static void showAreaDialog(final MerchantInfoActivity mContext) {
        View v = mContext.getLayoutInflater().inflate(
                R.layout.dialog_regional_select, null);
        final Dialog mCitySelectedDialog = new Dialog(mContext, R.style.MyDialogStyle);

        AnimationController animationController = new AnimationController(
                mContext);

        ListView cityListView = (ListView) v.findViewById(R.id.optionsLv);
        ListView areaListView = (ListView) v.findViewById(R.id.areaLv);

        ImageView backButton = (ImageView) v.findViewById(R.id.backActionButton);
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.ic_arrow_back_black);
        ((TextView)v.findViewById(R.id.titleContentView)).setText("城市");

        // Every new dialog starts on the first level, so a flag left true by an earlier dialog
        // cannot make back slide a list instead of closing.
        mContext.cityChosen = false;
        backButton.setOnClickListener(new SecondLevelOpenClickListener(mContext, backButton, mCitySelectedDialog,
                animationController, cityListView, areaListView));

        // Reads the database directly on the calling thread before the dialog is built and shown.
        List<CategoryItemBean> provinceItems = mContext.loadProvinces();
        cityListView.setAdapter(new CategoryAdapter(mContext, provinceItems, new CategorySelectEvent(mContext,
                animationController, cityListView, areaListView, mCitySelectedDialog,backButton)));
        mCitySelectedDialog.setOnKeyListener(new BackKeyListener2(mContext, animationController, areaListView, cityListView));
        mCitySelectedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCitySelectedDialog.setContentView(v, new ViewGroup.LayoutParams(
                ListView.LayoutParams.FILL_PARENT,
                ListView.LayoutParams.FILL_PARENT));
        Window dialogWindow = mCitySelectedDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.dialogAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        // The search action view here gets its own listener class holding the dialog, separate
        // from the back handling.
        v.findViewById(R.id.searchActionButton).setOnClickListener(new MerchantInfoDialogCancelListener(mContext, mCitySelectedDialog));
        mCitySelectedDialog.onWindowAttributesChanged(lp);
        mCitySelectedDialog.setCanceledOnTouchOutside(true);
        mCitySelectedDialog.show();
    }

    /**
     * The static accessors below expose private fields to the listener and handler classes. Each
     * setter stores the value and returns that same value.
     */
    public static TextView getDistrictView(MerchantInfoActivity activity) {
        return activity.districtView;
    }

    public static TextView getTownView(MerchantInfoActivity activity) {
        return activity.townView;
    }

    public static ScaleResp setScale(MerchantInfoActivity activity, ScaleResp scale) {
        activity.scale = scale;
        return scale;
    }

    public static String getAddress(MerchantInfoActivity activity) {
        return activity.address;
    }

    public static TextView getStreetView(MerchantInfoActivity activity) {
        return activity.streetView;
    }

    public static String setAddress(MerchantInfoActivity activity, String address) {
        activity.address = address;
        return address;
    }

    public static boolean setCityChosen(MerchantInfoActivity activity, boolean cityChosen) {
        activity.cityChosen = cityChosen;
        return cityChosen;
    }

    public static EditText getDetailEdit(MerchantInfoActivity activity) {
        return activity.detailEdit;
    }

    public static CompanyInfoListResp getCompanyInfo(MerchantInfoActivity activity) {
        return activity.companyInfo;
    }

    public static ScaleResp getScale(MerchantInfoActivity activity) {
        return activity.scale;
    }

    public static Handler getCompanyHandler(MerchantInfoActivity activity) {
        return activity.companyHandler;
    }

    public static CompanyInfoListResp setCompanyInfo(MerchantInfoActivity activity, CompanyInfoListResp companyInfo) {
        activity.companyInfo = companyInfo;
        return companyInfo;
    }

    public static TextView getCityView(MerchantInfoActivity activity) {
        return activity.cityView;
    }

    public static TextView getAddressView(MerchantInfoActivity activity) {
        return activity.addressView;
    }

    public static ContactItem getContact(MerchantInfoActivity activity) {
        return activity.contact;
    }

    public static TextView getContactView(MerchantInfoActivity activity) {
        return activity.contactView;
    }

    public static EditText getContactEdit(MerchantInfoActivity activity) {
        return activity.contactEdit;
    }

    public static LinkedHashMap<String, String> getExtraInfo(MerchantInfoActivity activity) {
        return activity.extraInfo;
    }

    public static Handler getScaleHandler(MerchantInfoActivity activity) {
        return activity.scaleHandler;
    }

    public static boolean isCityChosen(MerchantInfoActivity activity) {
        return activity.cityChosen;
    }

    /**
     * Returns the inherited parameter map that onCreate sends with both requests.
     */
    public static LinkedHashMap<String, String> getRequestParams(MerchantInfoActivity activity) {
        return activity.map;
    }

    public static ContactItem setContact(MerchantInfoActivity activity, ContactItem contact) {
        activity.contact = contact;
        return contact;
    }
}
