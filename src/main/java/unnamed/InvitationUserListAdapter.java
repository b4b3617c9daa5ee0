/*
 * Binds invitation records to rows of invite_item1. Each row shows the invitee's name, code, add
 * time, a status label and a portrait loaded through the activity's image loader.
 * InvitationUserListHandler creates this adapter once, with the list from the first non-empty
 * successful reply.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.InvitationUserListItem;
import dy.job.InvitePersonListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public final class InvitationUserListAdapter extends
		ArrayAdapter<InvitationUserListItem> {
	final InvitePersonListActtivity activity;
	LayoutInflater mInflater;
	int layoutId = R.layout.invite_item1;

	public InvitationUserListAdapter(
			InvitePersonListActtivity invitePersonListActtivity, Context context,
			List<InvitationUserListItem> objects) {
		super(context, R.layout.invite_item1, objects);
		activity = invitePersonListActtivity;
		mInflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InvitationUserListItem item = getItem(position);
		// Rows are recycled, and a new view is inflated only when the list has none to reuse.
		// Every field below must therefore be set on each call, or a reused row would keep another
		// item's data.
		if (convertView == null) {
			convertView = mInflater
					.inflate(layoutId, parent, false);
		}
		TextView truenametv = ViewHolder.get(convertView, R.id.truenametv);
		TextView codetv = ViewHolder.get(convertView, R.id.codetv);
		TextView statustv = ViewHolder.get(convertView, R.id.statustv);
		TextView addtimetv = ViewHolder.get(convertView, R.id.addtimetv);
		ImageView portraitimg = ViewHolder.get(convertView, R.id.portraitimg);
		
		truenametv.setText(item.true_name);
		codetv.setText(item.code);
		addtimetv.setText(item.add_time);
		// Status "0" shows not activated, "1" shows resume still to be completed and "2" shows
		// invited successfully; any other value shows unknown status. equals is called on
		// item.status, so a null status throws here.
		if (item.status.equals("0")) {
			statustv.setText("未激活");
		} else if (item.status.equals("1")) {
			statustv.setText("待完善简历");
		} else if (item.status.equals("2")) {
			statustv.setText("成功邀请");
		} else {
			statustv.setText("未知状态");
		}
		// All portraits use the activity's shared display options.
		activity.imageLoader.displayImage(item.logo,
				portraitimg, InvitePersonListActtivity.getImageOptions(activity));

		return convertView;
	}
}
