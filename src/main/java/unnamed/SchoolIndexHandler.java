/*
 * Handles the academy index response. On success it caches the response for 60 * 60 and binds it
 * to the fragment. On success code 8 it clears the user's data, and for any other code it shows
 * the server's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.SchoolIndexResp;
import dy.fragment.AcademyFragment;
import dy.util.MentionUtil;
import dy.util.Utility;

public final class SchoolIndexHandler extends Handler {
	final AcademyFragment fragment;

	public SchoolIndexHandler(AcademyFragment academyFragment) {
		super();
		this.fragment = academyFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		try {
			// A null or wrongly typed msg.obj throws here. The catch below then prints the stack
			// trace and the UI is left untouched.
			SchoolIndexResp resp = (SchoolIndexResp) msg.obj;
			if (resp.success == 1) {
				// The response is cached before binding, so the cached copy exists even if binding
				// throws.
				fragment.mCache.put("schoolIndexResp", resp, 60 * 60);
				
				AcademyFragment.bindSchoolIndex(fragment, resp);
			} else if(resp.success == 8){
				Utility.cleanUserData(fragment.context, fragment.imageLoader, fragment.mCache);
			}else {
				MentionUtil.showToast(fragment.activity, resp.error);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
