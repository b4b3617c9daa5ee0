package dy.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dy.job.SeekActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SeekViewHolder;

/**
 * 搜索历史列表适配器。The history is the comma separated list SeekActivity keeps in its
 * preferences, newest first.
 */
public class SeekAdapter extends android.widget.BaseAdapter {

    private Context context;
    private List<String> keywords = new ArrayList<>();

    public SeekAdapter(Context context) {
        this.context = context;
        initSearchHistory();
    }

    /**
     * 重新读取搜索历史
     */
    public void initSearchHistory() {
        SharedPreferences preferences = context.getSharedPreferences(SeekActivity.SEARCH_HISTORY, 0);
        String history = preferences.getString(SeekActivity.SEARCH_HISTORY, "");
        keywords.clear();
        for (String keyword : history.split(",")) {
            if (keyword.length() > 0) {
                keywords.add(keyword);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SeekViewHolder holder;
        if (convertView == null) {
            holder = new SeekViewHolder(this, (byte) 0);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.iconView = new ImageView(context);
            holder.iconView.setImageResource(android.R.drawable.ic_menu_recent_history);
            row.addView(holder.iconView);
            holder.titleText = new TextView(context);
            holder.titleText.setPadding(padding, 0, 0, 0);
            row.addView(holder.titleText);
            convertView = row;
            convertView.setTag(holder);
        } else {
            holder = (SeekViewHolder) convertView.getTag();
        }
        holder.titleText.setText(keywords.get(position));
        return convertView;
    }
}
