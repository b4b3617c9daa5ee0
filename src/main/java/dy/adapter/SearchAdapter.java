package dy.adapter;

import android.content.Context;
import android.widget.TextView;

import dy.bean.PositionListItem;

/**
 * 职位搜索结果列表适配器
 */
public class SearchAdapter extends BaseAdapter<PositionListItem> {

    public SearchAdapter(Context context) {
        super(context, R.layout.adapter_item_industry);
    }

    @Override
    protected void onBindData(BaseHolder holder, PositionListItem data, int position) {
        TextView nameView = holder.getView(R.id.adapter_industry_label);
        nameView.setText(data.title);
    }
}
