/*
 * Handles a tap on one category row. It stores the row's bean id on the activity as the pending
 * message and highlights the tapped row. It then moves the isShow flag from the previously
 * selected item to this one, records this position as the selected index and enables the dialog
 * confirm button.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.InterviewStatusActivity;

final class InterviewStatusCategoryItemClickListener implements android.view.View.OnClickListener 
{
    final CategoryItemBean       bean;
    final RelativeLayout         layout;
    final TextView               textView;
    final int                    position;
    final InterviewStatusCategoryAdapter adapter;
    
    InterviewStatusCategoryItemClickListener(final InterviewStatusCategoryAdapter adapter, CategoryItemBean bean, RelativeLayout layout, TextView textView, int position) 
    {
    	this.adapter = adapter;
    	this.bean = bean;
    	this.layout = layout;
    	this.textView = textView;
    	this.position = position;
	}

	@Override
	public final void onClick(View view) {
	                	InterviewStatusActivity.setPendingMessage(adapter.activity, bean.id);
	                	// The tapped row is recoloured directly, so it looks selected before any
	                	// list redraw.
	                	layout.setBackgroundColor(adapter.activity.getResources().getColor(2131100041));
	                	textView.setTextColor(adapter.activity.getResources().getColor(2131100042));
	                    // Example: with selected index 0, tapping position 2 sets item 2's isShow
	                    // to true and item 0's to false, then redraws the list; tapping the row
	                    // that is already selected skips this step.
	                    if(position != InterviewStatusActivity.getSelectedIndex(adapter.activity)) {
	                    	((CategoryItemBean) InterviewStatusActivity.getCategoryItems(adapter.activity).get(position)).isShow = true;
	                    	((CategoryItemBean) InterviewStatusActivity.getCategoryItems(adapter.activity).get(InterviewStatusActivity.getSelectedIndex(adapter.activity))).isShow = false;
	                    	InterviewStatusActivity.getListAdapter(adapter.activity).notifyDataSetChanged();
	                    }
	                    // The index is stored after the flag swap because the swap reads the old
	                    // index to clear that item's flag.
	                    InterviewStatusActivity.setSelectedIndex(adapter.activity, position);
	                    
	                    InterviewStatusActivity.getDialogConfirmButton(adapter.activity).setBootstrapType("default");
	        	        InterviewStatusActivity.getDialogConfirmButton(adapter.activity).setEnabled(true);
	                }

	}
