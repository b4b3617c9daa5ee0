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
        public RecommendPeopleAdapter(RecommendPeopleListActivity recommendpeoplelistactivity, Context context, List list) {
            super(context, 2131493409, list);
             activity = recommendpeoplelistactivity;
            itemLayoutId = 2131493409;
             inflater = activity.getLayoutInflater();

        }
//具体的推荐人列表Item的属性实现
    public View getView(int i, View view, ViewGroup viewgroup) {
            TextView position;
            TextView full_name;
            TextView distance;
            ImageView avatar;
            ImageView vip;
            FriendInfo info = (FriendInfo) getItem(i);
            if (view == null) {
                view = inflater.inflate(itemLayoutId, viewgroup, false);
            }
            position = (TextView) ViewHolder.get(view, 2131298635);   //根据id获取控件
            full_name = (TextView) ViewHolder.get(view, 2131298474);
            distance = (TextView) ViewHolder.get(view, 2131298659);
            avatar = (CircleImageView) ViewHolder.get(view, 2131297011);
            vip = (ImageView) ViewHolder.get(view, 2131297015);
            ViewHolder.get(view, 2131296882);
            ImageView sexFlag = (ImageView) ViewHolder.get(view, 2131296827);

            if (info.full_name != null) {
                view.findViewById(2131297261).setVisibility(View.VISIBLE);
                view.findViewById(2131297174).setVisibility(View.GONE);
            } else { //请求数据
                RecommendPeopleListActivity.requestRecommendPeople(activity);
                view.findViewById(2131297261).setVisibility(View.GONE);
                view.findViewById(2131297174).setVisibility(View.VISIBLE);
            }

            RecommendPeopleListActivity.getImageLoader(activity).displayImage(info.logo, avatar, RecommendPeopleListActivity.getOptions(activity));
            position.setText(info.position);
            full_name.setText(info.full_name);
            distance.setText(info.dist);
            if ("1".equals(info.is_vip)) {
                vip.setVisibility(View.VISIBLE);
            } else {
                vip.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(info.gender) || !TextUtils.equals(info.gender, "男")) {
                sexFlag.setImageResource(2131231370);
            } else {
                sexFlag.setImageResource(2131231371);
            }

            view.setOnClickListener(new RecommendPersonItemClickListener(this, info));
            return view;
        }
    }
