/*
 * Supplies the two pages of an InterviewListActivity's ViewPager. instantiateItem builds a fresh
 * SubscribeView for position 0 or a SendView for position 1, stores both the view object and its
 * rendered View on the activity, adds that View to the container and returns it as the page key.
 * destroyItem removes the same View.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.job.InterviewListActivity;
import dy.view.SendView;
import dy.view.SubscribeView;

public final class InterviewListPagerAdapter extends PagerAdapter {
	 final InterviewListActivity activity;
	
	 private InterviewListPagerAdapter(InterviewListActivity activity) {
	     this.activity = activity;
	 }

	 /**
	  * The byte argument is never read; this constructor only forwards to the private one.
	  */
	 public InterviewListPagerAdapter(InterviewListActivity activity, byte ignored) {
	     this(activity);
	 }
	
	@Override
	public final void destroyItem(View container, int position, Object object)
	{
	    ((ViewPager) container).removeView((View) object);
	}
	    
	@Override
	public final void finishUpdate(View container){}
	    
	 @Override
	 public final int getCount()
	 {
		  return 2;
	 }
     
	 @Override
	 public final int getItemPosition(Object object)
	 {
	    // POSITION_NONE tells ViewPager that every page has changed, so notifyDataSetChanged
	    // rebuilds both pages through instantiateItem.
	    return POSITION_NONE;
	 }
	 
	 @Override
	 public final Object instantiateItem(ViewGroup container, int i)
	 {
	       try
	          {
	        	switch(i)
	        	{
	           case 0: 
	    	       InterviewListActivity.setSubscribeView(activity, new SubscribeView());
	    		   InterviewListActivity.setFirstTabView(activity, InterviewListActivity.getSubscribeView(activity).getview(activity, activity.imageLoader));
	    		   container.addView(InterviewListActivity.getFirstTabView(activity));
	    		   return InterviewListActivity.getFirstTabView(activity);
	           	 
	           case 1: 
		       InterviewListActivity.setSendView(activity, new SendView());
			   InterviewListActivity.setSecondTabView(activity, InterviewListActivity.getSendView(activity).getview(activity, activity.imageLoader));
			   container.addView(InterviewListActivity.getSecondTabView(activity));
			   return InterviewListActivity.getSecondTabView(activity);
	        	}
	          }catch(Exception ex)
	          {
	            System.out.println("ex" + ex);
	          }
	       // This line is reached for a position other than 0 or 1, or after an exception thrown
	       // while building a page has been printed; in both cases the container itself is
	       // returned as the page key.
	       return container;
	     }
	 
	 
	 @Override
	 public final boolean isViewFromObject(View view, Object object)
	 {
	    // Pages match by identity because instantiateItem returns the added View itself as the
	    // key.
	    return view == object;
	 }
	    
	 @Override
	 public final void restoreState(Parcelable state, ClassLoader loader){}
	 
	 
	 @Override
	 public final Parcelable saveState()
	 {
	    return null;
	 }
	    
	 @Override
	 public final void startUpdate(View container){ }
}
