/*
 * Turns a Baidu map transit route search result into one line of text in the
 * InterviewStatusActivity's route view. A missing or failed result falls back to the activity's
 * default route text, and a too-near error gets its own fixed text. A successful result shows the
 * first transit vehicle found, with its station count. Biking, driving and walking results are
 * ignored.
 */
package unnamed;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.litesuits.http.log.HttpLog;

import dy.job.InterviewStatusActivity;

public final class InterviewStatusTransitRouteListener implements OnGetRoutePlanResultListener {
    final InterviewStatusActivity activity;
	
    
    public InterviewStatusTransitRouteListener(InterviewStatusActivity activity) 
    {
	  this.activity = activity;
    }
	  
	  @Override
	  public final void onGetBikingRouteResult(BikingRouteResult bikingResult) {
	  }

	  @Override
	  public final void onGetDrivingRouteResult(DrivingRouteResult drivingResult) {
	  }

	  @Override
	  public final void onGetTransitRouteResult(TransitRouteResult transitResult) {
		// A null result gets the default text and stops here.
		if(transitResult==null)
		{
			 HttpLog.i("aab", "\u7a7a");
			 InterviewStatusActivity.getRouteView(activity).setText(InterviewStatusActivity.getDefaultRouteText(activity));
			 return;
		}
		if (transitResult.error != SearchResult.ERRORNO.NO_ERROR) {
			HttpLog.i("aab", "transitRouteResult.error.name() = " + transitResult.error.name());
			
			// This block does not return, so an ambiguous-address error falls through to the check
			// below, which sets the same default text again.
			if (transitResult.error == SearchResult.ERRORNO.ST_EN_TOO_NEAR) {
				InterviewStatusActivity.getRouteView(activity).setText("\u6b65\u884c\u524d\u5f80\u5373\u53ef");
			}else{
			    InterviewStatusActivity.getRouteView(activity).setText(InterviewStatusActivity.getDefaultRouteText(activity));
	      }
			
		}
			if (transitResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
				HttpLog.i("aab", "\u6b67\u4e49");
				InterviewStatusActivity.getRouteView(activity).setText(InterviewStatusActivity.getDefaultRouteText(activity));
				return;
			}
		   if (transitResult.error == SearchResult.ERRORNO.NO_ERROR) {
			   // An empty route list gets the default text instead.
			   if(transitResult.getRouteLines().size()>0)
			   {
				   // Lines and their steps are scanned in order, and the first step with vehicle
				   // info wins. For example, a walking step followed by a bus step passing 5
				   // stations shows the bus title with 5 inside the fixed wrapper text. If no step
				   // of any line has vehicle info, the text is left as it was.
				   for (TransitRouteLine line : transitResult.getRouteLines()) {
			            HttpLog.i("aab", "line.getTitle() = " + line.getTitle());
			            
			            for (TransitRouteLine.TransitStep step : line.getAllStep()) {
							  if (step.getVehicleInfo() != null) {

								  InterviewStatusActivity.getRouteView(activity).setText(step.getVehicleInfo().getTitle() + "\uff08\u5171"
						                    + step.getVehicleInfo().getPassStationNum() + "\u7ad9\uff09");
								  HttpLog.i("aab", "step.getVehicleInfo().getTitle() = " + step.getVehicleInfo().getTitle());
								  return;
							  } else {
								  HttpLog.i("aab", "step.getVehicleInfo() = null");
							  } 
							
			            }
			            					
			        }
			   }else{
				   InterviewStatusActivity.getRouteView(activity).setText(InterviewStatusActivity.getDefaultRouteText(activity));
				   HttpLog.i("aab", "transitRouteResult.getRouteLines().size() = 0)");
			   } 
			  
	        }
	   }

	  @Override
	  public final void onGetWalkingRouteResult(WalkingRouteResult walkingResult) {
	  }

}
