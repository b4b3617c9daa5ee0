package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public final class MaritalStatusPickerListener implements View.OnClickListener {

	final PersonalInfoActivity activity;

	public MaritalStatusPickerListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void onClick(View v) {
        // The list is built fresh on each click with type 3. Its ids are "1" and "2", so unlike
        // the gender list there is no "0" option.
        List<CategoryItemBean> categoryList = new ArrayList<CategoryItemBean>();
        categoryList.add(new CategoryItemBean(3, "1", "已婚"));
        categoryList.add(new CategoryItemBean(3, "2", "未婚"));
        PersonalInfoActivity.showCategoryDialog(activity, categoryList, "婚姻状况");
    }
}
