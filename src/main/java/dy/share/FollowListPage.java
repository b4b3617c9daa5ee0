package dy.share;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mob.tools.FakeActivity;

import cn.sharesdk.framework.Platform;

/**
 * @好友页：列出平台上可以 @ 的好友。好友列表要向社交平台的服务器取，这里连不到，
 * 所以只显示取不到，返回时不选任何人。
 */
public class FollowListPage extends FakeActivity implements View.OnClickListener {

    private Platform platform;

    /** 取哪个平台的好友 */
    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    @Override
    public void onCreate() {
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(this);
        root.addView(back);
        TextView empty = new TextView(context);
        empty.setText("无法获取" + (platform == null ? "" : platform.getClass().getSimpleName()) + "的好友列表");
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(padding, padding, padding, padding);
        root.addView(empty);
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
