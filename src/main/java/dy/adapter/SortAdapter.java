package dy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import dy.util.SortModel;

import java.util.List;

/**
 * 按拼音首字母排序的城市列表适配器:每组第一行上方显示首字母
 */
public class SortAdapter extends android.widget.BaseAdapter implements SectionIndexer {

    private Context context;
    /**
     * Sorted by the owner; kept by reference until updateListView replaces it.
     */
    private List<SortModel> list;

    public SortAdapter(Context context, List<SortModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 显示筛选后的列表
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView letterText;
        TextView nameText;
        // The row is a letter header above the city name; a recycled row is read back by child
        // order.
        if (convertView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (12 * density + 0.5f);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            letterText = new TextView(context);
            letterText.setPadding(padding, padding / 3, padding, padding / 3);
            letterText.setBackgroundColor(Color.parseColor("#f0f0f0"));
            row.addView(letterText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            nameText = new TextView(context);
            nameText.setTextSize(16);
            nameText.setPadding(padding, padding, padding, padding);
            row.addView(nameText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView = row;
        } else {
            letterText = (TextView) ((LinearLayout) convertView).getChildAt(0);
            nameText = (TextView) ((LinearLayout) convertView).getChildAt(1);
        }
        SortModel model = list.get(position);
        // 每组的第一行显示首字母
        if (position == getPositionForSection(getSectionForPosition(position))) {
            letterText.setVisibility(View.VISIBLE);
            letterText.setText(model.getSortLetters());
        } else {
            letterText.setVisibility(View.GONE);
        }
        nameText.setText(model.getName());
        return convertView;
    }

    /**
     * 该行首字母的 char 值
     */
    @Override
    public int getSectionForPosition(int position) {
        String letters = list.get(position).getSortLetters();
        return letters == null || letters.isEmpty() ? 0 : Character.toUpperCase(letters.charAt(0));
    }

    /**
     * 首字母为 section 的第一行,没有则为 -1
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
