/*
 * Advances a banner pager on a timer: while the banner is not paused, each message moves to the
 * next page with wrap-around and queues another message 2000 ms later; when paused, advanceBanner
 * is called instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.LoginActivity;

public final class LoginBannerHandler extends Handler {

	final LoginActivity activity;
	
	public LoginBannerHandler(final LoginActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		
		try{
	        if(!LoginActivity.isBannerPaused(activity)){
	        	// With 3 pages and index 2, (2 + 1) % 3 gives 0. An empty page list makes % throw;
	        	// the catch swallows it and no next message is queued.
	        	LoginActivity.setCurrentPage(activity, 
	        			(LoginActivity.getBannerIndex(activity) + 1) 
	        				% LoginActivity.getPages(activity).size());
	        	LoginActivity.getBannerPager(activity)
	        		.setCurrentItem(LoginActivity.getBannerIndex(activity));
	            
	        	LoginActivity.getBannerHandler(activity).sendEmptyMessageDelayed(0, 2000);
	        }else{
	            if(LoginActivity.isBannerPaused(activity)){
	            	LoginActivity.advanceBanner(activity);
	            }
	        }
		}catch(Exception e){
			
		}
	}

}
