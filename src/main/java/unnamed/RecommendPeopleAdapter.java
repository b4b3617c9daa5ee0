/*
 * List adapter that binds FriendInfo items into item_people rows for the recommend-people screen
 * and reuses recycled rows. Each bound row gets its own click listener that carries that row's
 * item; the listener stores the selected friend and opens the resume popup. A row whose item has
 * no full_name also asks the activity to fetch the recommendations again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.FriendInfo;
import dy.dz.RecommendPeopleListActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

public final class RecommendPeopleAdapter extends ArrayAdapter<FriendInfo> {
        final RecommendPeopleListActivity activity;
        LayoutInflater inflater;
        int itemLayoutId;
        /**
         * The list is handed to ArrayAdapter as it is. The inflater comes from the activity, so
         * rows take on its theme.
         */
        public RecommendPeopleAdapter(RecommendPeopleListActivity activity, Context context, List list) {
            super(context, R.layout.item_people, list);
             this.activity = activity;
            itemLayoutId = R.layout.item_people;
             inflater = activity.getLayoutInflater();

        }
//具体的推荐人列表Item的属性实现
    public View getView(int i, View view, ViewGroup parent) {
            TextView position;
            TextView full_name;
            TextView distance;
            ImageView avatar;
            ImageView vip;
            FriendInfo info = getItem(i);
            // A recycled row is reused unchanged. Only a null convertView is inflated, and it is
            // not attached to parent because the list adds it itself.
            if (view == null) {
                view = inflater.inflate(itemLayoutId, parent, false);
            }
            // ViewHolder.get runs on every bind, so the lookups work for both fresh and recycled
            // rows.
            position = (TextView) ViewHolder.get(view, R.id.sub_info_text);   //根据id获取控件
            full_name = (TextView) ViewHolder.get(view, R.id.contact_name);
            distance = (TextView) ViewHolder.get(view, R.id.article_num);
            avatar = (CircleImageView) ViewHolder.get(view, R.id.avatar_view);
            vip = (ImageView) ViewHolder.get(view, R.id.vip);
            ViewHolder.get(view, R.id.sex_icon);
            ImageView sexFlag = (ImageView) ViewHolder.get(view, R.id.sex_flag);

            // Items with a name show loading_post_details and hide job_detail_loaded. Items
            // without a name swap those two views and call requestRecommendPeople each time such a
            // row is bound.
            if (info.full_name != null) {
                view.findViewById(R.id.loading_post_details).setVisibility(View.VISIBLE);
                view.findViewById(R.id.job_detail_loaded).setVisibility(View.GONE);
            } else { //请求数据
                RecommendPeopleListActivity.requestRecommendPeople(activity);
                view.findViewById(R.id.loading_post_details).setVisibility(View.GONE);
                view.findViewById(R.id.job_detail_loaded).setVisibility(View.VISIBLE);
            }

            RecommendPeopleListActivity.getImageLoader(activity).displayImage(info.logo, avatar, RecommendPeopleListActivity.getOptions(activity));
            position.setText(info.position);
            full_name.setText(info.full_name);
            distance.setText(info.dist);
            // Only the string "1" shows the VIP badge; null or any other value hides it.
            if ("1".equals(info.is_vip)) {
                vip.setVisibility(View.VISIBLE);
            } else {
                vip.setVisibility(View.GONE);
            }
            // Only a gender of exactly "男" gets the male flag. Null, empty or any other text gets
            // the female flag.
            if (TextUtils.isEmpty(info.gender) || !TextUtils.equals(info.gender, "男")) {
                sexFlag.setImageResource(R.drawable.sex_flag_female);
            } else {
                sexFlag.setImageResource(R.drawable.sex_flag_male);
            }

            // A new listener is made on every bind, so a recycled row always carries its current
            // item rather than the one it showed before.
            view.setOnClickListener(new RecommendPersonItemClickListener(this, info));
            return view;
        }
    }
