/*
 * Opens the person-info screen for a tapped friend row. It passes the record's logo, name and user
 * id, the row's x and y as "px" and "py", and the current job id read from the adapter's activity.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.view.View;

import dy.bean.FriendInfo;
import dy.dz.DzPersonInfoActivity;
import dy.dz.PositionDetailsActivity;

final class FriendItemClickListener2 implements View.OnClickListener {
    final FriendInfoAdapter adapter;
    final FriendInfo friendInfo;

    FriendItemClickListener2(FriendInfoAdapter adapter, FriendInfo friendInfo) {
        this.adapter = adapter;
        this.friendInfo = friendInfo;
    }

    /**
     * View.getX and getY need API 11, which the TargetApi annotation declares. They give the row's
     * position relative to its parent, in pixels.
     */
    @Override
    @TargetApi(11)
    public final void onClick(View v) {
        float tx = v.getX();
        float ty = v.getY();
        Intent intent = new Intent(this.adapter.activity, DzPersonInfoActivity.class);
        intent.putExtra("imgUrl", this.friendInfo.logo);
        intent.putExtra("px", tx);
        intent.putExtra("py", ty);
        intent.putExtra("name", this.friendInfo.full_name);
        intent.putExtra("userId", this.friendInfo.user_id);
        intent.putExtra("jobId", PositionDetailsActivity.getJobId(this.adapter.activity));
        this.adapter.activity.startActivity(intent);
    }
}
