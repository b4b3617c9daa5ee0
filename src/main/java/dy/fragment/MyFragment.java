package dy.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.activity.DemoHelper;
import dy.bean.BaseBean;
import dy.bean.ShareList;
import dy.bean.ShareResourseResp;
import dy.bean.UploadImageInfo;
import dy.bean.UserIndexResp;
import dy.controller.CommonController;
import dy.util.LoadingViewManager;
import dy.util.SharedPreferenceUtil;
import dy.view.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.AvatarHandler;
import unnamed.CameraCaptureListener;
import unnamed.ChatClickListener3;
import unnamed.CollectClickListener;
import unnamed.DialogCancelListener5;
import unnamed.HelpClickListener2;
import unnamed.InviteClickListener;
import unnamed.LoginGuardClickListener;
import unnamed.MyAvatarClickListener;
import unnamed.QQShareListener2;
import unnamed.QZoneShareListener3;
import unnamed.RecentViewClickListener;
import unnamed.ResumeClickListener3;
import unnamed.SettingClickListener2;
import unnamed.ShareClickListener4;
import unnamed.ShareResponseHandler;
import unnamed.TaskClickListener;
import unnamed.UnbindTokenCallback2;
import unnamed.UserIndexHandler;
import unnamed.WechatMomentsShareListener4;
import unnamed.WechatShareListener4;

/**
 * 我的（求职者）
 * <p>
 * The header shows the user's avatar, name and phone from the user index, which is fetched on
 * every resume while logged in (UserIndexHandler caches it for a day; the cached copy is shown
 * first). The avatar opens the camera to take a new one, which is uploaded. The rows open the
 * resume, favourites, recently viewed jobs, tasks, invitations, sharing, the service chat, help,
 * settings, and the switch to recruiting; the guarded rows send a logged-out user to the code
 * login instead.
 */
public class MyFragment extends SuperFragment implements PlatformActionListener {

    private static final int TAKE_PHOTO = 2;

    private CircleImageView avatarView;
    private TextView nameView;
    private TextView phoneView;
    private View taskRow;
    private DisplayImageOptions avatarOptions;

    private UserIndexResp userIndexResp;
    private ShareResourseResp shareResp;
    private Dialog shareDialog;

    /**
     * Set for two seconds after the switch row is tapped, so repeated taps are dropped.
     */
    private volatile boolean clicking;

    /**
     * Name of the last photo taken; the file is this name + "xiaoma.jpg" in external storage.
     */
    private String photoName;
    private Bitmap avatarBitmap;

    private Handler userIndexHandler = new UserIndexHandler(this);
    private Handler shareHandler = new ShareResponseHandler(this);
    private Handler avatarHandler = new AvatarHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        avatarOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_avatar)
                .showImageForEmptyUri(R.drawable.default_avatar)
                .showImageOnFail(R.drawable.default_avatar)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();

        CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/getShareResourse",
                map, activity, shareHandler, ShareResourseResp.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my, container, false);
        ((TextView) view.findViewById(R.id.center_text)).setText("我的");
        avatarView = (CircleImageView) view.findViewById(R.id.avatar_image);
        nameView = (TextView) view.findViewById(R.id.name_text);
        phoneView = (TextView) view.findViewById(R.id.phone_text);
        taskRow = view.findViewById(R.id.task_row_layout);

        avatarView.setOnClickListener(new MyAvatarClickListener(this));
        view.findViewById(R.id.resume_row_layout).setOnClickListener(new ResumeClickListener3(this));
        view.findViewById(R.id.collect_row_layout).setOnClickListener(new CollectClickListener(this));
        view.findViewById(R.id.recent_row_layout).setOnClickListener(new RecentViewClickListener(this));
        taskRow.setOnClickListener(new TaskClickListener(this));
        view.findViewById(R.id.invite_row_layout).setOnClickListener(new InviteClickListener(this));
        view.findViewById(R.id.share_row_layout).setOnClickListener(new ShareClickListener4(this));
        view.findViewById(R.id.service_row_layout).setOnClickListener(new ChatClickListener3(this));
        view.findViewById(R.id.help_row_layout).setOnClickListener(new HelpClickListener2(this));
        view.findViewById(R.id.setting_row_layout).setOnClickListener(new SettingClickListener2(this));
        view.findViewById(R.id.recruit_row_layout).setOnClickListener(new LoginGuardClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharedPreferenceUtil.isLogin(activity)) {
            UserIndexResp cached = (UserIndexResp) mCache.getAsObject("userIndexResp");
            if (cached != null) {
                userIndexResp = cached;
                showUserIndex(this);
            }
            CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getUserIndex",
                    map, activity, userIndexHandler, UserIndexResp.class);
        } else {
            userIndexResp = null;
            avatarView.setImageResource(R.drawable.default_avatar);
            nameView.setText("登录/注册");
            phoneView.setText("");
            taskRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PHOTO || resultCode != Activity.RESULT_OK || photoName == null) {
            return;
        }
        File photo = new File(Environment.getExternalStorageDirectory(), photoName + "xiaoma.jpg");
        if (!photo.exists()) {
            return;
        }
        avatarBitmap = decodeAvatar(photo.getAbsolutePath());
        if (avatarBitmap == null) {
            return;
        }
        // The new avatar is shown by AvatarHandler when the upload has been answered.
        List<UploadImageInfo> uploadList = new ArrayList<UploadImageInfo>();
        UploadImageInfo info = new UploadImageInfo();
        info.imageName = "userLogo";
        info.imagePath = photo.getAbsolutePath();
        uploadList.add(info);
        CommonController.getInstance().LiteHttp("http://api.jobapp.example/User/uploadUserLogo", activity,
                avatarHandler, uploadList, BaseBean.class);
    }

    /**
     * Decodes the photo at about 450 px, the size the avatar is shown at.
     */
    private static Bitmap decodeAvatar(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 450 && options.outHeight / (sample * 2) >= 450) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * A finished share is recorded on the server.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        CommonController.getInstance().post("http://api.recruit.example/User/ShareApp", map, activity, new Handler(), BaseBean.class);
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    /**
     * Shows the user index: avatar, name (the nickname when no real name is set) and phone.
     */
    public static void showUserIndex(MyFragment fragment) {
        if (fragment.view == null || fragment.userIndexResp == null || fragment.userIndexResp.list == null
                || fragment.userIndexResp.list.company == null) {
            return;
        }
        UserIndexResp.Company company = fragment.userIndexResp.list.company;
        if (fragment.avatarBitmap == null) {
            fragment.imageLoader.displayImage(company.logo, fragment.avatarView, fragment.avatarOptions);
        }
        fragment.nameView.setText(TextUtils.isEmpty(company.true_name) ? company.nick_name : company.true_name);
        fragment.phoneView.setText(company.user_name);
        fragment.taskRow.setVisibility(View.VISIBLE);
    }

    /**
     * 拍照换头像
     */
    public static void showPhotoDialog(MyFragment fragment) {
        View dialogView = fragment.activity.getLayoutInflater().inflate(R.layout.dialog_photo_option, null);
        Dialog dialog = new Dialog(fragment.activity, R.style.dialog);
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.PushDialogAnims);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = fragment.activity.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogView.findViewById(R.id.cancel).setOnClickListener(new DialogCancelListener5(fragment, dialog));
        dialogView.findViewById(R.id.camera).setOnClickListener(new CameraCaptureListener(fragment, dialog));
        dialogView.findViewById(R.id.gallery).setVisibility(View.GONE);
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The same share card goes to all four platforms.
     */
    public static void showShareDialog(MyFragment fragment, ShareList share) {
        View dialogView = fragment.activity.getLayoutInflater().inflate(R.layout.share_dialog_view, null);
        fragment.shareDialog = new Dialog(fragment.activity, R.style.MyDialog);
        fragment.shareDialog.setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = fragment.shareDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = fragment.activity.getWindowManager().getDefaultDisplay().getHeight();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogView.findViewById(R.id.Wechat_Moments_share).setOnClickListener(new WechatMomentsShareListener4(fragment, share));
        dialogView.findViewById(R.id.Wechat_share).setOnClickListener(new WechatShareListener4(fragment, share));
        dialogView.findViewById(R.id.QZone_share).setOnClickListener(new QZoneShareListener3(fragment, share));
        dialogView.findViewById(R.id.QQ_share).setOnClickListener(new QQShareListener2(fragment, share));
        fragment.shareDialog.onWindowAttributesChanged(params);
        fragment.shareDialog.setCanceledOnTouchOutside(true);
        fragment.shareDialog.show();
    }

    /**
     * 切换为招聘者：the chat login is closed and the user picks the role again.
     */
    public static void handleLoggedInClick(MyFragment fragment) {
        LoadingViewManager.getProgressDialog(fragment.getActivity());
        DemoHelper.getInstance().logout(false, new UnbindTokenCallback2(fragment));
    }

    public static String createPhotoName() {
        String name = "X" + new SimpleDateFormat("MMddHHmmss").format(new Date());
        return name + (int) (Math.random() * 89 + 10);
    }

    public static void setPhotoName(MyFragment fragment, String photoName) {
        fragment.photoName = photoName;
    }

    public static String getPhotoName(MyFragment fragment) {
        return fragment.photoName;
    }

    public static Bitmap getAvatarBitmap(MyFragment fragment) {
        return fragment.avatarBitmap;
    }

    public static ImageView getAvatarView(MyFragment fragment) {
        return fragment.avatarView;
    }

    public static boolean isClicking(MyFragment fragment) {
        return fragment.clicking;
    }

    public static void setClicking(MyFragment fragment, boolean clicking) {
        fragment.clicking = clicking;
    }

    public static UserIndexResp getUserIndexResp(MyFragment fragment) {
        return fragment.userIndexResp;
    }

    public static void setUserIndexResp(MyFragment fragment, UserIndexResp resp) {
        fragment.userIndexResp = resp;
    }

    public static ShareResourseResp getShareResp(MyFragment fragment) {
        return fragment.shareResp;
    }

    public static void setShareResp(MyFragment fragment, ShareResourseResp resp) {
        fragment.shareResp = resp;
    }

    public static Dialog getShareDialog(MyFragment fragment) {
        return fragment.shareDialog;
    }
}
