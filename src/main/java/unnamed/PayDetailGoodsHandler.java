package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.PayDetailActivity;
import dy.bean.applyResume.QueryGoodsItem;
import dy.bean.applyResume.QueryGoodsResp;
import dy.util.MentionUtil;

import java.text.DecimalFormat;

/**
 * The goods list for a payment opened from the boost packages: the chosen package (goods_id) gives the
 * price, in cents, and the name; then the balances are queried as for a price given.
 */
public final class PayDetailGoodsHandler extends Handler {
    final PayDetailActivity activity;

    public PayDetailGoodsHandler(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        QueryGoodsResp resp = (QueryGoodsResp) message.obj;
        if (resp.code == 1 && resp.data != null) {
            for (QueryGoodsItem item : resp.data) {
                if (PayDetailActivity.getGoodsId(activity).equals(item.goods_id)) {
                    String price = new DecimalFormat("######0.00").format(Integer.valueOf(item.current_price) * 0.01);
                    PayDetailActivity.setGoods(activity, price, item.classify);
                    PayDetailActivity.queryBalances(activity);
                    return;
                }
            }
        }
        MentionUtil.showToast(activity, "套餐不存在");
    }
}
