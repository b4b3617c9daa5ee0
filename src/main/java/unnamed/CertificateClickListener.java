/*
 * Builds a fixed list of certificate options on each click and passes it, with the title "证书", to
 * MoreSelectActivity.showAdapterListDialog for the activity stored at construction.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class CertificateClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public CertificateClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        // Every item has category 9 and a string id equal to its list position, from "0" (不限, no
        // requirement) to "6". The list is rebuilt on every click.
        List items = new ArrayList();
        items.add(new CategoryItemBean(9, "0", "不限"));
        items.add(new CategoryItemBean(9, "1", "学历证"));
        items.add(new CategoryItemBean(9, "2", "驾驶证"));
        items.add(new CategoryItemBean(9, "3", "健康证"));
        items.add(new CategoryItemBean(9, "4", "身份证"));
        items.add(new CategoryItemBean(9, "5", "美容师资格证"));
        items.add(new CategoryItemBean(9, "6", "中医证"));
        MoreSelectActivity.showAdapterListDialog(activity, items, "证书");
    }
}
