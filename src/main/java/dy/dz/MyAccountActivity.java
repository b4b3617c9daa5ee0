/*
 * Shows the company account screen: the logo, the bound phone, the company name and the resume
 * count read from shared preferences, with entries for tags, payment, password reset and phone
 * binding. onCreate loads the logo and requests the company index, whose response goes to
 * companyIndexHandler. Changing the logo runs a chain through onActivityResult. A gallery pick
 * (request 1) or a camera shot (request 2) is sent to the system crop activity (request 3). The
 * cropped bitmap is then saved and uploaded, with the result going to uploadHandler. Static
 * accessors expose the fields to the listener and handler classes given this activity.
 */
package dy.dz;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BaseBean;
import dy.bean.CompanyIndexResp;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.ImageDispose;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.GalleryPickListener;
import unnamed.MyAccountBackListener;
import unnamed.MyAccountBindingListener;
import unnamed.MyAccountActionListener;
import unnamed.MyAccountCameraListener;
import unnamed.MyAccountCompanyHandler;
import unnamed.MyAccountDialogCancelListener;
import unnamed.MyAccountPayNotOpenListener;
import unnamed.MyAccountPhotoHandler;
import unnamed.MyAccountResetPasswordListener;

public class MyAccountActivity extends BaseActivity{

    private TextView titleText;
    private TextView phoneText;
    private String userLogo;
    private ImageView backButton;
    private ImageView logoView;
    private DisplayImageOptions imageOptions;
    private String userPhone;
    private String bindingStatus;
    private String userType = "1";
    private String photoPath;
    private Bitmap logoBitmap;
    private TextView companyNameView;
    private String companyName;
    private TextView resumeCountView;
    private String resumeCount;
    private CompanyIndexResp companyIndex;
    private Handler companyIndexHandler = new MyAccountCompanyHandler(this);
    private Handler uploadHandler = new MyAccountPhotoHandler(this);
    /**
     * Base name of the camera capture file, read back in onActivityResult case 2 to locate the
     * photo.
     */
    private String orderNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenManager.getScreenManager().pushActivity(this);
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.logo_mini)
                .showImageForEmptyUri(R.drawable.logo_mini).showImageOnFail(R.drawable.logo_mini)
                .cacheInMemory(true).cacheOnDisc(true).build();
        // userLogo and logoView come from init, so init must have run before this point. With no
        // stored logo URL, a camera icon is shown instead.
        if (!TextUtils.isEmpty(userLogo)){
            imageLoader.displayImage(userLogo, logoView, imageOptions);
        }else {
            logoView.setImageResource(R.drawable.camera);
        }
        CommonController.getInstance().post("http://api.jobapp.example/company/getCompanyIndex", map, this, companyIndexHandler, CompanyIndexResp.class);
    }

    @Override
    public void init() {
        // Values are read from shared preferences under these keys and shown as stored.
        // bindingStatus must be non-null, since equals is called on it below.
        userLogo = SharedPreferenceUtil.getInfoString(this, "user_logo");
        userPhone = SharedPreferenceUtil.getInfoString(this, "user_phone");
        bindingStatus = SharedPreferenceUtil.getInfoString(this, "is_binding");
        companyName = SharedPreferenceUtil.getInfoString(this, "company_name");
        resumeCount = SharedPreferenceUtil.getInfoString(this, "user_resume_b");
        resumeCountView = (TextView) findViewById(R.id.rssume_number);
        resumeCountView.setText(resumeCount+"个");
        phoneText = (TextView) findViewById(R.id.phone_text);
        // Only is_binding equal to "1" shows the phone number; any other value shows 未绑定.
        if (bindingStatus.equals("1")){
            phoneText.setText(userPhone);
        }else{
            phoneText.setText("未绑定");
        }
        companyNameView = (TextView) findViewById(R.id.company_text);
        companyNameView.setText(companyName);
        logoView = (ImageView) findViewById(R.id.user_logo);

        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("我的账户");
        backButton = (ImageView) findViewById(R.id.action_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MyAccountBackListener(this));
        findViewById(R.id.tag_layout).setOnClickListener(new MyAccountActionListener(this));
        findViewById(R.id.payment_layout).setOnClickListener(new MyAccountPayNotOpenListener(this));
        findViewById(R.id.reset_password_layout).setOnClickListener(new MyAccountResetPasswordListener(this));
        findViewById(R.id.phone_binding).setOnClickListener(new MyAccountBindingListener(this));
    }


    /**
     * Sends uri to the system crop action with a 2:1 frame scaled to 280x140 and return-data true,
     * so the crop comes back as a bitmap in the result extras under request code 3.
     */
    public void startPhotoZoom(Uri uri) {
        Intent inten = new Intent("com.android.camera.action.CROP");
        inten.setDataAndType(uri, "image/*");
        inten.putExtra("crop", "true");
        inten.putExtra("aspectX", 2);
        inten.putExtra("aspectY", 1);
        inten.putExtra("outputX", 280);
        inten.putExtra("outputY", 140);
        inten.putExtra("return-data", true);
        startActivityForResult(inten, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: //相册返回的数据
                // resultCode is not checked here; a cancelled pick arrives with null data and is
                // skipped.
                if (data != null) {
                    if (data.getData() != null)  {
                        startPhotoZoom(data.getData());
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // The file is located only through orderNo, so orderNo must still hold the
                    // value used when the capture was started.
                    startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/"+orderNo+"xiaoma.jpg")));
                }
                break;
            case 3:  //剪切后返回的数据
                if (data != null){
                    Bundle extras = data.getExtras();
                    if(extras != null){
                        // The crop returns the bitmap under the data key, as requested by
                        // return-data in startPhotoZoom.
                        logoBitmap = extras.getParcelable("data");
                        try {
                            // The bitmap is saved as photo.jpg and uploaded as the companyLogo
                            // part. The bitmap and path stay in fields, readable through
                            // getLogoBitmap and getPhotoPath.
                            photoPath = ImageDispose.saveMyBitmap(logoBitmap, "photo.jpg");
                            List<UploadImageInfo> infos = new ArrayList<UploadImageInfo>();
                            UploadImageInfo info = new UploadImageInfo();
                            info.imageName = "companyLogo";
                            info.imagePath = photoPath;
                            infos.add(info);
                            CommonController.getInstance().LiteHttp("http://api.jobapp.example/company/uploadCompanyLogo", this, uploadHandler, infos, BaseBean.class);
                        } catch (Exception e) {
                            // Failures while saving or posting are only printed; this method
                            // leaves logoView unchanged.
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
        // Result code 21 reloads the company index, whatever request produced it.
        if (resultCode == 21){
            CommonController.getInstance().post("http://api.jobapp.example/company/getCompanyIndex", map, this, companyIndexHandler, CompanyIndexResp.class);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_my_account);
    }

    /**
     * Builds a full-width sheet offering album, camera and cancel. Setting y to the display height
     * pins it to the bottom, and the attributes take effect through onWindowAttributesChanged
     * before show. Each button listener receives the dialog along with the activity.
     */
    public static void showPhotoDialog(final MyAccountActivity context){
        View view = context.getLayoutInflater().inflate(R.layout.dialog_photo, null);
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x= 0;
        lp.y= context.getWindowManager().getDefaultDisplay().getHeight();
        lp.width= ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT;


        view.findViewById(R.id.cancel).setOnClickListener(new MyAccountDialogCancelListener(context, dialog));
        view.findViewById(R.id.album).setOnClickListener(new GalleryPickListener(context, dialog));
        view.findViewById(R.id.camera).setOnClickListener(new MyAccountCameraListener(context, dialog));
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Builds X, then the current time as MMddHHmmss, then a two-digit number. Math.random() * 89 +
     * 10 lies in [10, 99), so the cast gives 10 to 98, and the result is always 13 characters
     * long.
     */
    public static String generateOrderNo(){
        String orderNO = "X";
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss");
        orderNO += dateFormat.format(new Date());
        double pross = (Math.random() * (99 - 10) + 10);
        orderNO += String.valueOf((int)pross);
        return orderNO;
    }

    /**
     * Returns the assigned value, as setCompanyIndex does.
     */
    public static String setOrderNo(MyAccountActivity context, String s) {
        return context.orderNo = s;
    }

    public static TextView getResumeCountView(MyAccountActivity context) {
        return context.resumeCountView;
    }

    public static String getBindingStatus(MyAccountActivity context) {
        return context.bindingStatus;
    }

    public static TextView getPhoneView(MyAccountActivity context) {
        return context.phoneText;
    }

    public static Bitmap getLogoBitmap(MyAccountActivity context) {
        return context.logoBitmap;
    }

    public static ImageView getLogoView(MyAccountActivity context) {
        return context.logoView;
    }

    public static String getPhotoPath(MyAccountActivity context) {
        return context.photoPath;
    }

    public static String getOrderNo(MyAccountActivity context) {
        return context.orderNo;
    }

    public static CompanyIndexResp getCompanyIndex(MyAccountActivity context) {
        return context.companyIndex;
    }

    public static CompanyIndexResp setCompanyIndex(MyAccountActivity context, CompanyIndexResp o) {
        return context.companyIndex = o;
    }

    public static String getUserType(MyAccountActivity context) {
        return context.userType;
    }

    public static String getUserPhone(MyAccountActivity context) {
        return context.userPhone;
    }
}
