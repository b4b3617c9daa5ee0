/*
 * Opens the person-info page for one guest row of GuestListAdapter. It passes the guest's logo,
 * name and id, the activity's job id and the clicked row's position. A click on the current user's
 * own row only shows a toast.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import dy.bean.applyResume.GuestInfolist;
import dy.dz.DzConnectActivity;
import dy.dz.DzPersonInfoActivity;
import dy.util.SharedPreferenceUtil;

/**
 * Click listener for each resume.
 * 
 * 
 */
final class GuestItemClickListener implements View.OnClickListener {
    final GuestListAdapter adapter;
    final GuestInfolist info;

    GuestItemClickListener(final GuestListAdapter adapter, final GuestInfolist info) {
        this.adapter = adapter;
        this.info = info;
    }

    /**
     * View.getX and getY exist only from API 11, which this annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public final void onClick(final View v) {
        // 判断自己是否点击自己头像
        if (SharedPreferenceUtil.getInfoString(adapter.activity, "userId")
                .equals(info.user_id)) {
            Toast.makeText(adapter.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            return;
        }
        // The position is taken relative to the row's parent, in pixels, including any
        // translation, and is sent as the px and py extras.
        float px = v.getX();
        float py = v.getY();
        Intent intent = new Intent(adapter.activity, DzPersonInfoActivity.class);
        intent.putExtra("imgUrl", info.logo);
        intent.putExtra("px", px);
        intent.putExtra("py", py);
        intent.putExtra("name", info.true_name);
        intent.putExtra("userId", info.user_id);
        intent.putExtra("jobId", DzConnectActivity.getJobId(adapter.activity));
        adapter.activity.startActivity(intent);
    }
}
