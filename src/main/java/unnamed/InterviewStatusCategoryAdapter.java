/*
 * Renders rows of a category choice list for an InterviewStatusActivity from CategoryItemBean
 * items. Each row shows the item's name and is coloured as selected or unselected according to its
 * isShow flag. Each row also gets a new InterviewStatusCategoryItemClickListener that carries its
 * position and updates the activity's selection state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.InterviewStatusActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class InterviewStatusCategoryAdapter extends ArrayAdapter<CategoryItemBean> {
      final InterviewStatusActivity activity;
      LayoutInflater inflater;
      int layoutResId = 2131493499;
      
       public InterviewStatusCategoryAdapter(InterviewStatusActivity activity,Context context,List<CategoryItemBean> items)
       {
    	  super(context,2131493499,items);
    	  // The context must be an Activity, because it is cast to one to get the inflater; any
    	  // other Context throws ClassCastException.
    	  inflater = ((Activity) context).getLayoutInflater();
    	  this.activity = activity;
       }

	@Override
	public final View getView(int i, View view, ViewGroup parent) 
	{
        final CategoryItemBean categoryItems = getItem(i);
        // A recycled row view is reused, and a new one is inflated only when the list passes none.
        if (view == null) {
            view = inflater.inflate(layoutResId, parent, false);
        }
        TextView mTv = (TextView) ViewHolder.get(view,2131298210);
        RelativeLayout mLayout = (RelativeLayout) ViewHolder.get(view,2131297856);
        ImageView mIcon = (ImageView) ViewHolder.get(view,2131296821);
        mTv.setText(categoryItems.name);
       
        // Drawing a row marked isShow also enables the activity's dialog confirm button and gives
        // it the default style.
        if (categoryItems.isShow) {
        	InterviewStatusActivity.getDialogConfirmButton(activity).setBootstrapType("default");
	        InterviewStatusActivity.getDialogConfirmButton(activity).setEnabled(true);
           mLayout.setBackgroundColor(activity.getResources().getColor(2131100041));
           mTv.setTextColor(activity.getResources().getColor(2131100042));
        } else {
           mLayout.setBackgroundColor(activity.getResources().getColor(2131100039));
           mTv.setTextColor(activity.getResources().getColor(2131100040));
        }
       
        mIcon.setVisibility(View.GONE);
        
        // A new listener is attached on every bind, so the position and views it captures always
        // match this row.
        mLayout.setOnClickListener(new InterviewStatusCategoryItemClickListener(this, categoryItems, mLayout, mTv, i));
		return view;
	}

}
