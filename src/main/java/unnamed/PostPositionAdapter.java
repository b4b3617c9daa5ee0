/*
 * Binds PositionItem rows into position_enough_item_layout for PostPositionView. getView reuses or
 * inflates a row, sets title and head count, and then branches on job_id. A null job_id marks a
 * placeholder row that shows padLayout and calls PostPositionView.loadPage. Any other row shows
 * its creation time, salary, icon tags and logo, and gets a click listener that opens the position
 * details.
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
import dy.view.PostPositionView;

import java.util.List;

public final class PostPositionAdapter extends ArrayAdapter<PositionItem>
{
   int layoutId = R.layout.position_enough_item_layout;

   LayoutInflater inflater;

   final PostPositionView postView;

   public PostPositionAdapter(PostPositionView view, Context context, List objects)
   {
      super(context, R.layout.position_enough_item_layout, objects);
      postView = view;
      // The owning view's context must be an Activity for this cast to succeed.
      inflater = ((Activity) PostPositionView.getContext(view)).getLayoutInflater();
   }

   @Override
   public final View getView(int i, View view, ViewGroup parent)
   {
      // Rows are recycled, so the layout1 and padLayout visibilities are set in both branches
      // below.
      if (view == null)
      {
         view = inflater.inflate(layoutId, parent, false);
      }

      final PositionItem position = getItem(i);

      TextView title = ViewHolder.get(view, R.id.title);
      TextView count = ViewHolder.get(view, R.id.head_count);
      TextView salary = ViewHolder.get(view, R.id.salary);
      TextView time = ViewHolder.get(view, R.id.right_text);
      ImageView logo = ViewHolder.get(view, R.id.logo);
      // The default logo is set before branching, so a placeholder row does not show the logo of
      // the item its recycled view last held.
      logo.setImageResource(R.drawable.work_zone_logo);
      TextView bonus = ViewHolder.get(view, R.id.bonus_text);
      TextView resTime = ViewHolder.get(view, R.id.res_time_text);
      TextView meals = ViewHolder.get(view, R.id.meals_text);
      TextView house = ViewHolder.get(view, R.id.house_text);
      TextView experience = ViewHolder.get(view, R.id.work_experience_text);
      TextView insurance = ViewHolder.get(view, R.id.insurance_text);
      TextView noIcon = ViewHolder.get(view, R.id.no_icon_text);
      RelativeLayout postLayout = ViewHolder.get(view, R.id.layout1);

      title.setText(position.title);
      // For example head_count "3" shows as "3名".
      count.setText(position.head_count + "名");

      if (position.job_id == null)
      {
         // This runs on every bind of a null-job_id row, so one placeholder can call loadPage
         // several times as it is redrawn.
         PostPositionView.loadPage(postView);
         view.findViewById(R.id.layout1).setVisibility(View.GONE);
         view.findViewById(R.id.padLayout).setVisibility(View.VISIBLE);
      }
      else
      {
         view.findViewById(R.id.layout1).setVisibility(View.VISIBLE);
         view.findViewById(R.id.padLayout).setVisibility(View.GONE);

         // Without add_time the row reads as just published. With one, only the text before the
         // first space is kept; for example, "day time" shows as "创建于day".
         if (TextUtils.isEmpty(position.add_time))
         {
            time.setText("发布于" + "1秒前 ");
         }
         else
         {
            time.setText("创建于" + position.add_time.split(" ")[0]);
         }

         salary.setText(position.base_treatment);

         // Each tag follows its own field. noIcon shows only when icons is null, not when every
         // field is empty.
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

            if (!TextUtils.isEmpty(position.icons.meals))
            {
               meals.setVisibility(View.VISIBLE);
            }
            else
            {
               meals.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(position.icons.res_time))
            {
               resTime.setVisibility(View.VISIBLE);
            }
            else
            {
               resTime.setVisibility(View.GONE);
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

         // The logo is loaded only for real rows, using the view's loader and options;
         // placeholders keep the default drawable set above.
         PostPositionView.getImageLoader(postView).displayImage(position.logo, logo, PostPositionView.getImageOptions(postView));

         // A fresh listener on each bind ties the recycled row to the item now at this index.
         postLayout.setOnClickListener(new PostPositionItemClickListener(this, position));
      }

      return view;
   }
}
