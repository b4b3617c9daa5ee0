/*
 * Handles a pick in a category list dialog. The bean's type (5 to 11) chooses which of seven
 * labels shows the bean's name, and which recruit detail field stores it: res_time, height,
 * weight, face, certificate, house_hold or language. The dialog is then cancelled.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

/**
 * 选中分类条目后更新对应的字段并关闭弹窗
 */
public final class CategoryItemSelectListener2
  implements CategoryAdapter.ItemClickEvent
{
  /**
   * Activity whose labels and recruit detail are updated, reached through its static accessors.
   */
  final MoreSelectActivity activity;
  final Dialog dialog;

  public CategoryItemSelectListener2(MoreSelectActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void eventType(CategoryItemBean bean)
  {
    // The entry named 不限 gets one color resource and any other name gets a second one. equals is
    // called on bean.name, so a null name throws here before anything is updated.
    int color;
    if (bean.name.equals("不限"))
      color = this.activity.getResources().getColor(2131100104);
    else
      color = this.activity.getResources().getColor(2131100147);
    // Each type maps to one label and one detail field; for example, type 8 writes the name into
    // the face label and into face. Any type outside 5 to 11 changes nothing, but the dialog below
    // is still cancelled.
    if (bean.type == 5)
    {
      MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getResTimeText(this.activity), bean.name, color);
      MoreSelectActivity.getRecuitDetail(this.activity).res_time = bean.name;
    }
    else if (bean.type == 6)
    {
      MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getHeightText(this.activity), bean.name, color);
      MoreSelectActivity.getRecuitDetail(this.activity).height = bean.name;
    }
    else if (bean.type == 7)
    {
      MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getWeightText(this.activity), bean.name, color);
      MoreSelectActivity.getRecuitDetail(this.activity).weight = bean.name;
    }
    else if (bean.type == 8)
    {
      MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getFaceText(this.activity), bean.name, color);
      MoreSelectActivity.getRecuitDetail(this.activity).face = bean.name;
    }
    else if (bean.type == 9)
    {
      MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getCertificateText(this.activity), bean.name, color);
      MoreSelectActivity.getRecuitDetail(this.activity).certificate = bean.name;
    }
    else if (bean.type == 10)
    {
      MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getHouseHoldText(this.activity), bean.name, color);
      MoreSelectActivity.getRecuitDetail(this.activity).house_hold = bean.name;
    }
    else if (bean.type == 11)
    {
      MoreSelectActivity.setTextWithColor(this.activity, MoreSelectActivity.getLanguageText(this.activity), bean.name, color);
      MoreSelectActivity.getRecuitDetail(this.activity).language = bean.name;
    }
    this.dialog.cancel();
  }
}
