/*
 * Binds FriendInfo rows into focus_on_item_layout for RemarkablePeopleView, in one of two shapes
 * picked on each bind by getCategory. Above zero, rows show user_name, expected_job_position, a
 * prefixed distance, expected_treatment_max, work_experience and city, and click through
 * NearPersonClickListener. At zero or below, rows show full_name, position, raw dist, a prefixed
 * expected salary, whole years of experience and a trimmed place, and click through
 * RecommendPersonClickListener. In both shapes a row whose name field is null is a placeholder
 * that shows padLayout and calls triggerLoad.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.FriendInfo;
import dy.util.ViewHolder;
import dy.view.CircleImageView;
import dy.view.RemarkablePeopleView;

import java.util.List;

public final class RemarkablePeopleAdapter extends ArrayAdapter<FriendInfo>
{
   int layoutId = R.layout.focus_on_item_layout;

   final RemarkablePeopleView view;

   public RemarkablePeopleAdapter(RemarkablePeopleView view, Context context, List list)
   {
      super(context, R.layout.focus_on_item_layout, list);
      this.view = view;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      // Rows are recycled, so each branch sets every text, visibility, icon and listener it uses.
      if (convertView == null)
      {
         convertView = RemarkablePeopleView.getInflater(view).inflate(layoutId, parent, false);
      }

      FriendInfo person = getItem(position);

      TextView title = ViewHolder.get(convertView, R.id.expected_position);
      TextView name = ViewHolder.get(convertView, R.id.name);
      TextView distance = ViewHolder.get(convertView, R.id.distance);
      TextView salary = ViewHolder.get(convertView, R.id.salary);
      TextView place = ViewHolder.get(convertView, R.id.place);
      TextView experience = ViewHolder.get(convertView, R.id.experience);
      CircleImageView logo = ViewHolder.get(convertView, R.id.avatar);
      ImageView vip = ViewHolder.get(convertView, R.id.vip);
      ViewHolder.get(convertView, R.id.label);
      ImageView gender = ViewHolder.get(convertView, R.id.gender);

      // The category is read on every getView call rather than kept in the adapter.
      if (RemarkablePeopleView.getCategory(view) > 0)
      {

         // A null user_name makes a placeholder in this shape, yet the fields below are still
         // bound for it.
         if (person.user_name != null)
         {
            convertView.findViewById(R.id.layout1).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.padLayout).setVisibility(View.GONE);
         }
         else
         {
            // This runs on every bind of a placeholder row, so it can fire more than once for the
            // same item.
            RemarkablePeopleView.triggerLoad(view);
            convertView.findViewById(R.id.layout1).setVisibility(View.GONE);
            convertView.findViewById(R.id.padLayout).setVisibility(View.VISIBLE);
         }

         RemarkablePeopleView.getImageLoader(view).displayImage(person.logo, logo, RemarkablePeopleView.getImageOptions(view));

         title.setText(person.expected_job_position);

         name.setText(person.user_name);

         // Here dist gets a 距你 prefix; the other shape shows it as-is.
         distance.setText("距你" + person.dist);

         salary.setText(person.expected_treatment_max);

         experience.setText(person.work_experience);

         place.setText(person.city);

         // The vip icon shows only for the exact string "1"; null or any other value hides it.
         if ("1".equals(person.is_vip))
         {
            vip.setVisibility(View.VISIBLE);
         }
         else
         {
            vip.setVisibility(View.GONE);
         }

         // Only an exact 男 gives the man icon; null, empty or any other value gives the woman
         // icon.
         if (!TextUtils.isEmpty(person.gender) && TextUtils.equals(person.gender, "男"))
         {
            gender.setImageResource(R.drawable.man);
         }
         else
         {
            gender.setImageResource(R.drawable.woman);
         }

         // A new listener per bind ties the click to this row's current FriendInfo.
         convertView.setOnClickListener(new NearPersonClickListener(this, person));
      }
      else
      {
         // In this shape full_name marks a real row; a null one makes a placeholder.
         if (person.full_name != null)
         {
            convertView.findViewById(R.id.layout1).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.padLayout).setVisibility(View.GONE);
         }
         else
         {
            RemarkablePeopleView.triggerLoad(view);
            convertView.findViewById(R.id.layout1).setVisibility(View.GONE);
            convertView.findViewById(R.id.padLayout).setVisibility(View.VISIBLE);
         }

         RemarkablePeopleView.getImageLoader(view).displayImage(person.logo, logo, RemarkablePeopleView.getImageOptions(view));

         title.setText(person.position);

         name.setText(person.full_name);

         distance.setText(person.dist);

         // For example expected_treatment "5000" shows "期望￥5000".
         salary.setText("期望￥" + person.expected_treatment);

         // The value is parsed as a double and cut to whole years, so "3.7" shows "3年经验". Text
         // that fails to parse, like "abc", falls back to 暂无工作经验, as does an empty or null value.
         if (!TextUtils.isEmpty(person.work_experience_max))
         {
            try
            {
               experience.setText((int) Double.valueOf(person.work_experience_max).doubleValue() + "年经验");
            }
            catch (Exception e)
            {
               experience.setText("暂无工作经验");
            }
         }
         else
         {
            experience.setText("暂无工作经验");
         }

         if (!TextUtils.isEmpty(person.expected_job_place))
         {
            // Longer places keep their first 8 chars plus "...", so a 10-char place shows 8 chars
            // then "..."; an empty or null place shows 不限.
            if (person.expected_job_place.length() > 8)
            {
               place.setText(person.expected_job_place.substring(0, 8) + "...");
            }
            else
            {
               place.setText(person.expected_job_place);
            }
         }
         else
         {
            place.setText("不限");
         }


         if ("1".equals(person.is_vip))
         {
            vip.setVisibility(View.VISIBLE);
         }
         else
         {
            vip.setVisibility(View.GONE);
         }

         if (!TextUtils.isEmpty(person.gender) && TextUtils.equals(person.gender, "男"))
         {
            gender.setImageResource(R.drawable.man);
         }
         else
         {
            gender.setImageResource(R.drawable.woman);
         }

         // A new listener per bind ties the click to this row's current FriendInfo.
         convertView.setOnClickListener(new RecommendPersonClickListener(this, person));
      }

      return convertView;
   }
}
