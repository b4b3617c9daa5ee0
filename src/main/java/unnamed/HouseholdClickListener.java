/*
 * On click, builds the household registration (户籍) option list and passes it with that title to
 * MoreSelectActivity.showCategoryListDialog. The list is rebuilt on every click and holds 35
 * items, all with category 10.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class HouseholdClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public HouseholdClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        // The raw List holds only CategoryItemBean objects. ArrayList keeps insertion order, so
        // the receiving method gets them in the same order as their ids.
        List items = new ArrayList();
        // Id "0" is 不限, meaning no requirement, and is not a place. Every later id names a region.
        items.add(new CategoryItemBean(10, "0", "不限"));
        // Ids run as strings from "1" to "34" with no gaps. Compared as text they sort differently
        // from their numbers: "10" comes before "2".
        items.add(new CategoryItemBean(10, "1", "北京"));
        items.add(new CategoryItemBean(10, "2", "河北"));
        items.add(new CategoryItemBean(10, "3", "河南"));
        items.add(new CategoryItemBean(10, "4", "山西"));
        items.add(new CategoryItemBean(10, "5", "陕西"));
        items.add(new CategoryItemBean(10, "6", "辽宁"));
        items.add(new CategoryItemBean(10, "7", "山东"));
        items.add(new CategoryItemBean(10, "8", "甘肃"));
        items.add(new CategoryItemBean(10, "9", "吉林"));
        items.add(new CategoryItemBean(10, "10", "黑龙江"));
        items.add(new CategoryItemBean(10, "11", "云南"));
        items.add(new CategoryItemBean(10, "12", "贵州"));
        items.add(new CategoryItemBean(10, "13", "福建"));
        items.add(new CategoryItemBean(10, "14", "广东"));
        items.add(new CategoryItemBean(10, "15", "海南"));
        items.add(new CategoryItemBean(10, "16", "四川"));
        items.add(new CategoryItemBean(10, "17", "湖北"));
        items.add(new CategoryItemBean(10, "18", "湖南"));
        items.add(new CategoryItemBean(10, "19", "江西"));
        items.add(new CategoryItemBean(10, "20", "安徽"));
        items.add(new CategoryItemBean(10, "21", "江苏"));
        items.add(new CategoryItemBean(10, "22", "浙江"));
        items.add(new CategoryItemBean(10, "23", "青海"));
        items.add(new CategoryItemBean(10, "24", "新疆"));
        items.add(new CategoryItemBean(10, "25", "内蒙古"));
        items.add(new CategoryItemBean(10, "26", "宁夏"));
        items.add(new CategoryItemBean(10, "27", "西藏"));
        items.add(new CategoryItemBean(10, "28", "广西"));
        items.add(new CategoryItemBean(10, "29", "天津"));
        items.add(new CategoryItemBean(10, "30", "重庆"));
        items.add(new CategoryItemBean(10, "31", "上海"));
        items.add(new CategoryItemBean(10, "32", "澳门"));
        items.add(new CategoryItemBean(10, "33", "香港"));
        items.add(new CategoryItemBean(10, "34", "台湾"));
        // The title "户籍" goes in as the third argument, the same position the other option
        // listeners use for their titles.
        MoreSelectActivity.showCategoryListDialog(activity, items, "户籍");
    }
}
