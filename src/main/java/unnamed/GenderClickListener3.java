package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInitActivity;

import java.util.ArrayList;
import java.util.List;

public final class GenderClickListener3 implements View.OnClickListener {

    final InputPersonalInitActivity activity;

    public GenderClickListener3(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List items = new ArrayList();
        items.add(new CategoryItemBean(0, "0", "男"));
        items.add(new CategoryItemBean(0, "1", "女"));
        InputPersonalInitActivity.showListDialog(activity, items, "性别");
    }
}
