package dy.share;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.tools.FakeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import unnamed.ShareEditResultActivity;

/**
 * 分享平台列表：微信好友、微信朋友圈、QQ、QQ空间、短信。选一个平台后打开编辑页，
 * 编辑完的内容经 ShareEditResultActivity 交给 themeShareCallback 分享。
 */
public class PlatformListFakeActivity extends FakeActivity implements View.OnClickListener {

    private static final String[] PLATFORM_NAMES = {
            Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, ShortMessage.NAME};
    private static final String[] PLATFORM_LABELS = {"微信好友", "微信朋友圈", "QQ", "QQ空间", "短信"};

    /** 编辑完成后用它分享 */
    public ThemeShareCallback themeShareCallback;
    private HashMap<String, Object> shareParamsMap;

    /** 要分享的内容（标题、文字、链接 ...） */
    public void setShareParamsMap(HashMap<String, Object> shareParamsMap) {
        this.shareParamsMap = shareParamsMap;
    }

    @Override
    public void onCreate() {
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setGravity(Gravity.BOTTOM);

        TextView title = new TextView(context);
        title.setText("分享到");
        title.setPadding(padding, padding, padding, padding);
        root.addView(title);
        for (int i = 0; i < PLATFORM_NAMES.length; i++) {
            TextView item = new TextView(context);
            item.setText(PLATFORM_LABELS[i]);
            item.setPadding(padding, padding, padding, padding);
            item.setTag(ShareSDK.getPlatform(context, PLATFORM_NAMES[i]));
            item.setOnClickListener(this);
            root.addView(item);
        }
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(this);
        root.addView(cancel);
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() instanceof Platform) {
            List<Platform> platforms = new ArrayList<Platform>();
            platforms.add((Platform) v.getTag());
            EditPage editPage = new EditPage();
            editPage.setShareData(new HashMap<String, Object>(shareParamsMap));
            editPage.setPlatforms(platforms);
            editPage.showForResult(getContext(), null, new ShareEditResultActivity(this));
        }
        finish();
    }
}
