package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.AllCityItem;
import dy.dz.RecruitRelevanceStoreActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CityListAdapter extends ArrayAdapter<AllCityItem>
{

    public CityListAdapter(RecruitRelevanceStoreActivity activity, Context context, List list)
    {
        super(context, 0x7f0c023a, list);
        selectedPosition = -1;
        itemLayoutId = 0x7f0c023a;
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        AllCityItem item = getItem(position);
        View itemView = convertView;
        if (convertView == null)
        {
            itemView = inflater.inflate(itemLayoutId, parent, false);
        }
        TextView titleText = (TextView)ViewHolder.get(itemView, 0x7f0907a2);
        RelativeLayout itemLayout = (RelativeLayout)ViewHolder.get(itemView, 0x7f0905d6);
        titleText.setText(item.title);
        if (position == selectedPosition)
        {
            titleText.setTextColor(activity.getResources().getColor(0x7f0600ce));
            itemLayout.setBackgroundColor(activity.getResources().getColor(0x7f0601fe));
        } else
        {
            titleText.setTextColor(activity.getResources().getColor(0x7f0601c2));
            itemLayout.setBackgroundColor(activity.getResources().getColor(0x7f060067));
        }
        itemLayout.setOnClickListener(new CityItemClickListener2(this, item));
        return itemView;
    }

    final RecruitRelevanceStoreActivity activity;
    int itemLayoutId;
    LayoutInflater inflater;
    private int selectedPosition;
}
