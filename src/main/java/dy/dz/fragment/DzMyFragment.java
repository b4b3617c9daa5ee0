/*
 * Drives a personal-center screen. It binds the profile header, the count labels and the menu
 * rows, and sends each tap to a listener object, or to onClick for the coupon entry. onCreate
 * requests the share resource, and onResume requests company info when the user is logged in.
 * Their responses go to shareResourceHandler and myInfoHandler. The static getters and setters let
 * those handlers and listeners reach the private views and store myInfo and shareResource. The
 * fragment also acts as the ShareSDK callback and reports a finished share back to the server.
 */
package dy.dz.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.CouponActivity;
import dy.activity.DemoHelper;
import dy.bean.BaseBean;
import dy.bean.MyFragmentResp;
import dy.bean.ShareList;
import dy.bean.ShareResourseResp;
import dy.controller.CommonController;
import dy.fragment.SuperFragment;
import dy.util.CurrentBottomState_DZ;
import dy.util.LoadingViewManager;
import dy.util.SharedPreferenceUtil;
import dy.view.CircleImageView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.MyFragmentHandler;
import unnamed.SettingClickListener;
import unnamed.RecruitPositionClickListener;
import unnamed.InterviewFirstClickListener;
import unnamed.InterviewSecondClickListener;
import unnamed.VisitantClickListener;
import unnamed.ResumeSetClickListener;
import unnamed.UnbindTokenCallback;
import unnamed.WechatMomentsShareListener3;
import unnamed.WechatShareListener3;
import unnamed.ShareResourceHandler;
import unnamed.QzoneShareListener;
import unnamed.ShareClickListener3;
import unnamed.MyInfoClickListener;
import unnamed.AuthenticationClickListener2;
import unnamed.WalletClickListener;
import unnamed.HelpClickListener;
import unnamed.LoginClickListener2;
import unnamed.ShareDataClickListener;
import unnamed.ChatServiceClickListener;

public  class DzMyFragment extends SuperFragment implements View.OnClickListener, PlatformActionListener{

    private TextView titleText;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView companyView;
    private TextView merchantCountView;
    private TextView positionView;
    private TextView authStatusView;
    private TextView walletAmountView;
    private TextView shareCountView;
    private TextView couponCountView;
    private TextView favoriteCountView;
    private TextView applyCountView;
    private TextView viewCountView;
    private TextView replyCountView;
    private TextView followCountView;
    private RelativeLayout menuRow1;
    private RelativeLayout menuRow2;
    private RelativeLayout menuRow3;
    private RelativeLayout menuRow4;
    private RelativeLayout menuRow5;
    private RelativeLayout menuRow6;
    private RelativeLayout menuRow7;

    private DisplayImageOptions imageOptions;
    /**
     * Last company-info response, stored through setMyInfo. It stays null until that setter is
     * called.
     */
    private MyFragmentResp myInfo;

    private ImageView backgroundImage;
    /**
     * Replaced by a new dialog on every showShareDialog call.
     */
    private Dialog shareDialog;
    private TextView balanceView;
    /**
     * Receive the replies to the company-info request made in onResume and the share-resource
     * request made in onCreate.
     */
    private Handler myInfoHandler = new MyFragmentHandler(this);
    private Handler shareResourceHandler = new ShareResourceHandler(this);

    /**
     * Share-resource response, stored through setShareResource. It stays null until that setter is
     * called.
     */
    private ShareResourseResp shareResource;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view field is looked up here, so the static view getters return null before this
        // method has run.
        view = inflater.inflate(R.layout.fragment_dy_dz_my_new, container, false);
        titleText = (TextView) view.findViewById(R.id.center_text);
        avatarView = (CircleImageView) view.findViewById(R.id.avatar_image);
        nameView = (TextView) view.findViewById(R.id.name_text);
        companyView = (TextView) view.findViewById(R.id.passwd_text);
        merchantCountView = (TextView) view.findViewById(R.id.address_text);
        positionView = (TextView) view.findViewById(R.id.count_text);
        // These labels are found by layout ids whose names differ from the field names. The id
        // decides which label each field holds.
        authStatusView = (TextView) view.findViewById(R.id.phone);
        walletAmountView = (TextView) view.findViewById(R.id.company);
        balanceView = (TextView) view.findViewById(R.id.balance_text);

        backgroundImage = (ImageView) view.findViewById(R.id.background_imageview);

        menuRow1 = (RelativeLayout) view.findViewById(R.id.row1_layout);
        menuRow2 = (RelativeLayout) view.findViewById(R.id.row2_layout);
        menuRow3 = (RelativeLayout) view.findViewById(R.id.row3_layout);
        menuRow4 = (RelativeLayout) view.findViewById(R.id.row4_layout);
        menuRow5 = (RelativeLayout) view.findViewById(R.id.row5_layout);
        menuRow6 = (RelativeLayout) view.findViewById(R.id.row6_layout);
        menuRow7 = (RelativeLayout) view.findViewById(R.id.row7_layout);

        // 个人中心头部
        shareCountView = (TextView) view.findViewById(R.id.share_count_text);
        couponCountView = (TextView) view.findViewById(R.id.coupon_count_text);
        favoriteCountView = (TextView) view.findViewById(R.id.flavor_count_text);
        applyCountView = (TextView) view.findViewById(R.id.apply_count_text);
        viewCountView = (TextView) view.findViewById(R.id.view_count_text);
        replyCountView = (TextView) view.findViewById(R.id.reply_count_text);
        followCountView = (TextView) view.findViewById(R.id.follow_count_text);

        // 优惠券
        view.findViewById(R.id.center_right_layout).setOnClickListener(this);

        titleText.setText("我的");
        // Each menu row and shortcut area gets its own listener object that holds this fragment.
        menuRow1.setOnClickListener(new MyInfoClickListener(DzMyFragment.this));
        menuRow2.setOnClickListener(new AuthenticationClickListener2(DzMyFragment.this));

        view.findViewById(R.id.record_row_layout).setOnClickListener(new WalletClickListener(DzMyFragment.this));
        view.findViewById(R.id.help_row_layout).setOnClickListener(new HelpClickListener(DzMyFragment.this));
        menuRow3.setOnClickListener(new LoginClickListener2(DzMyFragment.this));
        menuRow4.setOnClickListener(new ShareDataClickListener(DzMyFragment.this));
        menuRow5.setOnClickListener(new ChatServiceClickListener(DzMyFragment.this));
        menuRow6.setOnClickListener(new SettingClickListener(DzMyFragment.this));

        view.findViewById(R.id.recruit_position).setOnClickListener(new RecruitPositionClickListener(DzMyFragment.this));
        view.findViewById(R.id.interview_first).setOnClickListener(new InterviewFirstClickListener(DzMyFragment.this));
        view.findViewById(R.id.interview_second).setOnClickListener(new InterviewSecondClickListener(DzMyFragment.this));
        view.findViewById(R.id.touch_everyone).setOnClickListener(new VisitantClickListener(DzMyFragment.this));
        view.findViewById(R.id.resume_set).setOnClickListener(new ResumeSetClickListener(DzMyFragment.this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Company info is fetched again on every resume, but only for a logged-in user, and
        // without a progress dialog. A local map carries the uid, so the inherited shared map is
        // not changed here.
        if (SharedPreferenceUtil.isLogin(getActivity())) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("uid", SharedPreferenceUtil.getInfoString(context, "dz_uid"));

            CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/getCompanyInfo",
                    map, context, myInfoHandler, MyFragmentResp.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 4);

        // Profile images use default_img while loading, for an empty URI and on failure. EXIF
        // orientation is applied and memory and disk caching are on. No rounded displayer is set
        // here, unlike the article list.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img)
                .considerExifParams(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        // The share resource is requested once per fragment creation. It is sent with the
        // inherited shared map as it stands, so the request carries whatever that map already
        // holds.
        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/getShareResourse",
                map, activity, shareResourceHandler, ShareResourseResp.class);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();

        // The uid written into the shared map stays there, and later requests that reuse this map
        // also send it.
        map.put("uid", SharedPreferenceUtil.getInfoString(context, "dz_uid"));
        CommonController.getInstance().post("http://api.recruit.example/User/ShareApp",map,activity,new Handler(),BaseBean.class);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the coupon area is routed to this method. It opens CouponActivity.
            case R.id.center_right_layout:
                Intent couponIntent = new Intent();
                couponIntent.setClass(getContext(), CouponActivity.class);
                startActivity(couponIntent);
                break;
            default:break;
        }
    }

    /**
     * Shows a loading dialog, then logs out through DemoHelper. An UnbindTokenCallback built with
     * this fragment receives the outcome.
     */
    public static void logout2(final DzMyFragment self){
        LoadingViewManager.getProgressDialog(self.getActivity());

        DemoHelper.getInstance().logout(false,new UnbindTokenCallback(self));
    }

    /**
     * Builds and shows a share menu at the bottom. Each of the four share targets gets its own
     * listener, which carries result.
     */
    public static void showShareDialog(DzMyFragment self,ShareList result) {

        View view2 = self.activity.getLayoutInflater().inflate(R.layout.share_menu, null);
        // A new dialog is created on every call and stored in shareDialog, replacing the earlier
        // one.
        self.shareDialog = new Dialog(self.activity, R.style.MaskDialog);
        self.shareDialog.setContentView(view2, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window mWindow = self.shareDialog.getWindow();
        mWindow.setWindowAnimations(R.style.MenuDialogStyle);
        //设置显示位置
        WindowManager.LayoutParams wl = mWindow.getAttributes();
        wl.x = 0;
        // x is 0 and y is the full display height, which pushes the window down as far as it can
        // go. The window takes full width and content height.
        wl.y = self.activity.getWindowManager().getDefaultDisplay().getHeight();
        //设置宽高
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        view2.findViewById(R.id.wechatmoments_click_layout).setOnClickListener(new WechatMomentsShareListener3(self,result));
        view2.findViewById(R.id.wechat_click_layout).setOnClickListener(new WechatShareListener3(self,result));
        view2.findViewById(R.id.qzone_click_layout).setOnClickListener(new QzoneShareListener(self,result));
        view2.findViewById(R.id.weibo_click_layout).setOnClickListener(new ShareClickListener3(self,result));

        // The edited attributes are applied before show, so the dialog opens already placed and
        // sized. Tapping outside it closes it.
        self.shareDialog.onWindowAttributesChanged(wl);
        self.shareDialog.setCanceledOnTouchOutside(true);
        self.shareDialog.show();
    }

    public static MyFragmentResp getMyInfo(DzMyFragment self) {
        return self.myInfo;
    }
    /**
     * Stores the response and returns it, so a caller can store and use it in one expression.
     */
    public static MyFragmentResp setMyInfo(DzMyFragment self,MyFragmentResp myInfo) {
        self.myInfo = myInfo;
        return self.myInfo;
    }
    public static ShareResourseResp setShareResource(DzMyFragment self, ShareResourseResp shareResource) {
        self.shareResource = shareResource;
        return self.shareResource;
    }
    /**
     * The view accessors from here on return views bound in onCreateView, for the handler and
     * listener classes. They return null before the view exists.
     */
    public static CircleImageView getAvatarView(DzMyFragment self) {
        return self.avatarView;
    }

    public static DisplayImageOptions getImageOptions(DzMyFragment self) {
        return self.imageOptions;
    }


    public static TextView getNameView(DzMyFragment self) {
        return self.nameView;
    }

    public static TextView getCompanyView(DzMyFragment self) {
        return self.companyView;
    }

    public static TextView getMerchantCountView(DzMyFragment self) {
        return self.merchantCountView;
    }

    public static TextView getPositionView(DzMyFragment self) {
        return self.positionView;
    }

    public static TextView getBalanceView(DzMyFragment self) {
        return self.balanceView;
    }


    public static TextView getShareCountView(DzMyFragment self) {
        return self.shareCountView;
    }

    public static TextView getCouponCountView(DzMyFragment self) {
        return self.couponCountView;
    }

    public static TextView getFavoriteCountView(DzMyFragment self) {
        return self.favoriteCountView;
    }

    public static TextView getApplyCountView(DzMyFragment self) {
        return self.applyCountView;
    }

    public static TextView getViewCountView(DzMyFragment self) {
        return self.viewCountView;
    }

    public static TextView getReplyCountView(DzMyFragment self) {
        return self.replyCountView;
    }

    public static TextView getFollowCountView(DzMyFragment self) {
        return self.followCountView;
    }

    public static TextView getWalletAmountView(DzMyFragment self) {
        return self.walletAmountView;
    }

    public static ImageView getBackgroundImage(DzMyFragment self) {
        return self.backgroundImage;
    }

    public static TextView getAuthStatusView(DzMyFragment self) {
        return self.authStatusView;
    }

    public static ShareResourseResp getShareResource(DzMyFragment self) {
        return self.shareResource;
    }

    /**
     * Returns the dialog from the latest showShareDialog call, or null if none has been shown.
     */
    public static Dialog getShareDialog(DzMyFragment self) {
        return self.shareDialog;
    }

}
