/*
 * A searchable industry list. The first setData call saves a copy of the full list in sourceData.
 * After that, doSearch rebuilds the shown rows from that copy, either in full or filtered by a
 * keyword in the title. Binding only writes the title into the row's label.
 */
package dy.adapter;

import android.content.Context;

import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.util.StringUtil;

import dy.bean.PositionListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择行业的搜索结果列表的Adapter
 */
public class IndustryAdapter extends BaseAdapter<PositionListData> {

    private List<PositionListData> sourceData;
    private List<PositionListData> filteredData = new ArrayList<>();


    public IndustryAdapter(Context context) {
        super(context, R.layout.adapter_item_industry);
    }

    @Override
    protected void onBindData(BaseHolder holder, PositionListData data, int position) {
        FontTextView adapterIndustryLabel = holder.getView(R.id.adapter_industry_label);
        adapterIndustryLabel.setText(data.title);
    }

    @Override
    public void setData(List<PositionListData> data) {
        super.setData(data);
        // Only the first call fills sourceData, so the later setData calls from doSearch change
        // what is shown without replacing the searchable source.
        if(sourceData == null){
            sourceData = new ArrayList<>();
            sourceData.addAll(data);
        }
    }

    public void doSearch(String keyword){

        // A blank keyword restores the full list. Like the filter below, it needs setData to have
        // run first so that sourceData exists.
        if(StringUtil.isBlank(keyword)){
            setData(sourceData);
            return;
        }

        filteredData.clear();
        for (PositionListData datum : sourceData) {
            // Case-sensitive substring match. For example, keyword "软件" keeps titles that contain
            // it anywhere.
            if(datum.title.contains(keyword)){
                filteredData.add(datum);
            }
        }

        // The base setData copies filteredData into mData, so clearing filteredData on the next
        // search does not empty the shown rows.
        setData(filteredData);
    }


}
