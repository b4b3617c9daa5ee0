/*
 * Submits the payment order for the pay type that the PayDetailType0Click to PayDetailType3Click
 * listeners set on the activity. It disables the pay button first, then builds a form holding the
 * company id, send count, price, target id and a fixed target_type "hb". CommonController posts
 * that form to one of four endpoints, each paired with a response class and a handler taken from
 * the activity. Types 0 and 3 share the ticket-pay handler and TicketPayResp. Type 1 uses the
 * AliyPay handler with BaseBean. Type 2 goes through postWithAK with the Weixin order handler and
 * CreateWeixinOrderResp.
 */
package unnamed;

import android.view.View;

import dy.activity.PayDetailActivity;
import dy.bean.BaseBean;
import dy.bean.CreateWeixinOrderResp;
import dy.bean.TicketPayResp;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public final class PayDetailSubmitClick implements View.OnClickListener {
    public PayDetailSubmitClick(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Disabling before the post blocks repeat submits while a request is in flight. With a pay
        // type outside 0 to 3, no request is sent and the button stays disabled.
        this.activity.getPayButton(this.activity).setEnabled(false);
        if(this.activity.getPayType(this.activity) == 0) {
            // Type 0 sends the company id under the key "uid" with pay_type "3".
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            // Every branch reads the same "companyid" preference; only the form key it is stored
            // under differs.
            linkedHashMap.put("uid", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
            linkedHashMap.put("hb_send_num", this.activity.getCount(this.activity));
            linkedHashMap.put("price_order", this.activity.getPrice(this.activity));
            linkedHashMap.put("target_id", this.activity.getTargetId(this.activity));
            linkedHashMap.put("target_type", "hb");
            linkedHashMap.put("pay_type", "3");
            CommonController.getInstance().post("https://api.recruit.example/FastRecruit/payTicket", linkedHashMap, this.activity, this.activity.getTicketPayHandler(this.activity), TicketPayResp.class);
        } else if(this.activity.getPayType(this.activity) == 1) {
            // Type 1 sends the id under "company_id" with pay_type "1". LinkedHashMap iterates in
            // insertion order, so each branch fixes its own field order.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("company_id", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
            linkedHashMap.put("hb_send_num", this.activity.getCount(this.activity));
            linkedHashMap.put("price_order", this.activity.getPrice(this.activity));
            linkedHashMap.put("pay_type", "1");
            linkedHashMap.put("target_id", this.activity.getTargetId(this.activity));
            linkedHashMap.put("target_type", "hb");
            CommonController.getInstance().post("https://pay.recruit.example/api/Order/pay_luck_money", linkedHashMap, this.activity, this.activity.getAliPayHandler(this.activity), BaseBean.class);
        } else if(this.activity.getPayType(this.activity) == 2) {
            // Type 2 sends the same fields and pay_type "1" as type 1, but in a different order,
            // through postWithAK, and to a different endpoint.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("company_id", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
            linkedHashMap.put("target_id", this.activity.getTargetId(this.activity));
            linkedHashMap.put("target_type", "hb");
            linkedHashMap.put("pay_type", "1");
            linkedHashMap.put("hb_send_num", this.activity.getCount(this.activity));
            linkedHashMap.put("price_order", this.activity.getPrice(this.activity));
            CommonController.getInstance().postWithAK("https://jp.recruit.example/jp/wx/v1/pay/pushWxPreOrderv1", linkedHashMap, this.activity, this.activity.getWeixinOrderHandler(this.activity), CreateWeixinOrderResp.class);
        } else if(this.activity.getPayType(this.activity) == 3) {
            // Type 3 matches type 0 apart from pay_type "4" and its endpoint, and its reply goes
            // to the same ticket-pay handler.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("uid", SharedPreferenceUtil.getInfoString(this.activity, "companyid"));
            linkedHashMap.put("hb_send_num", this.activity.getCount(this.activity));
            linkedHashMap.put("price_order", this.activity.getPrice(this.activity));
            linkedHashMap.put("target_id", this.activity.getTargetId(this.activity));
            linkedHashMap.put("target_type", "hb");
            linkedHashMap.put("pay_type", "4");
            CommonController.getInstance().post("https://api.recruit.example/FastRecruit/Payredpack", linkedHashMap, this.activity, this.activity.getTicketPayHandler(this.activity), TicketPayResp.class);
        }

    }

    final PayDetailActivity activity;
}
