package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import dy.bean.ComFriendListResp;
import dy.dz.NearPeopleListActivity;

public final class NearPeopleListHandler extends Handler
{
	final NearPeopleListActivity activity;

	public NearPeopleListHandler(NearPeopleListActivity paramNearPeopleListActivity)
	{
		this.activity = paramNearPeopleListActivity;
	}

	/**
	 * success 1 passes the whole response to showFriendList and toasts listmsg if present.
	 * Otherwise the empty view replaces the content.
	 */
	public final void handleMessage(Message paramMessage)
	{
		int i = ((ComFriendListResp)paramMessage.obj).success;
		ComFriendListResp localComFriendListResp = (ComFriendListResp)paramMessage.obj;
		if (i == 1) {
			NearPeopleListActivity.handleFriendList(this.activity, localComFriendListResp);
			if (!TextUtils.isEmpty(localComFriendListResp.listmsg))
				Toast.makeText(this.activity, localComFriendListResp.listmsg, 0).show();
		} else {
			NearPeopleListActivity.getNoDataLayout(this.activity).setVisibility(0);
			NearPeopleListActivity.getContentView(this.activity).setVisibility(8);
		}
	}
}
