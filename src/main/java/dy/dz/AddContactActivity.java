package dy.dz;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.bean.ContactItem;
import dy.bean.ContactPositionResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AddContactResultHandler;
import unnamed.AddContactSubmitListener;
import unnamed.CategoryPickListener;
import unnamed.ContactCloseListener;
import unnamed.ContactMobileFocusListener;
import unnamed.ContactNameFocusListener;
import unnamed.ContactPositionClickListener;
import unnamed.ContactPositionHandler;
import unnamed.ContactTelephoneFocusListener;
import unnamed.DialogCancelClickListener2;
import unnamed.DialogCancelListener;

/**
 * 添加/修改企业联系人: 带着 bundle 里的 contactitem 打开时修改该联系人, 否则新增
 */
public class AddContactActivity extends BaseActivity {

    private ImageView backView;
    private TextView titleView;
    private EditText nameEdit;
    private EditText positionEdit;
    private EditText telephoneEdit;
    private EditText mobileEdit;
    private BootstrapButton submitButton;

    // 正在修改的联系人, 新增时为空
    private ContactItem editingContact;
    // 可选的联系人职位
    private List<CategoryItemBean> positionList;

    private Handler submitHandler = new AddContactResultHandler(this);
    private Handler positionHandler = new ContactPositionHandler(this);

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_add_contact);
    }

    @Override
    public void init() {
        backView = (ImageView) findViewById(R.id.iv_header_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new ContactCloseListener(this));
        titleView = (TextView) findViewById(R.id.tv_header_title);

        nameEdit = (EditText) findViewById(R.id.contact_name_edit);
        positionEdit = (EditText) findViewById(R.id.contact_position_edit);
        telephoneEdit = (EditText) findViewById(R.id.contact_telephone_edit);
        mobileEdit = (EditText) findViewById(R.id.contact_mobile_edit);
        submitButton = (BootstrapButton) findViewById(R.id.contact_submit_btn);

        findViewById(R.id.contact_name_layout).setOnClickListener(new ContactNameFocusListener(this));
        findViewById(R.id.contact_position_arrow).setOnClickListener(new ContactPositionClickListener(this));
        findViewById(R.id.contact_telephone_layout).setOnClickListener(new ContactTelephoneFocusListener(this));
        findViewById(R.id.contact_mobile_layout).setOnClickListener(new ContactMobileFocusListener(this));
        submitButton.setOnClickListener(new AddContactSubmitListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            editingContact = (ContactItem) bundle.getSerializable("contactitem");
        }
        if (editingContact != null) {
            titleView.setText("修改联系人");
            nameEdit.setText(editingContact.title);
            positionEdit.setText(editingContact.position);
            telephoneEdit.setText(editingContact.telephone);
            mobileEdit.setText(editingContact.mobile);
        } else {
            titleView.setText("添加联系人");
        }
        CommonController.getInstance().post("http://api.recruiter.example/company/getContactPosition", map, this,
                positionHandler, ContactPositionResp.class);
    }

    // 显示职位选择框
    public static void showPositionDialog(AddContactActivity activity, List categoryList, String title) {
        View categoryView = activity.getLayoutInflater().inflate(R.layout.category_list_dialog, null);
        Dialog categoryDialog = new Dialog(activity, R.style.DialogTheme);
        ListView categoryListView = (ListView) categoryView.findViewById(R.id.lvCategory);
        ImageView backButton = (ImageView) categoryView.findViewById(R.id.header_back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new DialogCancelListener(activity, categoryDialog));
        TextView pageTitle = (TextView) categoryView.findViewById(R.id.header_title);
        pageTitle.setText(title);
        pageTitle.setOnClickListener(new DialogCancelClickListener2(activity, categoryDialog));
        categoryListView.setAdapter(new CategoryAdapter(activity, categoryList, new CategoryPickListener(activity, categoryDialog)));
        categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        categoryDialog.setContentView(categoryView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = categoryDialog.getWindow();
        window.setWindowAnimations(R.style.ClaseDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        categoryDialog.onWindowAttributesChanged(lp);
        categoryDialog.setCanceledOnTouchOutside(true);
        categoryDialog.show();
    }

    public static List<CategoryItemBean> getPositionList(AddContactActivity activity) {
        return activity.positionList;
    }

    public static List<CategoryItemBean> setPositionList(AddContactActivity activity, List<CategoryItemBean> positionList) {
        activity.positionList = positionList;
        return positionList;
    }

    public static EditText getNameEdit(AddContactActivity activity) {
        return activity.nameEdit;
    }

    public static EditText getPositionEdit(AddContactActivity activity) {
        return activity.positionEdit;
    }

    /**
     * 选中的职位直接填进职位输入框
     */
    public static TextView getPositionView(AddContactActivity activity) {
        return activity.positionEdit;
    }

    public static EditText getTelephoneEdit(AddContactActivity activity) {
        return activity.telephoneEdit;
    }

    public static EditText getMobileEdit(AddContactActivity activity) {
        return activity.mobileEdit;
    }

    public static ContactItem getEditingContact(AddContactActivity activity) {
        return activity.editingContact;
    }

    public static Handler getSubmitHandler(AddContactActivity activity) {
        return activity.submitHandler;
    }

    public static Handler getPositionHandler(AddContactActivity activity) {
        return activity.positionHandler;
    }

    /**
     * The getParams* accessors below all hand out the one request map, which the submit listener
     * fills key by key before posting it.
     */
    public static LinkedHashMap<String, String> getPositionRequestParams(AddContactActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getParamsForTitle(AddContactActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getParamsForPosition(AddContactActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getParamsForTelephone(AddContactActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getParamsForMobile(AddContactActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getParamsForContactId(AddContactActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getModifyContactParams(AddContactActivity activity) {
        return activity.map;
    }

    public static LinkedHashMap<String, String> getAddContactParams(AddContactActivity activity) {
        return activity.map;
    }
}
