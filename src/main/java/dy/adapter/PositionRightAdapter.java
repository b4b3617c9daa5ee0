package dy.adapter;

import android.content.Context;
import android.widget.TextView;

import dy.bean.PositionListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 右侧职位列表适配器:已选的职位以高亮颜色显示
 */
public class PositionRightAdapter extends BaseAdapter<PositionListItem> {

    /**
     * position_id of the picked positions of the industry shown.
     */
    private List<String> selectedIds = new ArrayList<>();

    public PositionRightAdapter(Context context) {
        super(context, R.layout.adapter_item_industry);
    }

    @Override
    protected void onBindData(BaseHolder holder, PositionListItem data, int position) {
        TextView nameView = holder.getView(R.id.adapter_industry_label);
        nameView.setText(data.title);
        if (selectedIds.contains(data.position_id)) {
            nameView.setTextColor(mContext.getResources().getColor(R.color.logo_color));
        } else {
            nameView.setTextColor(mContext.getResources().getColor(R.color.random1));
        }
    }

    /**
     * 切换行业:显示该行业的职位,并标出已选的
     *
     * @param selectedByIndustry 各行业已选的职位 id,以行业 id 字符串为键
     */
    public void setData(List<PositionListItem> data, int industryId, Map<String, List<String>> selectedByIndustry) {
        selectedIds.clear();
        List<String> selected = selectedByIndustry.get(String.valueOf(industryId));
        if (selected != null) {
            selectedIds.addAll(selected);
        }
        setData(data);
    }

    /**
     * 标记为已选
     */
    public void addClickPosition(String positionId) {
        if (!selectedIds.contains(positionId)) {
            selectedIds.add(positionId);
        }
        notifyDataSetChanged();
    }

    /**
     * 取消已选标记
     */
    public void removePosition(PositionListItem item) {
        selectedIds.remove(item.position_id);
        notifyDataSetChanged();
    }
}
