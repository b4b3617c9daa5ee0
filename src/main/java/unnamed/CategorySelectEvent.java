/*
 * Handles a first-level pick in the two-level area dialog. It stores the picked name as the
 * activity's address. If the name contains a fixed marker character, the choice is complete and
 * goes to the street view. Otherwise it sets the city-chosen flag, which BackKeyListener2 reads,
 * and fills the second list with activity.getCity for the picked id. SecondCategorySelectEvent
 * then completes the choice.
 */
package unnamed;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;

import dy.adapter.CategoryAdapter;
import dy.adapter.CategorySecondAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.MerchantInfoActivity;
import dy.util.AnimationController;

public final class CategorySelectEvent implements CategoryAdapter.ItemClickEvent
{
    final MerchantInfoActivity activity;
    final AnimationController animator;
    final ListView firstList;
    final ListView secondList;
    final Dialog dialog;
    final ImageView arrowImage;
    
    public CategorySelectEvent(final MerchantInfoActivity activity, final AnimationController animator, final ListView firstList, final ListView secondList, final Dialog dialog, final ImageView arrowImage) {
        this.activity = activity;
        this.animator = animator;
        this.firstList = firstList;
        this.secondList = secondList;
        this.dialog = dialog;
        this.arrowImage = arrowImage;
    }
    
    @Override
    public final void eventType(final CategoryItemBean categoryItemBean) {
        // The lists slide even when the dialog is about to close.
        this.animator.slideOut(this.firstList, 500L, 0L);
        this.animator.slideIn(this.secondList, 500L, 0L);
        MerchantInfoActivity.setAddress(this.activity, categoryItemBean.name);
        // The marker test decides whether this first-level name is already a full answer or needs
        // a second-level pick appended.
        if (MerchantInfoActivity.getAddress(this.activity).contains("\u5e02")) {
            MerchantInfoActivity.getStreetView(this.activity).setText(MerchantInfoActivity.getAddress(this.activity));
            this.dialog.cancel();
        }
        else {
            // Setting the flag lets the back key step back to the first list instead of closing
            // the dialog.
            MerchantInfoActivity.setCityChosen(this.activity, true);
            this.arrowImage.setImageResource(2131231920);
            // Passing this instance lets the second-level handler reach the same activity and
            // dialog through its parent field.
            final CategorySecondAdapter adapter = new CategorySecondAdapter(this.activity, this.activity.getCity(categoryItemBean.id), new SecondCategorySelectEvent(this));
            this.secondList.setAdapter(adapter);
        }
    }
}
