package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzMessageActivity;

import java.util.LinkedHashMap;

final class DeleteConfirmListener implements View.OnClickListener {
	final MessageLongClickListener parent;

	DeleteConfirmListener(MessageLongClickListener paramMessageLongClickListener) {
		this.parent = paramMessageLongClickListener;
	}

	@Override
	public final void onClick(View paramView) {
		DzMessageActivity.setMessageType(this.parent.adapter.activity, this.parent.position);
		LinkedHashMap<String, String> localLinkedHashMap = new LinkedHashMap<>();
		localLinkedHashMap.put("id", this.parent.item.id);

		CommonController.getInstance().post(
				"http://api.recruit.example/company/delCompanyMessage",
				localLinkedHashMap, this.parent.adapter.activity,
				DzMessageActivity.getSecondHandler(this.parent.adapter.activity), BaseBean.class);
		DzMessageActivity.getDialog(this.parent.adapter.activity).dismiss();
	}
}
