/*
 * Applies a UserInfoForPositionResp from msg.obj to the position details screen, and leaves the
 * screen unchanged unless success is 1. It copies non-empty talk and guest counts onto the
 * activity and fills in their texts and colour when they are positive. It then shows one avatar
 * slot per entry, up to four, for the talk list and for the visitor list, hides the unused slots,
 * and loads each logo with the activity's shared avatar options.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.UserInfoForPositionResp;
import dy.dz.PositionDetailsActivity;

public final class PositionDetailsHandler extends Handler {
	final PositionDetailsActivity activity;
	
	public PositionDetailsHandler (PositionDetailsActivity activity) {
	  	this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The cast assumes every message sent here carries this response type; any other object
		// throws ClassCastException.
		UserInfoForPositionResp resp = (UserInfoForPositionResp) msg.obj;
		
		if(resp.success==1) {
			
			// Counts arrive as strings. An empty or null string keeps the activity's previous
			// value, and a non-numeric one such as "3a" throws NumberFormatException.
			if(!TextUtils.isEmpty(resp.list.talk_count)) {
				activity.setTalkCount(Integer.valueOf(resp.list.talk_count));
			}
			if(!TextUtils.isEmpty(resp.list.guest_count)) {
				activity.setGuestCount(Integer.valueOf(resp.list.guest_count));
			}
			
			// The count is read back from the activity, not the response, so a value kept from an
			// earlier reply is still shown. A count of zero leaves the text and colour untouched.
			// For example, talk_count "3" ends with 3 in the text.
			if(activity.getTalkCount() >0) {
				activity.getTalkCountView().setText("截止目前共沟通"+ 
						activity.getTalkCount()+"人");
				// The colour comes from a resource id passed to getColor and is shared with the
				// guest-count text below.
				activity.getTalkCountView().setTextColor(
						activity.getResources().getColor(2131100083));
			}
			
			if(activity.getGuestCount() >0) {
				activity.getGuestCountView().setText(	
						activity.getGuestCount()+ "人最近浏览过你的职位");
				activity.getGuestCountView().setTextColor(
						activity.getResources().getColor(2131100083));
			}
			
			// The talk list drives avatar slots 5 to 8. A null or empty list leaves those slots as
			// they were.
			if(resp.list.talk_list!=null && resp.list.talk_list.size()>0) {
				
				// The list size sets how many leading slots are visible. For example, a size of 2
				// shows slots 5 and 6, hides 7 and 8, and loads entries 0 and 1.
				if(resp.list.talk_list.size() == 1) {
					activity.getAvatar5().setVisibility(View.VISIBLE);
					activity.getAvatar6().setVisibility(View.GONE);
					activity.getAvatar7().setVisibility(View.GONE);
					activity.getAvatar8().setVisibility(View.GONE);
					// Each branch and slot uses its own image loader getter (11 to 20 here, 1 to
					// 10 for visitors), and all of them share one set of avatar options.
					activity.getImageLoader11().displayImage(resp.list.talk_list.get(0).logo,
							activity.getAvatar5(), activity.getAvatarOptions());
				} else if(resp.list.talk_list.size() == 2) {
					activity.getAvatar5().setVisibility(View.VISIBLE);
					activity.getAvatar6().setVisibility(View.VISIBLE);
					activity.getAvatar7().setVisibility(View.GONE);
					activity.getAvatar8().setVisibility(View.GONE);
					activity.getImageLoader12().displayImage(resp.list.talk_list.get(0).logo,
							activity.getAvatar5(), activity.getAvatarOptions());
					activity.getImageLoader13().displayImage(resp.list.talk_list.get(1).logo,
							activity.getAvatar6(), activity.getAvatarOptions());
				} else if(resp.list.talk_list.size() == 3) {
					activity.getAvatar5().setVisibility(View.VISIBLE);
					activity.getAvatar6().setVisibility(View.VISIBLE);
					activity.getAvatar7().setVisibility(View.VISIBLE);
					activity.getAvatar8().setVisibility(View.GONE);
					activity.getImageLoader14().displayImage(resp.list.talk_list.get(0).logo,
							activity.getAvatar5(), activity.getAvatarOptions());
					activity.getImageLoader15().displayImage(resp.list.talk_list.get(1).logo,
							activity.getAvatar6(), activity.getAvatarOptions());
					activity.getImageLoader16().displayImage(resp.list.talk_list.get(2).logo,
							activity.getAvatar7(), activity.getAvatarOptions());
				} else {
						// A size of four or more shows all four slots and loads only entries 0 to
						// 3, so any later entries are not displayed.
						activity.getAvatar5().setVisibility(View.VISIBLE);
						activity.getAvatar6().setVisibility(View.VISIBLE);
						activity.getAvatar7().setVisibility(View.VISIBLE);
						activity.getAvatar8().setVisibility(View.VISIBLE);
						activity.getImageLoader17().displayImage(resp.list.talk_list.get(0).logo,
								activity.getAvatar5(), activity.getAvatarOptions());
						activity.getImageLoader18().displayImage(resp.list.talk_list.get(1).logo,
								activity.getAvatar6(), activity.getAvatarOptions());
						activity.getImageLoader19().displayImage(resp.list.talk_list.get(2).logo,
								activity.getAvatar7(), activity.getAvatarOptions());
						activity.getImageLoader20().displayImage(resp.list.talk_list.get(3).logo,
								activity.getAvatar8(), activity.getAvatarOptions());
				}
				
			} 
			// The visitor list fills slots 1 to 4 by the same size rule. A null or empty list
			// leaves them unchanged.
			if(resp.list.visitor_list!=null && resp.list.visitor_list.size()>0) {
				
					if(resp.list.visitor_list.size() == 1) {
						activity.getAvatar1().setVisibility(View.VISIBLE);
						activity.getAvatar2().setVisibility(View.GONE);
						activity.getAvatar3().setVisibility(View.GONE);
						activity.getAvatar4().setVisibility(View.GONE);
						activity.getImageLoader1().displayImage(resp.list.visitor_list.get(0).logo,
								activity.getAvatar1(), activity.getAvatarOptions());
					} else if(resp.list.visitor_list.size() == 2) {
						activity.getAvatar1().setVisibility(View.VISIBLE);
						activity.getAvatar2().setVisibility(View.VISIBLE);
						activity.getAvatar3().setVisibility(View.GONE);
						activity.getAvatar4().setVisibility(View.GONE);
						activity.getImageLoader2().displayImage(resp.list.visitor_list.get(0).logo,
								activity.getAvatar1(), activity.getAvatarOptions());
						activity.getImageLoader3().displayImage(resp.list.visitor_list.get(1).logo,
								activity.getAvatar2(), activity.getAvatarOptions());
					} else if(resp.list.visitor_list.size() == 3) {
						activity.getAvatar1().setVisibility(View.VISIBLE);
						activity.getAvatar2().setVisibility(View.VISIBLE);
						activity.getAvatar3().setVisibility(View.VISIBLE);
						activity.getAvatar4().setVisibility(View.GONE);
						activity.getImageLoader4().displayImage(resp.list.visitor_list.get(0).logo,
								activity.getAvatar1(), activity.getAvatarOptions());
						activity.getImageLoader5().displayImage(resp.list.visitor_list.get(1).logo,
								activity.getAvatar2(), activity.getAvatarOptions());
						activity.getImageLoader6().displayImage(resp.list.visitor_list.get(2).logo,
								activity.getAvatar3(), activity.getAvatarOptions());
					} else {
							// With four or more visitors, only the first four logos appear.
							activity.getAvatar1().setVisibility(View.VISIBLE);
							activity.getAvatar2().setVisibility(View.VISIBLE);
							activity.getAvatar3().setVisibility(View.VISIBLE);
							activity.getAvatar4().setVisibility(View.VISIBLE);
							activity.getImageLoader7().displayImage(resp.list.visitor_list.get(0).logo,
									activity.getAvatar1(), activity.getAvatarOptions());
							activity.getImageLoader8().displayImage(resp.list.visitor_list.get(1).logo,
									activity.getAvatar2(), activity.getAvatarOptions());
							activity.getImageLoader9().displayImage(resp.list.visitor_list.get(2).logo,
									activity.getAvatar3(), activity.getAvatarOptions());
							activity.getImageLoader10().displayImage(resp.list.visitor_list.get(3).logo,
									activity.getAvatar4(), activity.getAvatarOptions());
					}
				}
			 
		}

	}
}
