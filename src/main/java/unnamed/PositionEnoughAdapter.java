/*
 * Binds PositionItem rows into position_enough_item_layout for PositionEnoughView. Each getView
 * call reuses or inflates a row and fills title, head count and salary. It shows one tag per
 * non-empty icon field, or a no-icon label when icons is null. It loads the logo through the
 * view's image loader and options, and attaches a PositionEnoughItemClickListener for the item. A
 * row whose job_id is null is a placeholder: it shows padLayout in place of layout1, and
 * PositionEnoughView.reload is called each time such a row is bound.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.PositionItem;
import dy.util.ViewHolder;
import dy.view.PositionEnoughView;

import java.util.List;

public final class PositionEnoughAdapter extends ArrayAdapter<PositionItem>
{
   int layoutId = R.layout.position_enough_item_layout;

   LayoutInflater inflater;

   final PositionEnoughView positionView;

   public PositionEnoughAdapter(PositionEnoughView view, Context context, List objects)
   {
      super(context, R.layout.position_enough_item_layout, objects);
      positionView = view;
      // The context from the owning view is cast to Activity, so building the adapter with any
      // other kind of context fails with ClassCastException.
      inflater = ((Activity) PositionEnoughView.getContext(view)).getLayoutInflater();
   }

   @Override
   public final View getView(int i, View view, ViewGroup parent)
   {
      // Rows are recycled with their old visibilities and listener, so every branch below sets
      // each view it toggles explicitly.
      if (view == null)
      {
         view = inflater.inflate(layoutId, parent, false);
      }

      final PositionItem position = getItem(i);

      TextView title = ViewHolder.get(view, R.id.title);
      TextView salary = ViewHolder.get(view, R.id.salary);
      TextView count = ViewHolder.get(view, R.id.head_count);
      ImageView logo = ViewHolder.get(view, R.id.logo);
      ImageView arrow = ViewHolder.get(view, R.id.arrow_img);
      arrow.setVisibility(View.GONE);
      TextView bonus = ViewHolder.get(view, R.id.bonus_text);
      TextView resTime = ViewHolder.get(view, R.id.res_time_text);
      TextView meals = ViewHolder.get(view, R.id.meals_text);
      TextView house = ViewHolder.get(view, R.id.house_text);
      TextView experience = ViewHolder.get(view, R.id.work_experience_text);
      TextView insurance = ViewHolder.get(view, R.id.insurance_text);
      TextView noIcon = ViewHolder.get(view, R.id.no_icon_text);
      RelativeLayout layout = ViewHolder.get(view, R.id.layout1);

      // job_id alone decides placeholder versus content, and only visibility changes here; text,
      // tags and logo below are bound for both kinds of row.
      if (position.job_id != null)
      {
         view.findViewById(R.id.layout1).setVisibility(View.VISIBLE);
         view.findViewById(R.id.padLayout).setVisibility(View.GONE);
      }
      else
      {
         // This runs on every bind of a null-job_id row, so the same placeholder can call reload
         // more than once.
         PositionEnoughView.reload(positionView);
         view.findViewById(R.id.layout1).setVisibility(View.GONE);
         view.findViewById(R.id.padLayout).setVisibility(View.VISIBLE);
      }

      title.setText(position.job_title);
      count.setText(position.head_count);
      salary.setText(position.base_treatment);

      // Each tag follows its own field; for example icons.meals = "1" with icons.insurance = ""
      // shows meals and hides insurance. noIcon appears only when icons is null, not when all six
      // fields are empty.
      if (position.icons != null)
      {
         noIcon.setVisibility(View.GONE);
         if (!TextUtils.isEmpty(position.icons.is_bonus))
         {
            bonus.setVisibility(View.VISIBLE);
         }
         else
         {
            bonus.setVisibility(View.GONE);
         }

         if (!TextUtils.isEmpty(position.icons.res_time))
         {
            resTime.setVisibility(View.VISIBLE);
         }
         else
         {
            resTime.setVisibility(View.GONE);
         }

         if (!TextUtils.isEmpty(position.icons.meals))
         {
            meals.setVisibility(View.VISIBLE);
         }
         else
         {
            meals.setVisibility(View.GONE);
         }

         if (!TextUtils.isEmpty(position.icons.is_accommodation))
         {
            house.setVisibility(View.VISIBLE);
         }
         else
         {
            house.setVisibility(View.GONE);
         }

         if (!TextUtils.isEmpty(position.icons.work_experience_type))
         {
            experience.setVisibility(View.VISIBLE);
         }
         else
         {
            experience.setVisibility(View.GONE);
         }

         if (!TextUtils.isEmpty(position.icons.insurance))
         {
            insurance.setVisibility(View.VISIBLE);
         }
         else
         {
            insurance.setVisibility(View.GONE);
         }
      }
      else
      {
         bonus.setVisibility(View.GONE);
         resTime.setVisibility(View.GONE);
         meals.setVisibility(View.GONE);
         house.setVisibility(View.GONE);
         experience.setVisibility(View.GONE);
         insurance.setVisibility(View.GONE);
         noIcon.setVisibility(View.VISIBLE);
      }

      PositionEnoughView.getImageLoader(positionView).displayImage(position.logo, logo, PositionEnoughView.getDisplayOptions(positionView));

      // A new listener on each bind ties the recycled row to the item now at this index; it sits
      // on layout1, which placeholder rows hide.
      layout.setOnClickListener(new PositionEnoughItemClickListener(this, position));
      return view;
   }
}
