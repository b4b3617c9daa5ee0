/*
 * Applies a nearby-people list response on the main thread. On success 1 it hands the response to
 * the activity and toasts listmsg if it has text. Any other code shows the no-data layout and
 * hides the content.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dy.bean.ComFriendListResp;
import dy.dz.NearPeopleListActivity;

public final class NearPeopleListHandler extends Handler
{
	final NearPeopleListActivity activity;

	public NearPeopleListHandler(NearPeopleListActivity activity)
	{
		this.activity = activity;
	}

	public final void handleMessage(Message msg)
	{
		// The success code and the response object below come from the same msg.obj.
		int i = ((ComFriendListResp)msg.obj).success;
		ComFriendListResp friendListResp = (ComFriendListResp)msg.obj;
		if (i == 1) {
			NearPeopleListActivity.handleFriendList(this.activity, friendListResp);
			if (!TextUtils.isEmpty(friendListResp.listmsg))
				Toast.makeText(this.activity, friendListResp.listmsg, Toast.LENGTH_SHORT).show();
		} else {
			NearPeopleListActivity.getNoDataLayout(this.activity).setVisibility(View.VISIBLE);
			NearPeopleListActivity.getContentView(this.activity).setVisibility(View.GONE);
		}
	}
}
