/*
 * Stores the ShareResourseResp from msg.obj on DzMyFragment and toasts its error when success is
 * not 1. Any exception here, such as a failed cast of a wrong message object, is caught and only
 * printed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ShareResourseResp;
import dy.dz.fragment.DzMyFragment;
import dy.util.MentionUtil;

public final class ShareResourceHandler extends Handler {

	final DzMyFragment fragment;
	public ShareResourceHandler(DzMyFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		try {
			DzMyFragment.setShareResource(fragment, (ShareResourseResp)msg.obj);
			if (DzMyFragment.getShareResource(fragment).success != 1) {
				MentionUtil.showToast(fragment.activity,
						DzMyFragment.getShareResource(fragment).error);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
